/*
 * Shows four fragment pages in a ViewPager2 that change only through a custom tab view, and
 * fetches the tab view's counts again on every resume. Selecting a page refreshes that page's
 * fragment and shows the function button group only on page one. Both buttons read the selected
 * rows from that page's adapter, confirm in a dialog, post their order ids, and on success refresh
 * the counts and that fragment.
 */
package com.torvitor.zsyt.ui.yaohuo_sp.fzq

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityNeedBuyApplyShenpiBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.yaohuo_sp.fzq.fragment.FZQYaohuo1Fragment
import com.torvitor.zsyt.ui.yaohuo_sp.fzq.fragment.FZQYaohuo2Fragment
import com.torvitor.zsyt.ui.yaohuo_sp.fzq.fragment.FZQYaohuo3Fragment
import com.torvitor.zsyt.ui.yaohuo_sp.fzq.fragment.FZQYaohuo4Fragment

class FZQYaohuoShenpiActivity : BindingBaseActivity<ZqActivityNeedBuyApplyShenpiBinding>(R.layout.zq_activity_need_buy_apply_shenpi) {

    override var enableAdaptStatusBar = true

    private val mAdapter: ViewPager2Adapter<Fragment> by lazy {
        ViewPager2Adapter<Fragment>(
            this,
        )
    }

    private val daitijiaoFragment by lazy { FZQYaohuo1Fragment() }
    /**
     * Left public, unlike the other pages; both buttons and submit read its adapter_2 selection,
     * so it must be the same instance that initViewPager adds to the pager.
     */
    val daishenheFragment by lazy { FZQYaohuo2Fragment() }
    private val yishenheFragment by lazy { FZQYaohuo3Fragment() }
    private val yiquxiaoFragment by lazy { FZQYaohuo4Fragment() }


    override fun onResume() {
        super.onResume()
        // Runs on each resume, so counts are fetched again after coming back from another screen,
        // not only on first show.
        updateTopCount()
    }

    fun updateTopCount() {
        withLoading {
            api.fzqGetNeedBuyApplyCount().success {
                binding.tabView.setCount(it.didntCommit, it.didntAudit, it.audited, it.canceled)
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initViewPager()

        binding.btnShenpi.setOnClickListener {
            // The same empty-selection check guards both buttons, so submit only runs with at
            // least one row selected.
            if (daishenheFragment.adapter_2.data.none { it.isSelected }) {
                toast("请先选择")
            } else {
                submit("请确定要审核么","/api/GoodsRequestSell/audit_multi")
            }
        }
        binding.btnCancel.setOnClickListener {
            if (daishenheFragment.adapter_2.data.none { it.isSelected }) {
                toast("请先选择")
            } else {
                submit("您确定要取消吗","/api/GoodsRequestSell/cancel_multi")
            }
        }
    }

    private fun submit(dialogTitle:String, url:String) {
        QMUIDialog.MessageDialogBuilder(thisActivity)
            .setMessage(dialogTitle)
            .addAction("取消") { dialog, _ -> dialog.dismiss() }
            .addAction("确定") { dialog, _ ->
                val map = mutableMapOf<String, Any?>()
                // Only the selected rows' orderId values are sent, as a list under the orders key;
                // since each button passes its own url, one submit serves both operations.
                map["orders"] =
                    daishenheFragment.adapter_2.data.filter { it.isSelected }.map { it.orderId }
                LogUtils.i(daishenheFragment.adapter_2.data.filter { it.isSelected }.size)
                // The request is launched and the dialog closed without waiting; the refreshes run
                // only when the result reports success, and nothing here tells the user about a
                // failure.
                launch {
                    api.fzqNeedBuyShenpiMultiOperate(url, map).result {
                        if (it.isSuccess()) {
                            toast("操作成功")
                            updateTopCount()
                            daishenheFragment.refreshData()
                        }
                    }
                }
                dialog.dismiss()
            }.show()
    }

    private fun initViewPager() {
        // Swiping is off, so pages change only by setting currentItem, as the tab click below
        // does.
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(daitijiaoFragment)
        mAdapter.addFragment(daishenheFragment)
        mAdapter.addFragment(yishenheFragment)
        mAdapter.addFragment(yiquxiaoFragment)
        // With the limit equal to the page count of four, every page stays within the kept range
        // off screen.
        binding.vpMain.offscreenPageLimit = mAdapter.itemCount
        binding.vpMain.adapter = mAdapter
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)

                when (binding.vpMain.currentItem) {
                    0 -> {//待提交
                        daitijiaoFragment.refreshData()
                        binding.llFuncGroup.isGone = true
                    }
                    1 -> {//待审核
                        daishenheFragment.refreshData()
                        binding.llFuncGroup.isVisible = true
                    }
                    2 -> {//已审核
                        yishenheFragment.refreshData()
                        binding.llFuncGroup.isGone = true
                    }
                    3 -> {//已取消
                        yiquxiaoFragment.refreshData()
                        binding.llFuncGroup.isGone = true
                    }
                }
            }
        })
        binding.vpMain.currentItem = 0

        // The click passes its index straight to the pager, whose callback then selects the tab
        // and refreshes that page.
        binding.tabView.setTabClick { binding.vpMain.currentItem = it }
    }
}
