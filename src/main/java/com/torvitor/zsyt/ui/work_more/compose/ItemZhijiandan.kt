/*
 * Renders one ZhijiandanBean as a card of four lines: the product number above the name, then spec
 * and maker, none of them labelled. The caller's modifier is applied to the Column inside
 * ListCard.
 */
package com.torvitor.zsyt.ui.work_more.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvitor.zsyt.ui.work_more.bean.ZhijiandanBean
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.form.TitleText
import com.torvitor.zsyt.widget.item.ListCard

/**
 * One product of the quality-report search, with the values of ZhijiandanAdapter: number, name,
 * spec and maker.
 */
@Composable
fun ItemZhijiandan(bean: ZhijiandanBean, modifier: Modifier = Modifier) {
    ListCard {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The number comes before TitleText, so the card's first line is small gray text and
            // the name sits second.
            SmallGrayText(bean.spbh)
            Spacer(modifier = Modifier.height(8.dp))
            TitleText(text = bean.spmc)
            Spacer(modifier = Modifier.height(8.dp))
            // Spec and maker carry no label, so the reader tells them apart only by their order.
            SmallGrayText(bean.gg)
            Spacer(modifier = Modifier.height(8.dp))
            SmallGrayText(bean.sccs)
        }
    }
}
