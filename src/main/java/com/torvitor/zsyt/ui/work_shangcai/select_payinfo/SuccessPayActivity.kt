/*
 * Displays a finished payment: the PaySuccessBean from the launching intent fills the order
 * number, amount and payment type, and the finish button calls close() on both order detail
 * activities before finishing this one.
 */
package com.torvitor.zsyt.ui.work_shangcai.select_payinfo

import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySuccessPayBinding
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.FZQOrderDetailActivity
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.SZQOrderDetailActivity
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.bean.PaySuccessBean

class SuccessPayActivity : BindingBaseActivity<ActivitySuccessPayBinding>(R.layout.activity_success_pay) {

    /**
     * Read once, lazily, in init; senders must use this exact key, else it is null and each view
     * is set through safe calls.
     */
    private val successInfo by lazy { intent.getParcelableExtra<PaySuccessBean>("INTENT_PAY_SUCCESS_KEY") }

    override fun init(savedInstanceState: Bundle?) {
        binding.tvOrderId.text = successInfo?.orderNo
        binding.tvOrderPrice.text = "¥${successInfo?.let { toDecimal(it.amount) }}"
        binding.tvPayType.text = successInfo?.payType
        binding.btnFinish.setOnClickListener {
            // Close any open order detail screens before leaving
            FZQOrderDetailActivity.close()
            SZQOrderDetailActivity.close()
            finish()
        }
    }
}
