/*
 * Renders one ChanquanDanweiBean as a card: a title row with the full name and a state tag, then
 * the short name and the address as two gray lines. The caller's modifier is applied to the inner
 * Column, not to ListCard, so padding or clicks passed in act inside the card.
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
import com.torvitor.zsyt.ui.work_chanye.bean.ChanquanDanweiBean
import com.torvitor.zsyt.widget.form.GrayTag
import com.torvitor.zsyt.widget.form.SecondaryTag
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.form.TitleText
import com.torvitor.zsyt.widget.item.ListCard

/**
 * One property company, with the values of ChanquanDanweiAdapter: name, short name, state
 * (1 启用中, else 已停用) and pick-up address.
 */
@Composable
fun ChanquanDanweiItem(item: ChanquanDanweiBean, modifier: Modifier = Modifier) {
    ListCard {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // TitleText takes weight(1f), so the name gets only the width left after the fixed 8dp
            // spacer and the tag, which keeps the tag at the right edge.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                TitleText(text = item.cygs, modifier = Modifier.weight(1f))
                Spacer(modifier = Modifier.width(8.dp))
                // Only a state of exactly 1 gets SecondaryTag; 0, 2 or any other value falls
                // through to GrayTag.
                if (item.state == 1) SecondaryTag("启用中") else GrayTag("已停用")
            }
            Spacer(modifier = Modifier.height(8.dp))
            SmallGrayText(item.jc)
            Spacer(modifier = Modifier.height(8.dp))
            SmallGrayText(item.thdd)
        }
    }
}
