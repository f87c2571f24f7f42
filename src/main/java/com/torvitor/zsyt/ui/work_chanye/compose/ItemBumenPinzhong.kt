/*
 * Compose pieces for the product cards: ItemBumenPinzhong builds a card from a title row and seven
 * labelled rows, using the internal helpers ItemTitleRow and ItemRows. ItemExpandPart adds a
 * divider and a toggle button, and shows its extra rows only while expanded. Each ItemExpandPart
 * call site keeps its own expanded state.
 */
package com.torvitor.zsyt.ui.work_chanye.compose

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvitor.zsyt.widget.common.DefaultDivider
import com.torvitor.zsyt.widget.form.ExpandButton
import com.torvitor.zsyt.widget.form.SecondaryTag
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.form.TitleText
import com.torvitor.zsyt.widget.item.ListCard
import com.torvitor.zsyt.ui.work_chanye.bean.BumenShangpinBean

/**
 * One product of 部门品种, with the rows of BumenShangpinAdapter.
 */
@Composable
fun ItemBumenPinzhong(item: BumenShangpinBean, modifier: Modifier = Modifier) {
    ListCard {
        // The caller's modifier goes to the inner Column, not to ListCard, so it shapes only the
        // card's contents.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // spmc is the title and syb the tag.
            ItemTitleRow(item.spmc, item.syb)
            // Each label is prefixed whatever the value, so an empty field still shows its label
            // with nothing after it.
            ItemRows(
                "编号：" + item.spbh,
                "件装量(盒)：" + item.jzsl,
                "剂型：" + item.jx,
                "规格：" + item.gg,
                "生产企业：" + item.scqy,
                "有效期(月)：" + item.yxq,
                "批准文号：" + item.pzwh
            )
        }
    }
}

/**
 * The product name, with the division as a tag on the right.
 */
@Composable
internal fun ItemTitleRow(title: String, tag: String) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // weight(1f) gives the title all width the spacer and tag leave, which keeps the tag at
        // the row's right end.
        TitleText(text = title, modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.width(8.dp))
        SecondaryTag(tag)
    }
}

/**
 * Gray label rows, 8dp apart.
 */
@Composable
internal fun ItemRows(vararg rows: String) {
    rows.forEach {
        // The spacer comes before every row, including the first, so the rows start 8dp below the
        // preceding content; with no rows nothing is emitted.
        Spacer(modifier = Modifier.height(8.dp))
        SmallGrayText(it)
    }
}

/**
 * The divider and the expand button under a card's rows; while expanded, the rows of the folded
 * part follow.
 */
@Composable
internal fun ItemExpandPart(vararg rows: String) {
    // remember keeps the flag across recompositions, but it resets to collapsed once this card
    // leaves composition, for example when a lazy list disposes it.
    var isExpanded by remember { mutableStateOf(false) }
    Spacer(modifier = Modifier.height(8.dp))
    DefaultDivider(0.dp)
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Spacer(modifier = Modifier.weight(1f))
        // The whole button is the click target; each tap flips the state and recomposes the rows
        // below.
        ExpandButton(isExpanded, modifier = Modifier.clickable { isExpanded = !isExpanded })
    }
    if (isExpanded) {
        // The spread operator passes the collected vararg array on to ItemRows.
        ItemRows(*rows)
    }
}
