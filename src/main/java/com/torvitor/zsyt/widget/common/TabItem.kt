package com.torvitor.zsyt.widget.common

/**
 * One tab of TabChangeLimit: a count of -1 shows the title alone.
 */
data class TabItem(val title: String, val count: Int)

/**
 * One tab of TabChangeNormal, whose count arrives as text.
 */
data class TabItemString(val title: String, val count: String)
