/*
 * Shows the stored real-name record as read-only text. Edit opens RealNameActivity and finishes
 * this screen, so going back does not land on the old detail view.
 */
package com.torvitor.zsyt.common.account

import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.start
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.account.bean.BaseInfoBean
import com.torvitor.zsyt.databinding.ActivityGotoRealNameBinding

class RealNameDetailActivity : BindingBaseActivity<ActivityGotoRealNameBinding>(R.layout.activity_goto_real_name) {

    private val baseInfo by lazy {
        BaseInfoBean.get()
    }

    /**
     * The text fields are filled once here from the lazily read record. They are not refreshed
     * while the screen stays open.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding.tvName.text = baseInfo.realName
        binding.tvIdCard.text = baseInfo.realIDCard
        binding.tvSex.text = baseInfo.realSex
        binding.tvPhone.text = baseInfo.realMobile
        binding.tvRealNameTime.text = baseInfo.realTime

        binding.btnEdit.setOnClickListener {
            start(RealNameActivity::class.java)
            finish()
        }
    }


}
