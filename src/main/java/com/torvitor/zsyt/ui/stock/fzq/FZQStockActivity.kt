/*
 * Lets the user pick a provider and then a ckid, and passes both to the two pages of a ViewPager2.
 * The provider list is loaded once inside launch, each vipName is added to a shared bottom sheet
 * builder, and the sheet is shown. When the picked provider's isQYCK() returns 1, a second sheet
 * lists warehouses fetched for it; otherwise the provider's own ckid is used. Both fragments get
 * updateData, but page changes and the search dialog refresh only the page that is showing.
 */
package com.torvitor.zsyt.ui.stock.fzq

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityStocksBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.fast_buy.fzq.bean.FZQCangkuBean
import com.torvitor.zsyt.ui.provider.fzq.bean.FZQWorkProviderBean
import com.torvitor.zsyt.ui.stock.fzq.fragment.FZQMultilayerListFragment
import com.torvitor.zsyt.ui.stock.fzq.fragment.FZQStockEmptyFragment

class FZQStockActivity : BindingBaseActivity<ActivityStocksBinding>(R.layout.activity_stocks) {
    /**
     * Kept so onDestroy can dismiss the provider sheet if it is still open.
     */
    var bottomSelect: QMUIBottomSheet? = null
    var providerList: List<FZQWorkProviderBean>? = null
     /**
      * Public, and read here only by updateTabCount, which passes both counts to tabView.setCount.
      */
     var tab1Count=  0
     var tab2Count =  0
    /**
     * Reused for every pick: emptied and refilled when warehouses load, so a warehouse sheet index
     * points into it.
     */
    val cangkuList = ArrayList<FZQCangkuBean>()
    private val mAdapter by lazy {
        ViewPager2Adapter<Fragment>(this)
    }
    /**
     * Set from the search dialog before the current page is refreshed; this class does not pass it
     * to the fragments itself.
     */
    var keyword = ""
    var ckid = ""
    /**
     * Page 0; the lazy instance is the same one the adapter holds and the one updated and
     * refreshed later.
     */
    private val canSellFragment by lazy { FZQMultilayerListFragment() }
    private val emptyFragment by lazy { FZQStockEmptyFragment() }
    override fun init(savedInstanceState: Bundle?) {
        launch {
            api.fzqWorkProviderList().success {
                providerList = it
                if (!providerList.isNullOrEmpty()) {
                    // Items are added only here, once, in providerList order, so a sheet position
                    // can index providerList directly.
                    providerList!!.forEach { bean->
                        bottomSelectBuilder.addItem(bean.vipName)
                    }
                    showProviderSelect()
                }
            }
        }
        initViewPager()
    }
    override fun onDestroy() {
        super.onDestroy()
        bottomSelect?.dismiss()
    }
    private fun initViewPager() {
        // Swiping is off; pages change only through tabView clicks setting currentItem.
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(
            canSellFragment
        )
        mAdapter.addFragment(
            emptyFragment
        )
        // Keeps both pages alive while the other one is showing.
        binding.vpMain.offscreenPageLimit = 2
        binding.vpMain.adapter = mAdapter
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
                // Nothing is refreshed until providers have loaded and at least one exists.
                if (!providerList.isNullOrEmpty()){
                    if (binding.vpMain.currentItem == 0) {
                        canSellFragment.refreshData()
                    } else  {
                        emptyFragment.refreshData()
                    }
                }

            }
        })
        binding.vpMain.currentItem = 0
        binding.tabView.setTabClick {
            binding.vpMain.currentItem = it
        }
        initListener()
    }

    /**
     * Shared by init, which adds the provider items, and by showProviderSelect, which sets its
     * listener and builds a new sheet from it on each call.
     */
    private val bottomSelectBuilder by lazy {
        QMUIBottomSheet.BottomListSheetBuilder(getThisActivity())
    }

    /**
     * 选择供应商
     *
     */
    private fun showProviderSelect() {

        // position indexes providerList and tag is the item text, which becomes the title.
        bottomSelectBuilder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            binding.title.title = tag
            dialog.dismiss()
            if (providerList?.get(position)?.isQYCK()==1) {

                    // Request parameters come from the picked provider; the isZJCL key carries its
                    // ckType.
                    val map: MutableMap<String, String> = LinkedHashMap()
                    map["mjid"] = providerList?.get(position)?.mjid.toString()
                    map["gysid"] = providerList?.get(position)?.id.toString()
                    map["isDJ"] = providerList?.get(position)?.isDJ().toString()
                    map["isQYStock"] = providerList?.get(position)?.isQYStock().toString()
                    map["isZJCL"] = providerList?.get(position)?.ckType.toString()
                launch {
                    api.fzqGetFastProviderCangkuList(map).success {
                        // Removing every element of its own set empties the list before the new
                        // warehouses are added.
                        cangkuList.removeAll(cangkuList.toSet())
                        cangkuList.addAll(it)
                        // A fresh local builder, so warehouse items are not mixed into the shared
                        // provider builder.
                        val bottomSelectBuilder =
                            QMUIBottomSheet.BottomListSheetBuilder(getThisActivity())

                        cangkuList.forEach { bean ->
                            bottomSelectBuilder.addItem(bean.ckName)
                        }
                        // the provider stays the one picked above; only the warehouse comes from this sheet
                        bottomSelectBuilder.setOnSheetItemClickListener { dialog, itemView, index, tag ->
                            ckid = cangkuList[index].id
                            canSellFragment.updateData(providerList?.get(position), ckid)
                            emptyFragment.updateData(providerList?.get(position), ckid)
                            dialog.dismiss()
                        }
                        bottomSelectBuilder.build().show()
                    }
                }

            } else {
                // No warehouse sheet here: the provider's own ckid goes straight to both
                // fragments.
                ckid = providerList?.get(position)?.ckid!!
                canSellFragment.updateData(providerList?.get(position), ckid)
                emptyFragment.updateData(providerList?.get(position), ckid)
            }
        }
        bottomSelect = bottomSelectBuilder.build()
        // The sheet can only be closed by picking an item.
        bottomSelect?.setCanceledOnTouchOutside(false)
        bottomSelect?.show()
    }
    fun updateTabCount(){
        binding.tabView.setCount(tab1Count, tab2Count)
    }
    override var enableAdaptStatusBar: Boolean = true
    fun initListener() {
        binding.title.titleClick {
            showProviderSelect()
        }
        binding.title.rightClick {
            val builder = QMUIDialog.EditTextDialogBuilder(getThisActivity())
            builder.setTitle("搜索内容")
                .setPlaceholder("请输入")
                .addAction("取消") { dialog, index ->
                    dialog.dismiss()
                }
                .addAction("确定") { dialog, index ->
                    keyword = builder.editText.text.toString()
                    // Only the visible page refreshes now; the other refreshes when it is
                    // selected, through the page callback.
                    if (binding.vpMain.currentItem == 0) {
                        canSellFragment.refreshData()
                    } else  {
                        emptyFragment.refreshData()
                    }
                    dialog.dismiss()
                }.show()
        }
    }
}
