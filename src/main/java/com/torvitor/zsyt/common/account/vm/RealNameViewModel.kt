/*
 * Backs a real-name verification form whose fields start from stored base info. getCode requests a
 * verification code for the phone number and starts a 60-second countdown that blocks repeat
 * requests. commit validates every field, posts them, and calls action only on a successful
 * result. onCleared cancels any running countdown.
 */
package com.torvitor.zsyt.common.account.vm

import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ObservableField
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.account.bean.BaseInfoBean
import com.torvitor.zsyt.http.api

class RealNameViewModel : BaseViewModel() {
    /**
     * This is read once, on first access. init dereferences it with !!, so construction throws if
     * BaseInfoBean.get() returns null.
     */
    private val baseInfo: BaseInfoBean? by lazy { BaseInfoBean.get() }
    val name = ObservableField("")
    val idCard = ObservableField("")
    /**
     * Private, and changed only through setSex after init sets its default.
     */
    private val sex = ObservableField("")
    val phone = ObservableField("")
    val code = ObservableField("")
    val codeTimer = ObservableField("")
    /**
     * Cleared inside onTick rather than in startTimer, and set back to true in onFinish.
     */
    private var canGetCode = true
    private var timer: CountDownTimer? = null

    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }

    init {
        codeTimer.set("获取验证码")
        sex.set("男")
        name.set(baseInfo!!.realName)
        idCard.set(baseInfo!!.realIDCard)
        phone.set(baseInfo!!.realMobile)
    }

    internal fun startTimer() {
        // The countdown runs 60000 ms with 1000 ms ticks. Integer division truncates, so 42500 ms
        // left displays "42s".
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                codeTimer.set("${millisUntilFinished / 1000}s")
                canGetCode = false
            }

            override fun onFinish() {
                codeTimer.set("重新获取")
                canGetCode = true
            }
        }.start()
    }

    fun getCode(view: View) {
        if (!canGetCode) {
            toast("请稍后再试")
            return
        }
        // Only emptiness is checked here; the exact 11-character length is enforced only in
        // commit.
        if (phone.get().isNullOrEmpty()) {
            toast("请输入有效对11位手机号")
            return
        }
        withLoading {
            api.realNameGetCode(mutableMapOf<String, String>().apply {
                put("mobile", phone.get()!!)
            }).successNull {
                // The countdown starts only after the code request succeeds.
                startTimer()
            }
        }
    }

    fun setSex(view: View) {
        // Ids other than the two radio buttons leave sex unchanged.
        when (view.id) {
            R.id.rb_female -> sex.set("女")
            R.id.rb_male -> sex.set("男")
        }
    }

    fun commit(action: () -> Unit) {
        if (name.get().isNullOrEmpty()) {
            toast("请输入姓名")
            return
        }
        if (idCard.get().isNullOrEmpty()) {
            toast("请输入身份证号")
            return
        }
        // The phone must be exactly 11 characters and the code exactly 6. For example, a
        // 5-character code shows a toast and sends nothing.
        if (phone.get().isNullOrEmpty() || phone.get()!!.length != 11) {
            toast("请输入有效对11位手机号!")
            return
        }
        if (code.get().isNullOrEmpty() || code.get()!!.length != 6) {
            toast("请输入验证码")
            return
        }
        withLoading {
            api.commitRealName(mutableMapOf<String, String>().apply {
                put("name", name.get()!!)
                put("sex", sex.get()!!)
                put("mobile", phone.get()!!)
                put("code", code.get()!!)
                put("idCard", idCard.get()!!)
            }).result {
                if (it.isSuccess()) {
                    toast("提交成功")
                    action()
                } else {
                    toast(it.message)
                }
            }
        }
    }
}
