/*
 * Lets the signed-in user remove their account after confirming in a DefaultDialog. The dialog's
 * callback launches api.zhuxiao() and shows a toast with the result. On success,
 * TokenManager.logout runs, and its callback clears the cached BaseInfoBean and opens
 * LoginActivity as a new task. On failure, only the server's message is toasted.
 */
package com.torvitor.zsyt.ui.account.logoff

import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.startNewTask
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.token.TokenManager
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityLogoffBinding
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.account.login.LoginActivity
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean

class LogoffActivity : BindingBaseActivity<ActivityLogoffBinding>(R.layout.activity_logoff) {
    override fun init(savedInstanceState: Bundle?) {
        binding.btnLogoff.setOnClickListener {
            DefaultDialog(thisActivity, "温馨提示", "您确定要注销账号吗?") {
                launch {
                    api.zhuxiao().result {
                        if (it.isSuccess()) {
                            toast("注销成功")
                            // Clearing the cached info and opening the login screen happen inside
                            // logout's callback, not directly after the toast.
                            TokenManager.logout {
                                BaseInfoBean.remove()
                                startNewTask(LoginActivity::class.java)
                            }
                        } else {
                            toast(it.message)
                        }
                    }
                }
            }
        }
    }

}
