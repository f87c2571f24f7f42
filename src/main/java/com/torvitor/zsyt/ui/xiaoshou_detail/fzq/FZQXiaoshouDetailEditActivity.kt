/*
 * Shows one sales order for editing as two pages, an info page and a product list page, and lets
 * the user approve or cancel it. init reads the order id from the intent and builds the pager
 * before wiring the two buttons. Each button opens a confirm dialog whose accept action reads the
 * current input straight from the fragments, sends it through api and closes the screen only on
 * success. Paging is driven by the tab view, and the page callback keeps the tab highlight in
 * step.
 */
package com.torvitor.zsyt.ui.xiaoshou_detail.fzq

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentXiaoshouDetailInfoEditBinding
import com.torvitor.zsyt.databinding.ZqActivityXiaoshouOrderDetailEditBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.xiaoshou_detail.fzq.fragment.FZQXiaoshouDetailInfoEditFragment
import com.torvitor.zsyt.ui.xiaoshou_detail.fzq.fragment.FZQXiaoshouDetailListEditFragment

class FZQXiaoshouDetailEditActivity() :
    BindingBaseActivity<ZqActivityXiaoshouOrderDetailEditBinding>(
        R.layout.zq_activity_xiaoshou_order_detail_edit
    ) {

    /**
     * Created lazily with this activity as host; initViewPager adds the info fragment at index 0
     * and the list fragment at index 1, matching the tab positions.
     */
    private val mAdapter by lazy {
        ViewPager2Adapter<Fragment>(this)
    }
    private val infoFragment by lazy { FZQXiaoshouDetailInfoEditFragment() }
    private val listFragment by lazy { FZQXiaoshouDetailListEditFragment() }
    /**
     * Shared by both button actions; the approve request sends it as "order", the cancel request
     * as "order_id".
     */
    var orderId = ""

    override var enableAdaptStatusBar = true
    override fun init(savedInstanceState: Bundle?) {
        // getStringExtra yields null when the extra is absent, and toString on that null gives the
        // text "null", so orderId is never null.
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()
        initViewPager()
        binding.btnShenpi.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(thisActivity)
                .setMessage("请确定要审核么")
                .addAction("取消") { dialog, index -> dialog.dismiss() }
                .addAction("确定") { dialog, index ->
                    val params = mutableMapOf<String, Any>()
                    params["order"] = orderId
                    // The cast reads the info fragment's live view, which offscreenPageLimit keeps
                    // created even while the list page is shown.
                    params["custom_no"] = (infoFragment.binding as FragmentXiaoshouDetailInfoEditBinding).etZibianhao.text.toString()
                    params["remark"] = (infoFragment.binding as FragmentXiaoshouDetailInfoEditBinding).etRemark.text.toString()

                    val list = listFragment.mAdapter.data
                    // One map per row of the list page's adapter, carrying the edited count and
                    // price; an empty list sends an empty products list.
                    val products = list.map {
                        mapOf(
                            "count" to it.currentCount,
                            "price" to it.currentPrice,
                            "stock_id" to it.stockId,
                            "product_id" to it.productId
                        )
                    }
                    params["products"] = products
                    launch {
                        api.fzqXiaoshouSingleShenhe(params).success {
                            toast("审批成功")
                            finish()
                        }
                    }

                    // The dialog closes at once while the request runs on; if the request does not
                    // succeed, finish is not called and the screen stays open.
                    dialog.dismiss()
                }
                .show()
        }
        binding.btnCancel.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(thisActivity)
                .setMessage("您确定要取消吗")
                .addAction("取消") { dialog, index -> dialog.dismiss() }
                .addAction("确定") { dialog, index ->
                    val params = mutableMapOf<String, Any>()
                    params["order_id"] = orderId
                    // Only the remark is read from the page here; the custom number and products
                    // are not sent on cancel.
                    params["remark"] = (infoFragment.binding as FragmentXiaoshouDetailInfoEditBinding).etRemark.text.toString()
                    launch {
                        api.fzqXiaoshouSingleCancel(params).success {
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
        binding.vpMain.isUserInputEnabled = false
        binding.vpMain.run {
            // With two pages, a limit of 2 keeps both fragments alive, so either button can read
            // both pages whichever tab is shown.
            offscreenPageLimit = 2
            adapter = mAdapter
            // keep the tab bar in sync with the visible page
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.tabView.setSelect(position)
                }
            })
            currentItem = 0
        }
        // The tab index is used directly as the page index, 0 for info and 1 for the list, and it
        // is the way pages change since swiping is turned off above.
        binding.tabView.setTabClick {
            binding.vpMain.currentItem = it
        }
    }
}
