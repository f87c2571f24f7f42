/*
 * Renders one HuizongBean as a card: the product name with the department tag beside it, three
 * labelled lines for branch, business company and batch, and a last row that pairs stock with
 * sendable quantity. The caller's modifier is applied to the inner Column inside ListCard.
 */
package com.torvitor.zsyt.ui.work_data.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvitor.zsyt.ui.work_data.bean.HuizongBean
import com.torvitor.zsyt.widget.form.SecondaryTag
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.form.TitleText
import com.torvitor.zsyt.widget.item.ListCard

/**
 * One row of 库存汇总, with the values of HuizongAdapter: the department chain, the product and
 * batch, then the stock and the quantity that can still be sent.
 */
@Composable
fun ItemHuizong(item: HuizongBean, modifier: Modifier = Modifier) {
    ListCard {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // TitleText takes weight(1f), so the name is held to the width left after the spacer
            // and the tag. bmName is shown raw, with no label.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                TitleText(text = item.spmc, modifier = Modifier.weight(1f))
                Spacer(modifier = Modifier.width(8.dp))
                SecondaryTag(item.bmName)
            }
            Spacer(modifier = Modifier.height(8.dp))
            SmallGrayText("分部：" + item.fbName)
            Spacer(modifier = Modifier.height(8.dp))
            SmallGrayText("业务公司：" + item.ywgsName)
            Spacer(modifier = Modifier.height(8.dp))
            SmallGrayText("批号：" + item.spph)
            Spacer(modifier = Modifier.height(8.dp))
            // Both texts take weight(1f), which splits the row evenly. With 328dp of content width
            // each gets 164dp, so 可发数量 always starts at the middle.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                SmallGrayText("库存数量：" + item.kcsl, modifier = Modifier.weight(1f))
                SmallGrayText("可发数量：" + item.kfsl, modifier = Modifier.weight(1f))
            }
        }
    }
}
