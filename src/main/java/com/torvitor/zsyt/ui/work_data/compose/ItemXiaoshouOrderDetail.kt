/*
 * Renders one XiaoshouGoodsBean as a card: name, spec and batch, then two rows that set ordered
 * figures against sent ones. Counts are inserted as they are, while both amounts pass through
 * toDecimal first. The caller's modifier styles the Column inside ListCard.
 */
package com.torvitor.zsyt.ui.work_data.compose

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
import com.torvitor.zsyt.ui.work_data.bean.XiaoshouGoodsBean
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.form.TitleText
import com.torvitor.zsyt.widget.item.ListCard

/**
 * One product of a sales order, with the values of XiaoshouGoodsDetailAdapter: ordered and sent
 * quantity and amount.
 */
@Composable
fun ItemXiaoshouOrderDetail(item: XiaoshouGoodsBean, modifier: Modifier = Modifier) {
    ListCard {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            TitleText(text = item.name)
            Spacer(modifier = Modifier.height(8.dp))
            // The spec is shown without a label, unlike the batch line below it.
            SmallGrayText(item.gg)
            Spacer(modifier = Modifier.height(8.dp))
            SmallGrayText("批号：${item.ph}")
            Spacer(modifier = Modifier.height(8.dp))
            // Ordered figures sit in this row and shipped ones in the row below. Each pair is
            // split evenly by weight(1f), so count lines up above count and amount above amount.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                SmallGrayText("下单数量：${item.orderCount}", modifier = Modifier.weight(1f))
                // The amount column starts at half width in both rows, for example at 164dp of a
                // 328dp content width.
                SmallGrayText("下单金额：${toDecimal(item.orderAmount)}", modifier = Modifier.weight(1f))
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                SmallGrayText("发货数量：${item.sendOutCount}", modifier = Modifier.weight(1f))
                SmallGrayText("发货金额：${toDecimal(item.sendOutAmount)}", modifier = Modifier.weight(1f))
            }
        }
    }
}
