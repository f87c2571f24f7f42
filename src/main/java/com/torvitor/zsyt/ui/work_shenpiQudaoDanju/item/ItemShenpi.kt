/*
 * Draws one card in an approval-document list for each of two bean types, FZQShenpiBean and
 * SZQShenpiBean, using the same layout. Each card has a title row with a status text and a right
 * arrow, then two gray tags, a divider, and a footer with the creation time and the amount passed
 * through toDecimal. The two composables differ only in the status slot: FZQ shows item.shzt,
 * while SZQ passes a literal. A 16dp spacer follows every card, so the list needs no separators of
 * its own.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.FZQShenpiBean
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.SZQShenpiBean
import com.torvitor.zsyt.widget.common.DefaultDivider
import com.torvitor.zsyt.widget.form.GrayTag
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.form.SmallPrimaryText
import com.torvitor.zsyt.widget.form.TitleText
import com.torvitor.zsyt.widget.item.ListCard

/**
 * 描述: FZQ审批单据item
 *
 */
@Composable
fun FZQItemShenpi(item: FZQShenpiBean, modifier: Modifier = Modifier) {
    // The outer Column holds the card and its trailing spacer, so the gap between list items
    // belongs to each item.
    Column {
        ListCard {
            // The caller's modifier is chained here, so it styles the content column inside
            // ListCard and not the card itself; fillMaxWidth and padding are appended after it.
            Column(
                modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title and the spacer after the status both have weight 1f, so they share
                    // the leftover width equally. For example, in a 300dp row with a 40dp status,
                    // the fixed parts take 8+40+16=64dp, and the remaining 236dp gives 118dp to
                    // the title.
                    TitleText(
                        item.name,
                        modifier = Modifier.weight(1f)
                    )
                    Spacer(Modifier.width(8.dp))
                    SmallPrimaryText(text = item.shzt)
                    // This weighted spacer pushes the arrow icon to the end of the row.
                    Spacer(Modifier.weight(1f))
                    Image(
                        painter = painterResource(id = R.drawable.ic_right),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                GrayTag(text = "供应商：${item.gys}")
                Spacer(modifier = Modifier.height(8.dp))
                GrayTag(text = "客户名称：${item.cgs}")
                Spacer(modifier = Modifier.height(8.dp))
                DefaultDivider(0.dp)
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SmallGrayText(text = "创建时间${item.currentDate}")
                    // This spacer pushes the amount label and value to the end of the footer row.
                    Spacer(Modifier.weight(1f))
                    SmallGrayText(text = "金额：")
                    // The amount is prefixed with the yuan sign after being formatted by
                    // toDecimal.
                    SmallPrimaryText(text = "￥" + toDecimal(item.currentAmount))
                }
            }
        }
        // This spacing sits outside ListCard, so it separates consecutive cards.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * 描述: SZQ审批单据item
 *
 */
@Composable
fun SZQItemShenpi(item: SZQShenpiBean, modifier: Modifier = Modifier) {
    Column {
        ListCard {
            // As in the FZQ card, the caller's modifier goes on the inner content column.
            Column(
                modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1f is shared with the spacer after the status, so the title gets half
                    // of the leftover width.
                    TitleText(
                        item.name,
                        modifier = Modifier.weight(1f)
                    )
                    Spacer(Modifier.width(8.dp))
                    // Unlike FZQItemShenpi, no bean field fills the status slot here; a literal is
                    // passed, and the 8dp spacer before it is still laid out.
                    SmallPrimaryText(text = "")
                    Spacer(Modifier.weight(1f))
                    Image(
                        painter = painterResource(id = R.drawable.ic_right),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                GrayTag(text = "供应商：${item.gys}")
                Spacer(modifier = Modifier.height(8.dp))
                GrayTag(text = "客户名称：${item.cgs}")
                Spacer(modifier = Modifier.height(8.dp))
                DefaultDivider(0.dp)
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SmallGrayText(text = "创建时间${item.currentDate}")
                    Spacer(Modifier.weight(1f))
                    SmallGrayText(text = "金额：")
                    // The same yuan prefix and toDecimal formatting as the FZQ card keep both card
                    // types consistent.
                    SmallPrimaryText(text = "￥" + toDecimal(item.currentAmount))
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
