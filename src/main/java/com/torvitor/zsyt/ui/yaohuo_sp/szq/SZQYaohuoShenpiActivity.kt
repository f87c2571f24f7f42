/*
 * Hosts four fragment pages in a ViewPager2 that cannot be swiped, driven by a custom tab view
 * whose badge counts come from a count request made on every resume and after each batch
 * operation. Selecting a page reloads that page's fragment and shows the action button group only
 * on the second page. Both action buttons read the selected rows of the second page's adapter, ask
 * for confirmation, then post the selected order ids to one of two batch endpoints. On success,
 * the counts and the second page are reloaded.
 */
package com.torvitor.zsyt.ui.yaohuo_sp.szq

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityNeedBuyApplyShenpiBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.yaohuo_sp.szq.fragment.SZQYaohuo1Fragment
import com.torvitor.zsyt.ui.yaohuo_sp.szq.fragment.SZQYaohuo2Fragment
import com.torvitor.zsyt.ui.yaohuo_sp.szq.fragment.SZQYaohuo3Fragment
import com.torvitor.zsyt.ui.yaohuo_sp.szq.fragment.SZQYaohuo4Fragment

class SZQYaohuoShenpiActivity : BindingBaseActivity<ZqActivityNeedBuyApplyShenpiBinding>(R.layout.zq_activity_need_buy_apply_shenpi) {

    override var enableAdaptStatusBar: Boolean = true

    /**
     * Pages get their positions from the order of addFragment calls in initViewPager, so positions
     * 0 to 3 follow that order.
     */
    private val mAdapter by lazy { ViewPager2Adapter<Fragment>(this) }

    private val daitijiaoFragment by lazy { SZQYaohuo1Fragment() }
    /**
     * Internal visibility lets other code in the same module reach this page.
     */
    internal val daishenheFragment by lazy { SZQYaohuo2Fragment() }
    private val yishenheFragment by lazy { SZQYaohuo3Fragment() }
    private val yiquxiaoFragment by lazy { SZQYaohuo4Fragment() }


    override fun onResume() {
        super.onResume()
        updateTopCount()
    }

    /**
     * The tab view is updated only when the request succeeds; on failure the previous counts stay
     * on screen.
     */
    internal fun updateTopCount(){
        withLoading {
            val r = api.zqGetNeedBuyApplyCount()
            r.success {
                binding.tabView.setCount(it.didntCommit, it.didntAudit, it.audited, it.canceled)
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initViewPager()

        binding.btnShenpi.setOnClickListener {
            val items = daishenheFragment.adapter_2.data
            // With no selected row the click only shows a toast and returns, so no dialog opens
            // and no request is sent.
            if (items.none { it.isSelected }) {
                toast("请先选择")
                return@setOnClickListener
            }
            submit("请确定要审核么", "/api/GoodsRequestZQSell/audit_multi")
        }

        binding.btnCancel.setOnClickListener {
            val items = daishenheFragment.adapter_2.data
            if (items.none { it.isSelected }) {
                toast("请先选择")
                return@setOnClickListener
            }
            submit("您确定要取消吗", "/api/GoodsRequestZQSell/cancel_multi")
        }
    }

    /**
     * The cancel action just closes the dialog; the confirm action builds the request body.
     */
    private fun submit(dialogTitle:String,url:String){
        QMUIDialog.MessageDialogBuilder(thisActivity).apply {
            setMessage(dialogTitle)
            addAction("取消"){ dialog,_->
                dialog.dismiss()
            }
            addAction("确定"){ dialog,_->

                val map = mutableMapOf<String,Any>()
                val items = daishenheFragment.adapter_2.data
                // Selection is read when confirm is pressed; for example, selected rows with
                // orderId 5 and 9 give orders = [5, 9].
                val orders = items.filter { it.isSelected }.map { it.orderId }
                map["orders"] = orders

                launch {
                    val r = api.zqNeedBuyShenpiMultiOperate(url,map)
                    r.result {
                        // Anything other than isSuccess is ignored here, so the counts and list
                        // stay as they were.
                        if (it.isSuccess()){
                            toast("操作成功")
                            updateTopCount()
                            daishenheFragment.refreshData()
                        }
                    }
                }

                // The dialog closes straight after the request is launched, without waiting for
                // its result.
                dialog.dismiss()
            }
            show()
        }
    }

    private fun initViewPager() {
        // Swiping is off, so pages change only through setCurrentItem, including from tab clicks.
        binding.vpMain.isUserInputEnabled = false

        mAdapter.addFragment(daitijiaoFragment)
        mAdapter.addFragment(daishenheFragment)
        mAdapter.addFragment(yishenheFragment)
        mAdapter.addFragment(yiquxiaoFragment)

        // A limit of 4 covers every page, so switching tabs does not destroy any fragment's view.
        binding.vpMain.offscreenPageLimit = 4
        binding.vpMain.adapter = mAdapter

        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)

                // Inside onPageSelected, currentItem equals position, and each case reloads the
                // matching fragment.
                when(binding.vpMain.currentItem){
                    0 ->{
                        daitijiaoFragment.refreshData()

                        binding.llFuncGroup.visibility = View.GONE
                    }
                    1 ->{
                        daishenheFragment.refreshData()

                        binding.llFuncGroup.visibility = View.VISIBLE
                    }
                    2 ->{
                        yishenheFragment.refreshData()

                        binding.llFuncGroup.visibility = View.GONE
                    }
                    3 ->{
                        yiquxiaoFragment.refreshData()

                        binding.llFuncGroup.visibility = View.GONE
                    }
                }
            }
        })

        binding.vpMain.setCurrentItem(0)
        // A tab click only moves the pager; onPageSelected then marks the tab and reloads that
        // page.
        binding.tabView.setTabClick {
            binding.vpMain.setCurrentItem(it)
        }
    }

}
