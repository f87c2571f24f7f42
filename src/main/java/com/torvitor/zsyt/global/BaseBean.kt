/*
 * Declares an open, empty base class that other bean classes can extend.
 */
package com.torvitor.zsyt.global

open class BaseBean
