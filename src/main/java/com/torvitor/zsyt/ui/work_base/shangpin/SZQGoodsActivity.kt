/*
 * Hosts two fragment pages in a ViewPager2 that cannot be swiped, with a title bar that picks a
 * provider from a bottom sheet and a search action. init builds the pager and then loads the
 * provider list asynchronously. On success it fills the sheet and opens it. Choosing a provider
 * stores it in selectProviderBean and calls updateData on the visible page. Switching pages, or
 * returning from search, calls refreshData instead.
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
import com.torvitor.zsyt.ui.work_base.provider.bean.SZQWorkProviderBean
import com.torvitor.zsyt.ui.work_base.shangpin.fragment.SZQSellOutFragment
import com.torvitor.zsyt.ui.work_base.shangpin.fragment.SZQUpBuyFragment

class SZQGoodsActivity : BindingBaseActivity<ActivityGoodsBinding>(R.layout.activity_goods) {
    private val mAdapter by lazy {
        ViewPager2Adapter<Fragment>(this)
    }
    internal val upBuyFragment by lazy { SZQUpBuyFragment() }
    internal val sellOutFragment by lazy { SZQSellOutFragment() }

    /**
     * Items are added in providerList order, so a sheet position is also an index into
     * providerList.
     */
    internal val bottomSelect = QMUIBottomSheet.BottomListSheetBuilder(this)  //底部选择器

    var providerList = mutableListOf<SZQWorkProviderBean>()
    var keyword: String = ""
    /**
     * Until the user picks a provider this all-default record is the selection, and the check in
     * onPageSelected keeps page switches from refreshing with it.
     */
    var selectProviderBean =
        SZQWorkProviderBean(0, "", "", 0, "", "", 0, 0, "", 0, 0, 0, 0, 0, 0, 0, 0, 0, "", "", 0, 0, 0, 0)

    override fun init(savedInstanceState: Bundle?) {

        initViewPager()
        launch {
            api.zqWorkProviderList().success {
                // The fetched list replaces the current one. When it is empty, no items are added
                // and the sheet never opens.
                providerList= it.toMutableList()
                if (providerList.isNotEmpty()){
                    providerList.forEach { bottomSelect.addItem(it.vipName) }
                    showProviderSelect()
                }
            }
        }



        bottomSelect.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            binding.title.title=tag //设置标题
            binding.title.setDownIcon(true)
            // Relies on the sheet items matching providerList one-to-one, as built in the success
            // callback above.
            selectProviderBean= providerList[position]
            // Only the visible page is updated here. The other page refreshes when it is next
            // selected.
            if (binding.vpMain.currentItem==0) upBuyFragment.updateData() else sellOutFragment.updateData()

            dialog.dismiss()
        }

    }

    override var enableAdaptStatusBar: Boolean = true

    private fun initViewPager() {

        binding.tabView.setTitle("授权上采商品", "授权销售商品", "", "", "", "")
        // With swiping off, pages change only through tab clicks calling setCurrentItem.
        binding.vpMain.isUserInputEnabled=false
        mAdapter.addFragment(upBuyFragment)
        mAdapter.addFragment(sellOutFragment)

        // A limit of 2 keeps both fragments alive while the other page is shown.
        binding.vpMain.offscreenPageLimit=2
        binding.vpMain.adapter=mAdapter
        binding.vpMain.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
               // Uses `in` on providerList, so nothing refreshes until selectProviderBean equals
               // an entry in the list.
               if (selectProviderBean in providerList){
                   if (binding.vpMain.currentItem==0) upBuyFragment.refreshData() else sellOutFragment.refreshData()
               }


            }
        })

        binding.tabView.setTabClick {
            binding.vpMain.setCurrentItem(it)
        }


        initListener()

    }
    internal fun showProviderSelect(){
        // Guards against tapping the title before the list has loaded, or when it came back empty.
        if (providerList.isNotEmpty()){
            bottomSelect.build().show()
        }
    }

    fun initListener(){
        binding.title.titleClick {
            showProviderSelect()

        }

        binding.title.rightClick {
            //跳到搜索页面
            SearchActivity.search(
                getThisActivity(),
                "按商品名称/拼音简码查询",
                keyword
            ) {
                // The new keyword is kept for the next search's initial text, and only the visible
                // page is refreshed.
                keyword = it
                if (binding.vpMain.currentItem == 0) upBuyFragment.refreshData() else sellOutFragment.refreshData()
            }
        }
    }

}
