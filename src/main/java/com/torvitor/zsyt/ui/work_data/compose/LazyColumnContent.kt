/*
 * Fills a lazy column with one binding row per element of the result list and appends a
 * no-more-data footer under the final row once nothing more can be loaded. While composing each
 * row it also writes the shared load-more flag, setting it true only when the last list item is on
 * screen.
 */
package com.torvitor.zsyt.ui.work_data.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.torvitor.zsyt.ui.work_data.bean.MaijiaBangdingBean
import com.torvitor.zsyt.widget.common.NoMoreData

private class LazyColumnContent(
    private val resultListState: State<List<Any>>,
    private val lazyListState: LazyListState,
    private val loadMoreState: MutableState<Boolean>,
    private val hasMoreState: State<Boolean>
) : LazyListScope.() -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // 遍历 resultList 列表中的每个元素
        val resultList = resultListState.value
        // Each element is cast to MaijiaBangdingBean, so any other type in the list throws
        // ClassCastException during composition.
        lazyColumn.items(count = resultList.size) { position ->
            ItemQudaoBangding(resultList[position] as MaijiaBangdingBean)

            // 因为 lazyListState.layoutInfo 上并没有直接告诉要不要显示 Load More ，需要透过 layoutInfo 来计算出应不应该显示 Load More
            val layoutInfo by remember {
                // This is re-evaluated whenever the list's layout info changes, so scrolling
                // updates isLastVisible.
                derivedStateOf {
                    lazyListState.layoutInfo
                }
            }
            // 最后一个可见项是列表最后一项时才算到底
            val isLastVisible = layoutInfo.visibleItemsInfo.lastOrNull()
                ?.let { it.index == layoutInfo.totalItemsCount - 1 } ?: false

            // Every composed row writes this flag. With 20 items, it is true only while index 19
            // is among the visible items.
            loadMoreState.value = isLastVisible

            // 如果数据列表中已经显示到最后一笔资料了
            // 并且没有更多资料了
            if (position == resultListState.value.lastIndex && !hasMoreState.value) {
                // 顯示底部 沒有更多資料
                NoMoreData()
            }
        }
    }
}
