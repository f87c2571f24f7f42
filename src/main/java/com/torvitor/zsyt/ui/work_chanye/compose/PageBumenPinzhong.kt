/*
 * Shows a paged list from BumenPinzhongViewModel, filtered by an entry picked in a bottom sheet
 * and by a search keyword. A local page counter is shared by every loading path: the sheet choice,
 * search and pull-to-refresh reset it to 1 before calling refreshData, while scrolling to the last
 * row raises it by one, but only while hasMore is true. The sheet's items and its click handler
 * are filled once, from the list that getShiyebu hands back.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.melvodor.framwork.base.BaseComposeActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.work_chanye.bean.BumenShangpinBean
import com.torvitor.zsyt.ui.work_chanye.bean.ChanyeShiyebuBean
import com.torvitor.zsyt.ui.work_chanye.vm.BumenPinzhongViewModel
import com.torvitor.zsyt.widget.common.MenuItem
import com.torvitor.zsyt.widget.common.NoMoreData
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.form.SearchInput
import com.torvitor.zsyt.widget.item.ListCard

@Composable
fun PageBumenPinzhong(context: BaseComposeActivity) {
    // remember keeps this one instance across recompositions of this composable.
    val model = remember { BumenPinzhongViewModel() }
    val hasMore = model.hasMore.observeAsState(true)
    val resultList = model.resultList.observeAsState(listOf())
    // The initial bean has empty text, so the menu row shows its fallback label until a choice is
    // made.
    val selector1 = model.selector1.observeAsState(ChanyeShiyebuBean("", "", false))
    val builder = remember { QMUIBottomSheet.BottomListSheetBuilder(context) }
    val page = remember { mutableStateOf(1) }
    val getDataList = { page: Int -> model.refreshData(page) }
    // Keyed on Unit, this runs once on first composition: it loads page 1 and fills the sheet.
    LaunchedEffect(Unit) {
        getDataList(1)
        model.getShiyebu { list ->
            list.forEach { builder.addItem(it.text) }
            builder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                model.selector1.value = list[position]
                // Resetting the counter makes later scroll loads continue from the new filter's
                // first page.
                page.value = 1
                getDataList(1)
                dialog.dismiss()
            }
        }
    }

    TitleView("部门品种", "", null, onClick = { context.finish() })
    Spacer(modifier = Modifier.height(16.dp))
    ListCard {
        MenuItem(
            title = "全部事业部",
            value = selector1.value.text.ifEmpty { "选择" },
            showArrow = true,
            onClick = {
                builder.build().show()
            }
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
    SearchInput("请输入品种名称", onSearch = {
        model.keyword.value = it
        page.value = 1
        getDataList(1)
    })
    Spacer(modifier = Modifier.height(16.dp))
    Column(Modifier.fillMaxHeight()) {
        val loadMoreState = remember { mutableStateOf(false) }
        val lazyListState = rememberLazyListState()
        val swipeState = rememberSwipeRefreshState(isRefreshing = false)
        SwipeRefresh(
            state = swipeState,
            onRefresh = {
                page.value = 1
                getDataList(page.value)
            },
            modifier = Modifier.weight(1f),
            swipeEnabled = true
        ) {
            // Keyed on the flag, this reruns only when it changes, so it loads one page each time
            // the flag turns true. For example, staying at the bottom after page 3 is requested
            // asks for nothing more until the flag drops to false and rises again.
            LaunchedEffect(loadMoreState.value) {
                if (loadMoreState.value) {
                    if (hasMore.value) {
                        page.value += 1
                        getDataList(page.value)
                    }
                }
            }
            Column(Modifier.fillMaxHeight()) {
                LazyColumn(
                    Modifier.weight(1f),
                    lazyListState,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    itemsIndexed(resultList.value) { index, item ->
                        ItemBumenPinzhong(item = item as BumenShangpinBean)
                        // The flag is written while each row composes; with 20 rows it is true
                        // when the last visible index is 19, as 19 == 20 - 1.
                        val layoutInfo by remember { derivedStateOf { lazyListState.layoutInfo } }
                        // load more once the last item of the list is visible
                        loadMoreState.value = layoutInfo.visibleItemsInfo.lastOrNull()?.let {
                            it.index == layoutInfo.totalItemsCount - 1
                        } ?: false
                        // The footer follows only the final row, once the model reports no more
                        // pages.
                        if (index == resultList.value.lastIndex && !hasMore.value) {
                            NoMoreData()
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewPageBumenPinzhong() {
    // The preview renders the theme with no content.
    MyMaterialTheme {

    }
}
