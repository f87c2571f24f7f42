/*
 * Groups integer business-type codes as compile-time constants; the one shown is zero.
 */
package com.torvitor.zsyt.ui.main.bean

object BUSINESS_TYPE {
    const val FZQ = 0

}
