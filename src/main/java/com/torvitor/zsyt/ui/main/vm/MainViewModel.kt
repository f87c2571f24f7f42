/*
 * Fetches the server's base info with a fixed version parameter, saves it, then resolves which
 * role to load. The role comes from the "ROLE_TYPE" MMKV key when one was stored, otherwise from
 * the server's buySellerType. When switching is allowed and the role is "2", a dialog stores a
 * choice under that key and calls restartApp. In every other case the work-item menu for the role
 * is requested and handed to the initFragment callback.
 */
package com.torvitor.zsyt.ui.main.vm

import com.melvodor.framwork.base.BaseActivity
import com.melvodor.framwork.base.BaseViewModel
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.tencent.mmkv.MMKV
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.main.bean.MenusBean

class MainViewModel : BaseViewModel() {
    fun initFragment(
        context: BaseActivity,
        restartApp: () -> Unit,
        initFragment: (MenusBean) -> Unit
    ) {
        launch {
            val params: MutableMap<String, String> = mutableMapOf()
            // The same literal appears in AboutActivity's version label, and neither follows the
            // other.
            params["version"] = "1.5.3"
            api.getBaseInfo(params).success {
                // 保存基础信息
                BaseInfoBean.save(it)
                // Worked case: nothing stored, server role 2, isSwitchBuySell 1, so the dialog
                // shows. Picking the seller action stores "1". After the restart the role resolves
                // to "1", the dialog is skipped and getWorkItems("1") runs.
                val localRole =
                    MMKV.defaultMMKV().decodeString("ROLE_TYPE", "").toString()
                // 如果本地没有存储登录版本，以后台返回为准
                val realBuySellerType =
                    if (localRole.isEmpty()) it.buySellerType.toString() else localRole
                // 如果支持采卖一体并且身份类型为2，提示选择版本
                if (it.isSwitchBuySell == 1 && realBuySellerType == "2") {
                    // The dialog cannot be dismissed by back or an outside tap, so only one of the
                    // two actions can close it. Both actions end in restartApp, and initFragment
                    // is never called on this path.
                    QMUIDialog.MessageDialogBuilder(context)
                        .setMessage("请选择登录身份")
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .addAction("进入买家版") { dialog, _ ->
                            dialog.dismiss()
                            // 保存身份到本地
                            MMKV.defaultMMKV().encode("ROLE_TYPE", "0")
                            // 重启应用
                            restartApp()
                        }
                        .addAction("进入卖家版") { dialog, _ ->
                            dialog.dismiss()
                            // 保存身份到本地
                            MMKV.defaultMMKV().encode("ROLE_TYPE", "1")
                            // 重启应用
                            restartApp()
                        }
                        .show()
                } else {
                    // 正常显示页面
                    withLoading {
                        api.getWorkItems(realBuySellerType).success { menu ->
                            initFragment(menu)
                        }
                    }
                }
            }
        }
    }
}
