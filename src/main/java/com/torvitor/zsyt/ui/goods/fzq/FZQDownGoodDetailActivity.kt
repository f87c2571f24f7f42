/*
 * Shows one DownGoodBean from the launching intent in the goods-detail layout, and lets a click on
 * llVisible toggle the eye icon and the masking of tvShouquanPrice.
 */
package com.torvitor.zsyt.ui.goods.fzq

import android.os.Bundle
import android.text.InputType

import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityGoodsDetailBinding
import com.torvitor.zsyt.ui.goods.common.DownGoodBean

class FZQDownGoodDetailActivity :
    BindingBaseActivity<ActivityGoodsDetailBinding>(R.layout.activity_goods_detail) {

    /**
     * Null when the intent has no parcelable under the key; every read below uses safe calls.
     */
    private var intentData: DownGoodBean? = null
    private var isShow = true

    override fun init(savedInstanceState: Bundle?) {
        intentData = intent.getParcelableExtra("INTENT_GOOD_INFO_KEY")
        binding.title.setTitle(intentData?.spmc.toString())
        binding.tvProvider.text = intentData?.gysmc
        binding.tvGoodId.text = intentData?.spbh
        binding.tvGoodName.text = intentData?.spmc
        binding.tvGg.text = intentData?.gg
        binding.tvMakeCompany.text = intentData?.scqy
        binding.tvJixing.text = intentData?.jx
        binding.tvUnit.text = intentData?.dw
        // On a missing bean or field, toString yields the text null, while the plain assignments
        // leave their views empty.
        binding.tvValidDate.text = intentData?.yxq.toString()
        binding.tvTotalCount.text = intentData?.zxsl.toString()
        binding.tvAgreeNum.text = intentData?.pzwh
        binding.tvBusinessArrange.text = intentData?.jyfw
        binding.tvAgreeDate.text = intentData?.pzwhyxq
        binding.tvShouquanTime.text = intentData?.createTime
        initListener()
    }

    fun initListener() {
        binding.llVisible.setOnClickListener {
            // isShow starts true, so the first click shows the open-eye icon and masks the price;
            // the next click restores the closed icon and the visible type.
            if (isShow){
                binding.imgView.setImageResource(R.mipmap.ic_eye_open)
                isShow = false
                binding.tvShouquanPrice.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else{
                binding.imgView.setImageResource(R.mipmap.ic_eye_close)
                isShow = true
                binding.tvShouquanPrice.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
        }
    }

}
