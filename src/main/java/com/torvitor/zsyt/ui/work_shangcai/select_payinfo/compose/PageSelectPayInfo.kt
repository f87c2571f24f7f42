/*
 * Shows the payment-success screen: a title bar, a card with the order number, amount and payment
 * method from PaySuccessBean, and one bottom button. The title's click handler and the button run
 * the same exit sequence: call close() on FZQOrderDetailActivity and SZQOrderDetailActivity, then
 * finish the hosting activity.
 */
package com.torvitor.zsyt.ui.work_shangcai.select_payinfo.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvodor.framwork.base.BaseComposeActivity
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.FZQOrderDetailActivity
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.SZQOrderDetailActivity
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.bean.PaySuccessBean
import com.torvitor.zsyt.widget.common.BottomTwoButton
import com.torvitor.zsyt.widget.common.MenuItem
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.form.PrimaryCircleButton
import com.torvitor.zsyt.widget.item.ListCard

/*
  支付成功结果页
 */
@Composable
fun PageSelectPayInfo(context: BaseComposeActivity, successInfo: PaySuccessBean) {

    // The empty second argument and null third are passed as they are; onClick runs the same exit
    // sequence as the bottom button.
    TitleView("支付成功", "", null, onClick = {

        FZQOrderDetailActivity.close()
        SZQOrderDetailActivity.close()
        context.finish()

    })

    Spacer(modifier = Modifier.height(16.dp))

    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        ListCard {

            MenuItem(title = "订单编号", value = successInfo.orderNo, showArrow = false)

            // The amount goes through toDecimal and is prefixed with ¥.
            MenuItem(title = "订单金额", value = "¥${toDecimal(successInfo.amount)}", showArrow = false)

            MenuItem(title = "付款方式", value = successInfo.payType, showArrow = false)

        }

        // Because the column fills the maximum height, weight(1f) takes the leftover space and
        // pushes the button group to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        BottomTwoButton {

            PrimaryCircleButton(
                text = "返回采购订单",
                onClick = {

                    FZQOrderDetailActivity.close()
                    SZQOrderDetailActivity.close()
                    context.finish()

                }
            )
        }

    }

}
