/*
 * Shows five order lists as pages of a ViewPager2 and keeps the counts in the tab view up to date.
 * Swiping is turned off, so pages change only through the tab view's clicks or setCurrentItem.
 * Counts are fetched again on every resume and after each successful bulk operation. The two
 * buttons act on rows selected in the first page's adapter_2: they need at least one selection and
 * a confirmation, then send the selected orderIds to an endpoint. The function button group is
 * visible only while page 0 is current.
 */
package com.torvitor.zsyt.ui.xiaoshou.szq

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
import com.torvitor.zsyt.ui.xiaoshou.szq.fragment.SZQXiaoshou1Fragment
import com.torvitor.zsyt.ui.xiaoshou.szq.fragment.SZQXiaoshou2Fragment
import com.torvitor.zsyt.ui.xiaoshou.szq.fragment.SZQXiaoshou3Fragment
import com.torvitor.zsyt.ui.xiaoshou.szq.fragment.SZQXiaoshou4Fragment
import com.torvitor.zsyt.ui.xiaoshou.szq.fragment.SZQXiaoshou5Fragment

class SZQXiaoshouOrderActivity : BindingBaseActivity<ZqActivityXiaoshouOrderBinding>(R.layout.zq_activity_xiaoshou_order) {

    private val mAdapter by lazy {
        ViewPager2Adapter<Fragment>(this)
    }

    // 待确认
    public val daiquerenFragment: SZQXiaoshou1Fragment by lazy {
        SZQXiaoshou1Fragment()
    }

    // 待付款
    private val daifukuanFragment: SZQXiaoshou2Fragment by lazy {
        SZQXiaoshou2Fragment()
    }

    // 待收款
    private val daishoukuanFragment: SZQXiaoshou3Fragment by lazy {
        SZQXiaoshou3Fragment()
    }

    // 待发货
    private val daifahuoFragment: SZQXiaoshou4Fragment by lazy {
        SZQXiaoshou4Fragment()
    }

    // 已取消
    private val yiquxiaoFragment: SZQXiaoshou5Fragment by lazy {
        SZQXiaoshou5Fragment()
    }

    override var enableAdaptStatusBar = true

    override fun onResume() {
        super.onResume()
        updateTopCount()
    }

    /**
     * Runs the count request inside withLoading. Only the success branch is handled, so a failed
     * request leaves the tab counts as they were. The five values are passed in the order setCount
     * takes them.
     */
    fun updateTopCount() {
        withLoading {
            api.zqGetXiaoshouCount()
                .success {
                    binding.tabView.setCount(
                        it.commited,
                        it.audited,
                        it.certificateUploaded, it.paymented,
                        it.cancel,
                    )
                }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
        binding.btnShenpi.setOnClickListener {
            // Both buttons check that at least one row is selected before the dialog opens. On an
            // empty list any() is false, so the toast is shown instead.
            val data = daiquerenFragment.adapter_2.data
            val hasSelect = data.any { it.isSelected }
            if (!hasSelect) {
                toast("请先选择")
                return@setOnClickListener
            }
            submit("请确定要审核么", "/api/OrderSellZQ/audit_multi")
        }
        binding.btnCancel.setOnClickListener {
            val data = daiquerenFragment.adapter_2.data
            val hasSelect = data.any { it.isSelected }
            if (!hasSelect) {
                toast("请先选择")
                return@setOnClickListener
            }
            submit("您确定要取消吗", "/api/OrderSellZQ/cancel_multi")
        }
    }

    /**
     * url is the endpoint path given to zqXiaoshouMultiOperate. The body has one key, "orders",
     * holding the list of selected orderIds.
     */
    private fun submit(dialogTitle: String, url: String) {
        QMUIDialog.MessageDialogBuilder(thisActivity)
            .setMessage(dialogTitle)
            .addAction("取消") { dialog, _ -> dialog.dismiss() }
            .addAction("确定") { dialog, _ ->
                val p = mutableMapOf<String, Any>()
                // The selection is read again when the confirm action is tapped, so it reflects
                // the rows selected at that moment.
                val data = daiquerenFragment.adapter_2.data.filter { it.isSelected }
                val orders = data.map { it.orderId }
                p["orders"] = orders

                // The dialog is closed right away while the request runs in the coroutine. Only a
                // successful result updates the counts and reloads page 0.
                launch {
                    api.zqXiaoshouMultiOperate(url, p).result {
                        if (it.isSuccess()) {
                            toast("操作成功")
                            updateTopCount()
                            daiquerenFragment.refreshData()
                        }
                    }
                }
                dialog.dismiss()
            }.show()
    }

    private fun initViewPager() {
        // With swiping turned off, the tab view is the only control that changes pages.
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(daiquerenFragment)
        mAdapter.addFragment(daifukuanFragment)
        mAdapter.addFragment(daishoukuanFragment)
        mAdapter.addFragment(daifahuoFragment)
        mAdapter.addFragment(yiquxiaoFragment)

        // With five pages, a limit of four keeps every other page alive, so switching tabs does
        // not recreate any fragment.
        binding.vpMain.offscreenPageLimit = 4
        binding.vpMain.adapter = mAdapter
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)

                // Every page selection reloads that page's fragment. The button group appears only
                // on page 0, because the buttons work on that page's selection.
                when (binding.vpMain.currentItem) {
                    0 -> {
                        daiquerenFragment.refreshData()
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
        binding.vpMain.setCurrentItem(0)

        // The tab index goes straight to the pager, so the tab order must match the addFragment
        // order above.
        binding.tabView.setTabClick {
            binding.vpMain.setCurrentItem(it)
        }
    }
}
