/*
 * Drives a quick-purchase screen where the user picks a provider, then a buy unit, then selects
 * goods from two pager pages and submits them. Provider and unit come back through two
 * activity-result launchers, and the unit picker will not open until a provider is set. Choosing a
 * new provider clears the unit, the selection and the tab counts and hides the content area.
 * Choosing a unit shows the content area and refreshes both fragments. The fragments report their
 * lists through updateSelectList, and the commit button turns the selected entries into
 * FastCommitParams and posts them.
 */
package com.torvitor.zsyt.ui.fast_buy.fzq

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
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityFastBuyBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.fast_buy.common.FastCommitParams
import com.torvitor.zsyt.ui.fast_buy.fzq.bean.FZQFastBuyBean
import com.torvitor.zsyt.ui.fast_buy.fzq.bean.FZQFastSelectProviderBean
import com.torvitor.zsyt.ui.fast_buy.fzq.bean.FZQFastSelectUnitBean
import com.torvitor.zsyt.ui.fast_buy.fzq.fragment.FZQCanNotSellFragment
import com.torvitor.zsyt.ui.fast_buy.fzq.fragment.FZQCanSellFragment
import com.torvitor.zsyt.ui.income_cart.fzq.FZQIncomeCartActivity

class FZQFastBuyActivity : BindingBaseActivity<ActivityFastBuyBinding>(R.layout.activity_fast_buy) {
    /**
     * Set only from the provider picker result; the buy-unit click refuses to proceed while this
     * is null, and commit reads its id, mjid and ckid.
     */
    var selectProvider: FZQFastSelectProviderBean? = null
    /**
     * Cleared to null whenever a new provider is picked, so a unit is only kept for the provider
     * it was chosen under.
     */
    var selectUnit: FZQFastSelectUnitBean? = null

    //记录Tab
    var tab1Count = 0
    /**
     * Both counts are written from outside and reach the tab view only when updateTabCount is
     * called.
     */
    var tab2Count = 0

    //Fragment
    val canSellFragment by lazy { FZQCanSellFragment() }
    private val canNotSellFragment by lazy { FZQCanNotSellFragment() }
    /**
     * The order fragments are added in sets the page index: 0 is the can-sell page and 1 the
     * can-not-sell page, which the search button relies on.
     */
    private val mAdapter by lazy { ViewPager2Adapter<Fragment>(this) }

    //搜索关键字
    var keywords = ""

    //已选择商品列表
    private var selectList: MutableList<FZQFastBuyBean> = arrayListOf()
    var filterList = mutableListOf<FZQFastBuyBean>()

