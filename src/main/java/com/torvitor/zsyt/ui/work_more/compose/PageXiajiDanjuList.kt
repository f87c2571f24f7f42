/*
 * Shows a tabbed, paged list of subordinate documents with pull-to-refresh and load-more paging,
 * reading its data from LiveData on the view model. Picking a tab writes the tab index to the view
 * model, resets the page to 1 and fetches that page. Pull-to-refresh also restarts at page 1. Each
 * composed row checks whether the list's last item is on screen and sets a flag. An effect keyed
 * on that flag then asks for the next page while more pages remain.
 */
package com.torvitor.zsyt.ui.work_more.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.melvodor.framwork.base.BaseComposeActivity
import com.melvodor.framwork.ext.start
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_more.XiajiDanjuDetailActivity
import com.torvitor.zsyt.ui.work_more.XiajiDanjuSearchActivity
import com.torvitor.zsyt.ui.work_more.vm.XiajiDanjuListViewModel
import com.torvitor.zsyt.widget.common.NoMoreData
import com.torvitor.zsyt.widget.common.TabChangeNormal
import com.torvitor.zsyt.widget.common.TabItemString
import com.torvitor.zsyt.widget.common.TitleView

/**
 * 下级单据查询
 */
@Composable
fun PageXiajiDanjuList(context: BaseComposeActivity, viewModel: XiajiDanjuListViewModel) {
    // Selected tab index, kept across recompositions; it is set together with the view model's tab
    // value.
    val tabPosition = remember {
        mutableStateOf(0)
    }//标签下标（0-3）
    val hasMore by viewModel.hasMore.observeAsState(true)
    val resultList by viewModel.resultList.observeAsState(listOf())
    // Stays null until the view model posts counts, so each tab badge falls back to an empty
    // string.
    val tabListCount by viewModel.tabListCount.observeAsState()
    // Takes a page number; page 1 restarts the list for the current tab.
    val getDataList = { page: Int -> viewModel.refreshData(page) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //标题
        TitleView(
            titleText = "下级单据查询",
            rightText = "",
            rightIconResource = R.mipmap.ic_search,
            onRightClick = { context.start(XiajiDanjuSearchActivity::class.java) },
            onClick = {
                context.finish()
            })
        //tab
        val tabList = listOf(
            TabItemString("待提交", tabListCount?.one ?: ""),
            TabItemString("待审核", tabListCount?.two ?: ""),
            TabItemString("待发货", tabListCount?.three ?: ""),
            TabItemString("待收货", tabListCount?.four ?: ""),
        )
        // Page last requested, shared by the tab, refresh and load-more paths, which all start
        // again from 1.
        val currentPage = remember {
            mutableStateOf(1)
        }
        TabChangeNormal(tabList) {
            tabPosition.value = it
            //请求列表数据
            viewModel.tabPosition.value = it.toString()
            currentPage.value = 1
            getDataList(1)
        }
        Spacer(modifier = Modifier.height(16.dp))
        var loadMore = remember {
            mutableStateOf(false)
        }

        val state = rememberLazyListState()
        // Starts in the not-refreshing state, and nothing in this code sets it to refreshing.
        val swipeRefreshState = rememberSwipeRefreshState(false)
        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = { //刷新
                currentPage.value = 1
                getDataList(currentPage.value)
            },
            modifier = Modifier.weight(1f)
        ) {
            // Keyed on the flag, so it reruns only when the flag changes value; the flag must go
            // back to false before another page can be requested.
            LaunchedEffect(loadMore.value) {
                //是否加载更多
                if (loadMore.value) {
                    //加载更多
                    if (hasMore) {
                        // With page 1 shown and the last row visible, this moves to page 2 and
                        // fetches it, but only while hasMore is true.
                        currentPage.value++
                        getDataList(currentPage.value)
                    }
                }
            }
            LazyColumn(
                state = state,
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                itemsIndexed(resultList) { index, item ->
                    //list
                    ItemXiajiDanju(item, modifier = Modifier.clickable {
                        XiajiDanjuDetailActivity.start(context, item.id)
                    })
                    //加载更多判断
                    val layoutInfo = remember { derivedStateOf { state.layoutInfo } }.value
                    // With 10 items this is true only when the row at index 9 is the last visible
                    // one.
                    val lastItemVisible =
                        layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1
                    // Every composed row writes this flag, so the row composed last decides its
                    // value.
                    loadMore.value = lastItemVisible
                    //没有数据了
                    if (index == (resultList.lastIndex) && !hasMore) {
                        NoMoreData()
                    }
                }
            }
        }
    }
}
