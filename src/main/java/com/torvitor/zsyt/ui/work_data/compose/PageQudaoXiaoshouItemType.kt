/*
 * Reports a null content type for each index, after reading the item so an out-of-range index
 * still throws.
 */
package com.torvitor.zsyt.ui.work_data.compose

class PageQudaoXiaoshouItemType(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
