/*
 * Hosts the bottom tab bar and swaps one of four fragments into vp_main. On start it fetches base
 * info, stores it, and works out a role type. A user allowed both roles whose role is still "2"
 * must pick buyer or seller, and then the activity restarts. Otherwise the tab menus for that role
 * are fetched and the default tab is shown.
 */
package com.torvitor.zsyt.ui.main.fragment

import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.startNewTask
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityMainBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.fragment.CustomerFragment
import com.torvitor.zsyt.ui.data.DataFragment
import com.torvitor.zsyt.ui.me.fragment.MeFragment
import com.torvitor.zsyt.ui.work.fragment.WorkFragment
import com.torvitor.zsyt.ui.work.fragment.bean.BaseInfoBean
import com.torvitor.zsyt.ui.work.fragment.bean.MenusBean

class MainActivity : BindingBaseActivity<ActivityMainBinding>(R.layout.activity_main) {

    override var enableAdaptStatusBar = false

    /**
     * Each tab fragment is created on first selection, and the same instance is reused on later
     * replaces.
     */
    private val dataFragment by lazy {
        DataFragment()
    }

    private val customerFragment by lazy {
        CustomerFragment()
    }

    private val workFragment by lazy {
        WorkFragment()
    }

    private val meFragment by lazy {
        MeFragment()
    }

    var menuBean: MenusBean? = null

    override fun init(savedInstanceState: Bundle?) {

        launch {
            api.getBaseInfo(
                mutableMapOf(
                    "version" to "1.2.8"
                )
            ).success {
                // This is saved first so that DataFragment can read it when its tab opens.
                BaseInfoBean.save(it)

                var roleType = MMKV.defaultMMKV().decodeString("ROLE_TYPE", "").toString()
                if (roleType.isEmpty()) {
                    roleType = it.buySellerType.toString()
                }

                // 同时支持买家和卖家的用户 没有手动切换身份
                if (it.isSwitchBuySell == 1 && roleType == "2") {
                    // Back and outside touches cannot close it, so one of the two actions must be
                    // chosen.
                    QMUIDialog.MessageDialogBuilder(thisActivity)
                        .setMessage("请选择登录身份")
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .addAction("进入买家版") { dialog, _ ->
                            dialog.dismiss()
                            MMKV.defaultMMKV().encode("ROLE_TYPE", "0")
                            // Finishing and starting a new task reruns init with the newly stored
                            // role.
                            finish()

                            startNewTask(this@MainActivity, MainActivity::class.java)
                        }
                        .addAction("进入卖家版") { dialog, _ ->
                            dialog.dismiss()
                            MMKV.defaultMMKV().encode("ROLE_TYPE", "1")
                            finish()
                            startNewTask(this@MainActivity, MainActivity::class.java)
                        }
                        .show()
                    // Menus are not loaded, because this activity is about to be replaced.
                    return@success
                }

                withLoading {
                    api.getWorkItems(roleType).success { menu ->
                        menuBean = menu
                        // Tab clicks are registered only after the menus arrive.
                        binding.tabMain.setMenus(menu)
                        setTabFragment(menu.defaultBottomMenu)
                        binding.tabMain.setTabClick {
                            setTabFragment(it)
                        }
                    }
                }
            }
        }

    }

    fun setTabFragment(key: Int) {
        // Keys outside 0..3 still mark the tab as selected but leave the current fragment in
        // place.
        val fragment = when (key) {
            0 -> dataFragment
            1 -> customerFragment
            2 -> workFragment
            3 -> meFragment
            else -> null
        }
        binding.tabMain.setSelect(key)

        if (fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.vp_main, fragment)
            transaction.commit()
        }
    }


}
