/*
 * Shows the details of one goods item received as a UpGoodBean extra, copying its fields into text
 * views. A tap on the visibility row switches the authorised price between masked and plain text.
 * It does this by changing the view's input type, and isShow tracks which state comes next.
 */
package com.torvitor.zsyt.ui.goods.szq

import android.os.Bundle
import android.text.InputType
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityGoodsDetailBinding
import com.torvitor.zsyt.ui.goods.common.UpGoodBean

class SZQUpGoodDetailActivity : BindingBaseActivity<ZqActivityGoodsDetailBinding>(R.layout.zq_activity_goods_detail) {

    private var intentData : UpGoodBean? = null
    private var isShow = true

    override fun init(savedInstanceState: Bundle?) {
        // If the extra is missing, intentData is null: the fields set through ?.toString() show
        // the text "null", and the others are set to null.
        intentData = intent.getParcelableExtra("INTENT_GOOD_INFO_KEY")
        binding.title.setTitle(intentData?.spmc.toString())
        binding.tvProvider.text = intentData?.gysmc
        binding.tvGoodId.text = intentData?.spbh
        binding.tvGoodName.text = intentData?.spmc
        binding.tvGg.text = intentData?.gg
        binding.tvMakeCompany.text = intentData?.scqy
        binding.tvJixing.text = intentData?.jx
        binding.tvUnit.text = intentData?.dw
        // Validity and total count are converted with toString(), while the remaining fields are
        // assigned directly.
        binding.tvValidDate.text = intentData?.yxq.toString()
        binding.tvTotalCount.text = intentData?.zxsl.toString()
        binding.tvAgreeNum.text = intentData?.pzwh
        binding.tvBusinessArrange.text = intentData?.jyfw
        binding.tvAgreeDate.text = intentData?.pzwhyxq
        binding.tvShouquanPrice.text = intentData?.price
        binding.tvShouquanTime.text = intentData?.createTime
        initListener()
    }

    fun initListener(){
        binding.llVisible.setOnClickListener {
            // isShow starts true, so the first tap masks the price with the password variation and
            // the second tap reveals it again.
            if(isShow){
                binding.imgView.setImageResource(R.mipmap.ic_eye_open)
                isShow = false
                binding.tvShouquanPrice.inputType= InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }else{
                binding.imgView.setImageResource(R.mipmap.ic_eye_close)
                isShow = true
                binding.tvShouquanPrice.inputType= InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
        }
    }

}
