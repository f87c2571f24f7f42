/*
 * Runs a quick-purchase screen: the user picks a provider, then a buying unit, then optionally a
 * sell type, and browses goods in two pages, one per fragment, titled "可售" and "缺货". The activity
 * holds the shared state: provider, unit, sell type, search keywords, the item list and the
 * per-tab counts. Picking a provider clears the unit and the selection. Picking a unit refreshes
 * both fragments and loads the sell types behind the bottom sheet. Commit sends only the items
 * flagged as selected, then refreshes both pages.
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
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomListSheetBuilder
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityFastBuyBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.SZQIncomeCartActivity
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastBuyBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastSelectProviderBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastSelectUnitBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastSellTypeBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.fragment.SZQCanNotSellFragment
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.fragment.SZQCanSellFragment
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.param.FastCommitParams

class SZQFastBuyActivity : BindingBaseActivity<ActivityFastBuyBinding>(R.layout.activity_fast_buy) {

    var selectProvider: SZQFastSelectProviderBean? = null
    /**
     * Reset to null whenever a new provider is chosen, so a unit always belongs to the current
     * provider.
     */
    var selectUnit: SZQFastSelectUnitBean? = null
    /**
     * Stays null until the sell-type request succeeds after a unit is picked; until then the
     * sell-type click passes its checks but shows nothing.
     */
    internal var sellTypeSelect: BottomListSheetBuilder? = null
    /**
     * Pushed to the tab view only by updateTabCount, so changing these alone updates nothing on
     * screen.
     */
    var tab1Count = 0
    var tab2Count = 0

    internal val canSellFragment by lazy {
        SZQCanSellFragment()
    }

    internal val canNotSellFragment by lazy {
        SZQCanNotSellFragment()
    }

    private val mAdapter by lazy { ViewPager2Adapter<Fragment>(this) }

    /**
     * Empty id and title mean all sell types; the commit sends these values as they are.
     */
    var selectSellTypeBean: SZQFastSellTypeBean = SZQFastSellTypeBean("","","")
    /**
     * Updated on every edit but never triggers a reload; only the search button or another refresh
     * picks up the new text.
     */
    var keywords = ""

    /**
     * Holds every item given to updateSelectList, flagged or not; only items with isSelected set
     * are counted, totalled and committed.
     */
    internal var selectList = mutableListOf<SZQFastBuyBean>()
    internal var filterList = mutableListOf<SZQFastBuyBean>()
    internal var sellTypeList = mutableListOf<SZQFastSellTypeBean>()

    /**
     * Replaces the list reference and recomputes the footer from selected items only, e.g.
     * selected items with cgdj 3.5 × totalCount 4 and 1.0 × 2 show count 2 and total 16.0 via
     * toDecimal; the count label hides when nothing is selected.
     */
    fun updateSelectList(list: MutableList<SZQFastBuyBean>) {
        selectList = list
        binding.tvCount.autoInvisible(list.any { it.isSelected == true })
        binding.tvCount.text = list.filter { it.isSelected }.size.toString()
        binding.tvTotal.text = "¥ " + toDecimal(list.filter { it.isSelected }.sumOf { it.cgdj*it.totalCount })
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.tabView.setTitle("可售", "缺货", "", "", "", "")
        initViewPager()

        binding.llSellType.visibility = View.VISIBLE

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                keywords = text.toString()
            }
        })

        binding.llProvider.setOnClickListener {
            SZQFastSelectProviderActivity.select(thisActivity, selectProvider?.vipName.toString()) {
                selectProvider = it
                selectUnit = null
                binding.tvProvider.text = selectProvider!!.vipName
                binding.tvUnit.text = "选择"
                binding.llContent.visibility = View.INVISIBLE
                // Clears all six tab badges, since the old provider's goods no longer apply.
                binding.tabView.setCount(0, 0, 0, 0, 0, 0)
                // Empties the list in place, so any holder of the same list object also sees it
                // empty; updateSelectList then shows zero.
                selectList.removeAll(selectList)
                updateSelectList(selectList)
            }
        }

        binding.llBuyUnit.setOnClickListener {
            if (selectProvider == null) {
                toast("请选择供应商")
                return@setOnClickListener
            }

            // Passes the current unit name, or an empty string when none, so the picker knows the
            // current choice.
            SZQFastBuyUnitActivity.select(
                thisActivity,
                selectProvider,
                if (selectUnit != null) selectUnit?.vipName.toString() else ""
            ) {
                selectUnit = it
                binding.tvUnit.text = selectUnit!!.vipName
                binding.llContent.visibility = View.VISIBLE

                canSellFragment.refreshData()
                canNotSellFragment.refreshData()

                selectList.removeAll(selectList)
                updateSelectList(selectList)

                // Refetched on every unit choice, which rebuilds the sheet: the "全部销售类别" entry
                // goes first, so sheet position n maps to sellTypeList[n - 1].
                launch {
                    api.zqGetFastBuySellTypeList()
                        .success {
                            // The cast needs the result to be a mutable list at runtime, or it
                            // throws.
                            sellTypeList = it as MutableList<SZQFastSellTypeBean>
                            sellTypeSelect =
                                BottomListSheetBuilder(thisActivity).apply {
                                    addItem("全部销售类别")
                                }
                            it.forEach { sellType ->
                                sellTypeSelect?.addItem(sellType.title)
                            }
                        }
                }
            }
        }

        binding.llSellType.setOnClickListener {
            if (selectProvider == null) {
                toast("请选择供应商")
                return@setOnClickListener
            }

            if (selectUnit == null) {
                toast("请选择购货单位")
                return@setOnClickListener
            }

            // The listener is set again on each open; position 0 resets to all, and position 2,
            // for example, picks sellTypeList[1].
            sellTypeSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                dialog.dismiss()
                // Item 0 is the "all" entry placed before the sell types
                if (position == 0) {
                    selectSellTypeBean = SZQFastSellTypeBean("", "", "")
                    binding.tvSellType.text = "全部"
                } else {
                    selectSellTypeBean = sellTypeList[position - 1]
                    binding.tvSellType.text = selectSellTypeBean.title
                }
                canSellFragment.refreshData()
                canNotSellFragment.refreshData()
            }
            sellTypeSelect?.build()?.show()
        }

        binding.btnSearch.setOnClickListener {
            // Refreshes only the visible page, so the hidden page keeps its old results until it
            // is refreshed.
            if (binding.vpMain.currentItem == 0) {
                canSellFragment.refreshData()
            } else {
                canNotSellFragment.refreshData()
            }
        }

        binding.btnCommit.setOnClickListener {
            // The first check catches an empty list; the second, after filtering, catches a list
            // where nothing is flagged.
            if (selectList.size == 0) {
                toast("请选择商品")
                return@setOnClickListener
            }

            // The cast works because Kotlin's filter builds an ArrayList.
            filterList = selectList.filter { it.isSelected } as MutableList<SZQFastBuyBean>

            if (filterList.size == 0) {
                toast("请选择商品")
                return@setOnClickListener
            }

            // Prices, unit price and counts are sent as strings through toString.
            val list = filterList.map {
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
            }

            // The provider and unit are asserted non-null here, but only selectList is checked
            // above.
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

            withLoading {
                api.zqCommitFastBuy(params)
                    .successNull {
                        toast("添加成功")
                        // After success, both pages reload so they show the new state from the
                        // server.
                        filterList.removeAll(filterList)
                        canSellFragment.refreshData()
                        canNotSellFragment.refreshData()
                    }
            }
        }


        binding.btnCart.setOnClickListener {
            start(SZQIncomeCartActivity::class.java)
        }
    }

    /**
     * Only the first two tabs carry counts; the other four stay at zero.
     */
    fun updateTabCount() {
        binding.tabView.setCount(tab1Count,tab2Count,0,0,0,0)
    }

    private fun initViewPager() {
        // Swiping is off, so pages change only through tab clicks.
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(canSellFragment)
        mAdapter.addFragment(canNotSellFragment)
        // With only two pages, a limit of 3 keeps both fragments alive, so switching tabs does not
        // rebuild either one.
        binding.vpMain.offscreenPageLimit = 3
        binding.vpMain.adapter = mAdapter
        binding.tabView.setTabClick {
            binding.vpMain.currentItem = it
        }
        // Keeps the tab highlight in step with the page and reapplies the light status bar on each
        // switch.
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
                StatusBarUtil.setLightMode(thisActivity)
            }
        })
    }

}
