/*
 * Runs a quick-purchase screen: the user picks a provider, then a buying unit, then optionally a
 * sell type, and browses goods on two pager pages. Choosing a new provider clears the unit, the
 * running total and the tab counts, and hides the content area. Choosing a unit shows the content
 * area, refreshes both pages and loads the sell-type sheet. updateSelectList keeps the latest item
 * list and the total label in step, and the commit button sends that list's selected items in one
 * request.
 */
package com.torvitor.zsyt.ui.fast_buy.szq

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.StatusBarUtil
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityFastBuyBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.fast_buy.common.FastCommitParams
import com.torvitor.zsyt.ui.fast_buy.szq.bean.SZQFastBuyBean
import com.torvitor.zsyt.ui.fast_buy.szq.bean.SZQFastSelectProviderBean
import com.torvitor.zsyt.ui.fast_buy.szq.bean.SZQFastSelectUnitBean
import com.torvitor.zsyt.ui.fast_buy.szq.bean.SZQFastSellTypeBean
import com.torvitor.zsyt.ui.fast_buy.szq.fragment.SZQCanNotSellFragment
import com.torvitor.zsyt.ui.fast_buy.szq.fragment.SZQCanSellFragment
import com.torvitor.zsyt.ui.income_cart.szq.SZQIncomeCartActivity

class SZQFastBuyActivity : BindingBaseActivity<ZqActivityFastBuyBinding>(R.layout.zq_activity_fast_buy) {

    /**
     * Null until the first provider result arrives; every unit and sell-type action checks it
     * first.
     */
    private var selectProvider: SZQFastSelectProviderBean? = null
    /**
     * Set back to null whenever a new provider is chosen, so a non-null unit always belongs to the
     * current provider.
     */
    private var selectUnit: SZQFastSelectUnitBean? = null
    /**
     * Stays null until the sell-type list has loaded after a unit is chosen; the safe calls mean
     * tapping the sell-type row before then shows nothing.
     */
    var selltypeSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    /**
     * Stored here but shown on the tab view only when updateTabCount is called.
     */
    var tab1Count: Int = 0
    var tab2Count: Int = 0
    val canSellFragment by lazy { SZQCanSellFragment() }
    val canNotSellFragment by lazy { SZQCanNotSellFragment() }
    private val mAdapter: ViewPager2Adapter<Fragment> by lazy {
        ViewPager2Adapter(
            this@SZQFastBuyActivity
        )
    }

    /**
     * Updated on every keystroke; the search button only refreshes a page and does not pass this
     * value itself.
     */
    var keywords = ""
    /**
     * Replaced as a whole by updateSelectList; commit filters it for selected items.
     */
    private var selectList: MutableList<SZQFastBuyBean> = mutableListOf()
    var filterList: MutableList<SZQFastBuyBean> = mutableListOf()

    var sellTypeList: MutableList<SZQFastSellTypeBean> = mutableListOf()
    /**
     * The blank bean stands for "all sell types" and is restored when the sheet's first entry is
     * picked.
     */
    var selectSellTypeBean: SZQFastSellTypeBean = SZQFastSellTypeBean("", "", "")

