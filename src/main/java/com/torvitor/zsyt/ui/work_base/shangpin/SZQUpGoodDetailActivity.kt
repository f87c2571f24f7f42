/*
 * Shows the details of one UpGoodBean passed in through the launching intent under the key
 * "INTENT_GOOD_INFO_KEY". init reads the bean once and copies its fields into the title and the
 * labeled rows. It then wires the eye toggle that hides or shows the authorized price. The
 * toggle's state lives in isShow and changes only on clicks.
 */
package com.torvitor.zsyt.ui.work_base.shangpin

import android.os.Bundle
import android.text.InputType

import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityGoodsDetailBinding
import com.torvitor.zsyt.ui.work_base.shangpin.bean.UpGoodBean

// 药品详情
class SZQUpGoodDetailActivity : BindingBaseActivity<ZqActivityGoodsDetailBinding>(R.layout.zq_activity_goods_detail) {

    override fun init(savedInstanceState: Bundle?) {
        // The bean is read only here. If the extra is absent, intentData stays null and each row
        // below shows the text "null", because toString on a null receiver returns that string.
        intentData = intent.getParcelableExtra("INTENT_GOOD_INFO_KEY")

        binding.title.setTitle(intentData?.spmc.toString())
        binding.itemProvider.setContent(intentData?.gysmc.toString())
        binding.itemGoodId.setContent(intentData?.spbh.toString())
        binding.itemGoodName.setContent(intentData?.spmc.toString())
        binding.itemGg.setContent(intentData?.gg.toString())
        binding.itemMakeCompany.setContent(intentData?.scqy.toString())
        binding.itemJixing.setContent(intentData?.jx.toString())
        binding.itemUnit.setContent(intentData?.dw.toString())
        binding.itemValidDate.setContent(intentData?.yxq.toString())
        binding.itemTotalCount.setContent(intentData?.zxsl.toString())
        binding.itemAgreeNum.setContent(intentData?.pzwh.toString())
        binding.itemBusinessArrange.setContent(intentData?.jyfw.toString())
        binding.itemAgreeDate.setContent(intentData?.pzwhyxq.toString())
        binding.tvShouquanPrice.setText(intentData?.price)
        binding.itemShouquanTime.setContent((intentData?.createTime).toString())

        initListener()
    }

    /**
     * true means the price is currently readable, so the first click masks it.
     */
    private var isShow = true

    // Toggles masking of the authorized price
    fun initListener() {
        // Each click flips between two states. The password input type renders the price as dots,
        // and switching the input type back shows the characters again.
        binding.llVisible.setOnClickListener {
            if (isShow) {
                binding.imgEye.setImageResource(R.drawable.ic_eye_close)
                binding.tvShouquanPrice.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                isShow = false
            } else {
                binding.imgEye.setImageResource(R.drawable.ic_eye_open)
                binding.tvShouquanPrice.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                isShow = true
            }
        }
    }

    private var intentData: UpGoodBean? = null
}
