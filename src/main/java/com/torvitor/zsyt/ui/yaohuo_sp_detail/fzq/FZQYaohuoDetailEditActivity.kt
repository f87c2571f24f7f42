/*
 * Shows one order's approval page as two fixed pages: an editable info form and an editable
 * product list. The approve button reads the order id, the form's number and remark fields, and
 * every list row, then posts them as one map. The cancel button posts only the order id and
 * remark. Each button asks for confirmation first. The activity closes only when its request
 * reports success.
 */
package com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq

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
import com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.fragment.FZQYaohuoInfoEditFragment
import com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.fragment.FZQYaohuoListEditFragment

class FZQYaohuoDetailEditActivity :
    BindingBaseActivity<ZqActivityNeedApplyShenpiDetailBinding>(R.layout.zq_activity_need_apply_shenpi_detail) {
    override var enableAdaptStatusBar: Boolean = true
    /**
     * Holds the two pages in the order they are added: info first at index 0, then the list at
     * index 1.
     */
    private val mAdapter by lazy { ViewPager2Adapter<Fragment>(this) }
    private val infoFragment: FZQYaohuoInfoEditFragment by lazy {
        FZQYaohuoInfoEditFragment()
    }
    private val listFragment: FZQYaohuoListEditFragment by lazy {
        FZQYaohuoListEditFragment()
    }
    var orderId :String=""
    override fun init(savedInstanceState: Bundle?) {
        // Read once in init, before any button can be pressed, so both dialogs send the same id.
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()
        initViewPager()
        binding.btnShenpi.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(thisActivity)
                .setMessage("请确定要审核么")
                .addAction("取消") { dialog, index ->
                    dialog.dismiss()
                }
                .addAction("确定") { dialog, index ->
                    val map = mapOf(
                        "order" to orderId,
                        "custom_no" to infoFragment.binding.etZibianhao.text.toString(),
                        "remark" to infoFragment.binding.etRemark.text.toString(),
                        "products" to listFragment.mAdapter.data.map {
                            mapOf(
                                "count" to it.currentCount,
                                "price" to it.currentAmount,
                                "stock_id" to it.stockId,
                                "product_id" to it.productId
                            )
                        }
                    )
                    // The request runs in a coroutine, and the dialog closes at once without
                    // waiting for it. On failure the success block is skipped, so the page stays
                    // open.
                    launch {
                        api.fzqNeedBuyShenpiSingleShenhe(map).success {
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
                .addAction("取消") { dialog, index ->
                    dialog.dismiss()
                }
                .addAction("确定") { dialog, index ->
                    val map = mapOf(
                        "order_id" to orderId,
                        "remark" to infoFragment.binding.etRemark.text.toString(),
                    )
                    launch {
                        api.fzqNeedBuyShenpiSingleCancel(map).success {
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
        // Swiping is disabled, so pages change only through tabView clicks.
        binding.vpMain.isUserInputEnabled = false
        // Keeps both pages created, so the dialogs can read the list page's adapter even if it was
        // never shown.
        binding.vpMain.offscreenPageLimit = 2
        binding.vpMain.adapter = mAdapter
        // Keeps the tab highlight matching the page, including the initial selection of 0.
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
            }
        })
        binding.vpMain.currentItem = 0
        binding.tabView.setTabClick {
            binding.vpMain.currentItem = it
        }
    }
}
