/*
 * Checks the data-bound account, password and agreement fields, then sends the login request
 * inside withLoading. On success, it shows any announcements from the response in dialogs, one
 * after another, before it stores the session. It then hands the user to one of two caller
 * callbacks. messageList is shared state between login and showGonggao: login fills it, and each
 * dialog action removes its first entry.
 */
package com.torvitor.zsyt.ui.account.login.vm

import android.content.Context

import androidx.databinding.ObservableField

import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.token.TokenManager
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.dialog.LoginGonggaoDialog
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.account.login.bean.UserBean
import com.torvitor.zsyt.ui.account.login.param.LoginParams

class LoginViewModel : BaseViewModel() {
    val  loginAccount = ObservableField<String>("")
    val  loginPwd = ObservableField<String>("")
    val  isAgree = ObservableField<Boolean>(false)

    val messageList = mutableListOf<UserBean.LoginGonggaoMessage>()

    fun login(
        context: Context,
        restartApp: (UserBean) -> Unit,
        faceLogin: (UserBean) -> Unit
    ) {
        // Each check shows a toast and returns early, so the request is sent only when the account
        // and password are non-empty and the agreement is not false.
        if (loginAccount.get().isNullOrEmpty()) {
            toast("请输入登录账号")
            return
        }
        if (loginPwd.get().isNullOrEmpty()) {
            toast("请输入密码")
            return
        }
        if (isAgree.get() == false) {
            toast("请先阅读并同意隐私协议")
            return
        }
        withLoading {
            val param =
                LoginParams(
                    loginAccount.get() ?: "",
                    loginPwd.get() ?: "",
                    "1",
                    "0"
                )

            api.login(param).success {
                // Clears announcements left from an earlier login, so only those in this response
                // are shown.
                messageList.removeAll(messageList)
                it.messageList?.let {
                    messageList.addAll(
                        it
                    )
                }
                // If there are announcements, initLogin runs only after the last dialog is
                // handled; otherwise it runs immediately.
                if (messageList.isNotEmpty()) {
                    showGonggao(context, it, restartApp, faceLogin)
                } else {
                    initLogin(it, restartApp, faceLogin)
                }
            }
        }
    }

    // Shows pending announcements one at a time, then finishes the login
    fun showGonggao(
        context: Context,
        userBean: UserBean,
        restartApp: (UserBean) -> Unit,
        faceLogin: (UserBean) -> Unit
    ) {
        // With two messages, the first dialog's action removes index 0 and recurses. The second
        // dialog does the same, and the third call finds the list empty and reaches initLogin.
        if (messageList.isNotEmpty()) {
            LoginGonggaoDialog(context, messageList.first(), action = {
                messageList.removeAt(0)
                showGonggao(context, userBean, restartApp, faceLogin)
            })
        } else {
            initLogin(userBean, restartApp, faceLogin)
        }
    }

    fun initLogin(
        userBean: UserBean,
        restartApp: (UserBean) -> Unit,
        faceLogin: (UserBean) -> Unit
    ) {
        // Removes any stored ROLE_TYPE before the new session is saved.
        MMKV.defaultMMKV()
            .removeValueForKey("ROLE_TYPE")
        // Only a faceLogin value of exactly 0 leads to restartApp. A null zsytVo or any other
        // value takes the faceLogin path, with an empty token when zsytVo is null. Both paths save
        // the token, mark login success and save the user before the callback runs.
        if (userBean.zsytVo?.faceLogin == 0) {
            TokenManager.saveToken(userBean.zsytVo.token)
            TokenManager.loginSuccess()
            UserBean.save(userBean)
            restartApp.invoke(userBean)
        } else {
            TokenManager.saveToken(userBean.zsytVo?.token ?: "")
            TokenManager.loginSuccess()
            UserBean.save(userBean)
            faceLogin.invoke(userBean)
        }
    }
}
