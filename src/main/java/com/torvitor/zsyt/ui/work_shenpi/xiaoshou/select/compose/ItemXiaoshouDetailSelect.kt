/*
 * Renders one clickable card for a selectable sales product entry, in two near-identical
 * composables: one for FZQXiaoshouSelectPHBean and one for SZQXiaoshouSelectPHBean. Each card
 * stacks, top to bottom, the name beside a shippable-quantity tag, then the purchase price beside
 * spph, then spec and production-date tags, a divider, and finally the expiry text with a
 * right-aligned select tag. Neither card holds state. A tap anywhere on the padded column hands
 * the same item back through onItemClick.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.compose

import androidx.compose.foundation.clickable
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

import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.bean.FZQXiaoshouSelectPHBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.bean.SZQXiaoshouSelectPHBean
import com.torvitor.zsyt.widget.common.DefaultDivider
import com.torvitor.zsyt.widget.form.GrayTag
import com.torvitor.zsyt.widget.form.PrimaryTag
import com.torvitor.zsyt.widget.form.SecondaryTag
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.form.TitleText
import com.torvitor.zsyt.widget.item.ListCard

/**
 * description：    销售商品选择列表项
 */
@Composable
fun FZQItemXiaoshouDetailSelect(item: FZQXiaoshouSelectPHBean, onItemClick: (FZQXiaoshouSelectPHBean) -> Unit,  modifier: Modifier = Modifier) {
    ListCard {
        // The caller's modifier comes first in the chain, and clickable sits before padding, so
        // the touch area includes the 16/12 dp padding and not just the content.
        Column(
            modifier
                .clickable { onItemClick(item) }
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Row {
                // weight(1f) gives the title whatever width the quantity tag leaves, so a long
                // name takes up less room instead of pushing the tag off the card.
                TitleText(item.spmc, modifier = Modifier.weight(1f))
                Spacer(modifier = Modifier.width(8.dp))
                PrimaryTag("可发数量：${item.kfsl}")
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row {
                // jinHuoJia goes through the framework's toDecimal extension before it is joined
                // to the yuan-sign label.
                SmallGrayText("进货价：¥" + toDecimal(item.jinHuoJia))
                Spacer(modifier = Modifier.width(16.dp))
                SmallGrayText(item.spph)
            }
            Spacer(modifier = Modifier.height(8.dp))
            GrayTag("规格：${item.spgg}")
            Spacer(modifier = Modifier.height(8.dp))
            GrayTag("生产日期：${item.scqRTxt}")
            Spacer(modifier = Modifier.height(8.dp))
            // The 8.dp spacers on both sides supply the vertical gap around the divider.
            DefaultDivider(0.dp)
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SmallGrayText("有效期：${item.yxqZTxt}")
                // This weighted spacer absorbs all leftover row width, which pushes the select tag
                // to the right edge.
                Spacer(modifier = Modifier.weight(1f))
                // The tag has no click handler of its own; the whole column's clickable handles
                // the selection.
                SecondaryTag("选择")
            }
        }
    }
}

/**
 * description：   销售商品选择列表项
 */
@Composable
fun SZQItemXiaoshouDetailSelect(item: SZQXiaoshouSelectPHBean, onItemClick: (SZQXiaoshouSelectPHBean) -> Unit,  modifier: Modifier = Modifier) {
    ListCard {
        Column(
            modifier
                .clickable { onItemClick(item) }
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Row {
                TitleText(item.spmc, modifier = Modifier.weight(1f))
                Spacer(modifier = Modifier.width(8.dp))
                // The layout matches the FZQ card line for line, except that the quantity is read
                // from quantity rather than kfsl, so layout changes need making in both
                // composables.
                PrimaryTag("可发数量：${item.quantity}")
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row {
                SmallGrayText("进货价：¥" + toDecimal(item.jinHuoJia))
                Spacer(modifier = Modifier.width(16.dp))
                SmallGrayText(item.spph)
            }
            Spacer(modifier = Modifier.height(8.dp))
            GrayTag("规格：${item.spgg}")
            Spacer(modifier = Modifier.height(8.dp))
            GrayTag("生产日期：${item.scqRTxt}")
            Spacer(modifier = Modifier.height(8.dp))
            DefaultDivider(0.dp)
            Spacer(modifier = Modifier.height(8.dp))
            // CenterVertically lines the single-line expiry text up with the taller tag beside it.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SmallGrayText("有效期：${item.yxqZTxt}")
                Spacer(modifier = Modifier.weight(1f))
                SecondaryTag("选择")
            }
        }
    }
}
