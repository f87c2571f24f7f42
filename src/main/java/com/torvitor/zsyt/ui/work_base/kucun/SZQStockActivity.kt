/*
 * Lets the user choose a provider from a bottom sheet filled by a request made at start, then,
 * when that provider's isQYCK is 1, a warehouse from a second sheet, and passes the pair to the
 * two list fragments held in the pager. Until a provider is chosen, page changes refresh nothing.
 * After that, tab switches and search results refresh only the visible page. The title bar reopens
 * the provider sheet, and updateTabCount shows whatever tab1Count and tab2Count hold at that
 * moment.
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
import com.torvitor.zsyt.ui.work_base.kucun.fragment.SZQMultilayerListFragment
import com.torvitor.zsyt.ui.work_base.kucun.fragment.SZQStockEmptyFragment
import com.torvitor.zsyt.ui.work_base.provider.bean.SZQWorkProviderBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQCangkuBean

class SZQStockActivity : BindingBaseActivity<ActivityStocksBinding>(R.layout.activity_stocks) {

    /**
     * Rebuilt by every showProviderSelect call and kept so onDestroy can dismiss it.
     */
    var bottomSelect: QMUIBottomSheet? = null
    private var cangkuSelect: QMUIBottomSheet? = null
    var tab1Count = 0
    var tab2Count = 0
    /**
     * Sheet item positions index into this list, so its order must match the order in which items
     * were added to bottomSelectBuilder.
     */
    var providerList = mutableListOf<SZQWorkProviderBean>()
    private val cangkuList = ArrayList<SZQCangkuBean>()
    private val mAdapter: ViewPager2Adapter<Fragment> by lazy { ViewPager2Adapter(this) }
    private val canSellFragment by lazy { SZQMultilayerListFragment() }
    private val emptyFragment by lazy { SZQStockEmptyFragment() }
    var keyword = ""
    /**
     * Set from the chosen warehouse, or from the provider itself when no warehouse sheet is shown.
     */
    var ckid=""
    /**
     * Items are added to this builder only once, in init, so reopening the sheet from the title
     * does not duplicate them.
     */
    private val bottomSelectBuilder by lazy { QMUIBottomSheet.BottomListSheetBuilder(getThisActivity()) }
    override var enableAdaptStatusBar = true

    override fun init(savedInstanceState: Bundle?) {
        launch {
            // The request is asynchronous. If the list comes back empty, no sheet appears and the
            // fragments never receive a provider.
            api.zqWorkProviderList().success {
                providerList = it.toMutableList()
                if (providerList.isNotEmpty()) {
                    providerList.forEach { item ->
                        bottomSelectBuilder.addItem(item.vipName)
                    }
                    showProviderSelect()
                }
            }
        }
        // Runs before the provider request returns, so the pager exists by the time a choice is
        // made.
        initViewPager()
    }


    private fun initViewPager() {
        binding.tabView.setTitle("可售", "缺货", "", "", "", "")
        // Swiping is off, so pages change only through the tab click handler below.
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(canSellFragment)
        mAdapter.addFragment(emptyFragment)
        // A limit of 2 keeps both pages alive, so updateData reaches each fragment even when it is
        // off screen.
        binding.vpMain.offscreenPageLimit = 2
        binding.vpMain.adapter = mAdapter
        binding.vpMain.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
                // Before a provider is picked there is nothing to query, so page changes (the first
                // page's too, on the first layout) trigger no refresh.
                if(canSellFragment.selectProviderBean != null) {
                    if (binding.vpMain.currentItem == 0) {
                        canSellFragment.refreshData()
                    } else {
                        emptyFragment.refreshData()
                    }
                }
            }
        })
        binding.tabView.setTabClick {
            binding.vpMain.currentItem = it
        }
        initListener()
    }

    private fun showProviderSelect() {

        // Set again on each open. Both position and tag come from the builder's items, which line
        // up with providerList.
        bottomSelectBuilder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            binding.title.setTitle(tag)
            binding.title.setDownIcon(true)
            dialog.dismiss()

            val params = mutableMapOf<String, String>()
            // When isQYCK is 1, a second request fetches the provider's warehouses and the user
            // must pick one. Otherwise the provider's own ckid is used directly.
            if (providerList[position].isQYCK == 1) {

                params["mjid"] = providerList[position].mjid
                params["gysid"] = providerList[position].gysid
                params["isDJ"] = providerList[position].isDJ.toString()
                params["isQYStock"] = providerList[position].isQYStock.toString()
                params["isZJCL"] = providerList[position].ckType
                launch {
                    api.zqGetFastProviderCangkuList(params).success {
                        // The list is a val, so it is emptied in place before the new warehouses
                        // are added.
                        cangkuList.removeAll(cangkuList.toSet())
                        cangkuList.addAll(it)

                        val cangkuSheetBuilder =
                            QMUIBottomSheet.BottomListSheetBuilder(getThisActivity())
                        for (i in cangkuList.indices)
                            cangkuSheetBuilder.addItem(cangkuList[i].ckName)

                        // position2 indexes cangkuList, while the captured position still picks
                        // the provider, so both fragments get the same provider and warehouse.
                        cangkuSheetBuilder.setOnSheetItemClickListener { dialog, itemView, position2, tag2 ->
                            ckid = cangkuList[position2].ckid
                            canSellFragment.updateData(providerList[position], ckid)
                            emptyFragment.updateData(providerList[position], ckid)
                            dialog.dismiss()
                        }
                        cangkuSheetBuilder.build().also { cangkuSelect = it }.show()

                    }
                }
            } else {
                ckid = providerList[position].ckid
                canSellFragment.updateData(providerList[position], ckid)
                emptyFragment.updateData(providerList[position], ckid)
            }
        }
        bottomSelect = bottomSelectBuilder.build()
        // Tapping outside does not close the sheet.
        bottomSelect?.setCanceledOnTouchOutside(false)
        // Guards the call made from a title click before any provider has loaded.
        if (providerList.isNotEmpty())
            bottomSelect?.show()
    }

    fun updateTabCount() {
        // Only the first two tabs ("可售" and "缺货") carry counts. The other four are fixed at zero.
        binding.tabView.setCount(tab1Count, tab2Count, 0, 0, 0, 0)
    }

    fun initListener() {
        binding.title.titleClick {
            showProviderSelect()
        }
        binding.title.rightClick {
            // The callback stores the new keyword and refreshes only the page currently shown.
            SearchActivity.search(getThisActivity(), "按商品名称/拼音简码查询",keyword){
                keyword=it
                if (binding.vpMain.currentItem == 0) {
                    canSellFragment.refreshData()
                } else {
                    emptyFragment.refreshData()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing both sheets here stops either dialog from outliving the activity's window.
        bottomSelect?.dismiss()
        cangkuSelect?.dismiss()
    }
}