    /**
     * Replaces the held list and totals cgdj × totalCount over selected entries only; e.g.
     * selected 2.5×4 and 10.0×1 plus one unselected entry give 20.0, shown as "合计 ¥" followed by
     * toDecimal(20.0). An empty list shows a zero total.
     */
    fun updateSelectList(list: MutableList<FZQFastBuyBean>) {
        selectList = list
        var totalPrice = 0.00
        list.forEach {
            if (it.isSelected) {
                totalPrice += it.cgdj * it.totalCount
            }
        }
        binding.btnCart.text = "合计 ¥${toDecimal(totalPrice)}"
    }

    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
        /**
         * 输入框监听
         */
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keeps the latest text on every keystroke; no refresh happens here, only when the
                // search button is pressed.
                keywords = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        val selectProviderLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                // After a new provider, every dependent piece of state is reset: the unit, the
                // selection total (via an empty list), the unit label, the content visibility and
                // both tab counts.
                selectProvider =
                    intent?.getParcelableExtra<FZQFastSelectProviderBean>(
                        "INTENT_PROVIDER_KEY"
                    )!!
                binding.tvProvider.text = selectProvider!!.vipName
                //重置buyUnit
                selectUnit = null
                updateSelectList(arrayListOf())
                binding.tvUnit.text = "选择"
                binding.llContent.visibility = View.INVISIBLE
                binding.tabView.setCount(0, 0)
            }
        }
        val buyUnitLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    // A chosen unit reveals the content area and reloads both pages so they
                    // reflect the new unit.
                    selectUnit =
                        intent?.getParcelableExtra<FZQFastSelectUnitBean>("INTENT_BUY_UNIT_KEY")!!
                    binding.tvUnit.text = selectUnit!!.vipName
                    binding.llContent.visibility = View.VISIBLE
                    this.canSellFragment.refreshData()
                    this.canNotSellFragment.refreshData()
                }
            }

        binding.btnSearch.setOnClickListener {
            // Only the page currently shown is refreshed; the other keeps its old results until
            // its own refresh.
            if (binding.vpMain.currentItem == 0) {
                canSellFragment.refreshData()
            } else {
                canNotSellFragment.refreshData()
            }
        }

        binding.llProvider.setOnClickListener {
            // The current provider name, or an empty string, is sent so the picker can show the
            // existing choice.
            intent = Intent(thisActivity, FZQFastSelectProviderActivity::class.java)
            if (selectProvider != null) {
                intent.putExtra("INTENT_PROVIDER_KEY", selectProvider?.vipName)
            } else {
                intent.putExtra("INTENT_PROVIDER_KEY", "")
            }
            selectProviderLauncher.launch(intent)
        }
        binding.llBuyUnit.setOnClickListener {
            if (selectProvider == null) {
                toast("请选择供应商")
            } else {
                intent = Intent(thisActivity, FZQFastBuyUnitActivity::class.java)
                // The whole provider object is passed on, while the current unit is sent only by
                // name.
                intent.putExtra("INTENT_PROVIDER_KEY", selectProvider)
                if (selectUnit != null) {
                    intent.putExtra("INTENT_BUY_UNIT_KEY", selectUnit?.vipName)
                } else {
                    intent.putExtra("INTENT_BUY_UNIT_KEY", "")
                }
                buyUnitLauncher.launch(intent)
            }
        }
        binding.btnCommit.setOnClickListener {
            // Both an empty list and a list with nothing selected end in the same toast before any
            // request is built.
            if (selectList.size == 0) {
                toast("请选择商品")
                return@setOnClickListener
            }
            filterList = selectList.filter { it.isSelected } as MutableList<FZQFastBuyBean>
            if (filterList.size == 0) {
                toast("请选择商品")
                return@setOnClickListener
            }
            val products = ArrayList<FastCommitParams.Product>()
            // Each selected entry becomes one Product with its numbers sent as strings and the
            // last two fields left empty.
            filterList.forEach {
                products.add(
                    FastCommitParams.Product(
                        it.id,
                        it.sqrid,
                        it.spid,
                        it.minPrice.toString(),
                        it.maxPrice.toString(),
                        it.cgdj.toString(),
                        it.totalCount.toString(),
                        it.zjcl.toString(),
                        "",//下面的默认都传空
                        ""
                    )
                )
            }
            val params = FastCommitParams(
                selectProvider!!.id,
                selectProvider!!.mjid,
                selectProvider!!.ckid,
                "",
                selectUnit!!.id,
                "",
                "",
                "",
                products
            )
            // On success the selected subset is cleared and only the can-sell page is reloaded.
            withLoading {
                api.fzqCommitFastBuy(params).apply {
                    successNull {
                        toast("添加成功")
                        filterList.removeAll(filterList)
                        canSellFragment.refreshData()
                    }
                }
            }
        }
        binding.btnCart.setOnClickListener {
            start<FZQIncomeCartActivity>()
        }
    }

    fun updateTabCount() {
        binding.tabView.setCount(tab1Count, tab2Count)
    }


    private fun initViewPager() {
        // Swiping is disabled, so pages change only through tab clicks.
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(canSellFragment)
        mAdapter.addFragment(canNotSellFragment)
        // With only two pages, a limit of 3 keeps both fragments laid out when the other page is
        // shown.
        binding.vpMain.offscreenPageLimit = 3
        binding.vpMain.adapter = mAdapter
        binding.tabView.setTabClick {
            binding.vpMain.currentItem = it
        }
        // Keeps the tab highlight in step with the page and reapplies the light status bar on each
        // page change.
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
                StatusBarUtil.setLightMode(thisActivity)
            }
        })
        binding.vpMain.currentItem = 0
    }
}