    /**
     * Keeps the list and sums cgdj × totalCount over selected items only, so selected items of 2.5
     * × 4 and 3 × 1 give 13.0. An empty list gives 0.0.
     */
    fun updateSelectList(list: MutableList<SZQFastBuyBean>) {
        selectList = list
        var totalPrice: Double = 0.0
        list.forEach {
            if (it.isSelected) {
                totalPrice += it.cgdj * it.totalCount
            }
        }
        binding.btnCart.text = "合计 ¥" + toDecimal(totalPrice)
    }

    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                keywords = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // Registered inside init, because result launchers must be registered before the activity
        // is started.
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    // The !! makes a result without a provider extra throw instead of leaving
                    // stale state.
                    selectProvider = data?.getParcelableExtra<SZQFastSelectProviderBean>("INTENT_PROVIDER_KEY")!!
                    binding.tvProvider.text = selectProvider!!.vipName
                    binding.tvUnit.text = "选择"
                    selectUnit = null
                    // An empty list resets both the kept selection and the total label to zero.
                    updateSelectList(mutableListOf())
                    binding.llContent.visibility = View.INVISIBLE
                    binding.tabView.setCount(0,0)
                }
            }
        binding.llProvider.setOnClickListener {
            // Passes the current provider's name, or an empty string, under the same key the
            // result uses.
            intent =
                Intent(
                    thisActivity,
                    SZQFastSelectProviderActivity::class.java
                )
            if (selectProvider != null) {
                intent.putExtra("INTENT_PROVIDER_KEY", selectProvider?.vipName)
            } else {
                intent.putExtra("INTENT_PROVIDER_KEY", "")
            }
            launcher.launch(intent)
        }

        val unitLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    // Same pattern as the provider result: a missing extra throws.
                    selectUnit = data?.getParcelableExtra<SZQFastSelectUnitBean>("INTENT_BUY_UNIT_KEY")!!
                    binding.tvUnit.text = selectUnit!!.vipName
                    binding.llContent.visibility = View.VISIBLE

                    canSellFragment.refreshData()
                    canNotSellFragment.refreshData()

                    // Rebuilds the sheet on each unit choice, with a leading "all" entry, so sheet
                    // positions are one ahead of sellTypeList indexes.
                    launch {
                        api.zqGetFastBuySellTypeList().success {
                            sellTypeList = it as MutableList<SZQFastSellTypeBean>

                            selltypeSelect =
                                QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                            selltypeSelect?.addItem("全部销售类别")
                            it.forEach {
                                selltypeSelect?.addItem(it.title)
                            }
                        }
                    }
                }
            }
        // A unit can only be picked after a provider. The whole provider bean is sent, but only
        // the unit's name.
        binding.llBuyUnit.setOnClickListener {
            if (selectProvider == null) {
                toast("请选择供应商")
            } else {
                intent =
                    Intent(
                        thisActivity,
                        SZQFastBuyUnitActivity::class.java
                    )
                intent.putExtra("INTENT_PROVIDER_KEY", selectProvider)
                if (selectUnit != null) {
                    intent.putExtra("INTENT_BUY_UNIT_KEY", selectUnit?.vipName)
                } else {
                    intent.putExtra("INTENT_BUY_UNIT_KEY", "")
                }
                unitLauncher.launch(intent)
            }
        }

        // Needs both provider and unit. The item listener is set again on each click before the
        // sheet is shown.
        binding.llSellType.setOnClickListener {
            if (selectProvider == null) {
                toast("请选择供应商")
                return@setOnClickListener
            }
            if (selectUnit == null) {
                toast("请选择购货单位")
                return@setOnClickListener
            }
            selltypeSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                dialog.dismiss()
                // Position 0 is the "all" entry. Position 3 maps to sellTypeList[2].
                if (position == 0) {
                    selectSellTypeBean = SZQFastSellTypeBean("", "", "")
                    binding.tvSellType.text = "全部"
                } else {
                    selectSellTypeBean = sellTypeList.get(position - 1)
                    binding.tvSellType.text = selectSellTypeBean.title
                }
                canSellFragment.refreshData()
                canNotSellFragment.refreshData()
            }
            selltypeSelect?.build()?.show()
        }

        // Refreshes only the page currently shown.
        binding.btnSearch.setOnClickListener {
            if (binding.vpMain.currentItem == 0) {
                canSellFragment.refreshData()
            } else {
                canNotSellFragment.refreshData()
            }
        }

        binding.btnCommit.setOnClickListener {
            // The first check catches an empty list. The second catches a list where nothing is
            // selected.
            if (selectList.size == 0) {
                toast("请选择商品")
                return@setOnClickListener
            }
            filterList = selectList.filter {
                it.isSelected
            } as MutableList<SZQFastBuyBean>
            if (filterList.size == 0) {
                toast("请选择商品")
                return@setOnClickListener
            }

            // Every selected item becomes one Product, with its numeric fields turned into
            // strings.
            var list: MutableList<FastCommitParams.Product> = mutableListOf()
            filterList.forEach {
                list.add(
                    FastCommitParams.Product(
                        it.id,
                        it.sqrid,
                        it.spid,
                        it.minPrice.toString(),
                        it.maxPrice.toString(),
                        it.cgdj.toString(),
                        it.totalCount.toString(),
                        it.zjcl.toString(),
                        it.xslxid,
                        it.xslxmc
                    )
                )
            }
            // Combines the provider's three ids, the unit id and the chosen sell type's title and
            // id, with two fields left empty.
            val params = FastCommitParams(
                selectProvider!!.gysid,
                selectProvider!!.mjid,
                selectProvider!!.ckid,
                "",
                selectUnit!!.id,
                selectSellTypeBean.title,
                selectSellTypeBean.id,
                "",
                list
            )
            // The request runs inside withLoading. Only on success is the user told, and both
            // pages are refreshed.
            withLoading {
                api.zqCommitFastBuy(params).successNull {
                    toast("添加成功")
                    filterList.removeAll(filterList)
                    canSellFragment.refreshData()
                    canNotSellFragment.refreshData()
                }
            }
        }
        binding.btnCart.setOnClickListener { start(SZQIncomeCartActivity::class.java) }
    }

    /**
     * Pushes the stored counts for both tabs to the tab view.
     */
    fun updateTabCount(){
        binding.tabView.setCount(tab1Count,tab2Count)
    }

    /**
     * Swiping is turned off, so only tab clicks change pages. Each page change moves the tab
     * highlight and sets the status bar's light mode again.
     */
    private fun initViewPager() {
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(canSellFragment)
        mAdapter.addFragment(canNotSellFragment)
        binding.vpMain.offscreenPageLimit = 3
        binding.vpMain.adapter = mAdapter
        binding.tabView.setTabClick {
            binding.vpMain.currentItem = it
        }
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
                StatusBarUtil.setLightMode(thisActivity)
            }
        })
        // Starts on the first page, the one the search button treats as index 0.
        binding.vpMain.currentItem = 0
    }

}
