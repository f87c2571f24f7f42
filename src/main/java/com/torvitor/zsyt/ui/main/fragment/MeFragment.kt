/*
 * Shows the signed-in user's profile page and keeps it current. It first binds the cached
 * BaseInfoBean, then sends getBaseInfo and binds the fresh result, and it binds again whenever an
 * EventRefreshUserInfo is posted or a payment dialog finishes. The buyer/seller role is read once
 * per fragment instance from the MMKV key ROLE_TYPE. Switching the role writes that key and
 * reopens MainActivity, so a new instance picks the value up. Logout clears the cached bean before
 * opening the login screen.
 */
package com.torvitor.zsyt.ui.main.fragment

import android.os.Bundle
import android.view.View
import coil.load
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.autoInvisible
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.ext.startNewTask
import com.melvodor.framwork.http.token.TokenManager
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentMeBinding
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.dialog.GotoPayDialog
import com.torvitor.zsyt.global.Event
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.account.baidu.FaceLoginChangeActivity
import com.torvitor.zsyt.ui.account.login.LoginActivity
import com.torvitor.zsyt.ui.account.logoff.LogoffActivity
import com.torvitor.zsyt.ui.account.realname.RealNameActivity
import com.torvitor.zsyt.ui.account.realname.RealNameDetailActivity
import com.torvitor.zsyt.ui.account.reset.ResetPasswordActivity
import com.torvitor.zsyt.ui.account.splash.bean.BaseConfigBean
import com.torvitor.zsyt.ui.main.MainActivity
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.me.aboutus.AboutActivity
import com.torvitor.zsyt.ui.me.benyuan.InitialWebviewActivity
import com.torvitor.zsyt.ui.me.change.ChangeAccountActivity
import com.torvitor.zsyt.ui.me.web.WebViewActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The EventBus registration in onCreate is paired with the unregister in onDestroy, so each time
 * MainActivity adds this tab it registers exactly once (init runs only for the first view).
 */
