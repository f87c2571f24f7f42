/*
 * Shows the signed-in user's profile page. It fills text, row visibility and a one-image banner
 * from locally stored base info and config, then fetches fresh info from the server and renders it
 * again. init registers with EventBus, renders the stored data, wires click handlers and calls
 * updateData once. Each later EventRefreshUserInfo post reruns updateData on the main thread until
 * onDestroyView unregisters. The buyer/seller role is kept in MMKV under "ROLE_TYPE", and
 * switching it rewrites that key and restarts MainActivity.
 */
package com.torvitor.zsyt.ui.me.fragment

import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.autoInvisible
import com.melvodor.framwork.ext.load
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.ext.startNewTask
import com.melvodor.framwork.http.token.TokenManager
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentMeBinding
import com.torvitor.zsyt.global.Event
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.account.login.LoginActivity
import com.torvitor.zsyt.ui.account.logoff.LogoffActivity
import com.torvitor.zsyt.ui.account.realname.RealNameActivity
import com.torvitor.zsyt.ui.account.realname.RealNameDetailActivity
import com.torvitor.zsyt.ui.account.reset.ResetPasswordActivity
import com.torvitor.zsyt.ui.account.splash.bean.BaseConfigBean
import com.torvitor.zsyt.ui.main.fragment.MainActivity
import com.torvitor.zsyt.ui.me.change.ChangeAccountActivity
import com.torvitor.zsyt.ui.work.fragment.bean.BaseInfoBean
import com.torvitor.zsyt.ui_compose.ui.aboutus.AboutActivity
import com.torvitor.zsyt.webview.benyuan.InitialWebviewActivity
import com.torvitor.zsyt.webview.xieyi.AgreeActivity
import com.torvitor.zsyt.webview.xieyi.PrivacyActivity
import com.torvitor.zsyt.webview.xieyi.VideoIntroduceActivity
import com.torvitor.zsyt.widget.dialog.DefaultDialog
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的模块
 */
class MeFragment : BindingBaseFragment<FragmentMeBinding>(R.layout.fragment_me) {

    /**
     * Read from storage on first access and then held, so initListener and realBuySellerType keep
     * using this first object even after updateData saves newer info.
     */
    private val baseInfo: BaseInfoBean by lazy { BaseInfoBean.get() }
    private val baseConfig: BaseConfigBean by lazy { BaseConfigBean.get() }
    private val bannerList = mutableListOf<String>()
    /**
     * Falls back to the stored bean's buySellerType as a string when "ROLE_TYPE" has never been
     * written; being lazy, it is read once per fragment instance.
     */
    private val realBuySellerType: String? by lazy { MMKV.defaultMMKV().decodeString("ROLE_TYPE",baseInfo.buySellerType.toString()) }
    override fun init(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // The bean is a parameter so that updateData can reuse this rendering with the bean it
        // just fetched.
        initData(baseInfo)
        initListener()
        updateData()
    }

    private fun initData(baseInfo: BaseInfoBean) {
        binding.run {
            tvAccount.text = baseInfo.loginName
            tvName.text = baseInfo.vipName
            tvDepartment.text = baseInfo.bmName + baseInfo.fbName
            tvCity.text = baseInfo.province + baseInfo.city + baseInfo.county

            // The banner passes true only when isAdvertView equals 1.
            banner.autoInvisible(baseConfig.isAdvertView == 1)
            //特定账号类型隐藏部门和实名栏
            if (baseInfo.typeSID == 888 || baseInfo.typeSID == 999) {
                llBumen.visibility = View.GONE
                llRealName.visibility = View.GONE
            } else {
                llBumen.visibility = View.VISIBLE
                llRealName.visibility = View.VISIBLE
            }

            //实名认证
            tvRealName.paint.flags = Paint.UNDERLINE_TEXT_FLAG

            // Clearing first keeps exactly one URL in the list across repeated initData calls
            // (once in init, then once per refresh) instead of accumulating duplicates.
            bannerList.clear()
            bannerList.add(baseConfig.advertImgUrl)
            initBanner(bannerList.toList())
            //切换买家版/卖家版
            tvChange.text = when (realBuySellerType) {
                "0" -> "切换卖家版"
                "1" -> "切换买家版"
                "2" -> "切换卖家版"
                else -> ""
            }
        }
    }

