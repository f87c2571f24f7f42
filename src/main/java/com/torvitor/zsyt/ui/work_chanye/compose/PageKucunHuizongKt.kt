/*
 * Shows a paged, filterable list of KucunHuizongBean records supplied by KucunHuizongViewModel. On
 * first composition it loads page 1 and asks the view model for two option lists, which fill two
 * bottom-sheet builders. Picking a sheet item stores the choice in selector1 or selector2 and
 * reloads from page 1. The search box and pull-to-refresh also reload page 1. Every reload goes
 * through getDataList, which keeps the local page counter in step, and showing the last list item
 * raises isLoadMore, which fetches the next page while hasMore is true.
 */
package com.torvitor.zsyt.ui.work_chanye.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.torvitor.zsyt.ui.work_chanye.bean.KucunHuizongBean
import com.torvitor.zsyt.ui.work_chanye.vm.KucunHuizongViewModel
import com.torvitor.zsyt.widget.common.MenuItem
import com.torvitor.zsyt.widget.common.NoMoreData
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.form.SearchInput
import com.torvitor.zsyt.widget.item.ListCard

/**
 *
 * @describe 库存汇总
 */
@Composable
fun PageKucunHuizong(context: BaseComposeActivity) {
    // remember keeps one view model for as long as this composable stays in composition.
    val viewModel = remember { KucunHuizongViewModel() }
    val hasMore by viewModel.hasMore.observeAsState(initial = true)
    val resultList by viewModel.resultList.observeAsState(initial = emptyList())
    // The empty text lets the menu rows fall back to their placeholder label until an option is
    // chosen.
    val selector1 by viewModel.selector1.observeAsState(initial = ChanyeShiyebuBean("", "", false))
    val selector2 by viewModel.selector2.observeAsState(initial = ChanyeShiyebuBean("", "", false))
    //底部弹窗
    val builder1 = remember { QMUIBottomSheet.BottomListSheetBuilder(context) }
    val builder2 = remember { QMUIBottomSheet.BottomListSheetBuilder(context) }
    // Holds the last requested page; getDataList writes it before calling refreshData, so any page
    // passed in becomes the base for the next increment.
    var page by remember { mutableStateOf(1) }
    val getDataList = { mPage: Int ->
        page = mPage
        viewModel.refreshData(mPage)
    }
    // The Unit key makes the initial load and the option fetches run once each time the page
    // enters composition.
    LaunchedEffect(Unit) {
        getDataList(1)
        viewModel.getChanquanDanwei {
            it.forEach { item ->
                builder1.addItem(item.text)
            }
            // The listener closes over the same list whose items were added to the sheet, so
            // position indexes straight into it; position 2 selects it[2].
            builder1.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                viewModel.selector1.value = it[position]
                // A new filter invalidates the loaded pages, so loading restarts from page 1.
                getDataList(1)
                dialog.dismiss()
            }
        }
        viewModel.getShiyebu {
            it.forEach { item ->
                builder2.addItem(item.text)
            }
            builder2.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                viewModel.selector2.value = it[position]
                getDataList(1)
                dialog.dismiss()
            }
        }
    }

    TitleView(
        "库存汇总",
        "",
        null,
        onClick = { context.finish() })

    Spacer(modifier = Modifier.height(16.dp))

    //筛选栏
    ListCard {
        MenuItem(
            title = "全部产权单位",
            value = selector1.text.ifEmpty { "选择" },
            showArrow = true,
            onClick = { builder1.build().show() })
        MenuItem(
            title = "全部事业部",
            value = selector2.text.ifEmpty { "选择" },
            showArrow = true,
            onClick = { builder2.build().show() })
    }
    Spacer(modifier = Modifier.height(16.dp))

    SearchInput(
        hint = "请输入品种名称",
        onSearch = {
            viewModel.keyword.value = it
            getDataList(1)
        },
    )
    Spacer(modifier = Modifier.height(16.dp))

    //产品列表
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        var isLoadMore by remember { mutableStateOf(false) }

        val listState = rememberLazyListState()
        val swipeRefreshState = rememberSwipeRefreshState(false)

        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = {
                page = 1
                getDataList(page)
            },
            modifier = Modifier.weight(1f),
            swipeEnabled = true,
        ) {
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 加载更多逻辑
                LaunchedEffect(isLoadMore) {
                    // The effect is keyed on isLoadMore, so it runs only when the flag changes
                    // value. Staying at the bottom does not request page after page; the flag must
                    // fall to false and rise again. For example, with page 3 loaded and hasMore
                    // true, reaching the end requests page 4.
                    if (isLoadMore) {
                        if (hasMore) {
                            page++
                            getDataList(page)
                        }
                    }
                }

                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // 列表
                    itemsIndexed(resultList) { index, item ->
                        ItemKucunHuizong(item as KucunHuizongBean)
                        //检测滑到底部
                        val layoutInfo = remember {
                            // derivedStateOf reads listState.layoutInfo, so this item recomposes
                            // as the list scrolls and the bottom check is done again.
                            derivedStateOf { listState.layoutInfo }
                        }.value
                        // The flag is true only when the last visible index equals the final
                        // index; with 20 items, index 19 must be on screen. If no items are
                        // visible, lastOrNull gives null and the flag is false.
                        isLoadMore = layoutInfo.visibleItemsInfo.lastOrNull()?.let {
                            it.index == layoutInfo.totalItemsCount - 1
                        } ?: false
                        //没有更多數據啦
                        if (index == resultList.lastIndex && !hasMore) {
                            // Drawn inside the slot of the last item, and only after the view
                            // model reports no more pages.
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
fun PreviewPageKucunHuizong() {
    MyMaterialTheme {
        var activity by remember {
            mutableStateOf(BaseComposeActivity())
        }
        // The preview passes an activity built with a plain constructor call, not one started by
        // the system.
        PageKucunHuizong(activity)
    }
}
