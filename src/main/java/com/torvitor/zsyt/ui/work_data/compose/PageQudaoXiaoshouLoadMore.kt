/*
 * Fetches the next page when a load-more request is active and more data remains, advancing the
 * shared page counter first.
 */
package com.torvitor.zsyt.ui.work_data.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

fun pageQudaoXiaoshouLoadMore(
    // 获取数据
    getDataList: (page: Int) -> Unit
    // 当前是不是在加载更多中
    , loadMoreState: MutableState<Boolean>
    // 是否还有剩余数据可以加载更多
    , hasMore: State<Boolean>
    // 页码
    , page: MutableState<Int>
) {
    // Both flags must be true, and neither is cleared here, so the caller decides when loading
    // ends.
    if (loadMoreState.value && hasMore.value) {
        // 自动加载更多
        page.value += 1
        // The page counter is increased before the fetch, so page 1 becomes 2 and getDataList(2)
        // runs.
        getDataList(page.value)
    }
}
