/*
 * Renders the sales list into a LazyColumn: each result entry is cast to XiaoshouBean, drawn by
 * ItemXiaoshouOrder and made clickable. Every composed item also checks whether the list's final
 * row is visible and reports that to loadMoreState. The last row adds a NoMoreData footer once
 * there are no more pages.
 */
package com.torvitor.zsyt.ui.work_data.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.melvodor.framwork.base.BaseComposeActivity
import com.torvitor.zsyt.widget.common.NoMoreData

/**
 * Content of the LazyColumn in PageQudaoXiaoshou.
 */
internal class PageQudaoXiaoshouLazyContent(
    private val resultListState: State<List<Any>>,
    private val context: BaseComposeActivity,
    private val lazyListState: LazyListState,
    private val loadMoreState: MutableState<Boolean>,
    private val hasMoreState: State<Boolean>,
) : (LazyListScope) -> kotlin.Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The list is read once here, so the item count stays fixed at this snapshot.
        val resultList = getResultList(resultListState)
        // With a null key, items are identified by their position.
        lazyListScope.items(
            count = resultList.size,
            key = null,
            itemContent = { index ->
                val item = resultList[index] as com.torvitor.zsyt.ui.work_data.bean.XiaoshouBean
                ItemXiaoshouOrder(
                    item,
                    modifier = androidx.compose.ui.Modifier.clickable(
                        onClick = PageQudaoXiaoshouOnClick(context, item)
                    )
                )
                val layoutInfo = remember {
                    // Example: with 20 items and visible indices 15..19, lastIndex 19 equals 20 -
                    // 1, so the last item counts as visible.
                    androidx.compose.runtime.derivedStateOf(
                        PageQudaoXiaoshouLayoutInfo(lazyListState)
                    )
                }.value

                val lastIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
                val isLastItemVisible =
                    lastIndex != null && layoutInfo.totalItemsCount - 1 == lastIndex

                setLoadMoreState(loadMoreState, isLastItemVisible)

                with(getResultList(resultListState)) {
                    // The list is read again here, so the footer follows its current last index.
                    if (index == this.lastIndex && !getHasMore(hasMoreState)) {
                        NoMoreData()
                    }
                }
            }
        )
    }
}
