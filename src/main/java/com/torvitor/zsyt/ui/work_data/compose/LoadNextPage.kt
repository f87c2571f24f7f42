/*
 * Requests the next page when the end of the list is reached and more data exists.
 */
package com.torvitor.zsyt.ui.work_data.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal fun loadNextPageIfNeeded(
    getDataList: (Int) -> Unit,
    loadMoreState: MutableState<Boolean>,
    hasMoreState: State<Boolean>,
    pageState: MutableState<Int>
) {
    // 滑到底部，加载更多内容
    if (loadMoreState.value) {
        if (hasMoreState.value) {
            // For example, page 1 becomes 2 and getDataList(2) runs. The load-more flag is not
            // reset here, so repeated calls keep advancing.
            pageState.value = pageState.value + 1
            getDataList(pageState.value)
        }
    }
}
