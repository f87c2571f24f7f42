/*
 * The login screen: the first time it runs (until an MMKV flag is set) it shows a consent dialog,
 * and declining that dialog ends the process. It wires a password visibility toggle, links to the
 * agreement, privacy and forgot-password pages, and a login button that works only once the
 * agreement box is ticked. A bottom-sheet list builder turns a picked entry into filled
 * credentials and a login. Finally, checkAutoLogin skips the form for a stored login session,
 * either opening MainActivity or offering an APK update through the view model's second callback.
 */
package com.torvitor.zsyt.common.account

import android.os.Bundle
import android.text.InputType
import androidx.activity.viewModels
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.ext.startNewTask
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.token.TokenManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.account.bean.RememberListBean
import com.torvitor.zsyt.common.account.vm.LoginViewModel
import com.torvitor.zsyt.common.main.MainActivity
import com.torvitor.zsyt.common.webview.AgreeActivity
import com.torvitor.zsyt.common.webview.PrivacyActivity
import com.torvitor.zsyt.databinding.ActivityLoginBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.utils.DownApkTools
import com.torvitor.zsyt.widget.AgreeLoginDialog
import com.torvitor.zsyt.widget.UpdateDialog
import java.io.File
import java.util.ArrayList
import kotlin.system.exitProcess

class LoginActivity : BindingBaseActivity<ActivityLoginBinding>(R.layout.activity_login) {


    /**
     * Public and nullable; onDestroy dismisses it when set so the sheet does not outlive the
     * activity.
     */
    var bottomSelect: QMUIBottomSheet? = null

    /**
     * True means the password is currently shown as plain text; it starts false to match the
     * masked input.
     */
    private var isShowPasswd: Boolean = false

    private val viewModel by viewModels<LoginViewModel>()

    /**
     * Entries keep the order in which makeSomeAccount adds sheet items, so a sheet item's index
     * selects its own bean.
     */
    private var accountList: MutableList<RememberListBean> = ArrayList()

    override fun init(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // The default of false makes the dialog appear on a fresh install; only agreeAndLogin
        // stores true, so opening the linked pages leaves the dialog to appear again on the next
        // launch.
        if (!MMKV.defaultMMKV().decodeBool("FIRST_LOGIN", false)) {
            AgreeLoginDialog(
                thisActivity,
                agreeClick = {
                    start<AgreeActivity>()
                },
                privacyClick = {
                    start<PrivacyActivity>()
                },
                agreeAndLogin = {
                    MMKV.defaultMMKV().encode("FIRST_LOGIN", true)
                },
                disagreeQuit = {
                    exitProcess(0)
                }).toFixShow()
        }
        binding.imgView.setOnClickListener {
            // Each tap flips the flag and swaps both the eye icon and the input type, keeping all
            // three in step.
            when (isShowPasswd) {
                true -> {
                    binding.imgView.setImageResource(R.mipmap.ic_eye_open)
                    isShowPasswd = false
                    binding.etPasswd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                false -> {
                    binding.imgView.setImageResource(R.mipmap.ic_eye_close)
                    isShowPasswd = true
                    binding.etPasswd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }
            }
        }
        binding.tvForget.setOnClickListener {
            start<ForgetPwdActivity>()
        }
        binding.llBack.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
        }
        binding.tvAgree.setOnClickListener {
            start<AgreeActivity>()
        }
        binding.tvPrivacy.setOnClickListener {
            start<PrivacyActivity>()
        }
        binding.btnLogin.setOnClickListener {
            // Login is refused with a toast until the agreement checkbox is ticked; the sheet-item
            // login below does not check it.
            if (!binding.cbAgree.isChecked) {
                toast("请先阅读并同意隐私协议")
                return@setOnClickListener
            }

            viewModel.login {
                startNewTask<MainActivity>()
            }
        }

        val builder = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)

        binding.imgLogo.setOnLongClickListener {
            LogUtils.i("这是正式库")
            false
        }
        builder.setOnSheetItemClickListener { dialog, itemView, index, tag ->
            dialog.dismiss()
            // Account and password are written into the view model's fields before login, so login
            // works from the picked bean's values.
            viewModel.account.set(accountList[index].account)
            viewModel.passwd.set(accountList[index].pwd)
            viewModel.login {
                startNewTask<MainActivity>()
            }
        }

        checkAutoLogin()
    }

    // Loads the test accounts and lists them in the bottom sheet
    private fun makeSomeAccount(bottomSelectBuilder: QMUIBottomSheet.BottomListSheetBuilder) {
        launch {
            api.getTestAccountList().result {
                // The whole list is replaced, not appended to, so indices restart at zero with the
                // fresh data.
                accountList = it.data as MutableList<RememberListBean>
                accountList.forEach { bean ->
                    bottomSelectBuilder.addItem("${if (bean.type == 0) "非战区" else "战    区"} / ${bean.account}")
                }
            }
        }
    }

    private fun checkAutoLogin() {
        if (TokenManager.isLogin()) {
            // A fixed version string is sent; the first callback continues to the main screen and
            // the second supplies update details.
            viewModel.userBaseInfo(
                "1.0.0",
                {
                    startNewTask<MainActivity>()
                },
                {
                    UpdateDialog(thisActivity, it.updateMsg) {
                        val f = File(filesDir, it.downLoadUrl.split("/").last())
                        try {
                            // Any exception thrown by this call is only printed, leaving the
                            // dialog with no further action.
                            DownApkTools.downApk(this, false, it.downLoadUrl, f) {
                                toast("下载完成")
                                // Here `it` is the download callback's argument, not the update
                                // bean from the outer lambda.
                                AppUtils.installApp(it)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }.toFixShow()
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bottomSelect?.dismiss()
    }

}
