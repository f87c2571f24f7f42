/*
 * Builds a delivery reconciliation summary page: two filter pickers, a date range, a keyword
 * search and a paged, pull-to-refreshable list fed by FahuoDuizhangViewModel. On first composition
 * it loads page 1 and fills two bottom sheets from the view model's two lookup callbacks. Every
 * filter change or search resets to page 1 through getDataList, which also keeps the shared page
 * counter in step. Scrolling to the last item requests the next page while hasMore is true.
 */
package com.torvitor.zsyt.ui.work_chanye.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.melvodor.framwork.base.BaseComposeActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.work_chanye.bean.ChanyeShiyebuBean
import com.torvitor.zsyt.ui.work_chanye.bean.FahuoDuizhangBean
import com.torvitor.zsyt.ui.work_chanye.vm.FahuoDuizhangViewModel
import com.torvitor.zsyt.widget.common.MenuItem
import com.torvitor.zsyt.widget.common.NoMoreData
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.form.ComposeDatePicker
import com.torvitor.zsyt.widget.form.SearchInput
import com.torvitor.zsyt.widget.item.ListCard

/**
 * 发货对账汇总
 */
@Composable
fun PageFahuoDuizhang(context: BaseComposeActivity) {
    val viewModel = remember { FahuoDuizhangViewModel() }
    val hasMore by viewModel.hasMore.observeAsState(true)
    val resultList by viewModel.resultList.observeAsState(initial = listOf())
    val selector1 = viewModel.selector1.observeAsState(initial = ChanyeShiyebuBean("", "", false))
    val selector2 = viewModel.selector2.observeAsState(initial = ChanyeShiyebuBean("", "", false))
    var startDate by remember { mutableStateOf("") }
    var endDate by remember { mutableStateOf("") }
    val builder = remember { QMUIBottomSheet.BottomListSheetBuilder(context) }
    val builder1 = remember { QMUIBottomSheet.BottomListSheetBuilder(context) }
    var page by remember { mutableStateOf(1) }
    // The page is stored before the view model is asked, so the load-more effect can later add one
    // to the page actually requested.
    val getDataList: (Int) -> Unit = {
        page = it
        viewModel.refreshData(it)
    }
    // Keyed on Unit, so the first load and the sheet setup run only once, when the page enters
    // composition, and not on each recomposition.
    LaunchedEffect(Unit) {
        getDataList(1)
        viewModel.getChanquanDanwei {
            for (item in it) {
                builder.addItem(item.text)
            }
            // position indexes the same list whose items were just added in order, so the tapped
            // row maps to its bean; choosing one reloads from page 1.
            builder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                viewModel.selector1.value = it[position]
                getDataList(1)
                dialog.dismiss()
            }
        }
        viewModel.getShiyebu {
            for (item in it) {
                builder1.addItem(item.text)
            }
            builder1.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                viewModel.selector2.value = it[position]
                getDataList(1)
                dialog.dismiss()
            }
        }
    }
    TitleView(
        "发货对账汇总", "", null, onClick = {
            context.finish()
        }
    )
    Spacer(modifier = Modifier.height(16.dp))
    ListCard {
        // Shows the chosen unit's text, or the placeholder while the text is empty, as it is in
        // the initial bean.
        MenuItem(
            title = "全部产权单位",
            value = selector1.value.text.ifEmpty { "选择" },
            showArrow = true,
            onClick = {
                builder.build().show()
            }
        )
        MenuItem(
            title = "全部事业部",
            value = selector2.value.text.ifEmpty { "选择" },
            showArrow = true,
            onClick = {
                builder1.build().show()
            }
        )
        // The picked dates stay in local state and reach the view model only when a search is
        // submitted, so changing a date alone loads nothing.
        ComposeDatePicker(context = context, title = "时间日期", startDate =startDate, endDate = endDate , onSelectStart = {startDate=it}, onSelectEnd = {endDate=it})
    }
    Spacer(modifier = Modifier.height(16.dp))
    SearchInput("请输入查询关键字", {
        viewModel.keyword.value=it
        // The dates are copied here so the query uses the range shown on screen at the moment of
        // the search.
        viewModel.selectStartDate.value=startDate
        viewModel.selectEndDate.value=endDate
        getDataList(1)

    })
    Spacer(modifier = Modifier.height(16.dp))
    Column(modifier = Modifier.fillMaxHeight()) {
        var loadMore by remember { mutableStateOf(false) }
        val listState = rememberLazyListState()
        // The refresh state is created with isRefreshing false and is not changed here; a pull
        // only resets page to 1 and reloads.
        SwipeRefresh(
            modifier = Modifier
                .weight(1f), state = rememberSwipeRefreshState(isRefreshing = false), onRefresh = {
                page = 1
                getDataList(page)
            },
            swipeEnabled = true
        ) {
            // Restarts only when loadMore changes value. For example, when it flips from false to
            // true on page 2, and hasMore is true, page 3 is requested.
            LaunchedEffect(loadMore) {
                if (loadMore && hasMore) {
                    page += 1
                    getDataList(page)
                }
            }
            Column(modifier = Modifier.fillMaxHeight()) {
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    itemsIndexed(resultList) { index, item ->
                        ItemFahuoDuizhang(item as FahuoDuizhangBean)
                        // Each row reads the shared list state's layout info, so every composed
                        // row can recompute whether the end is visible.
                        val layoutInfo = remember {
                            derivedStateOf {
                                listState.layoutInfo
                            }
                        }.value
                        // the last visible item is the last item of the list
                        val shouldLoadMore =
                            layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1
                        // With 20 items, a last visible index of 19 equals 20 - 1, so the flag
                        // becomes true; any row whose check fails sets it back to false.
                        loadMore = shouldLoadMore
                        // The end-of-data footer is drawn under the final row only once the view
                        // model reports no more pages.
                        if (index == resultList.lastIndex && !hasMore) {
                            NoMoreData()
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview renders only the theme with empty content.
 */
@Preview
@Composable
fun PreviewPageFahuoDuizhang() {
    MyMaterialTheme {
    }
}
