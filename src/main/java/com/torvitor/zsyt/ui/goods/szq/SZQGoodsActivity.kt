/*
 * Shows two goods pages, each backed by a fragment, in a ViewPager2 that only the tab bar can
 * move. It also lets the user pick a provider and enter a search keyword, keeping both as public
 * fields. On start it fetches the provider list, puts each provider's vipName into a bottom sheet
 * and opens that sheet. Picking a provider sets the title, stores the chosen bean and calls
 * updateData on the visible page. Changing the page or confirming a search calls refreshData on
 * the visible page instead.
 */
package com.torvitor.zsyt.ui.goods.szq

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityGoodsBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.goods.szq.fragment.SZQSellOutFragment
import com.torvitor.zsyt.ui.goods.szq.fragment.SZQUpBuyFragment
import com.torvitor.zsyt.ui.provider.szq.bean.SZQWorkProviderBean

class SZQGoodsActivity :BindingBaseActivity<ActivityGoodsBinding>(R.layout.activity_goods){

    override var enableAdaptStatusBar = true
    private val mAdapter by lazy { ViewPager2Adapter<Fragment>(this) }
    private val unBuyFragment by lazy { SZQUpBuyFragment() }
    private val sellOutFragment by lazy { SZQSellOutFragment() }
    /**
     * The builder is created once when the activity is constructed and reused, so every later
     * build() works from the same items.
     */
    private val bottomSelect = QMUIBottomSheet.BottomListSheetBuilder(this)
    var providerList: List<SZQWorkProviderBean>? = null
    var keyword = ""
    var selectProviderBean = SZQWorkProviderBean(0, "", "", 0, "", "", 0, 0, "", 0, 0, 0, 0, 0, 0, 0, 0, 0, "", "",
        0, 0, 0, 0)

    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
        launch {
            api.zqWorkProviderList().success {
                providerList = it
                // When the list is null or empty, nothing is added and the sheet is not opened
                // automatically.
                if(!providerList.isNullOrEmpty()){
                    providerList!!.forEach { pro  ->
                        bottomSelect.addItem(pro.vipName)
                    }
                    bottomSelect.build().show()
                }
            }
        }
        bottomSelect.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            binding.title.setTitle(tag)
            // Items were added in list order, so sheet position i maps to providerList[i].
            selectProviderBean = providerList!![position]
            // Only the visible page is told about the new provider; the other page refreshes when
            // it is next selected.
            if(binding.vpMain.currentItem == 0){
                unBuyFragment.updateData()
            }else{
                sellOutFragment.updateData()
            }
            dialog.dismiss()
        }
    }

    private fun initViewPager(){
        // Swiping is disabled, so pages change only through the tab click handler.
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(unBuyFragment)
        mAdapter.addFragment(sellOutFragment)
        // A limit of 2 keeps both fragments alive, so their state survives page switches.
        binding.vpMain.offscreenPageLimit = 2
        binding.vpMain.adapter = mAdapter
        binding.vpMain.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabMain.setSelect(position)
                // Refreshing is skipped until the provider list has loaded with at least one
                // entry.
                if(!providerList.isNullOrEmpty()){
                    if(binding.vpMain.currentItem == 0){
                        unBuyFragment.refreshData()
                    }else{
                        sellOutFragment.refreshData()
                    }
                }
            }
        })
        binding.vpMain.currentItem = 0
        binding.tabMain.setTabClick {
            binding.vpMain.currentItem = it
        }
        initListener()
    }

    fun initListener(){
        binding.title.titleClick {
            bottomSelect.build().show()
        }

        binding.title.rightClick {
            val builder = QMUIDialog.EditTextDialogBuilder(getThisActivity())
            builder.setTitle("搜索内容")
                .setPlaceholder("请输入")
                .addAction("取消") { dialog, _ -> dialog.dismiss() }
                .addAction("确定") { dialog, _ ->
                    keyword = builder.editText.text.toString()
                    // The keyword is stored before refreshing, so the visible page sees the new
                    // value; the hidden page picks it up on its next selection.
                    if(binding.vpMain.currentItem == 0){
                        unBuyFragment.refreshData()
                    }else{
                        sellOutFragment.refreshData()
                    }
                    dialog.dismiss()
                }
                .show()
        }
    }

}
