/*
 * Shows the detail of one sales order as a scrollable card of label and value rows. A view model
 * is created once and kept across recompositions, asked for the detail of `orderId` when that id
 * changes, and its `detailInfo` LiveData is observed as Compose state. Until that state holds a
 * value, only the top spacer is drawn.
 */
package com.torvitor.zsyt.ui.work_data.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.ui.work_data.vm.XiaoshouGoodDetailViewModel
import com.torvitor.zsyt.widget.common.DefaultDivider
import com.torvitor.zsyt.widget.common.MenuItem
import com.torvitor.zsyt.widget.item.ListCard

@Composable
fun TabXiaoshouDetail(orderId: String) {
    // `remember` keeps this instance across recompositions of this composable only, so the detail
    // tab and the list tab each hold their own view model.
    val goodVm:XiaoshouGoodDetailViewModel = remember { XiaoshouGoodDetailViewModel() }
    // No initial value is given, so the state starts as null and the card is skipped until the
    // LiveData first emits.
    val result = goodVm.detailInfo.observeAsState()
    // Keyed on `orderId`, so the request runs once on entry and again only when the id changes,
    // not on every recomposition.
    LaunchedEffect(orderId) {
        goodVm.getDetailInfo(orderId)
    }
    Spacer(modifier = Modifier.height(16.dp))
    // Called outside the null check so the scroll state is remembered in a stable position whether
    // or not data has arrived.
    val scroll = rememberScrollState()
    result.value?.let {
        ListCard() {
            Column(modifier = Modifier.verticalScroll(scroll)) {
                MenuItem(
                    title = "下单人",
                    value = it.createBy,
                    showArrow = false
                )
                // A divider follows every row except the last, so adding a row means adding a
                // divider before it.
                DefaultDivider(padding = 16.dp)

                MenuItem(
                    title = "创建时间",
                    value = it.createDate,
                    showArrow = false
                )
                DefaultDivider(padding = 16.dp)

                MenuItem(
                    title = "供货单位",
                    value = it.gys,
                    showArrow = false
                )
                DefaultDivider(padding = 16.dp)

                MenuItem(
                    title = "购货单位",
                    value = it.cgs,
                    showArrow = false
                )
                DefaultDivider(padding = 16.dp)

                MenuItem(
                    title = "订单金额（元）",
                    value = "¥ ${toDecimal(it.amount)}",
                    showArrow = false
                )
                DefaultDivider(padding = 16.dp)

                MenuItem(
                    title = "发货日期",
                    value = it.sendOutDate,
                    showArrow = false
                )
                DefaultDivider(padding = 16.dp)
                MenuItem(
                    title = "收货地址",
                    value = it.address,
                    showArrow = false
                )
            }
        }
    }

}
