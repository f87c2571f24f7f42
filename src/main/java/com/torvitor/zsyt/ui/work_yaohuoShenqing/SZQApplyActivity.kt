/*
 * Drives a goods request that is built in a fixed order: pick a provider, then a purchasing unit,
 * then select goods on two pages ("可售" and "缺货") that share this activity's public state. The
 * chosen provider, unit, sell type, search keywords and selectList sit in public fields that other
 * code can read or replace. Choosing a unit clears the selection, refreshes both pages and loads
 * the sell types into a bottom sheet. Commit turns the selected goods into SZQApplyCommitParams,
 * loads two address lists, shows a confirmation dialog, submits and offers to open the new
 * request's detail.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.autoInvisible
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityNeedBuyAddBinding
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.dialog.SZQApplyCommitDialog
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.address.bean.AddressBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastSellTypeBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.SZQApplyGoodBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.SZQApplySelectProviderBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.SZQApplySelectUnitBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.fragment.SZQApplyCanNotSellFragment
import com.torvitor.zsyt.ui.work_yaohuoShenqing.fragment.SZQApplyCanSellFragment
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.SZQApplyCommitParams

class SZQApplyActivity : BindingBaseActivity<ActivityNeedBuyAddBinding>(R.layout.activity_need_buy_add) {

    var selectProvider: SZQApplySelectProviderBean? = null
    var selectUnit: SZQApplySelectUnitBean? = null
    /**
     * Stays null until a unit is chosen, and goes back to null when the provider changes, so the
     * sell-type row does nothing before a unit exists.
     */
    private var sellTypeSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    var tab1Count = 0
    var tab2Count = 0
    private val canSellFragment by lazy { SZQApplyCanSellFragment() }
    private val canNotSellFragment by lazy { SZQApplyCanNotSellFragment() }
    private val mAdapter by lazy { ViewPager2Adapter<Fragment>(this) }
    /**
     * An all-empty bean stands for "all sell types". Choosing the first sheet entry puts it back.
     */
    var selectSellTypeBean = SZQFastSellTypeBean("", "", "")
    /**
     * Holds the same order as the sheet items, but one index lower, because the sheet starts with
     * an extra "all" entry.
     */
    private var sellTypeList = mutableListOf<SZQFastSellTypeBean>()
    var keywords = ""
    var selectList = mutableListOf<SZQApplyGoodBean>()
    /**
     * Only items with isSelected set count toward the badge and the total. For example, selected
     * items with cgdj 2.5 × totalCount 4 and 1 × 3 give a count of "2" and a sum of 13 before
     * toDecimal formatting.
     */
    fun updateSelectList() {
        binding.tvCartCount.autoInvisible(selectList.any { it.isSelected })
        binding.tvCartCount.text = "${selectList.filter { it.isSelected }.size}"
        binding.tvCount.text =
            "¥${toDecimal(selectList.filter { it.isSelected }.sumOf { it.cgdj * it.totalCount })}"
    }

    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
        binding.llSellType.visibility = View.VISIBLE
        // Only stores the typed text. No search runs until the search button is pressed.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                keywords = s.toString()
            }
        })
        // Refreshes just the visible page. Index 0 is canSellFragment and index 1 is
        // canNotSellFragment, which matches the order used in initViewPager.
        binding.btnSearch.setOnClickListener {
            if (binding.vpMain.currentItem == 0) {
                canSellFragment.refreshData()
            } else {
                canNotSellFragment.refreshData()
            }
        }
        binding.llProvider.setOnClickListener {
            SelectYaohuoProviderActivity.select(
                thisActivity,
                selectProvider?.vipName
            ) {
                selectProvider = it as SZQApplySelectProviderBean
                binding.tvProvider.text = selectProvider?.vipName
                // A provider change clears the unit, the chosen goods and the sell-type sheet.
                selectUnit = null
                selectList.clear()
                updateSelectList()
                binding.llContent.visibility = View.GONE
                sellTypeSelect = null
                binding.tvUnit.text = "选择"
            }
        }
        // A unit can only be picked after a provider, because the unit picker is given the
        // provider.
        binding.llBuyUnit.setOnClickListener {
            if (selectProvider == null) {
                toast("请选择供应商")
            } else {
                SelectYaohuoCustomerActivity.select(
                    thisActivity,
                    selectProvider,
                    selectUnit?.vipName.toString()
                ) {
                    // Clears the selection before taking the new unit, so goods chosen for the
                    // previous unit never carry over.
                    selectList.clear()
                    updateSelectList()
                    selectUnit = it as SZQApplySelectUnitBean
                    binding.tvUnit.text = selectUnit!!.vipName
                    binding.llContent.visibility = View.VISIBLE
                    canSellFragment.refreshData()
                    canNotSellFragment.refreshData()
                    // A new builder is made on every unit change. Its items are added only after
                    // the sell-type request succeeds, so if the sheet opens earlier it may be
                    // empty.
                    sellTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                    launch {
                        api.zqGetNeedBuySellTypeList().success {
                            sellTypeList = it as MutableList<SZQFastSellTypeBean>
                            // This entry sits at position 0. Every title after it lands one
                            // position higher than its index in sellTypeList.
                            sellTypeSelect?.addItem("全部销售类别")
                            it.forEach {
                                sellTypeSelect?.addItem(it.title)
                            }
                        }
                    }
                }
            }
        }
        binding.llSellType.setOnClickListener {
            // The listener is attached again on each click, just before build. Position 0 resets
            // to "all". Any other position p maps to sellTypeList[p - 1], so position 2 selects
            // sellTypeList[1]. Both pages are refreshed either way.
            sellTypeSelect?.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                dialog.dismiss()
                if (position == 0) {
                    binding.tvSellType.text = "全部"
                    selectSellTypeBean = SZQFastSellTypeBean("", "", "")
                } else {
                    selectSellTypeBean = sellTypeList[position - 1]
                    binding.tvSellType.text = selectSellTypeBean.title
                }
                canSellFragment.refreshData()
                canNotSellFragment.refreshData()
            }
            sellTypeSelect?.build()?.show()
        }
        binding.btnCommit.setOnClickListener {
            if (!selectList.any { it.isSelected }) {
                toast("请选择要提交的商品")
                return@setOnClickListener
            }
            // Only the selected goods become products. Numeric fields are sent as strings built by
            // interpolation.
            val product = mutableListOf<SZQApplyCommitParams.Product>()
            selectList.filter { it.isSelected }.forEach {
                product.add(
                    SZQApplyCommitParams.Product(
                        it.id,
                        it.sqrid,
                        it.spid,
                        "${it.minPrice}",
                        "${it.maxPrice}",
                        "${it.cgdj}",
                        "${it.totalCount}",
                        "${it.zjcl}",
                        it.xslxid,
                        it.xslxmc
                    )
                )
            }
            // Provider and unit ids come from non-null assertions, which assumes both were chosen
            // before any goods were selected.
            val body = SZQApplyCommitParams(
                selectProvider!!.gysid,
                selectProvider!!.mjid,
                selectProvider!!.ckid,
                "",
                selectUnit!!.id,
                "",
                "",
                selectUnit!!.receiptID,
                selectUnit!!.invoiceID,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                product
            )
            withLoading {
                var addressList = emptyList<AddressBean>()
                var fapiaoList = emptyList<AddressBean>()
                // One map is reused for both calls: only dzlx changes, from "1" to "2". ywlx and
                // khid stay the same.
                val map = mutableMapOf<String, String>()
                map["ywlx"] = "1"
                map["khid"] = selectUnit!!.id
                map["dzlx"] = "1"
                // A list stays empty if its request does not succeed, and the dialog is then shown
                // with that empty list.
                api.zqGetAddressList(map).success {
                    addressList = it
                }
                map["dzlx"] = "2"
                api.zqGetAddressList(map).success {
                    fapiaoList = it
                }
                // Looks only at the first entry of the whole selectList, whether or not it is
                // selected.
                val isKuadian = selectList.isNotEmpty() && selectList[0].tsyp == 1
                SZQApplyCommitDialog(
                    thisActivity,
                    body,
                    selectProvider!!,
                    selectUnit!!,
                    addressList,
                    fapiaoList,
                    isKuadian
                ) {
                    // The dialog hands back the params to submit. The success dialog appears only
                    // when the result reports success. Confirming it opens the detail with the
                    // returned data as a string and then finishes this activity.
                    withLoading {
                        api.zqCommitNeedBuy(it).result {
                            if (it.isSuccess()) {
                                DefaultDialog(thisActivity, "温馨提示", "新建要货申请成功，是否跳转到要货申请") {
                                    SZQApplyDetailActivity.start(thisActivity, it.data.toString(), 0)
                                    finish()
                                }
                            }
                        }
                    }
                }
            }
        }
        // The count editor returns a list that replaces selectList, and the badge and total are
        // then recomputed from it.
        binding.llCart.setOnClickListener {
            if (selectList.isEmpty()) {
                toast("暂无选择商品")
                return@setOnClickListener
            }
            SZQTotalCountActivity.select(thisActivity, selectList) {
                selectList.clear()
                selectList = it
                updateSelectList()
            }
        }
    }

    private fun initViewPager() {
        binding.tabView.setTitle("可售", "缺货", "", "", "", "")
        // Swiping is disabled, so tab clicks are the only way to change pages. The page callback
        // keeps the tab highlight in step with the page.
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(canSellFragment)
        mAdapter.addFragment(canNotSellFragment)
        binding.vpMain.offscreenPageLimit = 3
        binding.vpMain.adapter = mAdapter
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
            }
        })
        binding.tabView.setTabClick {
            binding.vpMain.setCurrentItem(it)
        }
    }

    /**
     * Pushes tab1Count and tab2Count into the first two tab badges and sets the other four to
     * zero. The counts must be assigned before this is called.
     */
    fun updateTabCount() {
        binding.tabView.setCount(tab1Count, tab2Count, 0, 0, 0, 0)
    }
}
