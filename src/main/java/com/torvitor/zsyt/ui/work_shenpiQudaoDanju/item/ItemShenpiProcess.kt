/*
 * Two Compose list items each render one product line of an approval document detail: one takes an
 * FZQShenpiDetailBean.Product and the other an SZQShenpiDetailBean.Product. Each draws a header
 * card with name, spec, production, quantity and amount, plus an expand button. The button flips a
 * remembered boolean, and while that boolean is true a second card lists the order, audited and
 * shipped counts, batch, expiry and full-case count. The expand state lives in plain remember, so
 * it survives recomposition but starts collapsed again whenever the item re-enters composition,
 * for example after scrolling out of a lazy list. The SZQ variant also reads BaseInfoBean to
 * decide whether to add two lower-level settlement rows.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju.item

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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.FZQShenpiDetailBean
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.SZQShenpiDetailBean
import com.torvitor.zsyt.widget.common.DefaultDivider
import com.torvitor.zsyt.widget.form.ExpandButton
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.form.SmallNormalText
import com.torvitor.zsyt.widget.form.TitleText
import com.torvitor.zsyt.widget.item.ListCard

/**
 * Renders one FZQ product. The header shows count and amount, and the expanded card shows the
 * per-stage quantities; nothing here writes back to the item.
 */
