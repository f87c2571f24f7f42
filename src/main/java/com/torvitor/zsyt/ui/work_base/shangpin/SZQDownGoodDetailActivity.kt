/*
 * Shows one DownGoodBean passed in the intent as a read-only detail page and lets the user mask or
 * unmask the authorized price field. init hides the price rows, reads the bean, fills each
 * labelled row from its fields and then wires the eye toggle in initListener.
 */
package com.torvitor.zsyt.ui.work_base.shangpin

import android.os.Bundle
import android.text.InputType
import android.view.View
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityGoodsDetailBinding
import com.torvitor.zsyt.ui.work_base.shangpin.bean.DownGoodBean

class SZQDownGoodDetailActivity : BindingBaseActivity<ZqActivityGoodsDetailBinding>(R.layout.zq_activity_goods_detail) {

    private  var intentData: DownGoodBean?=null

    /**
     * True while the authorized price is shown unmasked, so the first tap on the eye masks it.
     */
    private var  isShow=true

    override fun init(savedInstanceState: Bundle?) {

        // Both price containers start hidden and nothing in this class shows them again.
        binding.linePrice.visibility=View.GONE
        binding.llPrice.visibility=View.GONE


        // If the extra is missing, intentData stays null and every row below shows the literal
        // text "null", because a string template renders a null value that way.
        intentData= intent.getParcelableExtra("INTENT_GOOD_INFO_KEY")

        binding.title.title="${intentData?.spmc}"
        binding.itemProvider.setContent("${intentData?.gysmc}")
        binding.itemGoodId.setContent("${intentData?.spbh}")
        binding.itemGoodName.setContent("${intentData?.spmc}")
        binding.itemGg.setContent("${intentData?.gg}")
        binding.itemMakeCompany.setContent("${intentData?.scqy}")
        binding.itemJixing.setContent("${intentData?.jx}")
        binding.itemUnit.setContent("${intentData?.dw}")
        binding.itemValidDate.setContent("${intentData?.yxq}")
        binding.itemTotalCount.setContent("${intentData?.zxsl}")
        binding.itemAgreeNum.setContent("${intentData?.pzwh}")
        binding.itemBusinessArrange.setContent("${intentData?.jyfw}")
        binding.itemAgreeDate.setContent("${intentData?.pzwhyxq}")
        binding.itemShouquanTime.setContent("${intentData?.createTime}")

        initListener()

    }

    fun initListener(){

        // toggles masking of the authorized price
        binding.llVisible.setOnClickListener {
            // Switching inputType between a password variation and a visible variation changes
            // only how tvShouquanPrice is drawn, not its text, so the icon and isShow must be
            // updated together to stay in step.
            if (isShow){
                binding.imgEye.setImageResource(R.drawable.ic_eye_close)
                binding.tvShouquanPrice.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                isShow=false
            }else{
                binding.imgEye.setImageResource(R.drawable.ic_eye_open)
                binding.tvShouquanPrice.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                isShow=true
            }

        }
    }

}
