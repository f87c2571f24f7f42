/*
 * Shows sales orders on five pages in a ViewPager2 that cannot be swiped and is driven by a custom
 * tab view, and reloads the per-tab counts from the server each time the screen resumes and after
 * every batch action. When a page is selected, its fragment refreshes, and the action bar shows
 * only on the first page. The approve and cancel buttons both read the checked rows of
 * daiquerenFragment's list and ask for confirmation in a dialog. They then post the selected order
 * ids to their own endpoint, and on success they reload that page and the counts.
 */
package com.torvitor.zsyt.ui.xiaoshou.fzq

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityXiaoshouOrderBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.xiaoshou.fzq.fragment.FZQXiaoshou1Fragment
import com.torvitor.zsyt.ui.xiaoshou.fzq.fragment.FZQXiaoshou2Fragment
import com.torvitor.zsyt.ui.xiaoshou.fzq.fragment.FZQXiaoshou3Fragment
import com.torvitor.zsyt.ui.xiaoshou.fzq.fragment.FZQXiaoshou4Fragment
import com.torvitor.zsyt.ui.xiaoshou.fzq.fragment.FZQXiaoshou5Fragment

class FZQXiaoshouOrderActivity : BindingBaseActivity<ZqActivityXiaoshouOrderBinding>(R.layout.zq_activity_xiaoshou_order) {
    /**
     * Pages are added in a fixed order, so each page index lines up with the tab index passed to
     * setSelect and setTabClick.
     */
    private val mAdapter by lazy { ViewPager2Adapter<Fragment>(this) }
    val daiquerenFragment by lazy {  FZQXiaoshou1Fragment() }
    private val daifukuanFragment by lazy { FZQXiaoshou2Fragment() }
    private val daishoukuanFragment by lazy { FZQXiaoshou3Fragment() }
    private val daifahuoFragment by lazy { FZQXiaoshou4Fragment() }
    private val yiquxiaoFragment by lazy { FZQXiaoshou5Fragment() }

    override var enableAdaptStatusBar = true

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tab counts pick up changes made on other screens.
        updateTopCount()
    }

    fun updateTopCount() {
        withLoading {
            api.fzqGetXiaoshouCount().success {
                binding.tabView.setCount(
                    it!!.commited,
                    it.audited,
                    it.certificateUploaded,
                    it.paymented,
                    it.cancel
                )
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {

        initViewPager()
        binding.btnShenpi.setOnClickListener {
            // Nothing is sent when no row is checked, and the cancel button below uses the same
            // guard.
            if (daiquerenFragment.adapter_2.data.none { it.isSelected() }) {
                toast("请先选择")
                return@setOnClickListener
            }
            // Only the endpoint differs between the two buttons, so one submit method handles both
            // batch actions.
            submit("请确定要审核么", "/api/OrderSell/audit_multi")
        }
        binding.btnCancel.setOnClickListener {
            if (daiquerenFragment.adapter_2.data.none { it.isSelected() }) {
                toast("请先选择")
                return@setOnClickListener
            }
            submit("您确定要取消吗", "/api/OrderSell/cancel_multi")
        }
    }

    private fun submit(dialogTitle: String, url: String) {
        QMUIDialog.MessageDialogBuilder(thisActivity)
            .setMessage(dialogTitle)
            .addAction("取消")
            { dialog, _ -> dialog.dismiss() }
            .addAction("确定")
            { dialog, _ ->
                val map = mutableMapOf<String, Any?>()
                // The ids are gathered when confirm is tapped, not when the button is pressed. For
                // example, with three rows checked, "orders" holds a list of those three orderIds.
                val orders = daiquerenFragment.adapter_2.data.filter { it.isSelected() }.map { it.orderId }
                map["orders"] = orders
                // The request is launched asynchronously, so the dialog closes at once without
                // waiting for the response.
                launch {
                    api.fzqXiaoshouMultiOperate(url, map).result {
                        // Only a successful result shows the toast and reloads the first page and
                        // the counts.
                        if (it.isSuccess()) {
                            toast("操作成功")
                            daiquerenFragment.refreshData()
                            updateTopCount()
                        }
                    }
                }
                dialog.dismiss()
            }
            .show()
    }

    private fun initViewPager() {
        // With swiping off, the page changes only when a tab is clicked or currentItem is
        // assigned.
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(daiquerenFragment)
        mAdapter.addFragment(daifukuanFragment)
        mAdapter.addFragment(daishoukuanFragment)
        mAdapter.addFragment(daifahuoFragment)
        mAdapter.addFragment(yiquxiaoFragment)
        // With five pages, a limit of 4 keeps every other page in range on either side of the
        // current one.
        binding.vpMain.offscreenPageLimit = 4
        binding.vpMain.adapter = mAdapter
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
                // Inside this callback, currentItem equals position.
                when (binding.vpMain.currentItem) {
                    0 -> {
                            daiquerenFragment.refreshData()

                            // The action bar shows here only, because its buttons act on this
                            // page's selection.
                            binding.llFuncGroup.visibility = View.VISIBLE
                    }
                    1 -> {
                        daifukuanFragment.refreshData()
                        binding.llFuncGroup.visibility = View.GONE
                    }
                    2 -> {
                        daishoukuanFragment.refreshData()
                        binding.llFuncGroup.visibility = View.GONE
                    }
                    3 -> {
                        daifahuoFragment.refreshData()
                        binding.llFuncGroup.visibility = View.GONE
                    }
                    4 -> {
                        yiquxiaoFragment.refreshData()
                        binding.llFuncGroup.visibility = View.GONE
                    }
                }
            }
        })
        binding.vpMain.currentItem = 0
        // Setting currentItem from a tab click fires onPageSelected, which refreshes the page and
        // updates the tab highlight and the action bar.
        binding.tabView.setTabClick {
            binding.vpMain.currentItem = it
        }
    }
}
