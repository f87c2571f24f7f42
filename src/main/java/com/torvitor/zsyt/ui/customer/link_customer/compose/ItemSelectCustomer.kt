/*
 * Shows one SelectCustomerBean as a card: name, number, department and region in small text with a
 * fixed tag, then bank details in larger gray text. It holds no state and reads every value
 * straight from the bean.
 */
package com.torvitor.zsyt.ui.customer.link_customer.compose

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
import com.torvitor.zsyt.ui.customer.link_customer.bean.SelectCustomerBean
import com.torvitor.zsyt.widget.form.GrayText
import com.torvitor.zsyt.widget.form.SecondaryTag
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.form.TitleText
import com.torvitor.zsyt.widget.item.ListCard

/**
 * 选择关联客户的列表项
 */
@Composable
fun ItemSelectCustomer(item: SelectCustomerBean, modifier: Modifier = Modifier) {

    Column {
        ListCard {
            // The caller's modifier lands here, inside ListCard, so it shapes the padded content
            // rather than the card.
            Column(
                modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                TitleText(item.vipName)
                Spacer(modifier = Modifier.height(4.dp))
                SmallGrayText("编号：${item.dwbh}")
                Spacer(Modifier.height(4.dp))
                SmallGrayText("部门：${item.ghdwbm}")
                // No spacer precedes this row, so it sits tighter than the 4dp gaps above.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    SmallGrayText("地区：${item.provinceName}")
                    // Weight 1 fills the leftover width, pushing the constant tag to the right
                    // edge.
                    Spacer(Modifier.weight(1f))
                    SecondaryTag(content = "关联")
                }
                // 8dp gaps set the bank fields apart from the identity block.
                Spacer(modifier = Modifier.height(8.dp))
                GrayText("开户银行：${item.khyh}")
                Spacer(modifier = Modifier.height(8.dp))
                GrayText("开户账号：${item.khzh}")
            }
        }
    }
}
