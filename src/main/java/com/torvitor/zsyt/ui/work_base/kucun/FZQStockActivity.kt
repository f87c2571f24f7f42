/*
 * Shows a provider's stock on two pages, sellable and out of stock, each backed by its own
 * fragment. On start it fetches the provider list, fills a bottom sheet with it and shows the
 * sheet. Picking a provider, and then a warehouse when that provider requires one, passes the
 * provider and warehouse id to both fragments through updateData. After that, page switches, title
 * taps and search results call refreshData on the fragment of the current page. updateTabCount
 * shows tab1Count and tab2Count on the first two tabs.
 */
package com.torvitor.zsyt.ui.work_base.kucun

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityStocksBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.common.search.SearchActivity
import com.torvitor.zsyt.ui.work_base.kucun.fragment.FZQMultilayerListFragment
import com.torvitor.zsyt.ui.work_base.kucun.fragment.FZQStockEmptyFragment
import com.torvitor.zsyt.ui.work_base.provider.bean.FZQWorkProviderBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.FZQCangkuBean

class FZQStockActivity : BindingBaseActivity<ActivityStocksBinding>(R.layout.activity_stocks) {

    /**
     * The provider sheet. It is rebuilt on each showProviderSelect call and dismissed in
     * onDestroy.
     */
    var bottomSelect: QMUIBottomSheet? = null
    private var cangkuSelect: QMUIBottomSheet? = null
    var tab1Count = 0
    var tab2Count = 0
    /**
     * Replaced by the fetched list. Its indexes match the sheet items because the names are added
     * in the same order.
     */
    var providerList: List<FZQWorkProviderBean> = mutableListOf()
    /**
     * Holds the warehouses from the last fetch, so that a position in the warehouse sheet indexes
     * straight into it.
     */
    val cangkuList = arrayListOf<FZQCangkuBean>()
    private val mAdapter: ViewPager2Adapter<Fragment> by lazy {
        ViewPager2Adapter(this)
    }
    private val canSellFragment by lazy {
        FZQMultilayerListFragment()
    }
    private val emptyFragment by lazy {
        FZQStockEmptyFragment()
    }

    override fun init(savedInstanceState: Bundle?) {
        launch {
            // The sheet is filled and shown only when at least one provider comes back. Names are
            // added here once, so every later sheet built from this builder lists the same items.
            api.fzqWorkProviderList().success {
                providerList = it.toMutableList()
                if (providerList.isNotEmpty()) {
                    providerList.forEach {
                        bottomSelectBuilder.addItem(it.vipName)
                    }
                    showProviderSelect()
                }
            }
        }
        initViewPager()
    }

    private fun initViewPager() {
        binding.tabView.setTitle("可售", "缺货", "", "", "", "")
        // Swiping is off, so the page changes only when a tab click sets currentItem.
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(canSellFragment)
        mAdapter.addFragment(emptyFragment)
        // With two pages, a limit of 2 keeps both fragments alive while the other page is shown.
        binding.vpMain.offscreenPageLimit = 2
        binding.vpMain.adapter = mAdapter
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
                // Until a provider is picked, no fragment has one, so a page switch (the first
                // page's too, on the first layout) does not refresh anything.
                if (canSellFragment.selectProviderBean != null) {
                    if (binding.vpMain.currentItem == 0)
                        canSellFragment.refreshData()
                    else
                        emptyFragment.refreshData()
                }
            }
        })
        binding.tabView.setTabClick {
            binding.vpMain.currentItem = it
        }
        initListener()
    }

    var keyword = ""
    var ckid = ""
    /**
     * Lazy and shared. init adds the provider names, and each showProviderSelect call builds a new
     * sheet from it with a fresh click listener.
     */
    private val bottomSelectBuilder by lazy {
        QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
    }
    override var enableAdaptStatusBar = true

    private fun showProviderSelect() {
        bottomSelectBuilder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            binding.title.setTitle(tag)
            binding.title.setDownIcon(true)
            dialog.dismiss()
            // Providers with their own warehouses need a warehouse choice first
            if (providerList[position].isQYCK == 1) {
                val map = mutableMapOf<String, String>()
                map["mjid"] = providerList[position].mjid
                map["gysid"] = providerList[position].id
                map["isDJ"] = providerList[position].isDJ.toString()
                map["isQYStock"] = providerList[position].isQYStock.toString()
                map["isZJCL"] = providerList[position].ckType
                launch {
                    api.fzqGetFastProviderCangkuList(map).success {
                        // Empties the list before the refill, so it never keeps warehouses from an
                        // earlier provider.
                        cangkuList.removeAll(cangkuList.toSet())
                        cangkuList.addAll(it)
                        val cangkuSheetBuilder = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                        cangkuList.forEach {
                            cangkuSheetBuilder.addItem(it.ckName)
                        }
                        cangkuSheetBuilder.setOnSheetItemClickListener { dialog, itemView, cangkuPosition, tag ->
                            ckid = cangkuList[cangkuPosition].id
                            canSellFragment.updateData(providerList[position],ckid)
                            emptyFragment.updateData(providerList[position],ckid)
                            dialog.dismiss()
                        }
                        // The reference is kept so onDestroy can dismiss the sheet if it is still
                        // open.
                        cangkuSheetBuilder.build().also { cangkuSelect = it }.show()
                    }
                }
            } else {
                ckid = providerList[position].ckid
                canSellFragment.updateData(providerList[position],ckid)
                emptyFragment.updateData(providerList[position],ckid)
            }
        }
        bottomSelect = bottomSelectBuilder.build()
        // The sheet can't be closed by tapping outside it, so the user has to pick a provider.
        bottomSelect?.setCanceledOnTouchOutside(false)
        // A title tap can reach here before the list arrives. The sheet is then built but not
        // shown.
        if (providerList.isNotEmpty())
            bottomSelect?.show()
    }

    fun updateTabCount() {
        // The last four tabs have empty titles, so their counts stay at 0.
        binding.tabView.setCount(tab1Count, tab2Count, 0, 0, 0, 0)
    }

    fun initListener() {
        binding.title.titleClick {
            showProviderSelect()
        }
        binding.title.rightClick {
            // Stores the new keyword and refreshes the visible page. Unlike onPageSelected, this
            // path doesn't check that a provider is selected.
            SearchActivity.search(thisActivity, "按商品名称/拼音简码查询", keyword) {
                keyword = it
                if (binding.vpMain.currentItem == 0)
                    canSellFragment.refreshData()
                else
                    emptyFragment.refreshData()
            }
        }
    }

    /**
     * Dismisses both sheets so neither stays showing after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        bottomSelect?.dismiss()
        cangkuSelect?.dismiss()
    }

}
