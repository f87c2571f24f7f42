/*
 * Renders one ChongtuiBean record as a card with a second card that can be opened below it. The
 * main card stacks several parts in order: a header row with a type tag, the document number and
 * the status; the name beside a tag; gray label-value lines; two quantity tags; and a footer row
 * with dates and an expand button. A remembered boolean, flipped by that button, decides whether
 * the second card with two more fields is composed beneath the first. The caller's modifier
 * reaches only the inner column of the main card.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torvitor.zsyt.ui.work_chanye.bean.ChongtuiBean
import com.torvitor.zsyt.widget.common.DefaultDivider
import com.torvitor.zsyt.widget.form.ExpandButton
import com.torvitor.zsyt.widget.form.GrayTag
import com.torvitor.zsyt.widget.form.PrimaryTag
import com.torvitor.zsyt.widget.form.SecondaryTag
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.form.SmallNormalText
import com.torvitor.zsyt.widget.form.SmallPrimaryText
import com.torvitor.zsyt.widget.form.TitleText
import com.torvitor.zsyt.widget.form.WarnTag
import com.torvitor.zsyt.widget.item.ListCard

@Composable
fun ItemChongtuipiao(item: ChongtuiBean, modifier: Modifier = Modifier) {
    // Held with remember rather than rememberSaveable, so it survives recomposition but starts
    // collapsed again each time this item is newly composed.
    val expanded = remember { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ListCard {
            // The caller's modifier comes first here, so fillMaxWidth and the 16/12 dp padding are
            // chained after whatever the caller supplied.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Exact string match on lx, so any other value of lx shows the 退票 tag instead.
                    if (item.lx == "冲票") {
                        PrimaryTag("冲票")
                    } else {
                        WarnTag("退票")
                    }
                    Spacer(
                        modifier = Modifier.width(8.dp)
                    )
                    SmallNormalText(item.djbh)
                    // The weighted spacer takes whatever width the tag, spacer and number leave
                    // over, which pushes the status text to the right end of the row.
                    Spacer(
                        modifier = Modifier.weight(1f)
                    )
                    SmallPrimaryText(item.statestr)
                }
                Spacer(
                    modifier = Modifier.height(8.dp)
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Weighting the title lets it take the remaining width, while the tag after it
                    // keeps its own measured width at the right.
                    TitleText(item.spmc, Modifier.weight(1f))
                    Spacer(
                        modifier = Modifier.width(8.dp)
                    )
                    SecondaryTag(item.syb)
                }
                Spacer(
                    modifier = Modifier.height(8.dp)
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each label is joined to its field by plain string concatenation, with no
                    // formatting of the value.
                    SmallGrayText("编号："+item.spbh)
                    Spacer(
                        modifier = Modifier.width(16.dp)
                    )
                    SmallGrayText("批号："+item.spph)
                }
                Spacer(
                    modifier = Modifier.height(8.dp)
                )
                SmallGrayText("创建时间："+item.cjsj)
                Spacer(
                    modifier = Modifier.height(8.dp)
                )
                SmallGrayText("规格："+item.gg)
                Spacer(
                    modifier = Modifier.height(8.dp)
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Both quantity tags carry weight 1f, so they split the width left after the 8
                    // dp spacer evenly. For example, a 300 dp row gives each tag 146 dp. Weight
                    // decides the width here, not the fillMaxWidth before it.
                    GrayTag("冲退数量(盒)："+item.lhsl, Modifier.fillMaxWidth().weight(1f))
                    Spacer(
                        modifier = Modifier.width(8.dp)
                    )
                    GrayTag("冲退数量(件)："+item.zxsl, Modifier.fillMaxWidth().weight(1f))

                }
                Spacer(
                    modifier = Modifier.height(8.dp)
                )
                DefaultDivider(0.dp)
                Spacer(
                    modifier = Modifier.height(8.dp)
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SmallGrayText("生产日期："+item.scrq)
                    Spacer(
                        modifier = Modifier.width(16.dp)
                    )
                    SmallGrayText("有效期至："+item.yxqz)
                    Spacer(
                        modifier = Modifier.weight(1f)
                    )
                    ExpandButton(
                        expand = expanded.value, modifier = Modifier.clickable {
                            expanded.value = !expanded.value
                        }
                    )
                }
            }
        }
        // This block sits outside the first ListCard but inside the outer column. It therefore
        // appears as a separate card below the main one, after a 16 dp gap.
        if (expanded.value) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
                ListCard {
                    // Uses a fresh Modifier rather than the caller's, so caller modifiers never
                    // affect the detail card.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        SmallGrayText("生产企业："+item.scqy)
                        Spacer(
                            modifier = Modifier.height(8.dp)
                        )
                        DefaultDivider(0.dp)
                        Spacer(
                            modifier = Modifier.height(8.dp)
                        )
                        SmallGrayText("产权单位："+item.cqdw)
                    }
                }
            }
        }
    }
}
