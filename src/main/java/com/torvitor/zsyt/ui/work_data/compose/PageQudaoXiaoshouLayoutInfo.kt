/*
 * Wraps a LazyListState so callers can read its current layoutInfo on each call instead of holding
 * a snapshot.
 */
package com.torvitor.zsyt.ui.work_data.compose

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

class PageQudaoXiaoshouLayoutInfo(
    private val lazyListState: LazyListState
) : () -> LazyListLayoutInfo {
    override fun invoke(): LazyListLayoutInfo {
        // Reads the state's layoutInfo at call time, so the visible items and offsets are current
        // rather than those seen when this object was built.
        return lazyListState.layoutInfo
    }
}
