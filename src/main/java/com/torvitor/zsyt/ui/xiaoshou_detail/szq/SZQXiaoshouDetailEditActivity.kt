/*
 * Shows a sales order for editing in a two-page pager: one page holds the info fields and the
 * other the product list, with approve and cancel buttons below. The order id comes from the
 * launching intent. Each button opens a confirm dialog. On confirm it reads values straight from
 * the fragments' bindings, posts them through api, and on success shows a toast and closes. The
 * lazily built fragments are shared by the adapter and the button handlers, so both pages must
 * already have views when a handler runs.
 */
package com.torvitor.zsyt.ui.xiaoshou_detail.szq

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityXiaoshouOrderDetailEditBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.fragment.SZQXiaoshouDetailInfoEditFragment
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.fragment.SZQXiaoshouDetailListEditFragment

class SZQXiaoshouDetailEditActivity : BindingBaseActivity<ZqActivityXiaoshouOrderDetailEditBinding>(R.layout.zq_activity_xiaoshou_order_detail_edit) {

    override var enableAdaptStatusBar = true

    private val mAdapter by lazy { ViewPager2Adapter<Fragment>(this) }
    private val infoFragment by lazy { SZQXiaoshouDetailInfoEditFragment() }
    private val listFragment by lazy { SZQXiaoshouDetailListEditFragment() }

    var orderId = ""

    override fun init(savedInstanceState: Bundle?) {
        // The string template turns a missing extra into the text "null", not an empty string.
        orderId = "${intent.getStringExtra("INTENT_ORDER_ID")}"

        initViewPager()
        binding.btnShenpi.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(getThisActivity()).apply {
                setMessage("请确定要审核么")
                addAction("取消") { dialog, _ -> dialog.dismiss() }
                addAction("确定") { dialog, _ ->
                    val param = mutableMapOf<String, Any>()
                    param["order"] = orderId
                    // This reads the info fragment's view binding directly, so it needs that
                    // fragment's view to exist.
                    param["custom_no"] = infoFragment.binding.etZibianhao.text.toString()
                    param["remark"] = infoFragment.binding.etRemark.text.toString()

                    // Each row of the list fragment's adapter becomes one map. Values are typed
                    // Any? because fields on a row may be null.
                    val products = mutableListOf<MutableMap<String, Any?>>()
                    listFragment.mAdapter.data.forEach {
                        products.add(
                            mutableMapOf(
                                "count" to it.currentCount,
                                "price" to it.currentPrice,
                                "stock_id" to it.stockId,
                                "product_id" to it.productId,
                                "yhlx" to it.yhlxId
                            )
                        )
                    }
                    param["products"] = products

                    // The request runs in a coroutine while the dialog closes right away. The
                    // activity finishes only in the success callback; on failure it stays open.
                    launch {
                        api.zqXiaoshouSingleShenhe(param)
                            .success {
                                toast("审批成功")
                                finish()
                            }
                    }
                    dialog.dismiss()
                }
            }.show()
        }
        binding.btnCancel.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(getThisActivity()).apply {
                setMessage("您确定要取消吗")
                addAction("取消") { dialog, _ -> dialog.dismiss() }
                addAction("确定") { dialog, _ ->
                    val param = mutableMapOf<String, Any>()
                    // The cancel call sends the id under "order_id", while approval sends it under
                    // "order".
                    param["order_id"] = orderId
                    param["remark"] = infoFragment.binding.etRemark.text.toString()

                    launch {
                        api.zqXiaoshouSingleCancel(param)
                            .success {
                                toast("取消成功")
                                finish()
                            }
                    }
                    dialog.dismiss()
                }
            }.show()
        }
    }

    private fun initViewPager() {
        mAdapter.addFragment(infoFragment)
        mAdapter.addFragment(listFragment)
        binding.llFuncGroup.visibility = View.VISIBLE

        // Swiping is turned off, so pages change only through tab clicks.
        binding.vpMain.isUserInputEnabled = false
        // A limit of 2 keeps both pages created even when one is unseen, which the button handlers
        // rely on.
        binding.vpMain.offscreenPageLimit = 2
        binding.vpMain.adapter = mAdapter
        // The pager and the tab view update each other: page changes move the tab highlight, and
        // tab clicks set the page.
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
            }
        })
        binding.vpMain.currentItem = 0
        binding.tabView.setTabClick { binding.vpMain.currentItem = it }
    }
}
