/*
 * Holds fixed paging defaults: first page 1, ten items per page.
 */
package com.melvodor.framwork.global

object Constant {


    object PageSize {
        /**
         * 默认页数
         */
        const val DEFAULT_PAGE = 1

        /**
         * 默认每页大小
         */
        const val DEFAULT_PAGE_SIZE = 10
    }
}
