/*
 * Renders one XiajiDanjuBean as a list card: a header row with item.orderNO and item.orderState,
 * three gray lines for item.gys, item.cgs and item.qdName, a divider, and a row with
 * item.createTime and the item.xdje amount. Further rows depend on item.orderState. The exact
 * string "待发货" adds a row for item.sksj and item.spje. "已发货" adds that row plus one for item.fhsj
 * and item.fhje, and any other value adds nothing. The caller's modifier is applied to the inner
 * padded Column, not the outer one.
 */
package com.torvitor.zsyt.ui.work_more.compose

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
import com.torvitor.zsyt.ui.work_more.bean.XiajiDanjuBean
import com.torvitor.zsyt.widget.common.DefaultDivider
import com.torvitor.zsyt.widget.form.OrangeText
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.form.SmallPrimaryText
import com.torvitor.zsyt.widget.form.TitleText
import com.torvitor.zsyt.widget.item.ListCard

/**
 * Holds no remembered state, so each recomposition redraws everything from item alone.
 */
@Composable
fun ItemXiajiDanju(
    item: XiajiDanjuBean,
    modifier: Modifier = Modifier
) {

    Column(
        // 设置列内元素的垂直和水平对齐方式
        verticalArrangement = Arrangement.Top, // 顶部对齐元素
        horizontalAlignment = Alignment.Start // 左对齐元素
    ) {
        ListCard {
            // One vertical gap of 8 dp, reused as pad.dp between every block, so changing it here
            // changes all the spacing at once.
            val pad = 8f
            // Starts from the caller's modifier, so modifiers passed in act inside the card, with
            // full width and 16/12 dp padding chained after them.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                // 设置列内元素的垂直和水平对齐方式
                verticalArrangement = Arrangement.Center, // 居中对齐元素
                horizontalAlignment = Alignment.Start // 左对齐元素
            ) {
                Row(
                    // 设置行内元素的垂直和水平对齐方式 垂直居上对齐元素 水平左对齐元素
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // weight(1f) gives the order number all the width left after the 8 dp gap and
                    // the state text, so the state sits at the right end and a long number shrinks
                    // instead of pushing it out.
                    TitleText(item.orderNO, Modifier.weight(1f))
                    Spacer(modifier = Modifier.width(8.dp))
                    OrangeText(item.orderState)
                }
                Spacer(modifier = Modifier.height(pad.dp))


                SmallGrayText("供应商：${item.gys}")
                Spacer(modifier = Modifier.height(pad.dp))
                SmallGrayText("客户名称：${item.cgs}")
                Spacer(modifier = Modifier.height(pad.dp))
                SmallGrayText("渠道：${item.qdName}")
                Spacer(modifier = Modifier.height(pad.dp))

                DefaultDivider()
                Spacer(modifier = Modifier.height(pad.dp))

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    SmallGrayText("下单时间：${item.createTime}")
                    // The weighted Spacer takes the free width and pushes the amount label and
                    // value to the right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    SmallGrayText("下单金额：")
                    // xdje is turned into a string, passed through toDecimal, and given a ¥
                    // prefix. The spje and fhje amounts below use the same steps.
                    SmallPrimaryText("¥" + toDecimal(item.xdje.toString()))
                }

                // This is an exact string comparison, so a state with extra spaces or other
                // wording shows no extra row.
                if (item.orderState == "待发货") {
                    Spacer(modifier = Modifier.height(pad.dp))

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        SmallGrayText("收款时间：${item.sksj}")
                        Spacer(modifier = Modifier.weight(1f))
                        SmallGrayText("审核金额：")
                        SmallPrimaryText("¥" + toDecimal(item.spje.toString()))
                    }
                }


                // Repeats the row from the previous branch and adds a shipping row below it. Only
                // one branch can run, since orderState holds a single value.
                if (item.orderState == "已发货") {
                    Spacer(modifier = Modifier.height(pad.dp))

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        SmallGrayText("收款时间：${item.sksj}")
                        Spacer(modifier = Modifier.weight(1f))
                        SmallGrayText("审核金额：")
                        SmallPrimaryText("¥" + toDecimal(item.spje.toString()))
                    }

                    Spacer(modifier = Modifier.height(pad.dp))

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        SmallGrayText("发货时间：${item.fhsj}")
                        Spacer(modifier = Modifier.weight(1f))
                        SmallGrayText("发货金额：")
                        SmallPrimaryText("¥" + toDecimal(item.fhje.toString()))
                    }
                }


            }

        }
    }
}
