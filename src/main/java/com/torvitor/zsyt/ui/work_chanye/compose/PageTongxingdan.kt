/*
 * Shows a filterable, paged list of records. Three bottom sheets, filled with options from the
 * view model, write the chosen option into the view model's selectors. A date range and a keyword
 * search feed the same view model. Every filter change, search or pull-to-refresh resets the
 * shared page counter to 1 and calls refreshData. Scrolling to the last item raises a loadMore
 * flag, which advances the page. Results come back through resultList, observed as Compose state.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.melvodor.framwork.base.BaseComposeActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.work_chanye.bean.ChanyeShiyebuBean
import com.torvitor.zsyt.ui.work_chanye.bean.TongxingBean
import com.torvitor.zsyt.ui.work_chanye.vm.TongxingdanViewModel
import com.torvitor.zsyt.widget.common.MenuItem
import com.torvitor.zsyt.widget.common.NoMoreData
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.form.ComposeDatePicker
import com.torvitor.zsyt.widget.form.SearchInput
import com.torvitor.zsyt.widget.item.ListCard

@Composable
fun PageTongxingdan(context: BaseComposeActivity) {
    // Remembered, so the same view model and its LiveData are kept across recompositions of this
    // composable.
    val viewModel = remember { TongxingdanViewModel() }
    // Starts as true so that paging is allowed before the first response reports whether more data
    // exists.
    val hasMore = viewModel.hasMore.observeAsState(initial = true)
    val resultList = viewModel.resultList.observeAsState(initial = listOf())
    //产权单位选择器
    val slectorChanquan = viewModel.selector1.observeAsState(ChanyeShiyebuBean("", "", false))
//    事业部选择器
    val slectorShiyebu = viewModel.selector2.observeAsState(ChanyeShiyebuBean("", "", false))
//    状态选择器
    val slectorStatus =
        viewModel.selector3.observeAsState(ChanyeShiyebuBean("", "", false))
    // 时间选择
    val selectStartDate = remember { mutableStateOf("") }
    // The dates live only in local state and reach the view model when a search is submitted, so
    // picking a date alone does not reload the list.
    val selectEndDate = remember { mutableStateOf("") }
    // The current 1-based page. Each reload path sets it first and then passes it to getDataList.
    val page = remember { mutableStateOf(1) }


    // Each sheet builder is filled by the matching view-model callback below and turned into a
    // dialog when its menu row is clicked.
    val chanquanDanweiBuilder: QMUIBottomSheet.BottomListSheetBuilder = QMUIBottomSheet.BottomListSheetBuilder(context)
    val businessUnitBuilder: QMUIBottomSheet.BottomListSheetBuilder = QMUIBottomSheet.BottomListSheetBuilder(context)
    val statusBuilder: QMUIBottomSheet.BottomListSheetBuilder = QMUIBottomSheet.BottomListSheetBuilder(context)

    // Only forwards the page number. It does not update page.value, so callers must keep the two
    // in step.
    fun getDataList(page: Int) {
        viewModel.refreshData(page)
    }

    // Keyed on Unit, so the first page loads once when the screen enters composition.
    LaunchedEffect(Unit) {
        getDataList(1)
    }
    // The sheet rows are added in list order, so the clicked position indexes straight back into
    // the same list. A pick stores that bean, restarts at page 1 and closes the dialog.
    viewModel.getChanquanDanwei { list ->
        for (bean in list) {
            chanquanDanweiBuilder.addItem(bean.text)
        }
        chanquanDanweiBuilder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            viewModel.selector1.value = list[position]
            page.value = 1
            getDataList(1)
            dialog.dismiss()
        }
    }
    // Same pattern as the ownership-unit sheet, but the pick is stored in selector2.
    viewModel.getShiyebu { list ->
        for (bean in list) {
            businessUnitBuilder.addItem(bean.text)
        }
        businessUnitBuilder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            viewModel.selector2.value = list[position]
            page.value = 1
            getDataList(1)
            dialog.dismiss()
        }
    }
    // Same pattern again, with the status pick stored in selector3.
    viewModel.getSuihuotongxingZhuangtai { list ->

        for (bean in list) {
            statusBuilder.addItem(bean.text)
        }
        statusBuilder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            viewModel.selector3.value = list[position]
            page.value = 1
            getDataList(1)
            dialog.dismiss()
        }

    }



    // The back action closes the hosting activity.
    TitleView("随货同行单", "", null, { context.finish() })
    Spacer(modifier = Modifier.height(16.dp))
    ListCard {
        // The initial selector bean has empty text, so the row shows the "选择" placeholder until an
        // option is picked.
        MenuItem(
            title = "全部产权单位",
            value = slectorChanquan.value.text.ifEmpty { "选择" },
            showArrow = true,
            onClick = {
                chanquanDanweiBuilder.build().show()
            }
        )

        MenuItem(
            title = "全部事业部",
            value = slectorShiyebu.value.text.ifEmpty { "选择" },
            showArrow = true,
            onClick = {
                businessUnitBuilder.build().show()
            }
        )

        MenuItem(
            title = "全部状态",
            value = slectorStatus.value.text.ifEmpty { "选择" },
            showArrow = true,
            onClick = {
                statusBuilder.build().show()
            }
        )

        // Both callbacks only update local state. The chosen range applies at the next search.
        ComposeDatePicker(
            context = context,
            title = "时间日期",
            startDate = selectStartDate.value,
            endDate = selectEndDate.value,
            onSelectStart = { startTime ->
                selectStartDate.value = startTime
            },
            onSelectEnd = { endTime ->
               selectEndDate.value = endTime
            }
        )

    }
    Spacer(modifier = Modifier.height(16.dp))
    // Copies the keyword and the locally held date range into the view model before reloading from
    // page 1.
    SearchInput("请输入查询关键字", { keyword ->
        // 处理搜索输入
        viewModel.keyword.value = keyword
        viewModel.selectStartDate.value = selectStartDate.value
        viewModel.selectEndDate.value = selectEndDate.value
        page.value = 1
        getDataList(1)
    })
    Spacer(modifier = Modifier.height(16.dp))
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val loadMore = remember { mutableStateOf(false) }

        val listState = rememberLazyListState()
        // A weight of 1 makes the refresh area take the height left over inside the column.
        val modifier = Modifier.weight(1f)
        val state = rememberSwipeRefreshState(false)
        // Pull-to-refresh starts over from page 1 with the current filters.
        SwipeRefresh(
            state,
            onRefresh = {
                page.value = 1
                getDataList(page.value)
            },
            modifier,
            true
        ) {
            // Runs whenever the flag flips. For example, after page 1 loads and the last item is
            // reached, the flag becomes true, page becomes 2 and getDataList(2) is called. While
            // the flag stays true, the effect does not run again.
            LaunchedEffect(loadMore.value) {
                if (loadMore.value && hasMore.value) {
                    page.value++
                    getDataList(page.value)
                }
            }
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {

                    // Every list element must be a TongxingBean, otherwise the cast throws.
                    itemsIndexed(resultList.value) { index, item ->
                        ItemTongxingdan(item as TongxingBean)
                        // Each composed item recomputes the flag. With 20 items and a last visible
                        // index of 19, it is true. If no item is visible, it is false.
                        val layoutInfo = remember { derivedStateOf { listState.layoutInfo } }.value
                        // 最后一个可见项即列表末项时触发加载更多
                        loadMore.value = layoutInfo.visibleItemsInfo.lastOrNull()?.let {
                            it.index == layoutInfo.totalItemsCount - 1
                        } ?: false
                        // The end-of-data footer appears only under the final item, and only once
                        // hasMore is false.
                        if (index == resultList.value.lastIndex && !hasMore.value) {
                            NoMoreData()
                        }
                    }
                }
            }

        }
    }

}

/**
 * The preview passes a directly constructed activity as the context.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PreviewPageTongxingdan() {
    MyMaterialTheme() {
        PageTongxingdan(
            BaseComposeActivity()
        )
    }
}
