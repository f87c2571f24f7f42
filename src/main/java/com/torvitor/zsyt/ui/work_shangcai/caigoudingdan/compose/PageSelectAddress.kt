/*
 * Shows a title bar over a card holding a scrollable list of invoice addresses, letting the user
 * pick one. Tapping a row passes that address to the caller's callback and then finishes the
 * hosting activity, and the title bar's click finishes it too.
 */
package com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvodor.framwork.base.BaseComposeActivity
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.bean.PayInfoBean
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.item.ListCard

import java.util.ArrayList

@Composable
fun PageSelectAddress(
    context: BaseComposeActivity,
    title: String,
    addressList: ArrayList<PayInfoBean.InvoiceAddress>,
    onItemClick: (PayInfoBean.InvoiceAddress) -> Unit
) {
    TitleView(
        titleText = title,
        rightText = "",
        null,
        onClick = { context.finish() }
    )
    Spacer(modifier = Modifier.height(16.dp))
    ListCard {
        LazyColumn() {
            // Rows are built by index from addressList, so an empty list leaves an empty card.
            items(addressList.size) { index ->
                val item = addressList[index]
                ItemSelectAddress(
                    item = item,
                    modifier = Modifier.clickable {
                        // The selection is delivered before finish(), while the activity is still
                        // open.
                        onItemClick(item)
                        context.finish()
                    })
            }
        }
    }
}
