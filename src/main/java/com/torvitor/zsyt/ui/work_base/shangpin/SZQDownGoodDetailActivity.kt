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
     * True while the authorized price is readable; each tap on llVisible flips it.
     */
    private var  isShow=true

    override fun init(savedInstanceState: Bundle?) {

        // Both price rows start hidden; nothing in this screen makes them visible again.
        binding.linePrice.visibility=View.GONE
        binding.llPrice.visibility=View.GONE


        // Every field below reads through intentData?, so a missing extra does not throw here.
        intentData= intent.getParcelableExtra("INTENT_GOOD_INFO_KEY")

        binding.title.title="${intentData?.spmc}"
        binding.itemProvider.content="${intentData?.gysmc}"
        binding.itemGoodId.content="${intentData?.spbh}"
        binding.itemGoodName.content="${intentData?.spmc}"
        binding.itemGg.content="${intentData?.gg}"
        binding.itemMakeCompany.content="${intentData?.scqy}"
        binding.itemJixing.content="${intentData?.jx}"
        binding.itemUnit.content="${intentData?.dw}"
        binding.itemValidDate.content="${intentData?.yxq}"
        binding.itemTotalCount.content="${intentData?.zxsl}"
        binding.itemAgreeNum.content="${intentData?.pzwh}"
        binding.itemBusinessArrange.content="${intentData?.jyfw}"
        binding.itemAgreeDate.content="${intentData?.pzwhyxq}"
        binding.itemShouquanTime.content="${intentData?.createTime}"

        initListener()

    }

    fun initListener(){

        // toggles masking of the authorized price
        binding.llVisible.setOnClickListener {
            if (isShow){
                binding.imgEye.setImageResource(R.drawable.ic_eye_close)
                // The password variation only masks text when combined with the TYPE_CLASS_TEXT
                // class bit.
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
