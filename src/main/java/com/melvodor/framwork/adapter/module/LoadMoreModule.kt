/*
 * Alias that names BRVAH's LoadMoreModule in this package.
 */
package com.melvodor.framwork.adapter.module

typealias LoadMoreModule = com.chad.library.adapter.base.module.LoadMoreModule
