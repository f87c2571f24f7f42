/*
 * Hosts the bottom-tab main screen: at startup it loads base account info and the menu for the
 * stored role type, then places one of five lazily created fragments in the R.id.vp_main container
 * whenever a tab is chosen. On every resume it fetches base info again and gates use of the app,
 * checking real-name verification first and then the fee status, which may fetch a payment QR code
 * for a pay dialog. The baseInfo field is shared by both paths and holds whichever response was
 * written last. logOut clears tokens and stored info before starting the login screen as a new
 * task.
 */
package com.torvitor.zsyt.common.main

import android.os.Bundle
import com.melvodor.framwork.base.BaseFragment
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.ext.startNewTask
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.http.token.TokenManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.account.LoginActivity
import com.torvitor.zsyt.common.account.RealNameActivity
import com.torvitor.zsyt.common.account.bean.BaseInfoBean
import com.torvitor.zsyt.common.account.bean.MenusBean
import com.torvitor.zsyt.common.main.fragment.MainDataFragment
import com.torvitor.zsyt.common.main.fragment.MeFragment
import com.torvitor.zsyt.common.main.fragment.WorkFragment
import com.torvitor.zsyt.databinding.ActivityMainBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.main.fzq.fragment.FZQCustomerFragment
import com.torvitor.zsyt.ui.main.szq.fragment.SZQCustomerFragment
import com.torvitor.zsyt.widget.GotoPayDialog

class MainActivity : BindingBaseActivity<ActivityMainBinding>(R.layout.activity_main) {

    /**
     * Null until a getBaseInfo call succeeds; checkRealName dereferences it with !!, so it must
     * only run after a successful fetch.
     */
    private var baseInfo: BaseInfoBean? = null
    var menuBean: MenusBean? = null

    override var enableAdaptStatusBar = true