class MeFragment : BindingBaseFragment<FragmentMeBinding>(R.layout.fragment_me) {
    private val baseInfo by lazy { BaseInfoBean.get() }
    private val baseConfig by lazy { BaseConfigBean.get() }
    /**
     * Cached for the life of this instance, so later writes to ROLE_TYPE do not change it. When
     * the key is absent, it falls back to the cached bean's buySellerType as text; for example, 1
     * becomes "1".
     */
    private val realBuySellerType by lazy {
        MMKV.defaultMMKV().decodeString(
            "ROLE_TYPE",
            baseInfo.buySellerType.toString()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * The cached bean paints the screen at once. updateData then repaints it from the server and
     * also fills the face and real-name views, which initData does not touch.
     */
    override fun init(savedInstanceState: Bundle?) {
        initData(baseInfo)
        initListener()
        updateData()
    }

    /**
     * Called once from init with the cached bean and again on every successful refresh, so each
     * call must fully overwrite texts, visibility and listeners instead of adding to them.
     */
    private fun initData(bean: BaseInfoBean) {
        binding.tvAccount.text = bean.loginName
        binding.tvName.text = bean.vipName
        binding.tvDepartment.text = bean.bmName + bean.fbName
        binding.tvCity.text = bean.province + bean.city + bean.county
        binding.banner.autoInvisible(baseConfig?.isAdvertView == 1)
        binding.llExpire.autoInvisible(bean.isStartSF == 1)
        binding.llExpire.setOnClickListener {
            // The pay-picture request is sent with an empty ip and openid.
            val mutableMap = mutableMapOf(
                "ip" to "",
                "openid" to ""
            )
            withLoading {
                api.getPayPicture(mutableMap).success {
                    GotoPayDialog(
                        requireActivity(),
                        "您好，您的付费时间已到期，立即付费，继续使用！",
                        it.qrCodeUrl,
                        {
                            // When the dialog's callback runs, the profile is reloaded, so the
                            // expiry row and time reflect the new state.
                            updateData()
                        }
                    ) { }
                }
            }
        }
        binding.tvExpireTime.text = "到期时间：" + bean.expiretime

        // Only these four typeSID values hide the department row; any other value shows it.
        if (bean.typeSID == 666 || bean.typeSID == 777 || bean.typeSID == 888 || bean.typeSID == 999) {
            binding.llBumen.visibility = View.GONE
        } else {
            binding.llBumen.visibility = View.VISIBLE
        }

        val imageUrl = baseConfig?.advertImgUrl
        binding.banner.load(imageUrl) {

        }
        binding.banner.setOnClickListener {
            InitialWebviewActivity.start(
                requireActivity(),
                "",
                true,
                false,
                baseConfig?.advertLinkUrl.toString()
            )
        }

        // "0" and "2" both give the switch-to-seller label, "1" gives the switch-to-buyer label,
        // and any other value leaves the label empty.
        binding.tvChange.text = when (realBuySellerType) {
            "0" -> "切换卖家版"
            "1" -> "切换买家版"
            "2" -> "切换卖家版"
            else -> ""
        }
    }

    /**
     * Runs both directly from init, with a null event, and as an EventBus subscriber on the main
     * thread. The event's contents are never read; it only triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(event: Event.EventRefreshUserInfo? = null) {
        // The version value sent is a fixed string, not read from the build.
        val mutableMap = mutableMapOf(
            "version" to "1.5.3"
        )
        launch {
            api.getBaseInfo(mutableMap)
                .success { baseInfoBean ->
                    BaseInfoBean.save(baseInfoBean)
                    initData(baseInfoBean)
                    // When isRealName is 1, the face-off text is shown whatever faceLogin is. The
                    // icon below still follows faceLogin alone.
                    if (baseInfoBean.isRealName == 1) {
                        binding.tvFaceState.text = "人脸认证未开启"
                    } else {
                        if (baseInfoBean.faceLogin == 1) {
                            binding.tvFaceState.text = "人脸认证已开启"
                        } else {
                            binding.tvFaceState.text = "人脸认证已关闭"
                        }
                    }
                    binding.imgFace.setImageResource(
                        if (
                            baseInfoBean.faceLogin == 1
                        )
                            R.mipmap.ic_face_open
                        else
                            R.mipmap.ic_face_close
                    )
                    // The listener captures this response's bean, so the dialog reflects the
                    // latest isRealName and faceLogin rather than the cached ones.
                    binding.llFaceSwitch.setOnClickListener {
                        if (baseInfoBean.isRealName == 1) {
                            DefaultDialog(
                                requireContext(),
                                "温馨提示",
                                "您还没有进行人脸实名，请先去验证！",
                                {
                                    RealNameActivity.start(requireContext(), true)
                                },
                            )
                        } else {
                            DefaultDialog(
                                requireContext(),
                                "温馨提示",
                                if (baseInfoBean.faceLogin == 0)
                                    "即将进行人脸认证，并开启人脸识别登录！"
                                else
                                    "即将进行人脸认证，并关闭人脸识别登录！",
                                {
                                    // The flag passed is true when face login is currently off
                                    // (faceLogin 0), meaning the check is to enable it.
                                    FaceLoginChangeActivity.gotoFaceCheck(
                                        requireActivity(),
                                        baseInfoBean.faceLogin == 0
                                    )
                                }
                            )
                        }
                    }

                    // Values outside 0 to 2 fall back to the same image as 0.
                    binding.imgRealName.setImageResource(
                        when (baseInfoBean.isRealName) {
                            0 -> R.mipmap.img_renzheng0
                            1 -> R.mipmap.img_renzheng1
                            2 -> R.mipmap.img_renzheng2
                            else -> R.mipmap.img_renzheng0
                        }
                    )
                    binding.imgRealName.setOnClickListener {
                        // Only status 0 opens the real-name flow (with false); 1 and 2 open the
                        // detail screen.
                        if (baseInfoBean.isRealName == 0) {
                            RealNameActivity.start(requireContext(), false)
                        } else {
                            start(RealNameDetailActivity::class.java)
                        }
                    }
                    binding.llChange.visibility =
                        if (baseInfoBean.isSwitchBuySell == 0) View.GONE else View.VISIBLE
                }
        }
    }

    private fun initListener() {
        // Uses the cached bean from first load; refreshes do not change this row's visibility.
        binding.llChangeAccount.autoInvisible(baseInfo.isRealName != 0)
        binding.llChangeAccount.setOnClickListener {
            start(ChangeAccountActivity::class.java)
        }
        binding.llChange.setOnClickListener {
            DefaultDialog(
                requireContext(),
                "温馨提示",
                "是否切换？",
                {
                    // Any value other than "0" switches to "0"; for example, "2" becomes "0", not
                    // "1".
                    if (realBuySellerType == "0") {
                        MMKV.defaultMMKV().encode("ROLE_TYPE", "1")
                    } else {
                        MMKV.defaultMMKV().encode("ROLE_TYPE", "0")
                    }
                    // This instance still holds the old realBuySellerType, so the new role is
                    // shown only by a fragment created after MainActivity is reopened.
                    startNewTask(MainActivity::class.java)
                }
            )
        }
        binding.llResetPwd.setOnClickListener {
            start(ResetPasswordActivity::class.java)
        }
        binding.llXieyi.setOnClickListener {
            WebViewActivity.start(requireContext(), "用户协议")
        }
        binding.llYinsi.setOnClickListener {
            WebViewActivity.start(requireContext(), "隐私政策")
        }
        binding.llAboutUs.setOnClickListener {
            start(AboutActivity::class.java)
        }
        binding.llUnregister.setOnClickListener {
            start(LogoffActivity::class.java)
        }
        binding.llVideo.setOnClickListener {
            WebViewActivity.start(requireContext(), "视频教程")
        }

        binding.llExit.setOnClickListener {
            DefaultDialog(
                requireContext(),
                "温馨提示",
                "您确定要退出吗？",
                {
                    // The cached bean is removed inside the logout callback, before the login
                    // screen is started.
                    TokenManager.logout {
                        BaseInfoBean.remove()
                        startNewTask(LoginActivity::class.java)
                    }
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register in onCreate; without it, the bus would keep calling updateData on a
        // destroyed fragment's binding.
        EventBus.getDefault().unregister(this)
    }
}
