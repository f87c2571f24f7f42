/*
 * Runs a quick-purchase screen where the user picks a supplier and then a unit, and only then are
 * the sellable and out-of-stock product pages shown in a two-page pager. The product fragments
 * hand their lists back through updateSelectList, which keeps selectList and the count and total
 * labels in sync. Picking a new supplier clears the unit, hides the content, zeroes the tab counts
 * and empties the selection. Picking a unit reloads both pages. Commit turns the selected items
 * into FastCommitParams and posts them, so a supplier and a unit must have been chosen first.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.autoInvisible
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.StatusBarUtil
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityFastBuyBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.FZQIncomeCartActivity
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.FZQFastBuyBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.FZQFastSelectProviderBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.FZQFastSelectUnitBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.fragment.FZQCanNotSellFragment
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.fragment.FZQCanSellFragment
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.param.FastCommitParams

/**
 * 快速采购
 */
class FZQFastBuyActivity : BindingBaseActivity<ActivityFastBuyBinding>(R.layout.activity_fast_buy) {

    var selectProvider: FZQFastSelectProviderBean? = null
    var selectUnit: FZQFastSelectUnitBean? = null
    var tab1Count = 0
    var tab2Count = 0
    internal val canSellFragment by lazy { FZQCanSellFragment() }
    internal val canNotSellFragment by lazy { FZQCanNotSellFragment() }
    private val mAdapter by lazy { ViewPager2Adapter<Fragment>(this) }
    var keywords = ""
    internal var selectList: MutableList<FZQFastBuyBean> = mutableListOf() //当前选择的商品集合
    internal var filterList: MutableList<FZQFastBuyBean> = mutableListOf() //过滤后的商品列表

    /**
     * Takes the caller's list as the new selectList rather than copying it. The count label's
     * visibility depends on whether any item is selected. The total is the sum of cgdj times
     * totalCount over the selected items; for example, items at 2.5 by 4 and 1 by 3 give 13,
     * formatted by toDecimal.
     */
    fun updateSelectList(list: MutableList<FZQFastBuyBean>) {
        this.selectList = list
        binding.tvCount.autoInvisible(list.any { it.isSelected })
        binding.tvCount.text = list.filter { it.isSelected }.size.toString()
        binding.tvTotal.text = "¥ ${
            toDecimal(list.filter { it.isSelected }
                .sumOf { it.cgdj * it.totalCount })
        }"
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.tabView.setTitle("可售", "缺货", "", "", "", "")
        initViewPager()
        binding.llSellType.setVisibility(View.GONE)

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(text: Editable?) {
                // Only stores the text; nothing reloads until the search button is pressed.
                keywords = text.toString()
            }

        })
        binding.btnSearch.setOnClickListener {
            // Refreshes only the fragment on the visible page, so the other page keeps its old
            // results until it is refreshed.
            if (binding.vpMain.currentItem == 0)
                canSellFragment.refreshData()
            else canNotSellFragment.refreshData()
        }

        binding.llProvider.setOnClickListener {
            FZQFastSelectProviderActivity.select(
                thisActivity,
                selectProvider?.vipName.toString()
            ) {
                selectProvider = it
                // Any unit chosen for the previous supplier is dropped, and the label goes back to
                // the prompt.
                selectUnit = null
                binding.tvProvider.text = selectProvider!!.vipName
                binding.tvUnit.text = "选择"
                binding.llContent.setVisibility(View.INVISIBLE)
                binding.tabView.setCount(0, 0, 0, 0, 0, 0)
                // Calling removeAll with the list itself empties it in place, so every holder of
                // this list reference sees it empty.
                selectList.removeAll(selectList)
                updateSelectList(selectList)
            }
        }
        binding.llBuyUnit.setOnClickListener {
            // The unit picker is given the chosen supplier, so it cannot open until one exists.
            if (selectProvider == null) {
                toast("请选择供应商")
                return@setOnClickListener
            }
            FZQFastBuyUnitActivity.select(
                thisActivity,
                selectProvider,
                selectUnit?.vipName.toString()
            ) {
                selectUnit = it
                binding.tvUnit.text = selectUnit!!.vipName
                binding.llContent.setVisibility(View.VISIBLE)
                // Both pages reload for the new unit, and any earlier selection is then cleared.
                canSellFragment.refreshData()
                canNotSellFragment.refreshData()
                selectList.removeAll(selectList)
                updateSelectList(selectList)
            }
        }
        binding.btnCommit.setOnClickListener {
            // The first check catches an empty list; the second catches a list where no item is
            // flagged selected.
            if (selectList.size == 0) {
                toast("请选择商品")
                return@setOnClickListener
            }
            filterList = selectList.filter { it.isSelected } as MutableList<FZQFastBuyBean>
            if (filterList.size == 0) {
                toast("请选择商品")
                return@setOnClickListener
            }
            val list= arrayListOf<FastCommitParams.Product>()
            filterList.forEach {
                // The last two product fields are always sent empty, and the prices and quantities
                // are sent as strings.
                list.add(FastCommitParams.Product(it.id,it.sqrid,it.spid,it.minPrice.toString(),it.maxPrice.toString(),it.cgdj.toString(),it.totalCount.toString(),it.zjcl.toString(),"",""))
            }
            val params = FastCommitParams(
                selectProvider!!.id,
                selectProvider!!.mjid,
                selectProvider!!.ckid,
                "",selectUnit!!.id,"","","",list)
            // On success only filterList is emptied and only the sellable page is refreshed.
            this.withLoading {
                api.fzqCommitFastBuy(params).successNull{
                    toast("添加成功")
                    filterList.removeAll(filterList)
                    canSellFragment.refreshData()
                }
            }
        }

        binding.btnCart.setOnClickListener {
            start(FZQIncomeCartActivity::class.java)
        }
    }

    fun updateTabCount() {
        // Pushes tab1Count and tab2Count onto the first two tabs; the other four tab counts stay
        // at zero.
        binding.tabView.setCount(tab1Count, tab2Count, 0, 0, 0, 0)
    }

    private fun initViewPager() {
        // Swiping is turned off, so pages change only through tab clicks or code.
        binding.vpMain.setUserInputEnabled(false)
        mAdapter.addFragment(canSellFragment)
        mAdapter.addFragment(canNotSellFragment)

        // With just two pages, a limit of 3 keeps both fragments alive, so refreshData can reach
        // the page that is not showing.
        binding.vpMain.setOffscreenPageLimit(3)
        binding.vpMain.setAdapter(mAdapter)

        //TabView联动ViewPager2
        binding.tabView.setTabClick {
            binding.vpMain.currentItem = it
        }
        //ViewPager2联动TabView
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the tab highlight matching the page when the page is changed in code.
                binding.tabView.setSelect(position)
                StatusBarUtil.setLightMode(thisActivity)
            }
        })
    }
}
