/*
 * Draws one sales-order entry as a card with the item's cgs as a title and, below it, a row
 * holding the date and the amount prefixed with a yen sign. Only the amount goes through toDecimal
 * before display.
 */
package com.torvitor.zsyt.ui.work_data.compose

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
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.ui.work_data.bean.XiaoshouBean
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.form.SmallPrimaryText
import com.torvitor.zsyt.widget.form.TitleText
import com.torvitor.zsyt.widget.item.ListCard

@Composable
fun ItemXiaoshouOrder(item: XiaoshouBean, modifier: Modifier = Modifier) {
    ListCard {
        // The caller's modifier is applied to this inner Column rather than to ListCard, so any
        // padding or size passed in takes effect inside the card.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            TitleText(item.cgs)
            Spacer(Modifier.height(8.dp))
            // SpaceBetween pushes the date and the amount to opposite edges.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                SmallGrayText(item.date)
                SmallPrimaryText("¥ ${toDecimal(item.amount)}")
            }
        }
    }
}
