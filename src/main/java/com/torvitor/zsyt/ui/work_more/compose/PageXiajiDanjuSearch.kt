/*
 * Shows a searchable, paged list of XiajiDanjuBean records held by a XiajiDanjuListViewModel
 * created for this composition. The filters are a status chosen from a bottom sheet, a start and
 * end date, and a keyword, and they are written into the view model's state. loadData passes a
 * page number to vm.refreshData and records it in currentPage. Pull-to-refresh and a new search go
 * back to page 1, while reaching the last visible item flips isLoadMore, which a LaunchedEffect
 * turns into a request for the next page while hasMore is true. Tapping a row opens
 * XiajiDanjuDetailActivity with that row's id.
 */
package com.torvitor.zsyt.ui.work_more.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.melvodor.framwork.base.BaseComposeActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.ui.work_more.XiajiDanjuDetailActivity
import com.torvitor.zsyt.ui.work_more.bean.XiajiDanjuBean
import com.torvitor.zsyt.ui.work_more.vm.XiajiDanjuListViewModel
import com.torvitor.zsyt.widget.common.DefaultDivider
import com.torvitor.zsyt.widget.common.MenuItem
import com.torvitor.zsyt.widget.common.NoMoreData
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.form.ComposeDatePicker
import com.torvitor.zsyt.widget.form.SearchInput
import com.torvitor.zsyt.widget.item.ListCard

@Composable
fun PageXiajiDanjuSearch(context: BaseComposeActivity) {
    // remember keeps one view model for the lifetime of this composition, so its LiveData and
    // filter values survive recomposition.
    val vm = remember { XiajiDanjuListViewModel() }

    // Before the LiveData emits, hasMore reads as true and the list as empty, so the first
    // load-more check is not blocked.
    val hasMore by vm.hasMore.observeAsState(true)
    val dataList by vm.resultList.observeAsState(listOf<XiajiDanjuBean>())

    val chooseItem = remember { mutableStateOf("") }
    // The click listener stores the tapped item's tag for display and its zero-based position as a
    // string, so the fifth item gives "4". It only dismisses the sheet and does not start a
    // reload.
    val builder = QMUIBottomSheet.BottomListSheetBuilder(context)
        .addItem("待提交")
        .addItem("待审核")
        .addItem("待发货")
        .addItem("待收货")
        .addItem("重置")
        .setOnSheetItemClickListener { dialog, _, position, tag ->
            chooseItem.value = tag.toString()
            vm.tabPosition.value = position.toString()

            dialog.dismiss()
        }

    // Dates picked here stay local to the page until a search is submitted.
    val beginTime = remember { mutableStateOf("") }
    val endTime = remember { mutableStateOf("") }

    var currentPage by remember { mutableStateOf(1) }
    // Every load goes through here, so currentPage always matches the last page requested.
    fun loadData(page: Int) {
        currentPage = page
        vm.refreshData(page)
    }
    // Keyed on Unit, this runs once when the page first enters composition and fetches page 1.
    LaunchedEffect(Unit) { loadData(1) }

    Column(
        Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleView("下级单据查询", "", null, onClick = { context.finish() })

        Spacer(modifier = Modifier.height(16.dp))

        ListCard {
            // An empty choice shows the placeholder text instead of a blank value.
            MenuItem(title = "状态", value = chooseItem.value.ifEmpty { "选择" }) {
                builder.build()?.show()
            }

            DefaultDivider()

            ComposeDatePicker(
                context,
                "下单时间",
                beginTime.value,
                endTime.value,
                onSelectStart = { beginTime.value = it },
                onSelectEnd = { endTime.value = it }
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The dates and keyword are copied into the view model before loadData(1), so the fresh
        // request sees the current filters. Changing a date or the status alone sends no request.
        SearchInput(hint = "订单编号/客户名称/业务员名称/自编号", onSearch = { key ->
            vm.selectStartDate.value = beginTime.value
            vm.selectEndDate.value = endTime.value
            vm.keyword.value = key
            loadData(1)
        })

        Spacer(modifier = Modifier.height(16.dp))

        var isLoadMore by remember { mutableStateOf(false) }

        val listState = rememberLazyListState()

        Column(
            Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = false)

            SwipeRefresh(
                modifier = Modifier.weight(1f),
                state = swipeRefreshState,
                onRefresh = {
                    currentPage = 1
                    loadData(currentPage)
                }
            ) {
                // The effect restarts only when isLoadMore changes value, so each false-to-true
                // flip asks for one more page. Scrolling to the end while on page 2 asks for page
                // 3, and nothing more follows until the flag goes false and then true again.
                LaunchedEffect(key1 = isLoadMore) {
                    if (isLoadMore && hasMore) {
                        currentPage += 1
                        loadData(currentPage)
                    }
                }

                Column(
                    Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    LazyColumn(
                        Modifier.weight(1f),
                        listState,
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // Each composed row rereads the list layout and writes into isLoadMore
                        // whether the last visible index equals totalItemsCount - 1.
                        itemsIndexed(dataList) { index, item ->
                            ItemXiajiDanju(
                                modifier = Modifier
                                    .clickable {
                                        // The click passes this row's own id to the detail screen.
                                        XiajiDanjuDetailActivity.start(context, item.id)
                                    }, item = item
                            )

                            // Load more once the last item of the list becomes visible
                            isLoadMore = remember { derivedStateOf { listState.layoutInfo } }.value
                                .let { it.visibleItemsInfo.lastOrNull()?.index == it.totalItemsCount - 1 }

                            // The end marker is drawn under the final row only after the view
                            // model reports that no further pages exist.
                            if (index == dataList.lastIndex && !hasMore) {
                                NoMoreData()
                            }
                        }
                    }
                }
            }
        }
    }
}
