/*
 * Shows a searchable, pull-to-refresh, paged list of customers and returns the one the user picks,
 * after checking its flags, then closes the activity. Each fetch goes through
 * viewModel.refreshData(page, selectProviderBean), and the results come back through the view
 * model's resultList and hasMore LiveData, which are observed here as Compose state. The page
 * counter lives in this composable and is shared by search, refresh and load-more. Search and
 * refresh set it back to 1, and load-more increases it when the last row becomes visible. Rows are
 * drawn by ItemYaohuoSelectCustomer, with separate callbacks for FZQ and SZQ unit beans.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.compose

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.melvodor.framwork.base.BaseComposeActivity
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.ui.customer.address.AddAddressActivity
import com.torvitor.zsyt.ui.customer.address.EditAddressActivity
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.FZQApplySelectProviderBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.FZQApplySelectUnitBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.SZQApplySelectProviderBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.SZQApplySelectUnitBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.vm.SelectYaohuoCustomerViewModel
import com.torvitor.zsyt.widget.common.NoMoreData
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.form.SearchInput

/**
 * selectProviderBean is typed Any, and each click handler casts it to the provider bean that
 * matches the row's bean type. Passing a mismatched pair makes that cast throw. A non-null
 * lastSelectCustomer makes a selection ask for confirmation first.
 */
