/*
 * Turns a two-argument key function into a per-index key lookup by passing it the list item at
 * that index.
 */
package com.torvitor.zsyt.ui.work_data.compose

class PageQudaoXiaoshouItemKey(
    private val key: (index: Int, 	item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
