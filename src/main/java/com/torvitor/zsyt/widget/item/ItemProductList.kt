/*
 * Renders product cards for two bean types, FZQProductBean and SZQProductBean. Each card shows the
 * name, the price per box, origin, content and current count, plus a toggle that reveals a second
 * card with order, audit and shipped counts, batch, expiry and full-box count. Each function keeps
 * its own remembered boolean per call site. Clicking the ExpandButton flips that boolean, and
 * recomposition adds or removes the detail card. The two variants differ in three places: the left
 * slot of the count row, the dividers between detail rows in the SZQ variant, and the field read
 * for the full-box count.
 */
package com.torvitor.zsyt.widget.item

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.FZQProductBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.SZQProductBean
import com.torvitor.zsyt.widget.common.DefaultDivider
import com.torvitor.zsyt.widget.form.ExpandButton
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.form.SmallPrimaryText
import com.torvitor.zsyt.widget.form.SmallTitleText
import com.torvitor.zsyt.widget.form.TitleText

/**
 * Emits up to two sibling nodes: the summary ListCard always, and the detail Column only while
 * expanded. The caller's layout therefore decides where the detail card sits relative to the
 * summary.
 */
@Composable
fun FZQItemProductList(
    item: FZQProductBean,
    modifier: Modifier = Modifier
) {
    // Starts collapsed on first composition. Because this is remember rather than
    // rememberSaveable, the flag resets when this call leaves composition and is not kept across
    // configuration changes.
    val isExpand = remember { mutableStateOf(false) }

    ListCard {
        // The caller's modifier is applied only to this inner Column, not to the ListCard or to
        // the detail card.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Weighting the name with 1f gives it only the width left after the price parts, so a
            // long name shrinks or wraps while the price stays fully visible on the right.
            Row {
                // 产品名称
                TitleText(
                    text = item.productName,
                    modifier = Modifier.weight(1f)
                )

                Spacer(modifier = Modifier.width(8.dp))

                SmallTitleText(text = "¥")

                Spacer(modifier = Modifier.width(4.dp))

                // The price is interpolated as is, so a currentPrice of 12.5 renders as "12.5/盒".
                TitleText(text = "${item.currentPrice}/盒")
            }

            Spacer(modifier = Modifier.height(8.dp))

            // 产地
            SmallGrayText(text = "地址：${item.production}")

            Spacer(modifier = Modifier.height(8.dp))

            SmallGrayText(text = "含量：${item.spec}")

            Spacer(modifier = Modifier.height(8.dp))

            DefaultDivider(0.dp)

            Spacer(modifier = Modifier.height(8.dp))

            // Three slots share this row: a left text, the count group and the ExpandButton. The
            // two weight(1f) spacers split the remaining width equally, so the count group sits
            // midway between the left text and the button.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With an empty left text, the equal spacers put the count group halfway between
                // the row start and the button.
                SmallGrayText("")

                Spacer(modifier = Modifier.weight(1f))

                Row {
                    SmallGrayText(text = "数量：")

                    SmallPrimaryText(text = "${item.currentCount}盒")
                }

                Spacer(modifier = Modifier.weight(1f))

                // 点击切换详情的展开状态
                ExpandButton(
                    expand = isExpand.value,
                    modifier = Modifier.clickable { isExpand.value = !isExpand.value }
                )
            }
        }
    }

    // The Column keeps the 16dp gap and the detail card together as one sibling of the summary
    // card. It reads isExpand.value here, so toggling recomposes this branch.
    if (isExpand.value) {
        Column {
            Spacer(modifier = Modifier.height(16.dp))

            ListCard {
                // This Column uses a fresh Modifier, so padding or other modifiers passed by the
                // caller do not reach the detail card.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // In each detail row, fillMaxWidth plus a weighted spacer pins the label to
                    // the left edge and the value to the right edge.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        SmallGrayText(text = "要货数量")

                        Spacer(modifier = Modifier.weight(1f))

                        SmallGrayText(text = "${item.orderCount}盒")
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        SmallGrayText(text = "审核数量")

                        Spacer(modifier = Modifier.weight(1f))

                        SmallGrayText(text = "${item.auditCount}盒")
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        SmallGrayText(text = "实发数量")

                        Spacer(modifier = Modifier.weight(1f))

                        SmallGrayText(text = "${item.sendOutCount}盒")
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        SmallGrayText(text = "批号")

                        Spacer(modifier = Modifier.weight(1f))

                        // Batch and, below, validUntilText are passed straight through with no
                        // unit suffix, unlike the count rows, which append 盒.
                        SmallGrayText(text = item.batch)
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        SmallGrayText(text = "有效期至")

                        Spacer(modifier = Modifier.weight(1f))

                        SmallGrayText(text = item.validUntilText)
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        SmallGrayText(text = "整箱数量")

                        Spacer(modifier = Modifier.weight(1f))

                        // The full-box count is read from FZQProductBean's fcl field.
                        SmallGrayText(text = "${item.fcl}盒")
                    }
                }
            }
        }
    }
}

