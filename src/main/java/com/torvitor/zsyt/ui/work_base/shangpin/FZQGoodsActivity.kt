/*
 * Lists a provider's authorized goods on two pages, upward purchase and sales, inside a ViewPager2
 * that cannot be swiped, with pages changed only through tab taps. On start the pager is built,
 * then the provider list is fetched. Each provider's vipName becomes a bottom-sheet item, and the
 * sheet opens as soon as the list is non-empty. Picking an item stores that provider in
 * selectProviderBean and asks the visible fragment to update. The search keyword is kept in
 * keyword, and changing it refreshes the visible page. Both fields are public so other code can
 * read the current selection and query.
 */
package com.torvitor.zsyt.ui.work_base.shangpin

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityGoodsBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.common.search.SearchActivity
import com.torvitor.zsyt.ui.work_base.provider.bean.FZQWorkProviderBean
import com.torvitor.zsyt.ui.work_base.shangpin.fragment.FZQSellOutFragment
import com.torvitor.zsyt.ui.work_base.shangpin.fragment.FZQUpBuyFragment

class FZQGoodsActivity : BindingBaseActivity<ActivityGoodsBinding>(R.layout.activity_goods) {
    var providerList: MutableList<FZQWorkProviderBean> = mutableListOf()

    private val mAdapter by lazy {
        ViewPager2Adapter<Fragment>(this)
    }
    internal val upBuyFragment by lazy { FZQUpBuyFragment() }
    internal val sellOutFragment by lazy { FZQSellOutFragment() }
    /**
     * Built once with this activity. Items are added only after the fetch, and each call to
     * showProviderSelect builds a new sheet from those same items.
     */
    internal val bottomSelect = QMUIBottomSheet.BottomListSheetBuilder(this)
    var keyword: String = ""
    /**
     * Starting value with zero and empty fields. The page-change callback refreshes only after a
     * pick has replaced it with an element of providerList.
     */
    var selectProviderBean: FZQWorkProviderBean = FZQWorkProviderBean(
        0, "", "", 0, "", "", 0, 0, "", 0, 0, "", 0, 0, 0, 0, "", 0, 0, 0,
        0, 0, 0, 0, "", 0
    )

    override var enableAdaptStatusBar: Boolean = true

    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
        launch {
            api.fzqWorkProviderList().success { list ->
                providerList = list.toMutableList()
                if (providerList.isNotEmpty()) {
                    // Items are added in list order, so the sheet position clicked later indexes
                    // providerList directly.
                    providerList.forEach { bottomSelect.addItem(it.vipName) }
                    showProviderSelect()
                }
            }
        }

        //切换供应商选择
        bottomSelect.setOnSheetItemClickListener(QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener { dialog, _, position, tag ->
            binding.title.setTitle(tag)
            binding.title.setDownIcon(true)
            // Only the visible page is told to update here; the other page refreshes through
            // onPageSelected when the user switches to it.
            selectProviderBean = providerList[position]
            if (binding.vpMain.currentItem == 0)
                upBuyFragment.updateData()
            else
                sellOutFragment.updateData()
            dialog.dismiss()
        })
    }

    private fun initViewPager() {
        binding.tabView.setTitle("授权上采商品", "授权销售商品", "", "", "", "")
        // Swiping is off, so the tab click handler below is the only way to change pages.
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(upBuyFragment)
        mAdapter.addFragment(sellOutFragment)
        // With a limit of 2, both fragments stay created while the user switches between them.
        binding.vpMain.offscreenPageLimit = 2
        binding.vpMain.adapter = mAdapter
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
                // onPageSelected also fires for the first page on the pager's first layout, which
                // may come after the provider list has loaded, so the refresh waits for a picked
                // provider.
                if (selectProviderBean in providerList) {
                    if (binding.vpMain.currentItem == 0)
                        upBuyFragment.refreshData()
                    else
                        sellOutFragment.refreshData()
                }
            }
        })
        binding.tabView.setTabClick { position -> binding.vpMain.setCurrentItem(position) }
        initListener()
    }


    internal fun showProviderSelect() {
        if (providerList.isNotEmpty())
            bottomSelect.build().show()
    }

    fun initListener() {
        binding.title.titleClick {
            showProviderSelect()
        }
        binding.title.rightClick {
            // The callback receives the new query. The query is stored first, so the refreshed
            // page can read it.
            SearchActivity.search(thisActivity, "按商品名称/拼音简码查询", keyword) { it ->
                keyword = it
                if (binding.vpMain.currentItem == 0)
                    upBuyFragment.refreshData()
                else
                    sellOutFragment.refreshData()
            }
        }
    }
}
