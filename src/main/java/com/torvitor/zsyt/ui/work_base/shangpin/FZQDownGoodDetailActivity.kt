/*
 * Shows a delisted goods item, passed in the intent, as read-only rows and hides the price rows.
 * It also lets the user mask or unmask a price field. init first reads the parcelable, then fills
 * each row from it, then wires the click listener. isShow holds the mask state between clicks and
 * starts as shown.
 */
package com.torvitor.zsyt.ui.work_base.shangpin

import android.os.Bundle
import android.text.InputType
import android.view.View
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityGoodsDetailBinding
import com.torvitor.zsyt.ui.work_base.shangpin.bean.DownGoodBean

//非招桥款商品下架详情
class FZQDownGoodDetailActivity : BindingBaseActivity<ActivityGoodsDetailBinding>(R.layout.activity_goods_detail) {

    /**
     * Null when the intent has no "INTENT_GOOD_INFO_KEY" extra; every row then shows the text
     * "null", because Kotlin's toString on a null receiver returns "null".
     */
    private var intentData: DownGoodBean? = null
    /**
     * True means the price text is readable; each click on llVisible flips it.
     */
    private var isShow = true

    override fun init(savedInstanceState: Bundle?) {
        binding.linePrice.visibility = View.GONE
        binding.llPrice.visibility = View.GONE
        intentData = intent.getParcelableExtra<DownGoodBean>("INTENT_GOOD_INFO_KEY")
        // The title and the goods-name row both come from spmc.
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
        binding.itemShouquanTime.setContent(intentData?.createTime.toString())

        initListener()
    }

    /**
     * The first click masks the price with a password input type and a closed-eye icon. The next
     * click sets the visible-password variation and an open-eye icon, and so on alternately.
     */
    fun initListener() {
        binding.llVisible.setOnClickListener {
            if (isShow) {
                binding.imgEye.setImageResource(R.drawable.ic_eye_close)
                // 设置EditText为不可见状态
                binding.tvShouquanPrice.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                isShow = false
            } else {
                binding.imgEye.setImageResource(R.drawable.ic_eye_open)
                // 设置EditText为可见状态
                binding.tvShouquanPrice.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                isShow = true
            }

        }
    }

}
