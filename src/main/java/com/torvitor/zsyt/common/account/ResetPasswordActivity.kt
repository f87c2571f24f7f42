/*
 * Changes the password. It checks three input fields locally, sends them to resetPassword and, on
 * success, clears the token, the login flag and the stored base info before starting LoginActivity
 * in a new task.
 */
package com.torvitor.zsyt.common.account

import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.startNewTask
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.token.TokenManager
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.account.bean.BaseInfoBean
import com.torvitor.zsyt.databinding.ActivityResetPwdBinding
import com.torvitor.zsyt.http.api

class ResetPasswordActivity : BindingBaseActivity<ActivityResetPwdBinding>(R.layout.activity_reset_pwd) {
    override fun init(savedInstanceState: Bundle?) {

        binding.btnReset.setOnClickListener {
            // The checks run in order, and the first one that fails toasts and returns, so only
            // one message is shown. The empty checks use length alone, so whitespace-only input
            // passes. The match check compares the exact strings, spaces included.
            when {
                binding.etOldPwd.text.toString().length == 0 -> {
                    toast("请输入原密码")
                    return@setOnClickListener
                }

                binding.etNewPwd.text.toString().length == 0 -> {
                    toast("请输入新密码")
                    return@setOnClickListener
                }

                binding.etConfirmPwd.text.toString().length == 0 -> {
                    toast("请再次输入新密码")
                    return@setOnClickListener
                }

                binding.etNewPwd.text.toString() != binding.etConfirmPwd.text.toString() -> {
                    toast("两次输入密码不一样")
                    return@setOnClickListener
                }
                else -> {}
            }

            // All three values are sent, including the confirmation, even though it was already
            // matched locally.
            val map = mutableMapOf<String, String>()
            map["oldpassword"] = binding.etOldPwd.text.toString()
            map["newpassword"] = binding.etNewPwd.text.toString()
            map["checknewpassword"] = binding.etConfirmPwd.text.toString()
            launch {
                api.resetPassword(map)
                        .result {
                            // On failure, the server's message is toasted and the fields keep
                            // their text, so the user can retry.
                            if (it.isSuccess()) {//成功
                                toast("修改成功")
                                // The old session is cleared before LoginActivity starts, so the
                                // new screen sees a logged-out state and must sign in with the new
                                // password.
                                TokenManager.clearToken()
                                TokenManager.clearLoginFlag()
                                BaseInfoBean.remove()
                                startNewTask(LoginActivity::class.java)
                                finish()
                            } else {
                                toast(it.message)
                            }
                        }
            }
        }
    }

}
