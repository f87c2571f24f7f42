/*
 * Hosts an edit screen with two pages, an info form and a product list, in a non-swipeable pager
 * driven by a tab view. Two buttons each ask for confirmation in a dialog, then build a request
 * map from what the two fragments currently show. Approve sends the order id, the info form's two
 * text fields and every list row to zqNeedBuyShenpiSingleShenhe. Cancel sends only the order id
 * and remark to zqNeedBuyShenpiSingleCancel. On success either path shows a toast and closes the
 * screen.
 */
package com.torvitor.zsyt.ui.yaohuo_sp_detail.szq

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityNeedApplyShenpiDetailBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.fragment.SZQYaohuoInfoEditFragment
import com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.fragment.SZQYaohuoListEditFragment

class SZQYaohuoDetailEditActivity : BindingBaseActivity<ZqActivityNeedApplyShenpiDetailBinding>(R.layout.zq_activity_need_apply_shenpi_detail) {
    /**
     * Holds the pages in insertion order, so index 0 is the info fragment and index 1 the list
     * fragment, matching the tab positions.
     */
    private val mAdapter by lazy { ViewPager2Adapter<Fragment>(this) }
    override var enableAdaptStatusBar: Boolean = true
    /**
     * Lazy single instances, so the button handlers read the same fragment objects the pager
     * displays.
     */
    private val infoFragment by lazy { SZQYaohuoInfoEditFragment() }
    private val listFragment by lazy { SZQYaohuoListEditFragment() }
    var orderId = ""

    override fun init(savedInstanceState: Bundle?) {
        // If the extra is missing, the nullable result's toString() yields the text "null", not an
        // empty string.
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()

        initViewPager()

        binding.btnShenpi.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(thisActivity)
                .setMessage("请确定要审核么")
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction("确定") { dialog, _ ->
                    val map = mutableMapOf<String, Any>().also {
                        it["order"] = orderId
                        it["custom_no"] = infoFragment.binding.etZibianhao.text.toString()
                        it["remark"] = infoFragment.binding.etRemark.text.toString()
                        val list = listFragment.mAdapter.data
                        val listRet = mutableListOf<Any>()
                        // Each row becomes one map in list order; an empty list sends an empty
                        // products list.
                        list.map {
                            listRet.add(
                                mapOf(
                                    Pair("count", it.currentCount),
                                    Pair("price", it.currentAmount),
                                    Pair("stock_id", it.stockId),
                                    Pair("product_id", it.productId),
                                    Pair("yhlx", it.yhlxId),
                                )
                            )
                        }
                        it["products"] = listRet
                    }
                    // The dialog is dismissed right away while the request runs in a coroutine;
                    // the screen only finishes on success and otherwise stays open.
                    launch {
                        api.zqNeedBuyShenpiSingleShenhe(map)
                            .success {
                                toast("审批成功")
                                finish()
                            }
                    }

                    dialog.dismiss()
                }
                .show()
        }
        binding.btnCancel.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(thisActivity)
                .setMessage("您确定要取消吗")
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction("确定") { dialog, _ ->
                    val map = mutableMapOf<String, Any>().also {
                        it["order_id"] = orderId
                        it["remark"] = infoFragment.binding.etRemark.text.toString()
                    }
                    launch {
                        api.zqNeedBuyShenpiSingleCancel(map)
                            .success {
                                toast("取消成功")
                                finish()
                            }
                    }
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun initViewPager() {
        mAdapter.addFragment(infoFragment)
        mAdapter.addFragment(listFragment)

        binding.llFuncGroup.visibility = View.VISIBLE
        // With swiping off, pages change only through the tab click handler set at the end of this
        // method.
        binding.vpMain.isUserInputEnabled = false
        // With two pages and a limit of 2, both fragments are created once the adapter is set, so
        // their bindings can be read by the button handlers.
        binding.vpMain.offscreenPageLimit = 2
        binding.vpMain.adapter = mAdapter
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the tab highlight in step when the page is changed from code, such as by
                // the tab click or the initial item.
                binding.tabView.setSelect(position)
            }
        })
        binding.vpMain.currentItem = 0
        binding.tabView.setTabClick {
            binding.vpMain.currentItem = it
        }
    }
}