    /**
     * banner图
     */
    private fun initBanner(bannerImages: List<String>) {
        // A new adapter is set on every call, replacing the previous one along with its image
        // list.
        binding.banner.setAdapter(object : BannerImageAdapter<String>(bannerImages) {
            override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
                // A null item or holder leaves that page unbound.
                data ?: return
                holder ?: return
                holder.imageView?.load(data)
            }
        })
            .setOnBannerListener { _, _ ->
                InitialWebviewActivity.start(requireActivity(), true, false, baseConfig.advertLinkUrl)
            }
            .setBannerRound(40f)
            .addBannerLifecycleObserver(requireActivity())
            .setIndicator(CircleIndicator(context))
    }

    /**
     * The null default lets init call this directly without an event; EventBus deliveries pass the
     * event, which is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(event: Event.EventRefreshUserInfo? = null) {
        val map = mutableMapOf<String, String>()
        map["version"] = "1.2.8"
        launch {
            // Saving before initData means later BaseInfoBean.get() calls see this response.
            api.getBaseInfo(map).success {
                BaseInfoBean.save(it)
                initData(it)
                binding.run {
                    imgRealName.setImageResource(
                        if (it.isRealName == 0) R.mipmap.img_unrealname else R.mipmap.ic_real_name
                    )
                    // The listener captures this response's isRealName: 0 opens RealNameActivity,
                    // and any other value opens RealNameDetailActivity.
                    imgRealName.setOnClickListener { _ ->
                        //未实名认证
                        if (it.isRealName == 0) {
                            start(RealNameActivity::class.java)
                        } else {
                            start(RealNameDetailActivity::class.java)
                        }
                    }
                    //实名提示
                    tvRealName.autoInvisible(it.isRealName == 0)
                    tvRealName.setOnClickListener {
                        start(RealNameActivity::class.java)
                    }
                    //显示切换按钮
                    llChange.visibility = if (it.isSwitchBuySell == 0) View.GONE else View.VISIBLE
                    // isBYOA is compared as a string; only "0" hides the OA row, and any other
                    // value shows it and starts a second request.
                    if (it.isBYOA == "0") {
                        llOaMenu.visibility = View.GONE
                    } else {
                        llOaMenu.visibility = View.VISIBLE
                        // Kept under a separate name because the inner success lambda rebinds it
                        // to the OA result.
                        val info = it
                        launch {
                            val map = mutableMapOf<String, String>()
                            map["client_id"] = "YOUR_CLIENT_ID"
                            map["client_secret"] = "YOUR_CLIENT_SECRET"
                            map["nick_name"] = info.realName
                            map["mobile"] = info.realMobile
                            map["platform"] = "android"
                            // Manufacturer and model are joined by a single space.
                            map["client_code"] = "${Build.MANUFACTURER} ${Build.MODEL}"
                            map["access_token"] = TokenManager.token
                            map["expire_time"] = info.validTime
                            map["type"] = "status"
                            map["source"] = "zsyt"
                            // When the result is not a success, the row stays visible with
                            // whatever text and click listener it already had.
                            api.getOa(map).result { result ->
                                if (result.isSuccess()) {
                                    result.success {
                                        tvOaTitle.text = it.menuName
                                        tvOaContent.text = it.stateName
                                        // The target is the returned url with "middlewarePage?"
                                        // appended, carrying the same fields as the request map as
                                        // a query string. User and device values go through
                                        // Uri.encode, so a space in the model name becomes %20.
                                        llOaMenu.setOnClickListener { _ ->
                                            InitialWebviewActivity.start(
                                                requireActivity(),
                                                false,
                                                false,
                                                it.url + "middlewarePage?client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&nick_name=${Uri.encode(info.realName)}&mobile=${Uri.encode(info.realMobile)}&platform=android&client_code=${Uri.encode("${Build.MANUFACTURER} ${Build.MODEL}")}&access_token=${Uri.encode(TokenManager.token)}&expire_time=${Uri.encode(info.validTime)}&type=status&source=zsyt"
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 点击事件
     */
    private fun initListener() {
        binding.run {
            // Uses the stored bean from first access, not the refreshed one, so visibility
            // reflects isRealName == 1 at that point.
            llChangeAccount.autoInvisible(baseInfo.isRealName == 1)
            llChangeAccount.setOnClickListener {
                start(ChangeAccountActivity::class.java)
            }

            llChange.setOnClickListener {
                // The lambda runs only when the dialog is confirmed.
                DefaultDialog(requireContext(), "温馨提示", "是否切换？") {
                    // A role of "0" switches to "1"; "1", "2" and a null value all switch to "0",
                    // matching the labels set in initData.
                    if (realBuySellerType == "0") {
                        MMKV.defaultMMKV().encode("ROLE_TYPE", "1")
                    } else {
                        MMKV.defaultMMKV().encode("ROLE_TYPE", "0")
                    }
                    // Finishing the current activity and starting MainActivity as a new task
                    // rebuilds the screens, so they read the new ROLE_TYPE.
                    activity?.finish()
                    startNewTask(MainActivity::class.java)
                }
            }

            llResetPwd.setOnClickListener {
                start(ResetPasswordActivity::class.java)
            }

            llXieyi.setOnClickListener {
                start(AgreeActivity::class.java)
            }

            llYinsi.setOnClickListener {
                start(PrivacyActivity::class.java)
            }

            llAboutUs.setOnClickListener {
                start(AboutActivity::class.java)
            }

            llUnregister.setOnClickListener {
                start(LogoffActivity::class.java)
            }

            llVideo.setOnClickListener {
                start(VideoIntroduceActivity::class.java)
            }

            llExit.setOnClickListener {
                DefaultDialog(requireContext(), "温馨提示", "您确定要退出吗？") {
                    // Stored base info is removed and the login screen opened only inside the
                    // logout callback.
                    TokenManager.logout {
                        BaseInfoBean.remove()
                        startNewTask(LoginActivity::class.java)
                    }
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in init, so events stop arriving once the view is gone.
        EventBus.getDefault().unregister(this)
    }
}
