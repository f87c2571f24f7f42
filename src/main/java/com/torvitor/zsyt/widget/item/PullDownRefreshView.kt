/*
 * Shows a LiveData-backed list in a pull-to-refresh lazy column and draws each element with the
 * caller's content lambda; pulling down calls refreshData, and new LiveData emissions recompose
 * the list.
 */
package com.torvitor.zsyt.widget.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun PullDownRefreshView(
    refreshData: () -> Unit,
    list: MutableLiveData<List<Any>>,
    content: @Composable (Any) -> Unit,
) {
    // Holds an empty list until the LiveData has a value, and recomposes whenever it emits.
    val resultList = list.observeAsState(emptyList())

    Column(Modifier.fillMaxHeight()) {
        // With an empty list nothing is drawn, not even the pull-to-refresh area.
        if (resultList.value.isNotEmpty()) {
            val swipeRefreshState = rememberSwipeRefreshState(false)
            // weight(1f) makes the refresh area take the column's remaining height.
            SwipeRefresh(
                modifier = Modifier.weight(1f),
                state = swipeRefreshState,
                onRefresh = {
                    refreshData()
                }
            ) {
                Column {
                    LazyColumn(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                        itemsIndexed(resultList.value) { _, item ->
                            content(item)
                        }
                    }
                }
            }
        }
    }
}
