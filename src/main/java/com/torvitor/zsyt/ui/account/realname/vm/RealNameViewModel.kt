/*
 * Collects the user's real-name verification details, requests an SMS code, and submits everything
 * to the server. Name, ID card, gender and mobile start from BaseInfoBean, and the UI binds to and
 * edits these fields. getCode starts a countdown that blocks repeat requests and updates
 * counterText. commit checks the fields, posts them through api.commitRealName, and on success
 * broadcasts a user-info refresh event before running the caller's callback.
 */
package com.torvitor.zsyt.ui.account.realname.vm

import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ObservableField
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.global.Event
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import org.greenrobot.eventbus.EventBus
import kotlin.lazy

class RealNameViewModel : BaseViewModel() {

    val realName = ObservableField("")
    val realIdCard = ObservableField("")
    val realPhone = ObservableField("")
    /**
     * Sent as "sex". The init block overwrites this default with the stored value, and
     * changeGender or setGender can change it later.
     */
    private val realGender = ObservableField("男")
    /**
     * Sent as "isQDName" and holds only "0" or "1", as set by changeChannel.
     */
    private val realChannel = ObservableField("0")

    /**
     * Set false on every countdown tick and true again in onFinish. getCode checks it so no second
     * request goes out while the countdown runs.
     */
    private var canGetCode = true
    val counterText = ObservableField("获取验证码")
    private var timer: CountDownTimer? = null

    /**
     * Cancelling stops pending ticks, so they cannot update fields after the ViewModel is cleared.
     */
    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }

    val msgCode = ObservableField("")


    init {
        // The lazy is read through value at once, so BaseInfoBean.get() runs during construction.
        lazy {
            BaseInfoBean.get()
        }.run {
            realName.set(value.realName)
            realIdCard.set(value.realIDCard)
            realGender.set(value.realSex)
            realPhone.set(value.realMobile)
        }

    }


    /**
     * An id matching neither button leaves the gender unchanged.
     */
    fun changeGender(checkedId: Int) {
        when (checkedId) {
            R.id.rb_female -> {
                realGender.set("女")
            }
            R.id.rb_male -> {
                realGender.set("男")
            }
        }
    }

    fun setGender(gender: String) {
        realGender.set(gender)
    }

    fun changeChannel(checkedId: Int) {
        when (checkedId) {
            R.id.rb_channel_name_false -> {
                realChannel.set("0")
            }
            R.id.rb_channel_name_true -> {
                realChannel.set("1")
            }
        }
    }

    fun getCode(view: View) {
        if (!canGetCode) {
            toast("请稍后再试")
            return
        }
        // Only the length is checked, so any 11 characters pass.
        if (realPhone.get().toString().length != 11) {
            toast("请输入有效的11位手机号")
            return
        }
        withLoading {
            api.realNameGetCode(mutableMapOf("mobile" to realPhone.get().toString())).successNull {

                // 60-second cooldown before another code can be requested
                timer = object : CountDownTimer(60000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division truncates, so 59400 ms left shows as "59s".
                        counterText.set("${millisUntilFinished / 1000}s")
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


    /**
     * The checks run in order and only the first failure is shown. The ID card only has to be
     * non-empty, while the code must be exactly 6 characters.
     */
    fun commit(action: () -> Unit) {

        when {
            realName.get().toString().isEmpty() -> {
                toast("请输入姓名")
                return
            }
            realIdCard.get().toString().isEmpty() -> {
                toast("请输入身份证号")
                return
            }
            realPhone.get().toString().length != 11 -> {
                toast("请输入有效的11位手机号!")
                return
            }
            msgCode.get().toString().length != 6 -> {
                toast("请输入验证码")
                return
            }
        }

        withLoading {

            api.commitRealName(
                mutableMapOf(
                    "name" to realName.get().toString(),
                    "sex" to realGender.get().toString(),
                    "mobile" to realPhone.get().toString(),
                    "code" to msgCode.get().toString(),
                    "idCard" to realIdCard.get().toString(),
                    "isQDName" to realChannel.get().toString()
                )
            ).result {
                if (it.isSuccess()) {
                    // The event is posted before action(), so subscribers are notified even if the
                    // callback navigates away.
                    EventBus.getDefault().post(Event.EventRefreshUserInfo())
                    action()
                } else {
                    toast(it.message)
                }
            }


        }

    }

}
