/*
 * Reads an UpGoodBean from the "INTENT_GOOD_INFO_KEY" extra and copies its fields into the detail
 * text views. A tap on llVisible toggles the authorized price between masked and visible by
 * changing its input type and swaps the eye icon. If the extra is absent, every safe call yields
 * null, so some fields stay blank and others show the text "null".
 */
package com.torvitor.zsyt.ui.goods.fzq

import android.os.Bundle
import android.text.InputType
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityGoodsDetailBinding
import com.torvitor.zsyt.ui.goods.common.UpGoodBean

class FZQUpGoodDetailActivity :
    BindingBaseActivity<ActivityGoodsDetailBinding>(R.layout.activity_goods_detail) {
    private var intentData: UpGoodBean? = null
    /**
     * True while the price is unmasked; the first tap masks it.
     */
    private var isShow = true

    override fun init(savedInstanceState: Bundle?) {
        intentData = intent.getParcelableExtra("INTENT_GOOD_INFO_KEY")

        // toString on a null result gives the literal "null" as title, as it does for the
        // validity, count and tax rate fields below.
        binding.title.title = intentData?.spmc.toString()

        binding.tvProvider.text = intentData?.gysmc
        binding.tvGoodId.text = intentData?.spbh
        binding.tvGoodName.text = intentData?.spmc
        binding.tvGg.text = intentData?.gg
        binding.tvMakeCompany.text = intentData?.scqy
        binding.tvJixing.text = intentData?.jx
        binding.tvUnit.text = intentData?.dw
        binding.tvValidDate.text = intentData?.yxq.toString()
        binding.tvTotalCount.text = intentData?.zxsl.toString()
        binding.tvGoodShuilv.text = intentData?.spsl.toString()
        binding.tvAgreeNum.text = intentData?.pzwh
        binding.tvBusinessArrange.text = intentData?.jyfw
        binding.tvAgreeDate.text = intentData?.pzwhyxq
        binding.tvShouquanPrice.text = intentData?.price
        binding.tvShouquanTime.text = intentData?.createTime


        initListener()
    }

    fun initListener() {
        binding.llVisible.setOnClickListener {
            if (isShow) {
                binding.imgView.setImageResource(R.mipmap.ic_eye_open)
                isShow = false
                // The password variation masks the price text. The eye icons swap on each tap,
                // with the open eye shown while the price is masked.
                binding.tvShouquanPrice.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD;
            } else {
                binding.imgView.setImageResource(R.mipmap.ic_eye_close)
                isShow = true
                // Only the visible-password variation is set here, which shows the price text in
                // plain characters again.
                binding.tvShouquanPrice.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
            }
        }
    }
}
