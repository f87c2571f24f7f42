/*
 * Hosts the login screen by rendering LoginActivityView inside the app theme and handing it one
 * lambda per action. The login lambda copies the entered credentials into LoginViewModel and calls
 * login. On one outcome it starts SplashActivity as a new task. On the other it opens a web view
 * whose address is built from the oaVop result. Night mode is applied before content is set, and a
 * stored boolean flag is read afterwards.
 */
package com.torvitor.zsyt.ui_compose.ui.account.login

import android.os.Build
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.ComponentActivity
import androidx.activity.viewModels

import com.melvodor.framwork.ext.autoNightMode
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.ext.startNewTask
import com.melvodor.framwork.http.token.TokenManager
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.ui.account.forget.ForgetPwdActivity
import com.torvitor.zsyt.ui.account.splash.SplashActivity
import com.torvitor.zsyt.ui_compose.theme.MyMaterialTheme
import com.torvitor.zsyt.ui_compose.ui.account.login.view.LoginActivityView
import com.torvitor.zsyt.ui_compose.ui.account.login.vm.LoginViewModel
import com.torvitor.zsyt.webview.benyuan.InitialWebviewActivity
import com.torvitor.zsyt.webview.xieyi.AgreeActivity
import com.torvitor.zsyt.webview.xieyi.PrivacyActivity

/**
 * 登录
 */
class LoginActivity : ComponentActivity() {

    /**
     * Obtained through viewModels, so the instance is scoped to this activity and survives
     * configuration changes.
     */
    private val viewModel by viewModels<LoginViewModel>()

    private val gotoAgree = { start(AgreeActivity::class.java) }
    private val gotoPrivacy = { start(PrivacyActivity::class.java) }
    /**
     * Credentials are written into the view model before login runs, because login takes no
     * credentials as arguments. If oaVop, its data or its url is null, the address starts straight
     * at the path.
     */
    private val gotoLogin = { account: String, password: String ->
        viewModel.account.set(account)
        viewModel.passwd.set(password)
        viewModel.login(login = { startNewTask(SplashActivity::class.java) },
            oaVop = {
                InitialWebviewActivity.start(
                    this,
                    false,
                    true,
                    "${it.oaVop?.data?.url ?: ""}middlewarePage?client_id=zsyt_app&client_secret=CLIENT_SECRET_PLACEHOLDER&platform=android&client_code=${Build.MANUFACTURER + " " + Build.MODEL}&access_token=${TokenManager.token}&type=status&source=zsyt&isLogin=1"
                )
            })
    }
    private val gotoForget = { start(ForgetPwdActivity::class.java) }
    private val gotoOaVop = {
        InitialWebviewActivity.start(
            this, false, false, "https://oa.vendor.example/account/account?"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        autoNightMode()
        setContent {
            MyMaterialTheme {
                // A null from isAgree is shown as false.
                LoginActivityView(
                    false,
                    viewModel.isAgree().value ?: false,
                    gotoAgree,
                    gotoPrivacy,
                    gotoLogin,
                    gotoForget,
                    gotoOaVop
                )
            }
        }

        needAgreePrivate()
    }

    /**
     * 读取首次登录标记（结果暂未使用）
     */
    private fun needAgreePrivate() {
        MMKV.defaultMMKV().decodeBool("FIRST_LOGIN", false)
    }

}
