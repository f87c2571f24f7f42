/*
 * Renders one XiajiDanjuDetailBean.Product as a card: name, spec, middle-pack count and maker,
 * then the amount in the primary text style. Two three-column rows follow, one for the quantities
 * and one for batch, expiry and full-box count. The caller's modifier styles the Column inside
 * ListCard.
 */
package com.torvitor.zsyt.ui.work_more.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.ui.work_more.bean.XiajiDanjuDetailBean
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.form.SmallPrimaryText
import com.torvitor.zsyt.widget.form.TitleText
import com.torvitor.zsyt.widget.item.ListCard

/**
 * One product of a lower-level document, with the values of XiajiDanjuDetailAdapter.
 */
@Composable
fun ItemXiajiDanjuProduct(item: XiajiDanjuDetailBean.Product, modifier: Modifier = Modifier) {
    ListCard {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            TitleText(text = item.productName)
            Spacer(modifier = Modifier.height(8.dp))
            SmallGrayText("规格：" + item.spec)
            Spacer(modifier = Modifier.height(8.dp))
            SmallGrayText("中包数量：" + item.zbsl)
            Spacer(modifier = Modifier.height(8.dp))
            SmallGrayText("生产厂商：" + item.production)
            Spacer(modifier = Modifier.height(8.dp))
            // Only the amount goes through toDecimal and gets the ¥ prefix; every count below is
            // inserted raw.
            SmallPrimaryText("金额：¥" + toDecimal(item.amount))
            Spacer(modifier = Modifier.height(8.dp))
            // Three weight(1f) texts split the row into thirds. For example, 327dp of content
            // width gives 109dp each, so the columns of this row and the next one line up.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Each quantity carries the 盒 unit inside its text, so these values are shown as
                // box counts.
                SmallGrayText("要货数量：${item.count}盒", modifier = Modifier.weight(1f))
                SmallGrayText("审核数量：${item.auditCount}盒", modifier = Modifier.weight(1f))
                SmallGrayText("实发数量：${item.sendOutCount}盒", modifier = Modifier.weight(1f))
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                SmallGrayText("批号：" + item.batch, modifier = Modifier.weight(1f))
                SmallGrayText("有效期至：" + item.validUntil, modifier = Modifier.weight(1f))
                // fCl is labelled 整箱数量 and also ends in 盒, the same unit as the quantities above.
                SmallGrayText("整箱数量：${item.fCl}盒", modifier = Modifier.weight(1f))
            }
        }
    }
}
