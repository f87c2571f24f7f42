/*
 * Login screen that binds LoginViewModel to the layout, toggles password masking, opens the
 * agreement pages and password reset, and passes login to the view model. The view model calls
 * back either to restart through SplashActivity or to start face verification with the returned
 * face actions. On init it reads an MMKV flag and shows the agreement dialog until the user
 * accepts.
 */
package com.torvitor.zsyt.ui.account.login

import android.os.Bundle
import android.text.InputType
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.autoInvisible
import com.melvodor.framwork.ext.start
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityLoginBinding
import com.torvitor.zsyt.dialog.AgreeLoginDialog
import com.torvitor.zsyt.ui.account.baidu.FaceLoginActivity
import com.torvitor.zsyt.ui.account.forget.ForgetPwdActivity
import com.torvitor.zsyt.ui.account.login.vm.LoginViewModel
import com.torvitor.zsyt.ui.account.splash.SplashActivity
import com.torvitor.zsyt.ui.me.web.WebViewActivity

class LoginActivity : BindingBaseActivity<ActivityLoginBinding>(R.layout.activity_login) {

    private val viewModel by viewModels<LoginViewModel>()

    /**
     * True means the password is masked; each eye tap flips it and rewrites both the icon and the
     * input type.
     */
    private var isShowPasswd = true

    override fun init(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        binding.llBack.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
        }

        binding.imgEye.setOnClickListener {
            isShowPasswd = !isShowPasswd
            binding.imgEye.setImageResource(if (isShowPasswd) R.drawable.ic_eye_close else R.drawable.ic_eye_open)
            // Adding the class and variation constants equals OR-ing them because their bits do
            // not overlap.
            binding.etPasswd.inputType =
                if (isShowPasswd) InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT
                else InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD + InputType.TYPE_CLASS_TEXT
        }

        binding.tvProtocol.setOnClickListener {
            WebViewActivity.start(thisActivity, "用户协议")
        }
        binding.tvPrivacy.setOnClickListener {
            WebViewActivity.start(thisActivity, "隐私政策")
        }

        binding.tvForget.setOnClickListener {
            start(this, ForgetPwdActivity::class.java)
        }
        binding.btnLogin.setOnClickListener {
            viewModel.login(
                thisActivity,
                restartApp = {
                    SplashActivity.start(thisActivity, false)
                },
                faceLogin = {
                    val faceTypeList = it.zsytVo?.faceAction ?: arrayListOf()
                    FaceLoginActivity.gotoFaceCheck(thisActivity, faceTypeList)
                })
        }
        binding.llTestApk.autoInvisible(false)
        needAgreePrivate()
    }

    private fun needAgreePrivate() {
        // A missing key reads as false, so a fresh install shows the dialog; only the accept
        // callback stores true, so the dialog appears on every init until accepted.
        val first = MMKV.defaultMMKV().decodeBool("FIRST_LOGIN", false)
        if (!first) {
            // Declining calls System.exit(0), ending the whole process.
            AgreeLoginDialog(thisActivity,
                gotoUserAgree = {
                    WebViewActivity.start(thisActivity, "用户协议")
                },
                gotoYinsiAgree = {
                    WebViewActivity.start(thisActivity, "隐私政策")
                },
                action = {
                    MMKV.defaultMMKV().encode("FIRST_LOGIN", true)
                },
                logout = {
                    System.exit(0)
                })
        }
    }
}
