/*
 * Displays one DownGoodBean from the launching intent as detail fields and lets the user toggle
 * masking of the price field. init reads the bean and fills the bound views, then attaches the
 * toggle listener. isShow records which way the next tap switches.
 */
package com.torvitor.zsyt.ui.goods.szq

import android.os.Bundle
import android.text.InputType
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityGoodsDetailBinding
import com.torvitor.zsyt.ui.goods.common.DownGoodBean

class SZQDownGoodDetailActivity :
    BindingBaseActivity<ZqActivityGoodsDetailBinding>(R.layout.zq_activity_goods_detail) {

    private var intentData: DownGoodBean? = null
    /**
     * When true, the next tap masks the price text. Each tap flips the value.
     */
    private var isShow: Boolean = true

    override fun init(savedInstanceState: Bundle?) {
        // The result is null if the extra is missing. Every read below uses a safe call, so the
        // screen still opens.
        intentData = intent.getParcelableExtra<DownGoodBean>("INTENT_GOOD_INFO_KEY")

        // With no bean, calling toString on the null result shows the text "null" here and in the
        // validity and count fields. The plain string fields receive null instead.
        binding.title.setTitle(intentData?.spmc.toString())
        binding.tvProvider.text = intentData?.gysmc
        binding.tvGoodId.text = intentData?.spbh
        binding.tvGoodName.text = intentData?.spmc
        binding.tvGg.text = intentData?.gg
        binding.tvMakeCompany.text = intentData?.scqy
        binding.tvJixing.text = intentData?.jx
        binding.tvUnit.text = intentData?.dw
        binding.tvValidDate.text = intentData?.yxq.toString()
        binding.tvTotalCount.text = intentData?.zxsl.toString()
        binding.tvAgreeNum.text = intentData?.pzwh
        binding.tvBusinessArrange.text = intentData?.jyfw
        binding.tvAgreeDate.text = intentData?.pzwhyxq
        binding.tvShouquanTime.text = intentData?.createTime


        // The listener is attached only after the fields are filled.
        initListener()
    }

    fun initListener() {
        binding.llVisible.setOnClickListener {
            // From the true state it shows the open-eye icon and sets a password variation, which
            // hides the price characters.
            if (isShow) {
                binding.imgView.setImageResource(R.mipmap.ic_eye_open)
                isShow = false
                binding.tvShouquanPrice.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                binding.imgView.setImageResource(R.mipmap.ic_eye_close)
                isShow = true
                // Switches the field to the visible-password variation so the price reads as plain
                // characters again.
                binding.tvShouquanPrice.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
        }
    }
}
