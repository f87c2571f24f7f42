package com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.compose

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
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.FZQYaohuoDetailProductBean
import com.torvitor.zsyt.widget.common.DefaultDivider
import com.torvitor.zsyt.widget.form.ExpandButton
import com.torvitor.zsyt.widget.form.GrayTag
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.form.SmallNormalText
import com.torvitor.zsyt.widget.form.SmallPrimaryText
import com.torvitor.zsyt.widget.form.SmallTitleText
import com.torvitor.zsyt.widget.form.TitleText
import com.torvitor.zsyt.widget.item.ListCard

/**
 * Renders one product of the order detail. The summary card is always shown; the second card with
 * the per-stage quantities appears only while expanded.
 */
@Composable
fun FZQItemYaohuoList(item: FZQYaohuoDetailProductBean, modifier: Modifier = Modifier) {
    // Each item starts collapsed. Because this is plain remember rather than rememberSaveable, the
    // flag is lost when the item leaves composition or the activity is recreated.
    var isExpanded by remember { mutableStateOf(false) }
    Column(modifier = Modifier) {
        ListCard {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    // This title and the spacer after it both have weight 1f, so they split the
                    // width left over by the fixed-size texts. The product name therefore gets at
                    // most half of that remaining space.
                    TitleText("${item.productName}", modifier = modifier.weight(1f))
                    Spacer(Modifier.weight(1f))
                    SmallTitleText("¥")
                    Spacer(Modifier.width(8.dp))
                    TitleText("${item.currentCount}")
                    Spacer(Modifier.width(8.dp))
                    SmallTitleText("x")
                    Spacer(Modifier.width(8.dp))
                    // Money values (this price, the total and the purchase price) go through
                    // toDecimal. Counts are printed as-is.
                    TitleText("${toDecimal(item.currentPrice)}")
                    Spacer(Modifier.width(8.dp))
                    SmallTitleText("盒")

                }
                Spacer(Modifier.height(8.dp))
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    SmallGrayText("")
                    Spacer(Modifier.width(24.dp))
                    SmallGrayText("批号：${item.ph}")
                }

                Spacer(Modifier.height(8.dp))
                GrayTag(text = "规格:${item.gg}")
                Spacer(Modifier.height(8.dp))
                GrayTag(text = "生产厂商:${item.sccs}")
                Spacer(Modifier.height(8.dp))
                // The zero-dp argument is passed straight to DefaultDivider. The divider separates
                // the product facts from the total row.
                DefaultDivider(0.dp)
                Spacer(Modifier.height(8.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SmallNormalText("总计")
                    Spacer(Modifier.width(16.dp))
                    SmallPrimaryText("${toDecimal(item.currentAmount)}")
                    // This weighted spacer pushes the expand button to the right edge of the total
                    // row.
                    Spacer(Modifier.weight(1f))
                    // Toggling the flag triggers recomposition, which adds or removes the detail
                    // card below.
                    ExpandButton(isExpanded, modifier = modifier.clickable {
                        isExpanded = !isExpanded
                    })
                }
            }
        }
        // The detail card is a sibling of the summary card, not nested inside it. It sits 16dp
        // below as a separate card.
        if (isExpanded) {
            Column(modifier = Modifier) {
                Spacer(Modifier.height(16.dp))
                ListCard {
                    Column(
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Every detail row follows the same pattern: label at the left, a weighted
                        // spacer, and the value pushed to the right edge.
                        Row(
                            modifier = modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top
                        ) {
                            SmallGrayText("要货数量")
                            Spacer(Modifier.weight(1f))
                            // Quantities get the 盒 unit appended. A string template prints a null
                            // field as the text "null", followed by the unit.
                            SmallGrayText("${item.orderCount}盒")
                        }
                        Spacer(Modifier.height(8.dp))
                        Row(
                            modifier = modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top
                        ) {
                            SmallGrayText("审核数量")
                            Spacer(Modifier.weight(1f))
                            SmallGrayText("${item.auditCount}盒")
                        }
                        Spacer(Modifier.height(8.dp))
                        Row(
                            modifier = modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top
                        ) {
                            SmallGrayText("实发数量")
                            Spacer(Modifier.weight(1f))
                            SmallGrayText("${item.sendOutCount}盒")
                        }
                        Spacer(Modifier.height(8.dp))
                        Row(
                            modifier = modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top
                        ) {
                            SmallGrayText("有效期至")
                            Spacer(Modifier.weight(1f))
                            // The expiry value is shown exactly as stored, with no date formatting
                            // applied here.
                            SmallGrayText("${item.yxqz}")
                        }
                        Spacer(Modifier.height(8.dp))
                        Row(
                            modifier = modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top
                        ) {
                            SmallGrayText("整箱数量")
                            Spacer(Modifier.weight(1f))
                            SmallGrayText("${item.zxsl}盒")
                        }
                        Spacer(Modifier.height(8.dp))
                        Row(
                            modifier = modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top
                        ) {
                            SmallGrayText("物权")
                            Spacer(Modifier.weight(1f))
                            SmallGrayText("${item.hq}")
                        }
                        Spacer(Modifier.height(8.dp))
                        Row(
                            modifier = modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top
                        ) {
                            SmallGrayText("进货价")
                            Spacer(Modifier.weight(1f))
                            SmallGrayText("${toDecimal(item.jinhuojia)}")
                        }
                        Spacer(Modifier.height(8.dp))
                        Row(
                            modifier = modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top
                        ) {
                            SmallGrayText("仓库")
                            Spacer(Modifier.weight(1f))
                            SmallGrayText("${item.warehouse}")
                        }
                    }
                }
            }
        }
    }

}