@Composable
fun FZQItemShenpiProcess(item: FZQShenpiDetailBean.Product, modifier: Modifier = Modifier) {
    // Starts collapsed on every fresh composition. Reading expandState.value further down
    // subscribes this function, so each toggle recomposes it and adds or removes the lower card.
    val expandState = remember { mutableStateOf(false) }

    Column {
        //上部分 ---------------------------------------------------------------------------------------------
        ListCard {
            // The caller's modifier is applied only to this inner header column, not to the outer
            // Column or the expanded card. Any padding or size passed in therefore affects just
            // the header content.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                TitleText(text = item.productName)
                Spacer(modifier = Modifier.height(8.dp))
                //规格 中包数量
                Row {
                    SmallNormalText(text = item.spec)
                    Spacer(modifier = Modifier.width(24.dp))
                    // The label and value are joined with no separator, so a zbsl of 10 displays
                    // as 中包数量10.
                    SmallNormalText(text = "中包数量${item.zbsl}")
                }


                Spacer(modifier = Modifier.height(8.dp))
                SmallNormalText(text = item.production)
                Spacer(modifier = Modifier.height(8.dp))
                DefaultDivider(padding = 0.dp)
                Spacer(modifier = Modifier.height(8.dp))
                //数量 金额
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The quantity is suffixed with 盒. A count of 5 shows as 数量：5盒.
                    SmallNormalText(text = "数量：${item.count}盒")
                    Spacer(modifier = Modifier.width(24.dp))
                    // The amount goes through toDecimal before the yen sign is prefixed, so the
                    // shown text depends on that formatter rather than on the raw value.
                    SmallNormalText(text = "¥ ${toDecimal(item.amount)}")
                    // The weighted spacer takes all remaining width, pushing the expand button to
                    // the right edge of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // The lambda is remembered with expandState as its key, so recomposition
                    // reuses the same click handler.
                    ExpandButton(
                        expandState.value,
                        Modifier.clickable(onClick = remember(expandState) {
                            { expandState.value = !expandState.value }
                        })
                    )
                }
            }
        }
        //展开后下部分------------------------------------------------------------------------------------------
        if (expandState.value) {
            // This whole block is composed only while expanded. Collapsing removes it from
            // composition entirely rather than hiding it.
            Column() {
                Spacer(modifier = Modifier.height(16.dp))
                ListCard {
                    // A fresh Modifier is used here, so the expanded card ignores the caller's
                    // modifier and always fills the width with its own padding.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each detail row puts a gray label on the left and its value on the
                        // right, with a weighted spacer between them. Long values therefore sit
                        // flush right.
                        Row(modifier = Modifier.fillMaxWidth()) {
                            SmallGrayText(text = "要货数量")
                            Spacer(modifier = Modifier.weight(1f))
                            // The order, audited and shipped counts are interpolated as-is with
                            // the 盒 suffix; no formatting or null handling is applied here.
                            SmallGrayText(text = "${item.orderCount}盒")
                        }

                        Spacer(modifier = Modifier.height(8.dp))
                        Row(modifier = Modifier.fillMaxWidth()) {
                            SmallGrayText(text = "审核数量")
                            Spacer(modifier = Modifier.weight(1f))
                            SmallGrayText(text = "${item.auditCount}盒")
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(modifier = Modifier.fillMaxWidth()) {
                            SmallGrayText(text = "实发数量")
                            Spacer(modifier = Modifier.weight(1f))
                            SmallGrayText(text = "${item.sendOutCount}盒")
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(modifier = Modifier.fillMaxWidth()) {
                            SmallGrayText(text = "批号")
                            Spacer(modifier = Modifier.weight(1f))
                            // Batch and expiry are passed straight through as text, without a
                            // unit.
                            SmallGrayText(text = item.batch)
                        }

                        Spacer(modifier = Modifier.height(8.dp))
                        Row(modifier = Modifier.fillMaxWidth()) {
                            SmallGrayText(text = "有效期至")
                            Spacer(modifier = Modifier.weight(1f))
                            SmallGrayText(text = item.validUntil)
                        }

                        Spacer(modifier = Modifier.height(8.dp))
                        Row(modifier = Modifier.fillMaxWidth()) {
                            SmallGrayText(text = "整箱数量")
                            Spacer(modifier = Modifier.weight(1f))
                            // The full-case count fCl also carries the 盒 suffix, the same as the
                            // other counts.
                            SmallGrayText(text = "${item.fCl}盒")
                        }
                    }
                }
            }
        }
        // The trailing spacer separates this item from the next one in the list and is present
        // whether or not the item is expanded.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

//商品明细 item
@Composable
fun SZQItemShenpiProcess(item: SZQShenpiDetailBean.Product, modifier: Modifier = Modifier) {
    // BaseInfoBean.get() is evaluated once, when the item first enters composition. Nothing here
    // writes to userModel, so later changes to the stored info are seen only after the item is
    // composed again.
    val userModel = remember { mutableStateOf(BaseInfoBean.get()) }
    // The expand state is independent per item and behaves like the FZQ variant's: collapsed on
    // entry, toggled by the button.
    val expandState = remember { mutableStateOf(false) }
    Column {
        //上部分 ---------------------------------------------------------------------------------------------
        ListCard {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The header mirrors the FZQ layout except that the row below shows only the spec,
                // with no 中包数量 value.
                TitleText(text = item.productName)
                Spacer(modifier = Modifier.height(8.dp))
                //规格
                Row {
                    SmallNormalText(text = item.spec)
                    Spacer(modifier = Modifier.width(24.dp))
                }

                Spacer(modifier = Modifier.height(8.dp))
                SmallNormalText(text = item.production)
                Spacer(modifier = Modifier.height(8.dp))
                DefaultDivider(padding = 0.dp)
                Spacer(modifier = Modifier.height(8.dp))
                //数量 金额
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // This header reads currentCount and currentAmount rather than a count and
                    // amount pair. The expanded card still shows orderCount, auditCount and
                    // sendOutCount separately.
                    SmallNormalText(text = "数量：${item.currentCount}盒")
                    Spacer(modifier = Modifier.width(24.dp))
                    // currentAmount is formatted through toDecimal and prefixed with the yen sign,
                    // like the FZQ amount.
                    SmallNormalText(text = "¥ ${toDecimal(item.currentAmount)}")
                    Spacer(modifier = Modifier.weight(1f))
                    // The click handler is remembered on expandState as above.
                    ExpandButton(
                        expandState.value,
                        Modifier.clickable(onClick = remember(expandState) {
                            { expandState.value = !expandState.value }
                        })
                    )
                }
            }
        }
        //展开后下部分------------------------------------------------------------------------------------------
        if (expandState.value) {
            // The expanded section holds the same six rows as the FZQ item, plus the optional
            // settlement rows at the end.
            Column() {
                Spacer(modifier = Modifier.height(16.dp))
                ListCard {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(modifier = Modifier.fillMaxWidth()) {
                            SmallGrayText(text = "要货数量")
                            Spacer(modifier = Modifier.weight(1f))
                            // The counts use the same label-left, value-right pattern with the 盒
                            // suffix.
                            SmallGrayText(text = "${item.orderCount}盒")
                        }

                        Spacer(modifier = Modifier.height(8.dp))
                        Row(modifier = Modifier.fillMaxWidth()) {
                            SmallGrayText(text = "审核数量")
                            Spacer(modifier = Modifier.weight(1f))
                            SmallGrayText(text = "${item.auditCount}盒")
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(modifier = Modifier.fillMaxWidth()) {
                            SmallGrayText(text = "实发数量")
                            Spacer(modifier = Modifier.weight(1f))
                            SmallGrayText(text = "${item.sendOutCount}盒")
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(modifier = Modifier.fillMaxWidth()) {
                            SmallGrayText(text = "批号")
                            Spacer(modifier = Modifier.weight(1f))
                            SmallGrayText(text = item.batch)
                        }

                        Spacer(modifier = Modifier.height(8.dp))
                        Row(modifier = Modifier.fillMaxWidth()) {
                            SmallGrayText(text = "有效期至")
                            Spacer(modifier = Modifier.weight(1f))
                            SmallGrayText(text = item.validUntil)
                        }

                        Spacer(modifier = Modifier.height(8.dp))
                        Row(modifier = Modifier.fillMaxWidth()) {
                            SmallGrayText(text = "整箱数量")
                            Spacer(modifier = Modifier.weight(1f))
                            // fCl is shown with the 盒 suffix, the same as in the FZQ item.
                            SmallGrayText(text = "${item.fCl}盒")
                        }

                        // The settlement rows are hidden only when typeSID equals 2; any other
                        // value, including other user types, shows both rows.
                        if (userModel.value.typeSID != 2) {
                            Spacer(modifier = Modifier.height(8.dp))
                            Row(modifier = Modifier.fillMaxWidth()) {
                                SmallGrayText(text = "下级结算价")
                                Spacer(modifier = Modifier.weight(1f))
                                // The settlement price xjjsj is formatted by toDecimal and shown
                                // without a currency sign or unit, unlike the header amount.
                                SmallGrayText(text = "${toDecimal(item.xjjsj)}")
                            }

                            Spacer(modifier = Modifier.height(8.dp))
                            Row(modifier = Modifier.fillMaxWidth()) {
                                SmallGrayText(text = "下级结算金额")
                                Spacer(modifier = Modifier.weight(1f))
                                // xjjse is formatted the same way as xjjsj, with no yen sign.
                                SmallGrayText(text = "${toDecimal(item.xjjse)}")
                            }
                        }
                    }
                }
            }
        }
        // The same trailing gap as in the FZQ item keeps list entries apart regardless of expand
        // state.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
