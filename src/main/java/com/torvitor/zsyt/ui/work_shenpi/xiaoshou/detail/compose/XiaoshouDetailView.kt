/*
 * Builds a sales-order detail screen in Compose: a title bar that closes the activity, a two-tab
 * switcher, a weighted content area, and a bottom button only when orderState is 2. The view
 * model's detailInfo and resultList LiveData are observed as state, so the screen recomposes
 * whenever either posts. Confirming the button's dialog sends the order id and current amount to
 * one of two view model calls, chosen by the detail bean's runtime type.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.melvodor.framwork.base.BaseComposeActivity
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.FZQXiaoshouDetailInfoBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.SZQXiaoshouDetailInfoBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.vm.XiaoshouListViewModel
import com.torvitor.zsyt.widget.common.BottomButton
import com.torvitor.zsyt.widget.common.TabChangeLimit
import com.torvitor.zsyt.widget.common.TabItem
import com.torvitor.zsyt.widget.common.TitleView

@Composable
fun XiaoshouDetailView(context: BaseComposeActivity, viewModel: XiaoshouListViewModel, orderId : String, orderState : Int, onPingzheng: (ArrayList<String>) -> Unit){
    // Kept across recompositions; starts at 0, so the first tab shows first.
    val tabPosition = remember { mutableStateOf(0) }
    // With no initial value this is null until the view model posts, and tab 0 stays empty until
    // then.
    val detail = viewModel.detailInfo.observeAsState()
    // The empty list lets tab 1 render at once without null checks.
    val resultList = viewModel.resultList.observeAsState(emptyList())
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleView("详情", "", null, {
            context.finish()
        })
        val tabItems = listOf(
            TabItem("订单信息", -1),
            TabItem("商品明细", -1)
        )
        TabChangeLimit(tabList = tabItems) {
            tabPosition.value = it
        }
        // weight(1f) gives this column the height left after the title, the tabs and any button,
        // which keeps the button at the bottom.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Any index other than 0 or 1 leaves the area blank.
            when(tabPosition.value){
                0->{
                    detail.value?.let {
                        TabXiaoshouGoodDetail(onPingzheng, orderState, it)
                    }
                }
                1->{
                    TabXiaoshouGoodList(resultList.value)
                }
            }
        }
        // Only state 2 adds a button; state 1 and any other value show none.
        when(orderState){
            1->{
                //待确认
            }
            2->{
                //待收款，显示确认收款按钮
                BottomButton(text = "确认收款", onClick = {
                    DefaultDialog(context, "温馨提示", "请确定要收款么?") {
                        // detail is read when the dialog is confirmed, so the latest posted bean
                        // is used.
                        val params = mutableMapOf<String, Any>()
                        params.put("order", orderId)
                        // If detail is null or neither bean type, no request is sent.
                        if (detail.value is FZQXiaoshouDetailInfoBean){
                            params.put("amount", (detail.value as FZQXiaoshouDetailInfoBean).baseInfo.baseInfo.currentAmount)
                            viewModel.fzqXiaoshouShoukuan(params){
                                toast("操作成功")
                                context.finish()
                            }
                        } else  if (detail.value is SZQXiaoshouDetailInfoBean){
                            params.put("amount", (detail.value as SZQXiaoshouDetailInfoBean).baseInfo.baseInfo.currentAmount)
                            viewModel.szqXiaoshouShoukuan(params){
                                toast("操作成功")
                                context.finish()
                            }
                        }
                    }
                })
            }
        }

    }
}