@Composable
fun PageYaohuoSelectCustomer(
    context: BaseComposeActivity,
    viewModel: SelectYaohuoCustomerViewModel,
    selectProviderBean: Any,
    lastSelectCustomer: String?,
    onItemClick : (BaseBean)->Unit
){
    // The initial value is true, so a load-more request is allowed before the view model has
    // reported hasMore.
    val hasMore  = viewModel.hasMore.observeAsState(true)
    // The list starts empty, so nothing is drawn until the first result arrives.
    val resultList  = viewModel.resultList.observeAsState(listOf())
    // The callback runs before finish(), so the caller receives the bean while the activity is
    // still open.
    val onSelectItem = { baseBean: BaseBean ->
        onItemClick(baseBean)
        context.finish()
    }
    // The keyword is not passed here. The fetch relies on viewModel.keyword having been set
    // beforehand, as the search handler does.
    val getDataList :(Int) -> Unit = { page ->
        viewModel.refreshData(page,selectProviderBean)
    }
    Column(
        modifier = Modifier.fillMaxSize()
    ){
        TitleView("选择客户", "", null, { context.finish() })
        Spacer(modifier = Modifier.height(16.dp))
        // The page counter is remembered across recompositions and read by the search, refresh and
        // load-more paths alike.
        var page by remember { mutableStateOf(1) }
        SearchInput("查询客户，如名称/拼音简码",
            {
                // The keyword is stored before the fetch so that the request uses it. The page is
                // reset so that a new search starts from the first page, not from the page reached
                // by scrolling.
                viewModel.keyword.value = it
                page = 1
                getDataList(page)
            })
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier.fillMaxHeight()
        ){
            // This flag is true while the last list item is visible. The LaunchedEffect below is
            // keyed on it, so it reruns only when the flag flips. Reaching the bottom therefore
            // requests one page, not one page per recomposition.
            var loadMoreState by remember { mutableStateOf(false) }
            val lazyListState = rememberLazyListState()
            val swipeRefreshState = rememberSwipeRefreshState(false)
            // A pull to refresh reloads from page 1 with the current keyword.
            val onRefresh = {
                page = 1
                getDataList(page)
            }
            SwipeRefresh(
                state = swipeRefreshState,
                onRefresh = onRefresh,
                modifier = Modifier.weight(1f),
                swipeEnabled = true
            ) {
                // For example, after page 1 is loaded the user scrolls to the last row, the flag
                // becomes true, page becomes 2 and refreshData(2, bean) is called. If hasMore is
                // false, nothing is fetched and page stays unchanged. The flag must drop back to
                // false before another request can fire.
                LaunchedEffect(key1 = loadMoreState) {
                    if (loadMoreState && hasMore.value) {
                        page++
                        getDataList(page)
                    }
                }
                LazyColumn(
                    modifier = Modifier
                        .weight(1f),
                    state = lazyListState,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The list is read from observed state, so a new resultList emission
                    // recomposes the rows.
                    val list = resultList.value
                    itemsIndexed(items =list){
                                index,item ->

                        when(item){
                            is FZQApplySelectUnitBean ->{
                                // The checks run in order, and the first condition that matches
                                // shows a toast and blocks the selection. For example, a customer
                                // with gspFlag 1, tsyphz 0 and khhkty 1 gets the
                                // stopped-for-unpaid message, and the address checks are never
                                // reached. The address callbacks pass an empty string as the last
                                // argument.
                                ItemYaohuoSelectCustomer(item,
                                    onItemArea = {
                                        val selectProviderBean = selectProviderBean as FZQApplySelectProviderBean
                                        when{
                                            //如果客户gsp禁用
                                            item.gspFlag==0 -> toast("该客户已被 【 ${selectProviderBean.vipName}】 冻结 ， 停止使用 ！")
                                            // 如果客户含麻药未回执
                                            item.tsyphz==1 -> toast("该客户尚有含麻药品订单未回执或订单未回款 ， 请尽快回执回款 ！")
                                            //如果客户未回款停用
                                            item.khhkty==1 -> toast("该客户未回款已停用 ！")
                                            //如果客户没有收货地址，提示新建
                                            item.receiptID=="00000000-0000-0000-0000-000000000000" -> toast("请新建收货信息 ！")
                                            //如果客户没有发票收件地址，提示选择
                                            item.invoiceID=="00000000-0000-0000-0000-000000000000" -> toast("请选择发票收件信息")
                                            else ->{
                                                // When lastSelectCustomer is set, the selection
                                                // happens only from the dialog's confirm action.
                                                // When it is null, the elvis branch selects and
                                                // closes right away.
                                                lastSelectCustomer?.let {
                                                    //弹窗询问提示
                                                    DefaultDialog(context,"温馨提示","选择不同的供货单位或仓库将会清空已选商品列表"){
                                                        onSelectItem(item)
                                                    }
                                                }?:let {
                                                    //上个没选 直接关闭
                                                    onSelectItem(item)
                                                }
                                            }
                                        }
                                    },
                                    addShouhuoAddress = {
                                        AddAddressActivity.start(context,"收货地址",item.id,"")
                                    },
                                    editShouhuoAddress = {
                                        EditAddressActivity.start(context,"收货地址",item.id,item.receiptID,"")
                                    },
                                    addFapiaoAddress = {
                                        AddAddressActivity.start(context,"发票收件地址",item.id,"")
                                    },
                                    editFapiaoAddress = {
                                        EditAddressActivity.start(context,"发票收件地址",item.id,item.invoiceID,"")
                                    }
                                )
                            }
                            is SZQApplySelectUnitBean ->{
                                // This branch matches the FZQ branch, with two differences. The
                                // provider bean is cast to SZQApplySelectProviderBean. Every
                                // address-screen call passes "1" where the FZQ branch passes an
                                // empty string.
                                ItemYaohuoSelectCustomer(item,
                                    onItemArea = {
                                        val selectProviderBean = selectProviderBean as SZQApplySelectProviderBean
                                        when{
                                            //如果客户gsp禁用
                                            item.gspFlag==0 -> toast("该客户已被 【 ${selectProviderBean.vipName}】 冻结 ， 停止使用 ！")
                                            // 如果客户含麻药未回执
                                            item.tsyphz==1 -> toast("该客户尚有含麻药品订单未回执或订单未回款 ， 请尽快回执回款 ！")
                                            //如果客户未回款停用
                                            item.khhkty==1 -> toast("该客户未回款已停用 ！")
                                            //如果客户没有收货地址，提示新建
                                            item.receiptID=="00000000-0000-0000-0000-000000000000" -> toast("请新建收货信息 ！")
                                            //如果客户没有发票收件地址，提示选择
                                            item.invoiceID=="00000000-0000-0000-0000-000000000000" -> toast("请选择发票收件信息")
                                            else ->{
                                                // The same rule applies as for FZQ: confirm through
                                                // the dialog if a customer was already chosen,
                                                // otherwise select at once.
                                                lastSelectCustomer?.let {
                                                    //弹窗询问提示
                                                    DefaultDialog(context,"温馨提示","选择不同的供货单位或仓库将会清空已选商品列表"){
                                                        onSelectItem(item)
                                                    }
                                                }?:let {
                                                    //上个没选 直接关闭
                                                    onSelectItem(item)
                                                }
                                            }
                                        }
                                    },
                                    addShouhuoAddress = {
                                        AddAddressActivity.start(context,"收货地址",item.id,"1")
                                    },
                                    editShouhuoAddress = {
                                        EditAddressActivity.start(context,"收货地址",item.id,item.receiptID,"1")
                                    },
                                    addFapiaoAddress = {
                                        AddAddressActivity.start(context,"发票收件地址",item.id,"1")
                                    },
                                    editFapiaoAddress = {
                                        EditAddressActivity.start(context,"发票收件地址",item.id,item.invoiceID,"1")
                                    }
                                )
                            }
                        }

                        //最后一个可见的 item 是否为列表最后一项
                        val layoutInfo by remember { derivedStateOf { lazyListState.layoutInfo } }
                        // Every row recomputes this from the shared list state, so whichever row
                        // composes last leaves the current answer in loadMoreState.
                        val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()
                        // For example, with 20 loaded items and the visible window ending at index
                        // 19, this evaluates to true and triggers the next page. If nothing is
                        // visible, lastOrNull gives null and the result is false.
                        loadMoreState = lastVisible != null && lastVisible.index == layoutInfo.totalItemsCount - 1

                        // The end-of-list marker is drawn only under the final row, and only after
                        // the view model has reported that there are no more pages.
                        if (index==resultList.value.lastIndex && !hasMore.value){
                            NoMoreData()
                        }
                    }
                }
            }
        }
    }
}
