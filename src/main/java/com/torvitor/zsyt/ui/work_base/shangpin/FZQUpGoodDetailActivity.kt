/*
 * Shows one UpGoodBean, read from the intent extra "INTENT_GOOD_INFO_KEY", as a column of labelled
 * rows. It also lets the user switch the authorized price between masked and readable text. If the
 * extra is missing, intentData stays null, and each row shows the text "null" because toString is
 * called on a null value.
 */
package com.torvitor.zsyt.ui.work_base.shangpin

import android.os.Bundle
import android.text.InputType
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityGoodsDetailBinding
import com.torvitor.zsyt.ui.work_base.shangpin.bean.UpGoodBean

class FZQUpGoodDetailActivity : BindingBaseActivity<ActivityGoodsDetailBinding>(R.layout.activity_goods_detail) {
    private var intentData: UpGoodBean? = null
    /**
     * True while the price is readable, so the first tap on llVisible masks it.
     */
    private var isShow: Boolean = true

    override fun init(savedInstanceState: Bundle?) {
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
        binding.itemGoodShuilv.setContent(intentData?.spsl.toString())
        binding.itemAgreeNum.setContent(intentData?.pzwh.toString())
        binding.itemBusinessArrange.setContent(intentData?.jyfw.toString())
        binding.itemAgreeDate.setContent(intentData?.pzwhyxq.toString())
        // The price goes into a field whose input type is switched below to hide or reveal it,
        // rather than into a plain content row.
        binding.tvShouquanPrice.setText(intentData?.price)
        binding.itemShouquanTime.setContent(intentData?.createTime.toString())
        initListener()
    }

    fun initListener() {
        binding.llVisible.setOnClickListener {
            if (isShow) {
                binding.imgEye.setImageResource(R.drawable.ic_eye_close)
                // TYPE_TEXT_VARIATION_PASSWORD draws each character as a dot. VISIBLE_PASSWORD in
                // the other branch shows the characters again.
                binding.tvShouquanPrice.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                isShow = false
            } else {
                binding.imgEye.setImageResource(R.drawable.ic_eye_open)
                binding.tvShouquanPrice.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                isShow = true
            }
        }
    }
}
