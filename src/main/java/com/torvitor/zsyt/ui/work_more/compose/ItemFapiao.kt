/*
 * Renders one invoice record as a card: a heading, a divider, five label/value rows read from the
 * FapiaoBean, and a last row that passes the record back through onItemPreview when tapped. It
 * keeps no state of its own. Every value comes straight from the item argument, so what is shown
 * changes only when the caller passes a different item.
 */
package com.torvitor.zsyt.ui.work_more.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torvitor.zsyt.ui.work_more.bean.FapiaoBean
import com.torvitor.zsyt.widget.common.DefaultDivider
import com.torvitor.zsyt.widget.form.GrayText
import com.torvitor.zsyt.widget.form.NormalText
import com.torvitor.zsyt.widget.form.SmallPrimaryText
import com.torvitor.zsyt.widget.form.TitleText
import com.torvitor.zsyt.widget.item.ListCard

/**
 * The caller's modifier is applied to the inner Column rather than to ListCard, so size or padding
 * passed in shapes the content inside the card, not the card itself.
 */
@Composable
fun ItemFapiao(
    item: FapiaoBean,
    onItemPreview: (item: FapiaoBean) -> Unit,
    modifier: Modifier = Modifier
) {
    ListCard {
        Column(
            modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            TitleText(text = item.yygs)
            Spacer(modifier = Modifier.height(8.dp))
            DefaultDivider(0.dp)
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                GrayText(content = "发票抬头：")
                // The weighted Spacer takes all the width left over after the label and the value.
                // Because the Column fills the width, the Row gets a bounded width and stretches
                // to it, which pushes each value to the trailing edge. Every row below uses the
                // same pattern.
                Spacer(modifier = Modifier.weight(1f))
                NormalText(text = item.fptt)
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                GrayText(content = "开票金额：")
                Spacer(modifier = Modifier.weight(1f))
                // kpje is shown exactly as the bean holds it; no number or currency formatting is
                // applied here.
                NormalText(text = item.kpje)
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                GrayText(content = "开票代码：")
                Spacer(modifier = Modifier.weight(1f))
                NormalText(text = item.fpdm)
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                GrayText(content = "发票号码：")
                Spacer(modifier = Modifier.weight(1f))
                NormalText(text = item.fphm)
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                GrayText(content = "开票时间：")
                Spacer(modifier = Modifier.weight(1f))
                NormalText(text = item.fprq)
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Only this row is clickable. Its weighted Spacer stretches it across the card, so a
            // tap anywhere along the row, not just on the link text, calls onItemPreview with the
            // item this card rendered.
            Row(
                modifier = Modifier
                    .clickable {
                        onItemPreview(item)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                GrayText(content = "电子发票：")
                Spacer(modifier = Modifier.weight(1f))
                // This link text is fixed and does not read any field of item.
                SmallPrimaryText(text = "查看")
            }
        }
    }
}
