/*
 * Shows a paged list of requisition orders from the view model's LiveData, filtered by status tab,
 * with a title bar whose add button opens a create screen chosen by BaseInfoBean.businessMode.
 * Switching tabs or pulling to refresh resets the page to 1 and calls refreshData(1). Scrolling to
 * the last row raises the page number and requests the next page while hasMore is true. Tapping a
 * row opens a detail screen for its orderId and the current tab. pageNum lives only in this
 * composable, while the selected tab is also written into viewModel.tabPosition.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.compose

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
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.FZQApplyActivity
import com.torvitor.zsyt.ui.work_yaohuoShenqing.FZQApplyDetailActivity
import com.torvitor.zsyt.ui.work_yaohuoShenqing.SZQApplyActivity
import com.torvitor.zsyt.ui.work_yaohuoShenqing.SZQApplyDetailActivity
import com.torvitor.zsyt.ui.work_yaohuoShenqing.vm.YaohuoShenqingListViewModel
import com.torvitor.zsyt.widget.common.NoMoreData
import com.torvitor.zsyt.widget.common.TabChangeLimit
import com.torvitor.zsyt.widget.common.TabItem
import com.torvitor.zsyt.widget.common.TitleView

@Composable
fun PageYaohuoList(
    context: BaseComposeActivity,
    viewModel: YaohuoShenqingListViewModel
){
  var tabPosition = remember { mutableStateOf(0) }
  // Starts as true before the LiveData emits, so reaching the end of the list can request a next
  // page before the view model has reported anything.
  var hasMore = viewModel.hasMore.observeAsState(true)
  var resultList = viewModel.resultList.observeAsState(listOf())
  // The counts are null until the first emission, so each tab badge below falls back to 0.
  var mTabListCount = viewModel.tabListCount.observeAsState()
  val pageNum = remember { mutableStateOf(1) }
  // Only the page number is passed; the tab handler sets viewModel.tabPosition before it calls
  // this.
  val getDataList:(page:Int) ->Unit ={
    viewModel.refreshData(it)
  }
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    TitleView(tiTile = "要货申请", tvRight = "", imgRight = R.mipmap.ic_add, imgLeft = null,
      back = {
        context.finish()
      }, right = {
        context.start( if (BaseInfoBean.businessMode == 0) FZQApplyActivity::class.java else SZQApplyActivity::class.java)
      })
    TabChangeLimit(
     listOf(
       TabItem("待提交" , mTabListCount.value?.save ?: 0) ,
       TabItem("待审核" , mTabListCount.value?.commit ?: 0) ,
       TabItem("待发货" , mTabListCount.value?.order ?: 0) ,
       TabItem("待收货" , mTabListCount.value?.sendOut ?: 0) ,
       TabItem("已收货" , mTabListCount.value?.received ?: 0) ,
       TabItem("已取消" , mTabListCount.value?.cancel ?: 0)
     )
    ) {
      tabPosition.value = it
      // This is set before the refresh call below, and the detail screens later read the same
      // value.
      viewModel.tabPosition.value = it
      pageNum.value = 1
      getDataList(1)
    }
    Spacer(Modifier.height(16.dp))

    var loadMoreTrigger = remember { mutableStateOf(false) }

    val listState = rememberLazyListState()
    SwipeRefresh(
      state = rememberSwipeRefreshState(isRefreshing = false),
      onRefresh = {
        pageNum.value = 1
        getDataList(pageNum.value)
      },
      modifier = Modifier.weight(1f)
    ) {
      // Load the next page once the last item becomes visible
      LaunchedEffect(loadMoreTrigger.value) {
        // The effect runs again only when the flag changes, so staying at the bottom loads a
        // single page. Each further page needs the flag to go false and then true again. For
        // example, on page 2 with 20 rows, the last visible index 19 equals 20-1, and page 3 is
        // requested.
        if (loadMoreTrigger.value) {
          if(hasMore.value){
            pageNum.value = pageNum.value +1
            getDataList(pageNum.value)
          }
        }
      }

      LazyColumn(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(16.dp) ,
        state = listState
      ) {
        itemsIndexed(items = resultList.value) { index, item ->
          ItemNeedbuy(been = item ,
            modifier =  Modifier.clickable {
              if(BaseInfoBean.businessMode == 0) {
                FZQApplyDetailActivity.start(context , item.orderId , viewModel.tabPosition.value ?: 0)
              } else {
                SZQApplyDetailActivity.start(context , item.orderId , viewModel.tabPosition.value ?: 0)
              }
            })
          val layoutInfo = remember {
            derivedStateOf { listState.layoutInfo }
          }.value
          // Every composed row rewrites this flag. It is true only while the last visible index is
          // the final item index.
          loadMoreTrigger.value = (layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount -1)

          //无更多数据
          if (index == resultList.value.lastIndex && !hasMore.value) {
            NoMoreData()
          }
        }
      }
    }
  }
}
