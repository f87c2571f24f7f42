/*
 * Shows the stored real-name details, read once from BaseInfoBean, as read-only text. The edit
 * button opens RealNameActivity with automatic face opening off. It then finishes this preview, so
 * returning from the form does not land back here.
 */
package com.torvitor.zsyt.ui.account.realname

import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityRealNamePreviewBinding
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean

class RealNameDetailActivity :
    BindingBaseActivity<ActivityRealNamePreviewBinding>(R.layout.activity_real_name_preview) {

    private val baseInfo: BaseInfoBean by lazy { BaseInfoBean.get() }
    override fun init(savedInstanceState: Bundle?) {
        binding.tvName.text = baseInfo.realName
        binding.tvIdCard.text = baseInfo.realIDCard
        binding.tvSex.text = baseInfo.realSex
        binding.tvPhone.text = baseInfo.realMobile
        binding.tvRealNameTime.text = baseInfo.realTime

        binding.btnEdit.setOnClickListener {
            RealNameActivity.start(this, false)
            finish()
        }
    }

}
