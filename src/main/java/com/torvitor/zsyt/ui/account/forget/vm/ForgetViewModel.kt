/*
 * Drives a forgot-password screen in three steps. getCode asks for a verification code for the
 * entered mobile and starts a 60-second countdown that blocks repeat requests. Once the code has
 * six characters, getAccountList fetches the accounts linked to that number and stores the whole
 * response. commit validates the form and sends the chosen account's id, that response's secretKey
 * and the new password. The account picked in the bottom sheet is set from outside through
 * setAccountSelectResult, so commit relies on both an earlier getAccountList success and a
 * selection.
 */
package com.torvitor.zsyt.ui.account.forget.vm

import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ObservableField
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.account.forget.bean.ForgetPwdBean
import com.torvitor.zsyt.utils.checkPwd

class ForgetViewModel: BaseViewModel(){

    val loginAccount = ObservableField("")
    val loginCode = ObservableField("")
    val loginPwd = ObservableField("")

    private var accountSelectResult : ForgetPwdBean.User? = null
    internal var bottomSelectResult : ForgetPwdBean? = null

    fun getAccountSelectResult() = accountSelectResult

    fun setAccountSelectResult(accountSelectResult : ForgetPwdBean.User?){
        this.accountSelectResult = accountSelectResult
    }

    fun getAccountList(action:(list: List<ForgetPwdBean.User>) -> Unit) {
        // The string template turns a null code into "null", which has four characters, so a null
        // or incomplete code returns silently with no toast.
        if ("${loginCode.get()}".length != 6) {
            return
        }
        withLoading {
            val map = mutableMapOf<String, String>()
            map["mobile"] = loginAccount.get() ?: ""
            map["code"] = loginCode.get() ?: ""
            val result = api.getAccountList(map)
            result.success {
                // Keeps the whole response: its userList decides whether the bottom sheet may
                // open, and commit sends its secretKey.
                bottomSelectResult = it
                action(it.userList)
            }
        }
    }

    fun getCode(view:View){
        if(!canGetCode){
            toast("请稍后再试")
            return
        }
        if(loginAccount.get().isNullOrEmpty()){
            toast("请输入账号")
            return
        }
        withLoading {
            val map = mutableMapOf<String, String>()
            map["mobile"] = loginAccount.get() ?: ""
            val result = api.getVerifyCode(map)
            result.successNull {
                // 60 秒倒计时，结束前不能再次获取验证码
                timer = object : CountDownTimer(60_000L, 1000) {
                    override fun onTick(p0: Long) {
                        counterText.set("${p0 / 1000}s")
                        // canGetCode is cleared only inside onTick, so blocking starts with the
                        // first tick; onFinish restores it and the button text.
                        canGetCode = false
                    }

                    override fun onFinish() {
                        counterText.set("重新获取")
                        canGetCode = true
                    }

                }.start()
            }
        }
    }

    fun openSelectAccountBottomSheet(action:()->Unit){
        // A missing response and an empty list both show the toast; a null userList fails neither
        // check and reaches action.
        if(bottomSelectResult == null || bottomSelectResult?.userList?.isEmpty() == true){
            toast("暂无可选账号")
            return
        }
        action()
    }

    internal var canGetCode = true
    val counterText = ObservableField("获取验证码")

    private var timer: CountDownTimer? = null

    override fun onCleared() {
        // Stops the countdown so its callbacks no longer run after the ViewModel is cleared.
        timer?.cancel()
        super.onCleared()
    }

    fun commit(action: () -> Unit) {
        if (loginAccount.get().isNullOrEmpty()) {
            toast("请输入账号")
            return
        }
        if ("${loginCode.get()}".isEmpty() || "${loginCode.get()}".length != 6) {
            toast("请输入6位验证码")
            return
        }
        if (accountSelectResult?.loginName.isNullOrEmpty()) {
            toast("请选择账号")
            return
        }
        if ("${loginPwd.get()}".isEmpty()) {
            toast("请输入密码")
            return
        }
        // Returns without a toast of its own when checkPwd yields false.
        if(loginPwd.get()?.let { it.checkPwd() } == false){
            return
        }
        withLoading {
            val map = mutableMapOf<String, String>()
            // Missing values are sent as empty strings rather than being left out of the map.
            map["id"] = getAccountSelectResult()?.id ?: ""
            map["mobile"] = loginAccount.get() ?: ""
            map["secretKey"] = bottomSelectResult?.secretKey ?: ""
            map["password"] = loginPwd.get() ?: ""
            val result = api.forgetResetPassword(map)
            result.successNull {
                action()
            }
        }
    }
}
