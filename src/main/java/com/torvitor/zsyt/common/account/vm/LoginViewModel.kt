/*
 * Drives the login flow: the account and password fields are checked, then the login API call runs
 * under a loading indicator, and the token is stored on success. A second call fetches base info
 * for a version, saves it, and chooses between an update check and the main screen.
 */
package com.torvitor.zsyt.common.account.vm

import androidx.databinding.ObservableField
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.token.TokenManager
import com.torvitor.zsyt.common.account.bean.BaseInfoBean
import com.torvitor.zsyt.common.account.bean.UserBean
import com.torvitor.zsyt.common.account.param.LoginParams
import com.torvitor.zsyt.http.api

class LoginViewModel : BaseViewModel() {
    val account = ObservableField("")
    val passwd = ObservableField("")

    /**
     * An empty account or password shows a toast and stops before any request. The callback runs
     * only after the token is saved.
     */
    fun login(gotoMainActivity: (UserBean) -> Unit) {
        if (account.get().isNullOrEmpty()) {
            toast("请输入登录账号")
            return
        }
        if (passwd.get().isNullOrEmpty()) {
            toast("请输入密码")
            return
        }
        withLoading {
            // The non-null assertions rely on the emptiness checks above.
            api.login(LoginParams(account.get()!!, passwd.get()!!, "1", "0")).success {
                TokenManager.loginSuccess()
                TokenManager.saveToken(it.token)
                gotoMainActivity(it)
            }
        }
    }

    fun userBaseInfo(version: String, gotoMainActivity: (BaseInfoBean) -> Unit, checkUpdate: (BaseInfoBean) -> Unit) {
        withLoading {
            api.getBaseInfo(mutableMapOf<String, String>().apply {
                put("version", version)
            }).success {
                BaseInfoBean.save(it)
                // The bean is saved first in both branches. An isDownLoad of 1 goes to
                // checkUpdate, and any other value goes to gotoMainActivity.
                if (it.isDownLoad == 1)
                    checkUpdate(it)
                else
                    gotoMainActivity(it)
            }
        }
    }
}
