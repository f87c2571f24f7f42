/*
 * Renders one FahuoDuizhangBean record as a list card: a title row with a tag, labelled gray text
 * lines, two rows of paired gray tags, and a divider before the last line. Each label is a fixed
 * caption joined to a bean field by string concatenation, with 8dp spacers between all rows.
 */
package com.torvitor.zsyt.ui.work_chanye.compose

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

import com.torvitor.zsyt.ui.work_chanye.bean.FahuoDuizhangBean
import com.torvitor.zsyt.widget.common.DefaultDivider
import com.torvitor.zsyt.widget.form.GrayTag
import com.torvitor.zsyt.widget.form.SecondaryTag
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.form.TitleText
import com.torvitor.zsyt.widget.item.ListCard

@Composable
fun ItemFahuoDuizhang(item: FahuoDuizhangBean, modifier: Modifier = Modifier) {
    ListCard {
        // The caller's modifier is applied to this inner Column rather than to ListCard, so it is
        // chained before the 16dp by 12dp padding and acts on the card's content.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start,
            ) {
                // weight(1f) gives the title all width left after the spacer and tag, which keeps
                // the SecondaryTag at the right edge and lets long titles take the remaining space
                // instead of pushing the tag out.
                TitleText(item.spmc, Modifier.weight(1f))
                Spacer(modifier = Modifier.width(8.dp))
                SecondaryTag(item.syb)
            }
            Spacer(modifier = Modifier.height(8.dp))
            SmallGrayText("编号：" + item.spbh)
            Spacer(modifier = Modifier.height(8.dp))
            SmallGrayText("规格：" + item.gg)
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Both tags in this row carry weight(1f), so they split the width left after the
                // 8dp spacer into equal halves whatever their text length.
                GrayTag(
                    "发货盒数：" + item.fhhs,
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
                Spacer(modifier = Modifier.width(8.dp))
                GrayTag(
                    "发货件数：" + item.fhjs,
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Repeats the equal half-and-half layout of the previous row for the settlement
                // price and total amount.
                GrayTag(
                    "结算单价：" + item.jsdj,
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
                Spacer(modifier = Modifier.width(8.dp))
                GrayTag(
                    "结算总金额：" + item.jszj,
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            SmallGrayText("生产企业：" + item.scqy)
            Spacer(modifier = Modifier.height(8.dp))
            // The divider sits between two 8dp spacers and separates the last line from the rest
            // of the card.
            DefaultDivider(0.dp)
            Spacer(modifier = Modifier.height(8.dp))
            SmallGrayText("产权单位：" + item.cqdw)
        }
    }
}
