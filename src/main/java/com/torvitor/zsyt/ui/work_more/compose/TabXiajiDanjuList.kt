/*
 * Shows a paged list of XiajiDanjuBean rows from the view model inside a swipe-to-refresh
 * container, and tapping a row opens its detail screen. Pulling to refresh resets the remembered
 * page to 1 and requests it. When the last row becomes visible, the items set loadMoreState, and a
 * LaunchedEffect keyed on that flag asks for the next page while hasMore is true.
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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.melvodor.framwork.base.BaseComposeActivity
import com.torvitor.zsyt.ui.work_more.XiajiDanjuDetailActivity
import com.torvitor.zsyt.ui.work_more.bean.XiajiDanjuBean
import com.torvitor.zsyt.ui.work_more.vm.XiajiDanjuListViewModel
import com.torvitor.zsyt.widget.common.NoMoreData

@Composable
fun TabXiajiDanjuList(context:BaseComposeActivity,viewModel: XiajiDanjuListViewModel,tabPosition: String){
    // Until the LiveData emits, hasMore reads as true, so reaching the end can already request the
    // next page.
    val hasMore = viewModel.hasMore.observeAsState(true)
    val getDataList:(Int)-> Unit = {
        viewModel.refreshData(it)
    }
    val resultList = viewModel.resultList.observeAsState(listOf())
    Spacer(modifier = Modifier.height(16.dp))
    val loadMoreState = remember {
        mutableStateOf(false)
    }
    val page = remember {
        mutableStateOf(1)
    }
    val lazyListState = rememberLazyListState()
    val modifier = Modifier.fillMaxSize()
    val swipeRefreshState = rememberSwipeRefreshState(false)

    val loadData = remember(page,getDataList) {
        {
            // A refresh always restarts paging: after pages 1 to 3 are loaded, a pull sets page
            // back to 1 and requests only page 1.
            page.value =1
            getDataList(page.value)
        }
    }
    SwipeRefresh(swipeRefreshState, loadData, modifier, true) {

        // The effect reruns only when the flag changes value, so one arrival at the end gives one
        // request. The flag must turn false, for example when new rows push the end off screen,
        // before reaching the end again requests another page. A page value of 2 becomes 3 here.
        LaunchedEffect(loadMoreState.value){
            if(loadMoreState.value){
                if (hasMore.value){
                    page.value++
                    getDataList(page.value)
                }
            }
        }
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            LazyColumn(
                Modifier.weight(1F),
                lazyListState,
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ){
                itemsIndexed(resultList.value){
                    index,item ->
                    if (item is XiajiDanjuBean){
                        // 下级单据列表项，点击跳转至详情页面
                        ItemXiajiDanju(item,
                            Modifier
                                .clickable {
                                    // Only the item's id is passed to the detail screen.
                                    XiajiDanjuDetailActivity.start(context,
                                        item.id)
                                }
                        )
                    }
                    // 滚动到底触发加载事件
                    val layoutInfo by remember { derivedStateOf { lazyListState.layoutInfo } }
                    with(layoutInfo) {
                        // Determine if the end of the list has been reached
                        val lastVisibleItem = visibleItemsInfo.lastOrNull()
                        // With 20 rows, the flag is true only when the last visible index is 19.
                        // An empty list composes no items, so this never runs and no extra page is
                        // requested.
                        loadMoreState.value = lastVisibleItem?.index == totalItemsCount - 1
                    }
                    // The footer is drawn only under the final row, and only once the view model
                    // reports no further pages.
                    if (index == resultList.value.lastIndex && !hasMore.value) {
                        NoMoreData()
                    }
                }

            }

        }

    }
}