    /**
     * Each fragment is built on first use and then reused, so switching tabs reattaches the same
     * instance.
     */
    private val dataFragment by lazy { MainDataFragment() }
    private val fzqCustomerFragment by lazy { FZQCustomerFragment() }
    private val szqCustomerFragment by lazy { SZQCustomerFragment() }
    private val workFragment by lazy { WorkFragment() }
    private val meFragment by lazy { MeFragment() }

    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
    }


    override fun onResume() {
        super.onResume()
        val map = mutableMapOf<String, String>(
            "version" to "1.0.0"
        )
        launch {
            api.getBaseInfo(map).success {
                baseInfo = it
                // Saved before checkRealName so that stored info matches what the checks read.
                BaseInfoBean.save(baseInfo!!)
                checkRealName()
            }
        }
    }


    /*
       检查实名
       * */
    private fun checkRealName() {
        // Verification is enforced only when isStartSM returns 1. An unverified account gets a
        // dialog that cannot be dismissed by touching outside it, and the return skips the fee
        // check.
        if (baseInfo!!.isStartSM() == 1) {
            if (baseInfo!!.isRealName() == 0) {
                QMUIDialog.MessageDialogBuilder(thisActivity)
                    .setMessage("您好，为了更好的使用本软件，必须先完成本帐号的实名认证，可优先体验认证成功后切换关联帐号功能，现在就去实名认证！")
                    .setCanceledOnTouchOutside(false)
                    .addAction("退出") { dialog, index ->
                        dialog.dismiss()
                        // The activity is finished first, then logOut clears the session and opens
                        // login.
                        finish()
                        logOut()
                    }
                    .addAction("去实名") { dialog, index ->
                        dialog.dismiss()
                        start(RealNameActivity::class.java)
                    }
                    .show()
                return
            }
        }
        // Example: an amount of 36000 becomes 360.0 after dividing by 100.0, and that value is
        // formatted by toDecimal for the message.
        if (baseInfo!!.isStartSF() == 1) {
            //开启收费
            if (baseInfo!!.isOpen() == 0) {
                //没有开通
                showPayDialog("您好，修正·掌上药通软件许可使用费为${toDecimal(baseInfo!!.amount / 100.0)}元/年，按年缴费,支付方式，请使用微信扫描上方二维码，进行支付！")
                return
            } else if (baseInfo!!.isOpen() == 1) {
                // An open account that is not expired gets no dialog.
                if (baseInfo!!.isExpiretime() == 1) {
                    showPayDialog("您好，您的付费时间已到期，立即付费，继续使用！")
                }
            }
        }
    }

    private fun showPayDialog(describe: String) {
        val map = mutableMapOf<String, String>(
            "ip" to "", "openid" to ""
        )
        withLoading {
            api.getPayPicture(map).success {
                // The dialog receives onResume as a callback, so invoking it re-fetches base info
                // and repeats every check. Its other callback logs out.
                GotoPayDialog(
                    thisActivity, describe, it.qrCodeUrl, this@MainActivity::onResume
                ) { logOut() }.toFixShow()
            }
        }
    }

    /*
    退出登录
    * */
    private fun logOut() {
        // Token, login flag and cached base info are cleared before the new task starts, so the
        // login screen begins with no saved session.
        TokenManager.clearToken()
        TokenManager.clearLoginFlag()
        BaseInfoBean.remove()
        startNewTask(LoginActivity::class.java)
    }

    /**
     * 配置ViewPager2
     */
    private fun initViewPager() {
        withLoading {
            val result =
                api.getBaseInfo(mutableMapOf<String, String>("version" to "1.0.0"))
            if (result.isSuccess()) {
                baseInfo = result.data
                baseInfo?.let {
                    BaseInfoBean.save(it)
                }
                // Defaults to "0" when no role is stored, so the menu request always has a role
                // type.
                var roleType =
                    MMKV.defaultMMKV().decodeString("ROLE_TYPE", "0").toString()
                api.getMemus(roleType).success {
                    menuBean = it
                    binding.tabMain.menus = it
                    setTabFragment(it.defaultBottomMenu)

                }
            }

            // The same key is read again with an empty default, so the role prompt appears only
            // when no role was ever saved. Either choice stores it and restarts MainActivity,
            // which loads the menus for that role.
            if (baseInfo?.isSwitchBuySell() == 1) {
                val roleType =
                    MMKV.defaultMMKV().decodeString("ROLE_TYPE", "").toString()
                if (roleType.isEmpty()) {
                    QMUIDialog.MessageDialogBuilder(thisActivity)
                        .setMessage("请选择登录身份")
                        .setCanceledOnTouchOutside(false)
                        .addAction("进入买家版") { dialog, index ->
                            dialog.dismiss()
                            MMKV.defaultMMKV().encode("ROLE_TYPE", "0")
                            thisActivity.finish()
                            startNewTask(MainActivity::class.java)
                        }
                        .addAction("进入卖家版") { dialog, index ->
                            dialog.dismiss()
                            MMKV.defaultMMKV().encode("ROLE_TYPE", "1")
                            thisActivity.finish()
                            startNewTask(MainActivity::class.java)
                        }
                        .show()
                }
            }


        }

        binding.tabMain.setTabClick {
            setTabFragment(it)
        }

    }

    private fun setTabFragment(key: Int) {
        var fragment: BaseFragment? = null
        // If baseInfo is null or isZQGL is neither 0 nor 1, fragment stays null and only the tab
        // highlight changes. Example: with isZQGL 1, key 1 or any unknown key selects
        // szqCustomerFragment.
        baseInfo?.isZQGL()?.let {
            if (it == 0) {
                fragment = when (key) {
                    0 -> dataFragment
                    1 -> fzqCustomerFragment
                    2 -> workFragment
                    3 -> meFragment
                    else -> fzqCustomerFragment
                }
            }

            if (it == 1) {
                fragment = when (key) {
                    0 -> dataFragment
                    1 -> szqCustomerFragment
                    2 -> workFragment
                    3 -> meFragment
                    else -> szqCustomerFragment
                }
            }
        }


        binding.tabMain.setSelect(key)
        fragment?.let {
            supportFragmentManager.beginTransaction().apply {
                // replace removes whatever fragment the container holds and adds the chosen one.
                replace(R.id.vp_main, it)
                commit()
            }
        }
    }


}
