/*
 * Renders one invoice address from a PayInfoBean.InvoiceAddress as a read-only card followed by a
 * gap. The card has three parts: a header row with the item title and a fixed tag, a row with the
 * contact fields, and a gray line that joins the location fields. All data comes from the item,
 * and the composable holds no state.
 */
package com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.bean.PayInfoBean
import com.torvitor.zsyt.widget.form.SecondaryTag
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.form.SmallNormalText
import com.torvitor.zsyt.widget.form.TitleText
import com.torvitor.zsyt.widget.item.ListCard

@Composable
fun ItemSelectAddress(
    item: PayInfoBean.InvoiceAddress, modifier: Modifier = Modifier
) {
    Column {
        ListCard {
            // The caller's modifier is applied here to the inner column, not to the outer Column,
            // so it styles the card content while the trailing spacer stays outside it.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.surface)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceBetween puts the title at the start edge and the tag at the end edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    SmallNormalText(
                        text = item.title,
                    )
                    SecondaryTag(
                        content = "选择"
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Name and mobile are joined with one space, so name "Li" and mobile "138"
                    // show as "Li 138"; if either is empty the space still appears.
                    TitleText(
                        text = item.name + " " + item.mobile,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    SmallNormalText(
                        text = item.phone,
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The four fields are joined with single spaces, so an empty field leaves a double
                // space in the text.
                SmallGrayText(
                    text = item.sheng + " " + item.di + " " + item.xian + " " + item.address,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        // This spacer is outside ListCard, so the 16dp gap falls below the card and not inside its
        // padding.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
