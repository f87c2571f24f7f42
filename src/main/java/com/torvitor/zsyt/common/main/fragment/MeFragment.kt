/*
 * Shows the signed-in user's profile on the "me" screen, starting from the locally stored
 * BaseInfoBean and then refreshing it from the server. The refresh runs once from init and again
 * whenever an Event.EventRefreshUserInfo is posted. The fragment registers with EventBus in init
 * and unregisters in onDestroyView. The "ROLE_TYPE" value in MMKV is read for the switch label,
 * flipped by the switch dialog, and removed on logout, which also clears the token and the stored
 * profile.
 */
package com.torvitor.zsyt.common.main.fragment

import android.os.Bundle
import android.view.View
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.ext.startNewTask
import com.melvodor.framwork.http.token.TokenManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.aboutus.AboutActivity
import com.torvitor.zsyt.common.account.LoginActivity
import com.torvitor.zsyt.common.account.RealNameActivity
import com.torvitor.zsyt.common.account.RealNameDetailActivity
import com.torvitor.zsyt.common.account.ResetPasswordActivity
import com.torvitor.zsyt.common.account.bean.BaseInfoBean
import com.torvitor.zsyt.common.main.MainActivity
import com.torvitor.zsyt.common.setting.SettingActivity
import com.torvitor.zsyt.common.webview.AgreeActivity
import com.torvitor.zsyt.common.webview.PrivacyActivity
import com.torvitor.zsyt.common.zhuxiao.ZhuxiaoActivity
import com.torvitor.zsyt.databinding.FragmentMeBinding
import com.torvitor.zsyt.global.Event
import com.torvitor.zsyt.http.api
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeFragment : BindingBaseFragment<FragmentMeBinding>(R.layout.fragment_me) {

    /**
     * Read once, on first access, so the header texts below show the stored copy from that moment;
     * updateData saves newer data but does not rewrite these views.
     */
    private val baseInfo by lazy { BaseInfoBean.get() }

    override fun init(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        binding.itemAboutUs.setContent("1.0.0")
        binding.tvAccount.text = baseInfo.loginName
        binding.tvName.text = baseInfo.vipName
        // Parts are joined with no separator, so "A" and "B" show as "AB".
        binding.tvDepartment.text = baseInfo.bmName + baseInfo.fbName
        binding.tvCity.text = baseInfo.province + baseInfo.city + baseInfo.county
        initListener()
        updateData()
    }

    /**
     * The null default lets init call this directly, and EventBus delivers events to it on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(event: Event.EventRefreshUserInfo? = null) {
        val mutableMap = mutableMapOf<String, String>()
        mutableMap["version"] = "1.0.0"
        launch {

        // The stored profile and the dependent views change only when the request succeeds; on
        // failure the screen keeps its previous state.
        api.getBaseInfo(mutableMap).success { baseInfoBean ->
                BaseInfoBean.save(baseInfoBean)

                // An empty or "0" role means the buyer side, so the label offers the seller
                // version; any other value offers the buyer version.
                val role = MMKV.defaultMMKV().decodeString("ROLE_TYPE", "").toString()

                binding.itemRealName.setContent(if (baseInfoBean.isRealName == 0) "实名认证" else "已认证")
                binding.tvChange.text = if (role.isEmpty() || role == "0") "切换卖家版" else "切换买家版"
                // A zero flag hides the role switch entirely.
                binding.llChange.visibility = if (baseInfoBean.isSwitchBuySell == 0) View.GONE else View.VISIBLE

                // This listener is set here rather than in initListener because it needs
                // isRealName from the response. The item has no click handler until the first
                // success, and each refresh replaces the handler.
                binding.itemRealName.setOnClickListener {
                    if (baseInfoBean.isRealName == 0) {
                        start(RealNameActivity::class.java)
                    } else {
                        start(RealNameDetailActivity::class.java)
                    }
                }
            }
        }
    }

    private fun initListener() {

        binding.llChange.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(this.activity).setMessage("是否切换?")
                .setCanceledOnTouchOutside(false)
                .addAction("确认切换") { dialog, _ ->
                    dialog.dismiss()

                    // Toggle between the buyer and seller role, then restart the main screen
                    val role = MMKV.defaultMMKV().decodeString("ROLE_TYPE", "").toString()
                    // Missing or "0" becomes "1", and any other value becomes "0", so repeated
                    // switches alternate.
                    if (role.isEmpty() || role == "0") {
                        MMKV.defaultMMKV().encode("ROLE_TYPE", "1")
                    } else {
                        MMKV.defaultMMKV().encode("ROLE_TYPE", "0")
                    }
                    // The current activity is finished and the main screen is restarted in a new
                    // task, so it is rebuilt under the new role.
                    activity?.finish()
                    startNewTask(MainActivity::class.java)
                }
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }.show()

        }
        binding.itemResetPwd.setOnClickListener {
            start(ResetPasswordActivity::class.java)
        }

        binding.itemUserAgreement.setOnClickListener {
            start(AgreeActivity::class.java)
        }

        binding.itemYinsi.setOnClickListener {
            start(PrivacyActivity::class.java)
        }

        binding.itemAboutUs.setOnClickListener {
            start(AboutActivity::class.java)
        }

        binding.itemZhuxiao.setOnClickListener {
            start(ZhuxiaoActivity::class.java)
        }

        binding.llExit.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(this.activity).setMessage("您确定要退出吗?")
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }.addAction("确定") { dialog, _ ->
                    logOut()
                    dialog.dismiss()
                }.show()
        }

        binding.itemSetting.setOnClickListener {
            start(SettingActivity::class.java)
        }
    }

    /**
     * Clears the token, the login flag, the stored profile and the role before showing the login
     * screen in a new task.
     */
    private fun logOut() {
        TokenManager.clearToken()
        TokenManager.clearLoginFlag()
        BaseInfoBean.remove()
        // With the role removed, the next session reads an empty role, which is treated like "0".
        MMKV.defaultMMKV().remove("ROLE_TYPE")
        startNewTask(LoginActivity::class.java)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the registration in init; without it EventBus would keep delivering
        // events to a fragment whose views are gone.
        EventBus.getDefault().unregister(this)
    }

}
