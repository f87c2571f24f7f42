/*
 * Renders one product line of a detail screen as a collapsible pair of cards. Each composable
 * keeps its own remembered expanded flag. The main card shows name, price, count, batch number,
 * spec and manufacturer tags and a total. Tapping the expand button flips the flag, and the
 * recomposition then adds or drops a second card of detail rows beneath it. FZQItemYaohuoList
 * reads an FZQYaohuoDetailProductBean. SZQItemYaohuoList reads an SZQYaohuoDetailProductBean,
 * shows a sales-category label only when yhlx is non-empty, and adds two settlement rows unless
 * the stored BaseInfoBean's typeSID is 2.
 */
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
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.FZQYaohuoDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.SZQYaohuoDetailProductBean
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
 * Price, total and purchase price pass through toDecimal before display, while counts and text
 * fields are interpolated as they are, so a null field prints the word null. The caller's modifier
 * is applied only to the main card's content column; the outer column and the detail card use
 * fresh modifiers and ignore it.
 */
@Composable
fun FZQItemYaohuoList(item: FZQYaohuoDetailProductBean, modifier: Modifier = Modifier) {
    // Plain remember, not rememberSaveable, so the flag survives recomposition but resets to
    // collapsed on a configuration change or when this item leaves composition, for example when
    // it is scrolled out of a lazy list. Because remember has no key, a different item passed to
    // the same slot keeps the current flag.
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
                    // The title and the spacer after it both have weight 1f, so they split
                    // whatever width the fixed-size price and count texts leave. For example, in a
                    // 360dp row with 120dp of unweighted content, the name gets at most 120dp and
                    // the spacer the other 120dp, so a long name is confined to half the free
                    // space.
                    TitleText("${item.productName}", modifier = Modifier.weight(1f))
                    Spacer(Modifier.weight(1f))
                    SmallTitleText("¥")
                    Spacer(Modifier.width(8.dp))
                    // Only the price goes through toDecimal; the count after the x is shown raw
                    // and followed by the box unit.
                    TitleText("${toDecimal(item.currentPrice)}")
                    Spacer(Modifier.width(8.dp))
                    SmallTitleText("x")
                    Spacer(Modifier.width(8.dp))
                    TitleText("${item.currentCount}")
                    Spacer(Modifier.width(8.dp))
                    SmallTitleText("盒")

                }
                Spacer(Modifier.height(8.dp))
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    // The empty text still takes part in the row, and the 24dp spacer after it
                    // always indents the batch number from the card edge.
                    SmallGrayText("")
                    Spacer(Modifier.width(24.dp))
                    SmallGrayText("批号：${item.ph}")
                }

                Spacer(Modifier.height(8.dp))
                GrayTag(text = "规格:${item.gg}")
                Spacer(Modifier.height(8.dp))
                GrayTag(text = "生产厂商:${item.sccs}")
                Spacer(Modifier.height(8.dp))
                DefaultDivider(0.dp)
                Spacer(Modifier.height(8.dp))
                // CenterVertically lines up the smaller total label with the expand button, unlike
                // the Top-aligned rows above.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SmallNormalText("总计")
                    Spacer(Modifier.width(16.dp))
                    SmallPrimaryText("${toDecimal(item.currentAmount)}")
                    Spacer(Modifier.weight(1f))
                    // The toggle lives in the clickable modifier handed to ExpandButton, and
                    // isExpanded is also passed in, so the button can reflect the current state;
                    // writing the state triggers the recomposition that shows or removes the
                    // detail card.
                    ExpandButton(isExpanded, modifier = Modifier.clickable {
                        isExpanded = !isExpanded
                    })
                }
            }
        }
        // The detail card is composed only while expanded. Collapsing removes it from composition
        // entirely, with no animation and no retained layout space.
        if (isExpanded) {
            Column(modifier = Modifier) {
                Spacer(Modifier.height(16.dp))
                ListCard {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each detail row fills the width so the weighted spacer pushes the value
                        // to the right edge, giving a label-left, value-right list.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top
                        ) {
                            SmallGrayText("要货数量")
                            Spacer(Modifier.weight(1f))
                            // Order, audit, shipped and full-case counts get the box unit
                            // appended; expiry date, ownership and warehouse are shown bare, and
                            // only the purchase price is formatted with toDecimal.
                            SmallGrayText("${item.orderCount}盒")
                        }
                        Spacer(Modifier.height(8.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top
                        ) {
                            SmallGrayText("审核数量")
                            Spacer(Modifier.weight(1f))
                            SmallGrayText("${item.auditCount}盒")
                        }
                        Spacer(Modifier.height(8.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top
                        ) {
                            SmallGrayText("实发数量")
                            Spacer(Modifier.weight(1f))
                            SmallGrayText("${item.sendOutCount}盒")
                        }
                        Spacer(Modifier.height(8.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top
                        ) {
                            SmallGrayText("有效期至")
                            Spacer(Modifier.weight(1f))
                            // Interpolated directly, so the expiry text appears exactly as stored
                            // in yxqz, with no date formatting here.
                            SmallGrayText("${item.yxqz}")
                        }
                        Spacer(Modifier.height(8.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top
                        ) {
                            SmallGrayText("整箱数量")
                            Spacer(Modifier.weight(1f))
                            SmallGrayText("${item.zxsl}盒")
                        }
                        Spacer(Modifier.height(8.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top
                        ) {
                            SmallGrayText("物权")
                            Spacer(Modifier.weight(1f))
                            SmallGrayText("${item.hq}")
                        }
                        Spacer(Modifier.height(8.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top
                        ) {
                            SmallGrayText("进货价")
                            Spacer(Modifier.weight(1f))
                            SmallGrayText("${toDecimal(item.jinhuojia)}")
                        }
                        Spacer(Modifier.height(8.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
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

/**
 * Same two-card layout as FZQItemYaohuoList, driven by an SZQYaohuoDetailProductBean and by the
 * stored BaseInfoBean. It shows the sales-category label only for a non-empty yhlx. When expanded
 * it lists the same eight detail rows, then adds subordinate settlement price and amount rows
 * whenever typeSID differs from 2.
 */
@Composable
fun SZQItemYaohuoList(
    item: SZQYaohuoDetailProductBean,
    modifier: Modifier = Modifier,
) {
    // BaseInfoBean.get() runs once on first composition and the state is never written here, so
    // later changes to the stored base info do not reach this item until it leaves and re-enters
    // composition.
    val baseInfo = remember { mutableStateOf(BaseInfoBean.get()) }
    // Held as a MutableState read through .value instead of a delegated var; it behaves like the
    // flag in FZQItemYaohuoList, including resetting when the item leaves composition.
    val isExpanded = remember { mutableStateOf(false) }

    // The outer Column holds the main card and, when expanded, the detail card. The caller's
    // modifier is applied to the main card's content column, not here.
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        ListCard {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(16.dp, 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // toString() on a null productName yields the text null instead of throwing,
                    // matching the string template used in the FZQ variant.
                    TitleText(modifier = Modifier.weight(1f), text = item.productName.toString())
                    Spacer(modifier = Modifier.weight(1f))
                    SmallTitleText(text = "¥")
                    Spacer(modifier = Modifier.width(8.dp))
                    // toDecimal's result is converted with toString() before display, as the
                    // template does implicitly in the FZQ variant.
                    TitleText(text = toDecimal(item.currentPrice).toString())
                    Spacer(modifier = Modifier.width(8.dp))
                    SmallTitleText(text = "x")
                    Spacer(modifier = Modifier.width(8.dp))
                    TitleText(text = item.currentCount.toString())
                    Spacer(modifier = Modifier.width(8.dp))
                    SmallTitleText(text = "盒")
                }

                Spacer(modifier = Modifier.height(8.dp))
                Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // When yhlx is empty the label is skipped but the following 24dp spacer is
                    // not, so the batch number still starts 24dp from the edge; with a value the
                    // label sits first and the batch number follows after the gap.
                    if (item.yhlx.isNotEmpty()) {
                        SmallGrayText(text = "销售类别:${item.yhlx}")
                    }
                    Spacer(modifier = Modifier.width(24.dp))
                    SmallGrayText(text = "批号：${item.ph}")
                }
                Spacer(modifier = Modifier.height(8.dp))
                GrayTag(text = "规格:${item.gg}")

                Spacer(modifier = Modifier.height(8.dp))
                GrayTag(text = "生产厂商:${item.sccs}")

                // 展开
                Spacer(modifier = Modifier.height(8.dp))
                // Same divider as in the FZQ card; decorationPadding 0.dp matches the positional
                // argument used there.
                DefaultDivider(decorationPadding = 0.dp)

                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SmallNormalText(text = "总计")
                    Spacer(modifier = Modifier.width(16.dp))
                    SmallPrimaryText(text = toDecimal(item.currentAmount).toString())
                    Spacer(modifier = Modifier.weight(1f))
                    // The modifier is passed positionally here; it carries the same click toggle
                    // as in FZQItemYaohuoList.
                    ExpandButton(
                        isExpanded.value, Modifier.clickable {
                            isExpanded.value = !isExpanded.value
                        }
                    )
                }

            }
        }

        // Recomposes only when isExpanded.value changes, since that read happens here in the
        // composable body.
        if (isExpanded.value) {
            // This column and the card's inner column use fresh modifiers, so the caller's
            // modifier does not style the detail card.
            Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Spacer(modifier = Modifier.height(16.dp))
                ListCard {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp, 12.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            SmallGrayText(text = "要货数量")
                            Spacer(modifier = Modifier.weight(1f))
                            // The count is interpolated and then concatenated with the box unit;
                            // the result matches the FZQ variant's single template.
                            SmallGrayText(text = "${item.orderCount}" + "盒")
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            SmallGrayText(text = "审核数量")
                            Spacer(modifier = Modifier.weight(1f))
                            SmallGrayText(text = "${item.auditCount}" + "盒")
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            SmallGrayText(text = "实发数量")
                            Spacer(modifier = Modifier.weight(1f))
                            SmallGrayText(text = "${item.sendOutCount}" + "盒")
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            SmallGrayText(text = "有效期至")
                            Spacer(modifier = Modifier.weight(1f))
                            // toString() on the expiry value, like the other non-price fields,
                            // prints null when the field is missing.
                            SmallGrayText(text = item.yxqz.toString())
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            SmallGrayText(text = "整箱数量")
                            Spacer(modifier = Modifier.weight(1f))
                            SmallGrayText(text = "${item.zxsl}" + "盒")
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            SmallGrayText(text = "物权")
                            Spacer(modifier = Modifier.weight(1f))
                            SmallGrayText(text = item.hq.toString())
                        }

                        Spacer(modifier = Modifier.height(8.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            SmallGrayText(text = "进货价")
                            Spacer(modifier = Modifier.weight(1f))
                            // Purchase price is the only one of the first eight detail values
                            // formatted through toDecimal.
                            SmallGrayText(text = toDecimal(item.jinhuojia).toString())
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            SmallGrayText(text = "仓库")
                            Spacer(modifier = Modifier.weight(1f))
                            SmallGrayText(text = item.warehouse.toString())
                        }

                        // The subordinate settlement rows are hidden when typeSID is 2
                        if (baseInfo.value.typeSID != 2) {
                            // The check uses the snapshot taken on first composition, so a typeSID
                            // change elsewhere does not add or remove these rows until the item is
                            // recomposed from scratch.
                            Spacer(modifier = Modifier.height(8.dp))
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Both settlement values are formatted with toDecimal, like the
                                // main price and total, so they display in the same numeric style
                                // as the header.
                                SmallGrayText(text = "下级结算价")
                                Spacer(modifier = Modifier.weight(1f))
                                SmallGrayText(text = toDecimal(item.xjjsj).toString())
                            }
                            Spacer(modifier = Modifier.height(8.dp))
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                SmallGrayText(text = "下级结算金额")
                                Spacer(modifier = Modifier.weight(1f))
                                SmallGrayText(text = toDecimal(item.xjjse).toString())
                            }
                        }
                    }
                }
            }
        }
    }
}
