/*
 * A Compose screen lists stock detail records with three filter pickers, a keyword search,
 * pull-to-refresh and paging. A view model kept in remember exposes LiveData for the results, the
 * hasMore flag and the three selections, and the composable observes them. Picking a filter,
 * searching or refreshing sets the page back to 1 and calls refreshData. When the last list row
 * becomes visible, isLoadingMore is raised, and an effect then advances the page and requests it.
 * The view model's lookup callbacks fill the bottom sheet builders with picker rows.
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
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.melvodor.framwork.base.BaseComposeActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.work_chanye.bean.ChanyeShiyebuBean
import com.torvitor.zsyt.ui.work_chanye.bean.KucunMingxiBean
import com.torvitor.zsyt.ui.work_chanye.vm.KucunMingxiViewModel
import com.torvitor.zsyt.widget.common.MenuItem
import com.torvitor.zsyt.widget.common.NoMoreData
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.form.SearchInput
import com.torvitor.zsyt.widget.item.ListCard

@Composable
fun PageKucunMingxi(context: BaseComposeActivity) {
    // The view model comes from remember rather than a ViewModel provider, so it lives only as
    // long as this composition.
    val model = remember { KucunMingxiViewModel() }
    val hasMore by model.hasMore.observeAsState(true)
    val resultList by model.resultList.observeAsState(emptyList())
    // This placeholder bean has empty text, so until the LiveData emits, the matching menu row
    // shows "选择".
    val selector1 by model.selector1.observeAsState(ChanyeShiyebuBean("", "", false))
    val selector2 by model.selector2.observeAsState(ChanyeShiyebuBean("", "", false))
    val selector3 by model.selector3.observeAsState(ChanyeShiyebuBean("", "", false))
    val sheet1 = QMUIBottomSheet.BottomListSheetBuilder(context)
    val sheet2 = QMUIBottomSheet.BottomListSheetBuilder(context)
    val sheet3 = QMUIBottomSheet.BottomListSheetBuilder(context)
    // The page counter is shared by getData, pull-to-refresh and load-more.
    var page by remember { mutableStateOf(1) }
    // getData stores the requested page before calling the model, so a later load-more increments
    // from the most recent request.
    val getData = { newPage: Int ->
        page = newPage
        model.refreshData(newPage)
    }
    // The key is the remembered model, so the first page loads once when the screen enters
    // composition.
    LaunchedEffect(model) {
        getData(1)
    }
    // Rows are added in list order, so a sheet position indexes the same list; tapping the third
    // row selects it[2].
    model.getChanquanDanwei {
        it.forEach { bean ->
            sheet1.addItem(bean.text)
        }
        sheet1.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            model.selector1.value = it[position]
            // Changing a filter always reloads from the first page.
            getData(1)
            dialog.dismiss()
        }
    }
    model.getShiyebu {
        it.forEach { bean ->
            sheet2.addItem(bean.text)
        }
        sheet2.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            model.selector2.value = it[position]
            getData(1)
            dialog.dismiss()
        }
    }
    model.getKucunLeixing {
        it.forEach { bean ->
            sheet3.addItem(bean.text)
        }
        sheet3.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            model.selector3.value = it[position]
            getData(1)
            dialog.dismiss()
        }
    }
    TitleView(
        "库存明细",
        "",
        null,
        {
            // The back action closes the hosting activity.
            context.finish()
        }
    )
    Spacer(Modifier.height(16.dp))
    ListCard {
        // An empty selection text falls back to "选择" as the shown value.
        val text1 = selector1.text
        MenuItem(title = "全部产权单位",
            value = text1.ifEmpty { "选择" },
            showArrow = true,
            onClick = {
                sheet1.build().show()
            })
        val text2 = selector2.text
        MenuItem(title = "全部事业部",
            value = text2.ifEmpty { "选择" },
            showArrow = true,
            onClick = {
                sheet2.build().show()
            })
        val text3 = selector3.text
        MenuItem(title = "全部库存类型",
            value = text3.ifEmpty { "选择" },
            showArrow = true,
            onClick = {
                sheet3.build().show()
            })
    }
    Spacer(Modifier.height(16.dp))
    // The keyword is written to the model before the first page is reloaded.
    SearchInput("请输入品种名称", onSearch = {
        model.keyword.value = it
        getData(1)
    })
    Spacer(Modifier.height(16.dp))
    Column(
        modifier = Modifier.fillMaxHeight()
    ) {
        // 核心状态管理
        var isLoadingMore by remember { mutableStateOf(false) }
        val listState = rememberLazyListState()
        val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = false)
        // The lambda is remembered with page and getData as keys, and it always resets the page to
        // 1 before loading.
        val onRefresh = remember(page, getData) {
            {
                page = 1
                getData(page)
            }
        }

        // weight(1f) lets the refresh area take the height that remains in the column.
        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = onRefresh,
            modifier = Modifier.weight(1f),
            swipeEnabled = true,
            content = {
                // Load more trigger
                LaunchedEffect(isLoadingMore) {
                    // The effect restarts only when isLoadingMore changes, so it advances the page
                    // once per false-to-true change. It does so only while the model reports more
                    // data.
                    if (isLoadingMore && hasMore) {
                        page++
                        getData(page)
                    }
                }
                Column(modifier = Modifier.fillMaxHeight()) {
                    LazyColumn(
                        Modifier.weight(1f), listState, verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        itemsIndexed(
                            resultList
                        ) { index, item ->
                            ItemKucunMingxi(item as KucunMingxiBean)
                            // Scroll listener
                            val layoutInfo by remember {
                                derivedStateOf {
                                    listState.layoutInfo
                                }
                            }
                            // Take a list of 20 results: once the last visible index is 19, it
                            // equals 20 - 1, so isLoadingMore becomes true.
                            val lastVisibleItemIndex =
                                layoutInfo.visibleItemsInfo.lastOrNull()?.index
                            val totalItemsCount = layoutInfo.totalItemsCount
                            isLoadingMore =
                                lastVisibleItemIndex != null && lastVisibleItemIndex == totalItemsCount - 1
                            // The "no more data" footer is drawn under the final row, and only
                            // after hasMore turns false.
                            if (index == resultList.lastIndex && !hasMore) {
                                NoMoreData()
                            }
                        }
                    }
                }
            },
        )
    }
}

@Composable
@Preview
fun PreviewPageKucunMingxi() {
    // The preview renders only the empty theme wrapper.
    MyMaterialTheme {
    }
}
