/*
 * Drives a password-reset screen where the user enters a mobile account, requests a verification
 * code, picks one of the accounts supplied through getAccountList, and submits a new password.
 * After the code request succeeds, getCode starts a 60-second countdown, and the timer and getCode
 * share canGetCode and codeTimer. commit checks the inputs, then sends the chosen account's id
 * with the secretKey from the stored ForgetPwdBean. getAccountList must run before selectAccount
 * or commit can succeed, and onCleared stops the countdown.
 */
package com.torvitor.zsyt.common.account.vm

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ObservableField
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.common.account.bean.ForgetPwdBean
import com.torvitor.zsyt.http.api

class ForgetViewModel : BaseViewModel() {
    val account = ObservableField("")
    val code = ObservableField("")
    val password = ObservableField("")
    val selectAccount = ObservableField("")
    val codeTimer = ObservableField("")
    /**
     * Each timer tick sets this to false and onFinish sets it back to true, so repeat code
     * requests are blocked while the countdown runs.
     */
    private var canGetCode: Boolean = true
    private var bottomSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    private var bottomSelectResult: ForgetPwdBean? = null
    private var accountSelectResult: ForgetPwdBean.User? = null
    private var timer: CountDownTimer? = null
    init {
        codeTimer.set("获取验证码")
        selectAccount.set("请选择")
    }

    fun getCode(view: View) {
        if (!canGetCode) {
            toast("请稍后再试")
            return
        }
        if (account.get().isNullOrEmpty()) {
            toast("请输入账号")
            return
        }
        withLoading {
            api.getVerifyCode(mapOf("mobile" to account.get()!!)).successNull {
                startTimer()
            }
        }
    }

    private fun startTimer() {
        // Runs for 60000 ms with 1000 ms ticks, and onTick receives the milliseconds left, so
        // 42500 shows as "42s" after integer division.
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(p0: Long) {
                canGetCode = false
                codeTimer.set("${p0 / 1000}s")
            }

            override fun onFinish() {
                canGetCode = true
                codeTimer.set("重新获取")
            }
        }.start()
    }

    fun selectAccount(view: View) {
        if (bottomSelectResult == null || bottomSelectResult!!.userList.isEmpty()) {
            toast("暂无可选账号")
            return
        }
        bottomSelect = QMUIBottomSheet.BottomListSheetBuilder(view.context)
        val list = bottomSelectResult!!.userList
        list.forEach {
            bottomSelect!!.addItem(it.loginName)
        }
        bottomSelect!!.build().show()

        // Items were added in userList order, so the clicked position indexes straight back into
        // the same list.
        bottomSelect!!.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            accountSelectResult = bottomSelectResult!!.userList[position]
            selectAccount.set(accountSelectResult!!.loginName)
            dialog.dismiss()
        }
    }

    fun commit(view: View) {
        if (account.get().isNullOrEmpty()) {
            toast("请输入账号")
            return
        }
        // The code must be exactly six characters long, and only its length is checked.
        if (code.get().isNullOrEmpty() || code.get()!!.length != 6) {
            toast("请输入6位验证码")
            return
        }
        // A missing selection is detected by comparing against the placeholder text set in init,
        // because only a sheet click sets accountSelectResult.
        if (selectAccount.get() == "请选择") {
            toast("请选择账号")
            return
        }
        if (password.get().isNullOrEmpty()) {
            toast("请输入新密码")
            return
        }
        withLoading {
            api.forgetResetPassword(
                mapOf(
                    "id" to accountSelectResult!!.id,
                    "mobile" to account.get()!!,
                    "secretKey" to bottomSelectResult!!.secretKey,
                    "password" to password.get()!!
                )
            ).successNull {
                toast("设置成功，请直接登录")
                // Only an Activity context is finished, so with any other context the screen stays
                // open after success.
                if(view.context is Activity){
                    (view.context as Activity).finish()
                }
            }
        }
    }

    fun getAccountList(list: ForgetPwdBean) {
        this.bottomSelectResult = list
    }

    override fun onCleared() {
        timer?.cancel()
        timer = null
        super.onCleared()
    }
}
