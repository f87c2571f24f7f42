/*
 * Loads the accounts available to switch to and performs a switch. After a successful switch, any
 * announcements returned with the new user are shown one dialog at a time: each dialog callback
 * removes the head of messageList and calls showGonggao again. Once the queue is empty, initLogin
 * stores the new session and runs the caller's action.
 */
package com.torvitor.zsyt.ui.me.change.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.http.token.TokenManager
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.dialog.LoginGonggaoDialog
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.account.login.bean.UserBean
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.me.change.bean.ChangeAccountBean

class ChangeAccountViewModel : BaseViewModel() {

    /**
     * Set with postValue from the coroutine, so observers receive the list on the main thread.
     */
    val resultList = MutableLiveData<List<ChangeAccountBean>>()
    private var messageList = mutableListOf<UserBean.LoginGonggaoMessage>()
    fun getChangeAccountList() {
        launch {
            api.getChangeAccountList().success {
                resultList.postValue(it)
            }

        }
    }

    fun changeAccount(context: Context, param: Map<String, String>, action: () -> Unit) {
        launch {
            api.changeAccount(param).success {
                // Empties announcements left from an earlier switch so only this response's
                // messages are queued; a null messageList leaves the queue empty and goes straight
                // to initLogin.
                messageList.removeAll(messageList)
                it.messageList?.let { messages ->
                    messageList.addAll(
                        messages
                    )
                }
                if (messageList.isNotEmpty()) {
                    showGonggao(context, it, action)
                } else {
                    initLogin(it, action)
                }
            }
        }
    }

    private fun showGonggao(context: Context, userBean: UserBean, action: () -> Unit) {
        if (messageList.isNotEmpty()) {
            LoginGonggaoDialog(
                context,
                messageList.first()
            ) {
                messageList.removeAt(0)
                showGonggao(context, userBean, action)
            }
        } else {
            initLogin(userBean, action)
        }
    }

    private fun initLogin(userBean: UserBean, action: () -> Unit) {
        MMKV.defaultMMKV().removeValueForKey("ROLE_TYPE")
        //处理登录信息
        TokenManager.loginSuccess()
        UserBean.save(userBean)
        BaseInfoBean.remove()
        // Falls back to an empty token when zsytVo or its token is null; action runs only after
        // the token is saved.
        TokenManager.saveToken(userBean.zsytVo?.token ?: "")
        action()

    }
}
