/*
 * Shows a payment result from the PaySuccessBean under INTENT_PAY_SUCCESS_KEY: the order number,
 * the amount with a ¥ prefix and the pay type. The finish button calls close() on both
 * order-detail activities, then finishes itself.
 */
package com.torvitor.zsyt.ui.order.common

import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySuccessPayBinding
import com.torvitor.zsyt.ui.order.fzq.FZQOrderDetailActivity
import com.torvitor.zsyt.ui.order.szq.SZQOrderDetailActivity

/**
 * 支付成功结果页
 */
class SuccessPayActivity : BindingBaseActivity<ActivitySuccessPayBinding>(R.layout.activity_success_pay) {

    /**
     * This placeholder is overwritten in init, where the !! throws if the extra is missing.
     */
    private var successInfo = PaySuccessBean("","",0.0)

    override fun init(savedInstanceState: Bundle?) {
        successInfo = intent.getParcelableExtra("INTENT_PAY_SUCCESS_KEY")!!
        binding.tvOrderId.text = successInfo.orderNo
        binding.tvOrderPrice.text = "¥"+toDecimal(successInfo.amount)
        binding.tvPayType.text = successInfo.payType
        binding.btnFinish.setOnClickListener {
            FZQOrderDetailActivity.close()
            SZQOrderDetailActivity.close()
            finish()
        }
    }

}
