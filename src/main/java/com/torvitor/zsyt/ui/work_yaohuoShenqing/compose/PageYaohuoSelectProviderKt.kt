/*
 * Shows a pull-to-refresh, paged list of providers from SelectYaohuoProviderViewModel and hands
 * the chosen bean back through onItemClick before closing the activity. Paging is driven by the
 * rows themselves: each composed row checks whether the last item is visible and flips
 * loadMoreState, which a LaunchedEffect turns into the next page request. A tap either selects
 * directly or first asks the view model for warehouses and shows them in a QMUI bottom sheet,
 * setting item.ckid from the picked entry. When lastSelectProvider is non-null, every selection
 * path goes through a DefaultDialog warning that the chosen goods list will be cleared.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.unit.dp
import com.blankj.utilcode.util.LogUtils
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.melvodor.framwork.base.BaseComposeActivity
import com.melvodor.framwork.ext.toJson
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.FZQApplySelectProviderBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.SZQApplySelectProviderBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.vm.SelectYaohuoProviderViewModel
import com.torvitor.zsyt.widget.common.DefaultDivider
import com.torvitor.zsyt.widget.common.NoMoreData
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.item.ItemSingle
import com.torvitor.zsyt.widget.item.ListCard

/**
 * 要货申请选择供应商界面
 */
