/*
 * Settings screen with three entries: two open the user agreement and privacy pages, and the third
 * asks for confirmation before logging out. Logging out wipes the stored token, the login flag and
 * the cached BaseInfoBean, then starts LoginActivity through startNewTask.
 */
package com.torvitor.zsyt.common.setting

import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.ext.startNewTask
import com.melvodor.framwork.http.token.TokenManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.account.login.LoginActivity
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.databinding.ActivitySettingBinding
import com.torvitor.zsyt.webview.xieyi.AgreeActivity
import com.torvitor.zsyt.webview.xieyi.PrivacyActivity

class SettingActivity : BindingBaseActivity<ActivitySettingBinding>(R.layout.activity_setting) {
    override fun init(savedInstanceState: Bundle?) {
        binding.itemUserAgreement.setOnClickListener {
            start(AgreeActivity::class.java)
        }

        binding.itemYinsi.setOnClickListener {
            start(PrivacyActivity::class.java)
        }

        // The cancel action only dismisses the dialog; the confirm action runs logOut first and
        // then dismisses.
        binding.itemLogout.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(thisActivity)
                .setMessage("您确定要退出吗?")
                .addAction("取消"
                ) { dialog: QMUIDialog, _: Int -> dialog.dismiss() }
                .addAction("确定"
                ) { dialog: QMUIDialog, _: Int ->
                    logOut()
                    dialog.dismiss()
                }
                .show()

        }

    }
    private fun logOut() {
        // All three stores are cleared before LoginActivity starts, so the login screen opens with
        // the token, login flag and base info already removed.
        TokenManager.clearToken()
        TokenManager.clearLoginFlag()
        BaseInfoBean.remove()
        startNewTask(LoginActivity::class.java)
    }
}
