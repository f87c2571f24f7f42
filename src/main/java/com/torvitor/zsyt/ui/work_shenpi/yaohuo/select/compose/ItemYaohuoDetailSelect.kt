/*
 * Renders one selectable batch record as a card, in two variants for the FZQ and SZQ bean types.
 * The two variants build the same layout: title and quantity, price and batch text, spec and
 * production-date tags, a divider, then expiry with a select tag. They differ in the quantity
 * field shown (kfsl versus quantity) and in the SZQ variant adding a 16dp gap below its card. Each
 * card passes its own item back through onItemClick when tapped.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.compose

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
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.bean.FZQSelectPihaoBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.bean.SZQSelectPihaoBean
import com.torvitor.zsyt.widget.common.DefaultDivider
import com.torvitor.zsyt.widget.form.GrayTag
import com.torvitor.zsyt.widget.form.PrimaryTag
import com.torvitor.zsyt.widget.form.SecondaryTag
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.form.TitleText
import com.torvitor.zsyt.widget.item.ListCard

/**
 * Description: 列表item
 */

@Composable
fun FZQItemYaohuoDetailSelect(item: FZQSelectPihaoBean, onItemClick: (item: FZQSelectPihaoBean) -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier is applied to the inner Column rather than to ListCard, so size or
    // padding passed in affects the content inside the card.
    ListCard {
        // clickable comes before padding, so the 16dp by 12dp padded area also responds to taps,
        // not just the text.
        Column(
            modifier                = modifier
                .clickable { onItemClick(item) }
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // The weighted title takes all width left after the tag, keeping the quantity tag
                // at the right edge even when the name is long.
                TitleText(item.spmc, Modifier.weight(1.0f))
                Spacer(Modifier.width(8.dp))
                // Shows kfsl here, where the SZQ variant reads quantity.
                PrimaryTag("可发数量：${item.kfsl}")
            }
            Spacer(Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // The purchase price passes through toDecimal before the ¥ prefix is added.
                SmallGrayText("进货价：¥${toDecimal(item.jinHuoJia)}")
                Spacer(Modifier.width(16.dp))
                SmallGrayText(item.spph)
            }
            Spacer(Modifier.height(8.dp))
            GrayTag("规格：${item.spgg}")
            Spacer(Modifier.height(8.dp))
            GrayTag("生产日期：${item.scqRTxt}")
            Spacer(Modifier.height(8.dp))
            DefaultDivider(0.dp)
            Spacer(Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ){
                SmallGrayText("有效期：${item.yxqZTxt}")
                // The weighted spacer fills the free width, pushing the select tag to the far
                // right of the row.
                Spacer(Modifier.weight(1.0f))
                // This tag has no click handler of its own; a tap on it reaches the Column's
                // clickable and calls onItemClick.
                SecondaryTag("选择")
            }
        }
    }
}

/**
 * Same layout as the FZQ variant, but it reads quantity and leaves a trailing gap after the card.
 */
@Composable
fun SZQItemYaohuoDetailSelect(item: SZQSelectPihaoBean, onItemClick: (item: SZQSelectPihaoBean) -> Unit, modifier: Modifier = Modifier) {
    ListCard {
        Column(
            modifier                = modifier
                .clickable { onItemClick(item) }
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Top
            ) {
                TitleText(item.spmc, Modifier.weight(1.0f))
                Spacer(Modifier.width(8.dp))
                PrimaryTag("可发数量：${item.quantity}")
            }
            Spacer(Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.Top
            ) {
                SmallGrayText("进货价：¥${toDecimal(item.jinHuoJia)}")
                Spacer(Modifier.width(16.dp))
                SmallGrayText(item.spph)
            }
            Spacer(Modifier.height(8.dp))
            GrayTag("规格：${item.spgg}")
            Spacer(Modifier.height(8.dp))
            GrayTag("生产日期：${item.scqRTxt}")
            Spacer(Modifier.height(8.dp))
            DefaultDivider(0.dp)
            Spacer(Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ){
                SmallGrayText("有效期：${item.yxqZTxt}")
                Spacer(Modifier.weight(1.0f))
                SecondaryTag("选择")
            }
        }
    }
    // The spacer sits outside ListCard, so in a list each SZQ card is followed by 16dp of space,
    // while the FZQ variant adds none.
    Spacer(modifier = Modifier.height(16.dp))
}