@Composable
fun PageYaohuoSelectProvider(
    context: BaseComposeActivity,
    viewModel: SelectYaohuoProviderViewModel,
    lastSelectProvider: String?,
    onItemClick: (BaseBean) -> Unit
) {
    // Starts as true so the first scroll to the bottom can request a page before the view model
    // has reported anything.
    val hasMore by viewModel.hasMore.observeAsState(true)
    // The list starts empty, so nothing is drawn and no paging check runs until resultList emits.
    val list by viewModel.resultList.observeAsState(initial = emptyList())

    // The initial builder is only a placeholder; each warehouse lookup replaces it with a fresh
    // one, so items added for an earlier tap never carry over into the next sheet.
    var selectBuilder: QMUIBottomSheet.BottomListSheetBuilder =
        QMUIBottomSheet.BottomListSheetBuilder(context)

    // The callback runs before finish() so the caller receives the bean while this screen is still
    // alive.
    val onSelectItem: (BaseBean) -> Unit = {
        onItemClick.invoke(it)
        context.finish()
    }

    /**
     * 获取数据列表
     */
    val getDataList: (Int) -> Unit = { page ->
        viewModel.refreshData(page)
    }

    // Title bar on top, then a 16dp gap, then the refreshable list filling the remaining height.
    Column(modifier = Modifier.fillMaxSize()) {
        TitleView("供应商", "", null, {
            context.finish()
        })
        Spacer(modifier = Modifier.height(16.dp))
        Column(modifier = Modifier.fillMaxHeight()) {
            // Set while rows are composed; true only while the last list item is visible.
            var loadMoreState by remember { mutableStateOf(false) }
            // Current page number, starting at 1; pull-to-refresh resets it and load-more advances
            // it.
            var page by remember { mutableStateOf(1) }
            val lazyListState = rememberLazyListState()
            // The swipe state is created with false and nothing here sets it, so the indicator is
            // not tied to the view model's loading.
            SwipeRefresh(
                modifier = Modifier.weight(1f),
                state = rememberSwipeRefreshState(false),
                onRefresh = {
                    page = 1
                    getDataList(page)
                },
                swipeEnabled = true
            ) {
                //滑到底部时加载下一页
                LaunchedEffect(loadMoreState) {
                    // The effect restarts only when loadMoreState changes value, so one arrival at
                    // the bottom requests one page; hasMore false stops further requests.
                    if (loadMoreState && hasMore) {
                        // Example: on page 1, reaching the end gives page 2 and refreshData(2).
                        page++
                        getDataList(page)
                    }
                }
                ListCard {
                    LazyColumn(modifier = Modifier.weight(1f), state = lazyListState) {
                        // Only the two known bean types get a clickable row; any other BaseBean in
                        // the list renders nothing but still takes part in the paging and divider
                        // checks.
                        itemsIndexed(list) { i, item ->
                            when (item) {
                                is FZQApplySelectProviderBean -> {
                                    ItemSingle(text = item.vipName,
                                        modifier = Modifier.clickable {
                                            // A result of 0 means no warehouse step is needed, so
                                            // the provider itself is the selection.
                                            if (item.isQYCK() == 0) {
                                                //首次选择
                                                if (lastSelectProvider == null) {
                                                    // No earlier provider, so nothing can be cleared and
                                                    // no confirmation is shown.
                                                    onSelectItem(item)
                                                } else {
                                                    //重新选择
                                                    DefaultDialog(context, "温馨提示", "选择不同的供货单位或仓库将会清空已选商品列表") {
                                                        // The selection is done inside DefaultDialog's
                                                        // trailing lambda, so it depends on how that dialog
                                                        // invokes it.
                                                        onSelectItem(item)
                                                    }
                                                }
                                            }
                                            //需要先选择仓库
                                            else {
                                                //查询供应商仓库
                                                viewModel.fzqGetProviderCangkuList(item) { cangkuList ->
                                                    selectBuilder =
                                                        QMUIBottomSheet.BottomListSheetBuilder(context)
                                                    // Sheet positions follow cangkuList order, which is
                                                    // what lets the click listener index back into it.
                                                    for (cangku in cangkuList) {
                                                        selectBuilder.addItem(cangku.ckName)
                                                    }
                                                    // The listener captures this cangkuList and item, so
                                                    // position maps to the list fetched for this tap.
                                                    selectBuilder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                                                        dialog.dismiss()
                                                        //首次选择
                                                        if (lastSelectProvider == null) {
                                                            // For this bean type the warehouse id is taken from
                                                            // the entry's id field.
                                                            item.ckid = cangkuList[position].id
                                                            onSelectItem(item)
                                                        } else {
                                                            // Reselection: ckid is assigned only inside the
                                                            // dialog lambda, so the item is not changed unless
                                                            // that lambda runs.
                                                            DefaultDialog(
                                                                context,
                                                                "温馨提示",
                                                                "选择不同的供货单位或仓库将会清空已选商品列表"
                                                            ) {
                                                                //重新选择
                                                                item.ckid = cangkuList[position].id
                                                                onSelectItem(item)
                                                            }
                                                        }
                                                    }
                                                    // Shown from the lookup callback, after the list has
                                                    // arrived; an empty list still builds and shows a
                                                    // sheet with no entries.
                                                    selectBuilder.build().show()
                                                }
                                            }

                                        })
                                }
                                is SZQApplySelectProviderBean -> {
                                    ItemSingle(text = item.vipName,
                                        modifier = Modifier.clickable {
                                            // Same flow as the bean type above, with its own view
                                            // model lookup and id field.
                                            if (item.isQYCK() == 0) {
                                                //首次选择
                                                if (lastSelectProvider == null) {
                                                    onSelectItem(item)
                                                } else {
                                                    //重新选择
                                                    LogUtils.i(lastSelectProvider.toJson())
                                                    // Logs the previous provider as JSON before asking
                                                    // to confirm the switch.
                                                    DefaultDialog(context, "温馨提示", "选择不同的供货单位或仓库将会清空已选商品列表") {
                                                        onSelectItem(item)
                                                    }
                                                }
                                            }
                                            //需要先选择仓库
                                            else {
                                                //查询供应商仓库
                                                viewModel.szqGetProviderCangkuList(item) { cangkuList ->
                                                    selectBuilder =
                                                        QMUIBottomSheet.BottomListSheetBuilder(context)
                                                    // Same index mapping as above: sheet position equals
                                                    // index in cangkuList.
                                                    for (cangku in cangkuList) {
                                                        selectBuilder.addItem(cangku.ckName)
                                                    }
                                                    selectBuilder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                                                        dialog.dismiss()
                                                        //首次选择
                                                        if (lastSelectProvider == null) {
                                                            // For this bean type the warehouse id comes from the
                                                            // entry's ckid field, not id.
                                                            item.ckid = cangkuList[position].ckid
                                                            onSelectItem(item)
                                                        } else {
                                                            DefaultDialog(
                                                                context,
                                                                "温馨提示",
                                                                "选择不同的供货单位或仓库将会清空已选商品列表"
                                                            ) {
                                                                //重新选择
                                                                item.ckid = cangkuList[position].ckid
                                                                onSelectItem(item)
                                                            }
                                                        }
                                                    }
                                                    // A new sheet per tap, built from the builder just
                                                    // reassigned above.
                                                    selectBuilder.build().show()
                                                }
                                            }

                                        })
                                }
                                else -> {

                                }
                            }
                            //最后一项可见时触发加载更多
                            val layoutInfo by remember { derivedStateOf { lazyListState.layoutInfo } }
                            // Null when nothing is laid out yet, which leaves loading off.
                            val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()
                            // Recomputed in every composed row, so the most recently composed row
                            // decides the value.
                            loadMoreState = if (lastVisible != null) {
                                // Example: 20 items, last visible index 19, totalItemsCount 20
                                // gives true; at index 18 it gives false.
                                lastVisible.index == layoutInfo.totalItemsCount - 1
                            } else {
                                false
                            }
                            // The end marker is drawn inside the last row, not as a separate item,
                            // so totalItemsCount stays equal to the list size.
                            if (i == list.lastIndex) {
                                if (!hasMore)
                                    NoMoreData()
                            }
                            // Dividers go only between rows, never after the last one.
                            if (i != list.lastIndex) {
                                DefaultDivider(16.dp)
                            }
                        }
                    }
                }
            }
        }
    }
}
