/*
 * Runs the launch flow: it fetches the base config and saves it, then may offer an app update.
 * Next it shows any announcements one at a time, then routes by login state. A logged-in user's
 * base info is fetched to decide between a real-name prompt, a payment dialog or the main screen.
 * Any other user goes to login. Each step runs only from the previous step's success or dialog
 * callback, and messageList is the queue that announcement display consumes.
 */
package com.torvitor.zsyt.ui.account.splash

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.fixShow
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.ext.startNewTask
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.token.TokenManager
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySplashBinding
import com.torvitor.zsyt.dialog.GonggaoDialog
import com.torvitor.zsyt.dialog.GotoPayDialog
import com.torvitor.zsyt.dialog.UpdateDialog
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.account.login.LoginActivity
import com.torvitor.zsyt.ui.account.realname.RealNameActivity
import com.torvitor.zsyt.ui.account.splash.bean.BaseConfigBean
import com.torvitor.zsyt.ui.account.splash.param.BaseConfigParams
import com.torvitor.zsyt.ui.main.MainActivity
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.utils.DownApkTools
import java.io.File

class SplashActivity : BindingBaseActivity<ActivitySplashBinding>(R.layout.activity_splash) {
    companion object {
        /**
         * @param showGonggao 是否显示公告
         * */
        fun start(context: Context, showGonggao: Boolean) {
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra(SHOW_GONGGAO, showGonggao)
            context.startActivity(intent)
        }

        const val SHOW_GONGGAO = "SHOW_GONGGAO"
    }

    private var messageList = mutableListOf<BaseConfigBean.GonggaoMessage>()
    /**
     * Falls back to true when the extra is absent, so launching without start() still shows
     * announcements.
     */
    private val shouldShowGonggao by lazy {
        intent.getBooleanExtra(SHOW_GONGGAO, true)
    }

    override fun init(savedInstanceState: Bundle?) {
        launch {
            val params = BaseConfigParams("1", "1.5.3")
            val result = api.baseConfig(params)
            result.success {
                BaseConfigBean.save(it)
                // The update dialog appears only when isMustUpdate is exactly 0 or 1, and that
                // value is passed into the dialog. Any other value goes straight to the
                // announcements.
                if (it.isMustUpdate != 1 && it.isMustUpdate != 0) {
                    initGonggao(it.messageList)
                } else {
                    UpdateDialog(thisActivity, it.updateMsg, it.isMustUpdate, {
                        // Names the local file after the URL's last path segment, so
                        // ".../x/app.apk" becomes filesDir/app.apk.
                        val file = File(filesDir, it.updateDownLoadUrl.split("/").last())
                        try {
                            DownApkTools.downApk(thisActivity, false, it.updateDownLoadUrl, file) {
                                toast("下载完成")
                                // Here it is the download callback's parameter, not the config
                                // bean from the outer lambda.
                                AppUtils.installApp(it)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, {
                        // Second callback of the update dialog: the flow moves on to the
                        // announcements.
                        initGonggao(it.messageList)
                    })
                }
            }
        }
    }

    private fun initGonggao(list: List<BaseConfigBean.GonggaoMessage>) {
        // Empties the queue before refilling it, so a repeated call does not append duplicates.
        messageList.removeAll(messageList)
        messageList.addAll(list)
        if (shouldShowGonggao && messageList.isNotEmpty()) {
            showGonggao()
        } else {
            initLogin()
        }
    }

    private fun showGonggao() {
        // Consumes the queue recursively: each dialog's callback drops the head and calls again.
        // With two messages, two dialogs show in turn, and then initLogin runs.
        if (messageList.isNotEmpty()) {
            GonggaoDialog(thisActivity, messageList[0]) {
                messageList.removeAt(0)
                showGonggao()
            }
        } else {
            initLogin()
        }
    }

    private fun initLogin() {
        // Both a logged-in flag and a non-empty token are required here; the restart check tests
        // only the flag.
        if (TokenManager.isLogin() && TokenManager.token.isNotEmpty()) {
            checkRealName()
        } else {
            start(this, LoginActivity::class.java)
            finish()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Runs the base-info routing again on return to this screen, for example after the
        // real-name or payment screens.
        if (TokenManager.isLogin()) {
            checkRealName()
        }
    }

    private fun checkRealName() {
        launch {
            val params = mutableMapOf("version" to "1.5.3")
            val result = api.getBaseInfo(params)
            result.success {
                BaseInfoBean.save(it)
                // The prompt is non-cancelable, so the user must pick either the real-name screen
                // or logout.
                if (it.isStartSM == 1 && it.isRealName == 0) {
                    AlertDialog.Builder(thisActivity)
                        .setTitle("温馨提示")
                        .setMessage("您好，为了更好的使用本软件，必须先完成本帐号的实名认证，可优先体验认证成功后切换关联帐号功能，现在就去实名认证！")
                        .setCancelable(false)
                        .setPositiveButton("去实名") { dialog, which ->
                            dialog.dismiss()
                            RealNameActivity.start(this@SplashActivity, false)
                        }
                        .setNegativeButton("退出") { dialog, _ ->
                            dialog.dismiss()
                            // On logout, cached base info is cleared and login opens as a new
                            // task.
                            TokenManager.logout {
                                BaseInfoBean.remove()
                                startNewTask(this@SplashActivity, LoginActivity::class.java)
                            }
                        }
                        .fixShow(0.9f)
                } else if (it.isStartSF == 1) {
                    // Fee branch: isOpen 0 asks for first payment. isOpen 1 with isExpiretime 1
                    // asks for renewal. Every other combination opens the main screen.
                    if (it.isOpen == 0) {
                        // The amount is divided by 100 before toDecimal formatting, so 36800
                        // becomes 368.0.
                        showPayDialog("您好，修正·掌上药通软件许可使用费为${this@SplashActivity.toDecimal(it.amount.toDouble().div(100))}元/年，按年缴费,支付方式，请使用微信扫描上方二维码，进行支付！")
                    } else if (it.isOpen == 1 && it.isExpiretime == 1) {
                        showPayDialog("您好，您的付费时间已到期，立即付费，继续使用！")
                    } else {
                        startNewTask(this@SplashActivity, MainActivity::class.java)
                    }
                } else {
                    startNewTask(this@SplashActivity, MainActivity::class.java)
                }
            }.error {
                // Any base-info failure logs the user out and returns to login.
                TokenManager.logout {
                    BaseInfoBean.remove()
                    startNewTask(this@SplashActivity, LoginActivity::class.java)
                }
            }
        }
    }

    private fun showPayDialog(describe: String) {
        val map = mutableMapOf<String, String>()
        map["ip"] = ""
        map["openid"] = ""
        withLoading {
            api.getPayPicture(map).success {
                GotoPayDialog(thisActivity, describe, it.qrCodeUrl, {
                    // First dialog callback re-runs checkRealName so the routing is repeated; the
                    // second logs out.
                    checkRealName()
                }, {
                    TokenManager.logout {
                        BaseInfoBean.remove()
                        startNewTask(this@SplashActivity, LoginActivity::class.java)
                    }
                })
            }
        }
    }

}