/**
 * Follows the same structure and expand behaviour as FZQItemProductList, but takes an
 * SZQProductBean. The count row shows a sales category, and a divider separates each pair of
 * detail rows.
 */
@Composable
fun SZQItemProductList(
    item: SZQProductBean,
    modifier: Modifier = Modifier
) {
    // This expand flag is independent of any other card's flag. It is reset under the same
    // remember rules as in the FZQ variant.
    val isExpand = remember { mutableStateOf(false) }

    ListCard {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row {
                // 产品名称
                TitleText(
                    text = item.productName,
                    modifier = Modifier.weight(1f)
                )

                Spacer(modifier = Modifier.width(8.dp))

                SmallTitleText(text = "¥")

                Spacer(modifier = Modifier.width(4.dp))

                TitleText(text = "${item.currentPrice}/盒")
            }

            Spacer(modifier = Modifier.height(8.dp))

            // 产地
            SmallGrayText(text = "地址：${item.production}")

            Spacer(modifier = Modifier.height(8.dp))

            SmallGrayText(text = "含量：${item.spec}")

            Spacer(modifier = Modifier.height(8.dp))

            DefaultDivider(0.dp)

            Spacer(modifier = Modifier.height(8.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This left slot holds the sales category built by string concatenation with yhlx.
                // Its width shifts the count group, since the two equal spacers balance only the
                // space that remains.
                SmallGrayText(text = "销售类别：" + item.yhlx)

                Spacer(modifier = Modifier.weight(1f))

                Row {
                    SmallGrayText(text = "数量：")

                    SmallPrimaryText(text = "${item.currentCount}盒")
                }

                Spacer(modifier = Modifier.weight(1f))

                // 点击切换详情的展开状态
                ExpandButton(
                    expand = isExpand.value,
                    modifier = Modifier.clickable { isExpand.value = !isExpand.value }
                )
            }
        }
    }

    // Same sibling placement as the FZQ variant: the detail card is emitted after the summary
    // card, in whatever layout the caller provides.
    if (isExpand.value) {
        Column {
            Spacer(modifier = Modifier.height(16.dp))

            ListCard {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        SmallGrayText(text = "要货数量")

                        Spacer(modifier = Modifier.weight(1f))

                        SmallGrayText(text = "${item.orderCount}盒")
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    // Each divider has an 8dp spacer above and below it. The six detail rows get
                    // five dividers, so none appears after the last row.
                    DefaultDivider(0.dp)

                    Spacer(modifier = Modifier.height(8.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        SmallGrayText(text = "审核数量")

                        Spacer(modifier = Modifier.weight(1f))

                        SmallGrayText(text = "${item.auditCount}盒")
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    DefaultDivider(0.dp)

                    Spacer(modifier = Modifier.height(8.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        SmallGrayText(text = "实发数量")

                        Spacer(modifier = Modifier.weight(1f))

                        SmallGrayText(text = "${item.sendOutCount}盒")
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    DefaultDivider(0.dp)

                    Spacer(modifier = Modifier.height(8.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        SmallGrayText(text = "批号")

                        Spacer(modifier = Modifier.weight(1f))

                        SmallGrayText(text = item.batch)
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    DefaultDivider(0.dp)

                    Spacer(modifier = Modifier.height(8.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        SmallGrayText(text = "有效期至")

                        Spacer(modifier = Modifier.weight(1f))

                        SmallGrayText(text = item.validUntilText)
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    DefaultDivider(0.dp)

                    Spacer(modifier = Modifier.height(8.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        SmallGrayText(text = "整箱数量")

                        Spacer(modifier = Modifier.weight(1f))

                        // The full-box count is read from SZQProductBean's fCl field and shown in
                        // boxes.
                        SmallGrayText(text = "${item.fCl}盒")
                    }
                }
            }
        }
    }
}
