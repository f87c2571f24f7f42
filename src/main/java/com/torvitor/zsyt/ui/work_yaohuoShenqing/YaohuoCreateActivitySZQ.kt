/*
 * Builds a goods-request application in which the user picks a provider, then a buying unit, then
 * optionally a sales type, while two pager fragments list goods and the activity keeps the shared
 * selectList of chosen items. Each pick resets or reloads what depends on it. A provider change
 * drops the unit, the selection and the sales-type sheet. A unit choice reloads both fragments and
 * fetches sales types into a new bottom sheet. Commit turns the selected items into parameters,
 * loads two address lists and opens a confirm dialog whose callback posts the request.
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
import com.torvitor.zsyt.databinding.ActivityYaohuoCreateBinding
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.dialog.SZQApplyCommitDialog
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.address.bean.AddressBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastSellTypeBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectDanweiBeanSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectGysBeanSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.fragment.YaohuoKeshouFragmentSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.fragment.YaohuoQuehuoFragmentSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoCommitParamsSZQ

class YaohuoCreateActivitySZQ : BindingBaseActivity<ActivityYaohuoCreateBinding>(R.layout.activity_yaohuo_create) {

    /**
     * Set by the provider picker; the buying-unit row refuses to open while this is null.
     */
    var selectProvider: YaohuoSelectGysBeanSZQ? = null
    /**
     * Set only by the unit picker and cleared on every provider change; commit reads it with !!.
     */
    var selectUnit: YaohuoSelectDanweiBeanSZQ? = null
    /**
     * Recreated on each unit choice and nulled on provider change, so the sales-type row does
     * nothing until a unit has been picked.
     */
    @JvmField
    var sellTypeSelect: QMUIBottomSheet.BottomListSheetBuilder? = null
    /**
     * Shown on the first two tabs by updateTabCount; this class only reads them.
     */
    var tab1Count = 0
    var tab2Count = 0
    /**
     * The same lazy instances go into the pager and receive direct refreshData calls, so handlers
     * refresh the pages actually on screen.
     */
    val keshouFragment by lazy { YaohuoKeshouFragmentSZQ() }
    val quehuoFragment by lazy { YaohuoQuehuoFragmentSZQ() }
    private val mAdapter: ViewPager2Adapter<Fragment> by lazy { ViewPager2Adapter(this) }
    /**
     * Reset to a bean with blank fields when the first sheet entry is chosen.
     */
    var selectSellTypeBean = SZQFastSellTypeBean("", "", "")
    @JvmField
    var sellTypeList = mutableListOf<SZQFastSellTypeBean>()
    /**
     * Updated on every edit, but the fragments only re-query when the search button is pressed.
     */
    var keywords = ""
    /**
     * Only entries with isSelected set count toward the badge, the total and the commit; the cart
     * screen can replace the whole list.
     */
    var selectList = mutableListOf<YaohuoProductBeanSZQ>()
    /**
     * The badge hides when nothing is selected; the total sums cgdj times totalCount over selected
     * items, e.g. 2.5 × 4 plus 10 × 1 gives 20 before toDecimal formats it.
     */
    fun updateSelectList() {
        binding.tvCartCount.autoInvisible(selectList.any { it.isSelected })
        binding.tvCartCount.text = selectList.filter { it.isSelected }.size.toString()

        binding.tvCount.text =
            "¥" + toDecimal(
                selectList.filter { it.isSelected }.sumOf { it.cgdj.times(it.totalCount) }
            )
    }

    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
        binding.llSellType.visibility = View.VISIBLE
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                keywords = s.toString()
            }

        })
        // Only the page currently shown is reloaded.
        binding.btnSearch.setOnClickListener {
            if (binding.vpMain.currentItem == 0) {
                keshouFragment.refreshData()
            } else {
                quehuoFragment.refreshData()
            }
        }
        binding.llProvider.setOnClickListener {
            // The current provider name is passed as text so the picker can show the existing
            // choice.
            YaohuoGysActivitySZQ.select(thisActivity, selectProvider?.vipName.toString()) {
                selectProvider = it
                binding.tvProvider.text = selectProvider?.vipName

                // The unit and the chosen goods are cleared and the label returns to its prompt
                // after a provider change, because units are listed per provider.
                selectUnit = null
                selectList.clear()
                updateSelectList()
                binding.llContent.visibility = View.GONE
                sellTypeSelect = null
                binding.tvUnit.text = "选择"

            }
        }
        binding.llBuyUnit.setOnClickListener {
            if (selectProvider == null) {
                toast("请选择供应商")
                return@setOnClickListener
            }
            YaohuoDanweiActivitySZQ.select(
                thisActivity,
                selectProvider,
                selectUnit?.vipName.toString()
            ) {
                // The selection is cleared before the new unit is stored, because goods chosen for
                // the previous unit no longer apply.
                selectList.clear()
                updateSelectList()
                selectUnit = it
                binding.tvUnit.text = selectUnit!!.vipName
                binding.llContent.visibility = View.VISIBLE
                keshouFragment.refreshData()
                quehuoFragment.refreshData()
                // A fresh sheet is made for each unit, and its entries are added only when the
                // list call succeeds, so opening it earlier shows no types.
                sellTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                launch {
                    api.zqGetNeedBuySellTypeList().success {
                        // The all-types entry goes in first, which is why later lookups subtract
                        // one from the position.
                        sellTypeList = it as MutableList<SZQFastSellTypeBean>
                        sellTypeSelect?.addItem("全部销售类别")
                        it.forEach {
                            sellTypeSelect?.addItem(it.title)
                        }
                    }
                }

            }
        }

        binding.llSellType.setOnClickListener {
            sellTypeSelect?.run {
                // The listener is reattached on every click before the sheet is built and shown.
                setOnSheetItemClickListener { dialog, itemView, position, tag ->
                    dialog.dismiss()
                    // Position 0 is the all-types entry; otherwise position 3, for example,
                    // selects sellTypeList[2].
                    if (position == 0) {
                        binding.tvSellType.text = "全部"
                        selectSellTypeBean = SZQFastSellTypeBean("", "", "")
                    } else {
                        selectSellTypeBean = sellTypeList[position - 1]
                        binding.tvSellType.text = selectSellTypeBean.title
                    }
                    // Both fragments reload, since the sales type filters each list.
                    keshouFragment.refreshData()
                    quehuoFragment.refreshData()
                }
            }
            sellTypeSelect?.build()?.show()
        }

        binding.btnCommit.setOnClickListener {
            // At least one selected item is required; unselected entries in the list are ignored.
            if (!selectList.any { it.isSelected }) {
                toast("请选择要提交的商品")
                return@setOnClickListener
            }

            val products = mutableListOf<YaohuoCommitParamsSZQ.Product>()
            // Every numeric field is turned into a string, as the commit parameters expect.
            products.addAll(selectList.filter { it.isSelected }.map {
                YaohuoCommitParamsSZQ.Product(
                    it.id, it.sqrid, it.spid, it.minPrice.toString(), it.maxPrice.toString(), it.cgdj.toString(),
                    it.totalCount.toString(), it.zjcl.toString(), it.xslxid, it.xslxmc
                )
            })

            // The provider and unit supply the ids; the remaining text fields are passed blank
            // here.
            val params = YaohuoCommitParamsSZQ(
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
                products
            )
            // The two address calls run one after the other before the dialog is built; if a call
            // fails, its list stays empty.
            withLoading {
                var addressList = listOf<AddressBean>()
                var fapiaoList = listOf<AddressBean>()
//                选择地址
                val addressParams = mutableMapOf<String, String>()
                addressParams["ywlx"] = "1"
                addressParams["khid"] = selectUnit!!.id
                addressParams["dzlx"] = "1"
                api.zqGetAddressList(addressParams).success {
                    addressList = it
                }
                // The same map is reused with only dzlx changed from 1 to 2, and that second
                // result is kept as fapiaoList.
                addressParams["dzlx"] = "2"
                api.zqGetAddressList(addressParams).success {
                    fapiaoList = it
                }
                SZQApplyCommitDialog(
                    thisActivity,
                    params,
                    selectProvider!!,
                    selectUnit!!,
                    addressList,
                    fapiaoList,
                    selectList.isNotEmpty() && selectList[0].tsyp == 1
                ) {
                    withLoading {
                        // it is the parameter object handed back by the confirm dialog.
                        api.zqCommitNeedBuy(it)
                            .result {
                                if (it.isSuccess()) {
                                    DefaultDialog(
                                        thisActivity,
                                        "温馨提示",
                                        "新建要货申请成功，是否跳转到要货申请"
                                    ) {
                                        // Opens the detail screen with the response data as text
                                        // and 0, then finishes so Back does not return to the
                                        // submitted form.
                                        YaohuoDetailActivitySZQ.start(
                                            thisActivity,
                                            it.data.toString(),
                                            0
                                        )
                                        finish()
                                    }
                                }
                            }
                    }
                }
            }

        }

        // The cart opens even when items exist but none is selected; only a truly empty list is
        // refused.
        binding.llCart.setOnClickListener {
            if (selectList.isEmpty()) {
                toast("暂无选择商品")
                return@setOnClickListener
            }
            // The cart's returned list replaces selectList outright, and the badge and total are
            // then recomputed.
            YaohuoSelectedActivitySZQ.select(thisActivity, selectList) {
                selectList.clear()
                selectList = it
                updateSelectList()
            }
        }

    }

    /**
     * Swiping is disabled, so pages change only through tab clicks; the page callback keeps the
     * tab highlight in step.
     */
    private fun initViewPager() {
        binding.tabView.setTitle(
            "可售",
            "缺货",
            "",
            "",
            "",
            ""
        )
//        禁止滑动
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(keshouFragment)
        mAdapter.addFragment(quehuoFragment)
        // A limit above the page count keeps both fragments alive while the other page is shown.
        binding.vpMain.offscreenPageLimit = 3
        binding.vpMain.adapter = mAdapter
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabView.setSelect(position)
            }
        })
        binding.tabView.setTabClick { position ->
            binding.vpMain.currentItem = position
        }
    }

    /**
     * Only the first two tabs carry counts; the other four have blank titles and get zeros.
     */
    fun updateTabCount() {
        binding.tabView.setCount(tab1Count, tab2Count, 0, 0, 0, 0)
    }

}
