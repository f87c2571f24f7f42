/*
 * Renders one TongxingBean record as a list item made of a main card and an optional detail card.
 * The main card shows the record's fields as labelled text rows and pairs of tags, and its bottom
 * row holds an expand button. Clicking that button flips a remembered boolean. Recomposition then
 * adds or removes a second card below the first, which lists three more fields.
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
import com.torvitor.zsyt.ui.work_chanye.bean.TongxingBean
import com.torvitor.zsyt.widget.common.DefaultDivider
import com.torvitor.zsyt.widget.form.ExpandButton
import com.torvitor.zsyt.widget.form.GrayTag
import com.torvitor.zsyt.widget.form.SecondaryTag
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.form.SmallNormalText
import com.torvitor.zsyt.widget.form.SmallPrimaryText
import com.torvitor.zsyt.widget.form.TitleText
import com.torvitor.zsyt.widget.item.ListCard

@Composable
fun ItemTongxingdan(item: TongxingBean, modifier: Modifier = Modifier) {
    // The expanded state lives only in this item's composition. It starts false for each newly
    // composed item, and remember keeps it across recompositions; it is not stored in the bean.
    var isExpanded by remember {
        mutableStateOf(false)
    }
    // Stacks the main card and the detail card vertically, so expanding the item makes it taller
    // downward.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ListCard {
            // The caller's modifier is applied here, inside the ListCard. Padding or width passed
            // in therefore acts on the main card's content, not on the card itself or the detail
            // section.
            Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            SmallNormalText(item.djbh)
            // The weighted spacer takes all free width, which pushes the status text to the row's
            // right edge whatever the length of the text on the left.
            Spacer(modifier = Modifier.weight(1f))
            SmallPrimaryText(item.statestr)
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Weighting the title lets it fill the space left after the tag and wrap there, so a
            // long title cannot push the tag off the row.
            TitleText(text = item.spmc, modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.width(8.dp))
            SecondaryTag(item.syb)
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            SmallGrayText("编号：" + item.spbh)
            Spacer(modifier = Modifier.width(16.dp))
            SmallGrayText("批号：" + item.spph)
        }
        Spacer(modifier = Modifier.height(8.dp))
        SmallGrayText("创建时间：" + item.cjsj)
        Spacer(modifier = Modifier.height(8.dp))
        SmallGrayText("规格：" + item.gg)
        Spacer(modifier = Modifier.height(8.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Both tags in each pair row have weight 1, so they share the width left after the 8dp
            // spacer equally; on a 328dp row each tag is (328 − 8) / 2 = 160dp wide.
            GrayTag(text = "数量(盒)：" + item.sqsl, modifier = Modifier
                .fillMaxWidth()
                .weight(1f))
            Spacer(modifier = Modifier.width(8.dp))
            GrayTag(text = "数量(件)：" + item.sqjs, modifier = Modifier
                .fillMaxWidth()
                .weight(1f))
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            GrayTag(text = "开票单价(元)：" + item.spdj, modifier = Modifier
                .fillMaxWidth()
                .weight(1f))
            Spacer(modifier = Modifier.width(8.dp))
            GrayTag(text = "开票总金额(元)：" + item.kpzj, modifier = Modifier
                .fillMaxWidth()
                .weight(1f))
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            GrayTag(text = "结算单价(元)：" + item.jsdj, modifier = Modifier
                .fillMaxWidth()
                .weight(1f))
            Spacer(modifier = Modifier.width(8.dp))
            GrayTag(text = "结算总金额(元)：" + item.jszj, modifier = Modifier
                .fillMaxWidth()
                .weight(1f))
        }
        Spacer(modifier = Modifier.height(8.dp))
        DefaultDivider(0.dp)
        Spacer(modifier = Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            SmallGrayText("生产日期：" + item.scrq)
            Spacer(modifier = Modifier.width(16.dp))
            SmallGrayText("有效期至：" + item.yxqz)
            // Pushes the expand button to the right end of the date row.
            Spacer(modifier = Modifier.weight(1f))
            // The button receives the current state to draw, and the clickable modifier toggles
            // it. Writing isExpanded triggers recomposition, which re-evaluates the if block
            // below.
            ExpandButton(isExpanded, modifier = Modifier.clickable { isExpanded = !isExpanded })
        }
    }
        }
        // When this is false, the detail card is not composed at all, so it takes no space.
        if (isExpanded) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                ListCard {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Three fields, each on its own line, with a divider between lines but
                        // none after the last.
                        SmallGrayText("收货单位：" + item.shdw)
                        Spacer(modifier = Modifier.height(8.dp))
                        DefaultDivider(0.dp)
                        Spacer(modifier = Modifier.height(8.dp))
                        SmallGrayText("生产企业：" + item.scqy)
                        Spacer(modifier = Modifier.height(8.dp))
                        DefaultDivider(0.dp)
                        Spacer(modifier = Modifier.height(8.dp))
                        SmallGrayText("产权单位：" + item.cqdw)
                    }
                }
            }
        }
    }

}
