/*
 * Renders an order detail screen for one orderId. A view model is kept across recompositions and
 * asked once per orderId to load the detail, and its LiveData result is observed as Compose state.
 * Until that state holds a value, only the title bar and spacers show. Once it does, a card lists
 * the order's fields and remark, followed by one product item per entry in products. The title's
 * click action finishes the hosting activity.
 */
package com.torvitor.zsyt.ui.work_more.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvodor.framwork.base.BaseComposeActivity
import com.torvitor.zsyt.ui.work_more.bean.XiajiDanjuDetailBean
import com.torvitor.zsyt.ui.work_more.vm.XiajiDanjuDetailViewModel
import com.torvitor.zsyt.widget.common.DefaultDivider
import com.torvitor.zsyt.widget.common.MenuItem
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.form.GrayTag
import com.torvitor.zsyt.widget.item.ListCard

@Composable
fun PageXiajiDanjuDetail(context: BaseComposeActivity, orderId: String){
    // remember keeps the same view model across recompositions, so the observed LiveData and the
    // loaded detail are not recreated each time the screen redraws.
    val vm = remember { XiajiDanjuDetailViewModel() }
    val resultDetail = vm.resultDetail.observeAsState()

    // Keyed on orderId, the load runs on first composition and again only if orderId changes,
    // rather than on every recomposition.
    LaunchedEffect(orderId) { vm.getDetailInfo(orderId) }

    TitleView("订单详情", "", null, onClick = { context.finish() })
    Spacer(modifier = Modifier.height(16.dp))

    //ScrollView
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
    ) {
        //基本信息
        resultDetail.value?.let {
            // The whole card is skipped while resultDetail is null, for example before the first
            // load delivers a value.
            ListCard {
                MenuItem(title = "供应商", value = it.gys, showArrow = false)
                DefaultDivider()
                MenuItem(title = "客户", value = it.cgs, showArrow = false)
                DefaultDivider()
                MenuItem(title = "创始人", value = it.qdName, showArrow = false)
                DefaultDivider()
                MenuItem(title = "创始时间", value = it.createTime, showArrow = false)
                DefaultDivider()
                MenuItem(title = "单据编号", value = it.orderNO, showArrow = false)
                DefaultDivider()
                MenuItem(title = "单据状态", value = it.orderState, showArrow = false)
                DefaultDivider()
                // This row carries an empty value; the remark text itself is shown in the
                // bordered, fixed-height box below it.
                MenuItem(title = "备注", value = "", showArrow = false)
                GrayTag(
                    text = it.remark,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .height(96.dp)
                        .border(
                            1.dp,
                            MaterialTheme.colors.onSurface.copy(alpha = 0.1f),
                            shape = RoundedCornerShape(4.dp)
                        )
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        //产品状态
        Spacer(modifier = Modifier.height(16.dp))
        // A null products list renders no items; otherwise each product gets its own item followed
        // by a 16dp gap.
        resultDetail.value?.products?.let {
            it.forEach {
                ItemXiajiDanjuProduct(it)
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}
