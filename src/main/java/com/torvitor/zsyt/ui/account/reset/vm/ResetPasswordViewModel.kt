/*
 * Checks the old, new and confirmation passwords in a fixed order, stopping at the first problem.
 * Only then does it post all three to the reset API inside launch. On a successful response it
 * clears the token, the login flag and the cached BaseInfoBean before running the caller's action.
 * Otherwise it toasts the server's message.
 */
package com.torvitor.zsyt.ui.account.reset.vm

import androidx.databinding.ObservableField
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.token.TokenManager
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.utils.checkPwd

class ResetPasswordViewModel : BaseViewModel() {
    /**
     * All three fields start as empty strings and are filled through the binding.
     */
    val oldPwd = ObservableField("")
    val newPwd = ObservableField("")
    val confirmNewPwd = ObservableField("")

    fun resetPassword(action: () -> Unit) {
        if (oldPwd.get().toString().isEmpty()) {
            toast("请输入原密码")
            return
        }
        if (newPwd.get().toString().isEmpty()) {
            toast("请输入新密码")
            return
        }
        // A null value skips this check. When checkPwd returns false, the method returns without
        // showing a toast of its own.
        if (newPwd.get()?.checkPwd() == false) {
            return
        }
        if (confirmNewPwd.get().toString().isEmpty()) {
            toast("请再次输入新密码")
            return
        }
        if (confirmNewPwd.get()?.checkPwd() == false) {
            return
        }
        // This comparison is reached only after both values passed checkPwd, so a mismatch is
        // reported only for two individually accepted passwords.
        if (newPwd.get().toString() != (confirmNewPwd.get().toString())) {
            toast("两次输入密码不一样")
            return
        }
        // The confirmation is sent alongside the new password even though their equality was
        // already checked above.
        val map = mutableMapOf<String, String>().apply {
            set("oldpassword", oldPwd.get().toString())
            set("newpassword", newPwd.get().toString())
            set("checknewpassword", confirmNewPwd.get().toString())
        }
        launch {
            api.resetPassword(map).result {
                if (it.isSuccess()) {
                    // The stored session is cleared before action() runs, so the login screen the
                    // caller opens starts without the old token.
                    TokenManager.clearToken()
                    TokenManager.clearLoginFlag()
                    BaseInfoBean.remove()
                    action()
                }else{
                    toast(it.message)
                }
            }
        }
    }
}
