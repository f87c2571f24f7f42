/*
 * Collects real-name verification input through RealNameViewModel, which the layout also binds to.
 * The sex and channel radio groups forward every checked change to it, and the commit button hands
 * control to viewModel.commit. The commit callback opens the face-registration screen with the
 * AUTO_OPEN_FACE flag from the launching intent, then finishes this screen so it leaves the back
 * stack. Before any input, the stored sex from BaseInfoBean sets the view model's gender and the
 * matching radio button.
 */
package com.torvitor.zsyt.ui.account.realname

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityRealNameBinding
import com.torvitor.zsyt.ui.account.baidu.FaceLoginRealNameActivity
import com.torvitor.zsyt.ui.account.realname.vm.RealNameViewModel
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean

class RealNameActivity : BindingBaseActivity<ActivityRealNameBinding>(R.layout.activity_real_name) {
    override fun init(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        binding.llBack.setOnClickListener { KeyboardUtils.hideSoftInput(it) }
        binding.rgSex.setOnCheckedChangeListener { _, checkId ->
            viewModel.changeGender(checkId)
        }
        binding.rgChannelName.setOnCheckedChangeListener { _, checkedId ->
            viewModel.changeChannel(checkedId)
        }
        binding.btnCommit.setOnClickListener {
            viewModel.commit {
                //实名认证通过之后，1：进入人脸识别页面进行人脸注册
                FaceLoginRealNameActivity.gotoFaceCheck(thisActivity, autoOpenFace)
                finish()
            }
        }
        initOriginRealName()
    }

    //是否自动打开人脸注册页面
    private val autoOpenFace: Boolean by lazy { intent.getBooleanExtra(AUTO_OPEN_FACE, false) }

    val viewModel by viewModels<RealNameViewModel>()

    private fun initOriginRealName() {
        // Lazy local delegate: BaseInfoBean.get() runs on first access, on the next line, and the
        // result is reused below.
        val baseInfo by lazy { BaseInfoBean.get() }
        viewModel.setGender(baseInfo.realSex)
        binding.rbMale.isChecked = baseInfo.realSex == "男"
        // Any value other than 男, including an empty one, checks the female button, so exactly one
        // button starts checked.
        binding.rbFemale.isChecked = baseInfo.realSex != "男"
    }

    companion object {
        const val AUTO_OPEN_FACE = "AUTO_OPEN_FACE"

        /**
         * 实名认证入口
         */
        fun start(context: Context, autoOpenFace: Boolean) {
            // Without this extra, autoOpenFace falls back to false.
            val intent = Intent(context, RealNameActivity::class.java)
            intent.putExtra(AUTO_OPEN_FACE, autoOpenFace)
            context.startActivity(intent)
        }
    }


}
