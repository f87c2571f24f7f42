/*
 * Runs a request screen where the user picks a provider, then a unit, then goods spread over two
 * pages, and submits them. Choices go in order: a new provider resets everything after it, and the
 * unit callback shows the goods area, reloads both page fragments and fetches the sell-type
 * options. The sell-type sheet and the search button trigger more fragment refreshes. The public
 * fields hold the shared state of the flow, and selectList holds the chosen goods that drive the
 * running total. Commit loads two address lists and hands a params object to SZQApplyCommitDialog,
 * whose callback posts the request.
 */
package com.torvitor.zsyt.ui.need_buy.szq

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.StatusBarUtil
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityNeedBuyApplyBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.dialog.SZQApplyCommitDialog
import com.torvitor.zsyt.ui.customer.address.bean.AddressBean
import com.torvitor.zsyt.ui.work.yaohuo.add.fragment.SZQApplyCanNotSellFragment
import com.torvitor.zsyt.ui.work.yaohuo.add.fragment.SZQApplyCanSellFragment
import com.torvitor.zsyt.ui.work.yaohuo.detail.SZQApplyDetailActivity
import com.torvitor.zsyt.ui.work.yaohuo.select.SZQApplySelectProviderActivity
import com.torvitor.zsyt.ui.work.yaohuo.select.SZQApplySelectUnitActivity
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastSellTypeBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectDanweiBeanSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectGysBeanSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoCommitParamsSZQ

/**
 * The layout is bound through the base class, and all listeners and result launchers are
 * registered in the init override.
 */
class SZQApplyActivity :
    BindingBaseActivity<ZqActivityNeedBuyApplyBinding>(R.layout.zq_activity_need_buy_apply) {

    /**
     * Set only from the provider picker's result. A null value makes the unit row show a toast
     * instead of opening the picker.
     */
    var selectProvider: YaohuoSelectGysBeanSZQ? = null

    /**
     * Set by the unit picker's callback. It is cleared to null whenever a different provider comes
     * back.
     */
    var selectUnit: YaohuoSelectDanweiBeanSZQ? = null

    /**
     * Null until a unit is chosen, and set back to null on a provider change. While it is null,
     * tapping the sell-type row shows nothing.
     */
    private var selltypeSelect: QMUIBottomSheet.BottomListSheetBuilder? = null

    private val canSellFragment: SZQApplyCanSellFragment by lazy { SZQApplyCanSellFragment() }
    private val canNotSellFragment: SZQApplyCanNotSellFragment by lazy { SZQApplyCanNotSellFragment() }
    private val mAdapter: ViewPager2Adapter<Fragment> by lazy { ViewPager2Adapter(this@SZQApplyActivity) }

    /**
     * A bean with all fields blank stands for the sheet's first "all" entry, meaning no sell type
     * is chosen.
     */
    var selectSellTypeBean: SZQFastSellTypeBean = SZQFastSellTypeBean("", "", "")

    /**
     * Indexes here run one behind the sheet positions, because the sheet's first item is the fixed
     * "all" entry.
     */
    private var sellTypeList: MutableList<SZQFastSellTypeBean> = mutableListOf()

    /**
     * Only records the typed text. Nothing reloads until btnSearch is tapped.
     */
    var keywords: String = ""

    var selectList: MutableList<YaohuoProductBeanSZQ> = mutableListOf()

    /**
     * Sums cgdj × totalCount over selected beans only and skips unselected ones. For example,
     * selected beans (2.5, 4) and (1.0, 3) plus an unselected (9, 9) give 10 + 3 = 13.0, formatted
     * by toDecimal into the button label.
     */
    fun updateSelectList() {

        var count = 0.0
        for (bean in selectList) {
            if (bean.isSelected) {
                count += bean.cgdj * bean.totalCount
            }
        }
        binding.btnCount.text = "合计 ¥" + toDecimal(count) + "  "
    }

    override fun init(savedInstanceState: Bundle?) {

        binding.btnSearch.setOnClickListener {
            // Only the fragment on the visible page is refreshed; page 0 is canSellFragment, as
            // added in initViewPager.
            if (binding.vpMain.currentItem == 0) {
                canSellFragment.refreshData()
            } else {
                canNotSellFragment.refreshData()
            }
        }

        initViewPager()

        //搜索
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                keywords = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Must be registered here in init, before the activity is started. The result comes back
        // under the same key used to send the current name.
        val providerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val data = it.data
                    selectProvider = data?.getParcelableExtra<YaohuoSelectGysBeanSZQ>("INTENT_PROVIDER_KEY")!!
                    binding.tvProvider.text = selectProvider!!.vipName

                    // A new provider resets the unit label to "选择", clears selectUnit, drops
                    // every chosen good and hides the goods area until a unit is chosen again.
                    selectUnit = null
                    selectList.clear()
                    updateSelectList()
                    binding.llContent.visibility = View.GONE
                    selltypeSelect = null
                    binding.tvUnit.text = "选择"
                }
            }
        binding.llProvider.setOnClickListener {
            intent = Intent(thisActivity, SZQApplySelectProviderActivity::class.java)
            // Sends the current provider's vipName so the picker can show it. A blank string is
            // sent when no provider has been picked yet.
            if (selectProvider != null) {
                intent.putExtra(
                    "INTENT_PROVIDER_KEY",
                    selectProvider?.vipName
                )
            } else {
                intent.putExtra("INTENT_PROVIDER_KEY", "")
            }
            providerLauncher.launch(intent)
        }
        binding.llBuyUnit.setOnClickListener {
            if (selectProvider == null) {
                toast("请选择供应商")
            } else {
                // The built picker hands the unit back through its select callback, as its bean
                // isn't Parcelable; "null" as the name means no unit was picked before.
                SZQApplySelectUnitActivity.select(
                    thisActivity,
                    selectProvider,
                    selectUnit?.vipName.toString()
                ) { unit ->
                    selectList.clear()
                    updateSelectList()
                    selectUnit = unit
                    binding.tvUnit.text = selectUnit!!.vipName
                    binding.llContent.visibility = View.VISIBLE
                    // Both pages reload, not only the visible one, since each holds goods for the
                    // new unit.
                    canSellFragment.refreshData()
                    canNotSellFragment.refreshData()

                    // A fresh builder is made for each unit, so options from an earlier fetch are
                    // not appended twice. Items are added only when the fetch succeeds.
                    selltypeSelect = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                    launch {
                        api.zqGetNeedBuySellTypeList()
                            .success {
                                sellTypeList = it as MutableList<SZQFastSellTypeBean>
                                // Added first so that it takes sheet position 0, which the click
                                // listener treats as "all".
                                selltypeSelect?.addItem("全部销售类别")
                                for (bean in sellTypeList) {
                                    selltypeSelect?.addItem(bean.title)
                                }
                            }
                    }
                }
            }
        }

        binding.llSellType.setOnClickListener {
            // The listener is attached again on each tap before build() creates the sheet from the
            // builder's current items.
            selltypeSelect?.setOnSheetItemClickListener(QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener { dialog, itemView, position, tag ->
                dialog.dismiss()
                if (position == 0) {
                    binding.tvSellType.text = "全部"
                    selectSellTypeBean = SZQFastSellTypeBean("", "", "")
                } else {
                    // The sheet position is shifted down by one to skip the "all" entry. For
                    // example, position 3 maps to sellTypeList[2].
                    selectSellTypeBean = sellTypeList[position - 1]
                    binding.tvSellType.text = selectSellTypeBean.title
                }
                canSellFragment.refreshData()
                canNotSellFragment.refreshData()
            })
            selltypeSelect?.build()?.show()
        }

        val goodsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK the list is replaced by the one edited in
                    // SZQTotalCountActivity, and the total is computed again from it.
                    selectList.clear()
                    val data = it.data
                    selectList =
                        data?.getParcelableArrayListExtra<YaohuoProductBeanSZQ>("INTENT_GOOD_INFO_KEY")!!
                    updateSelectList()
                }
            }
        binding.btnCommit.setOnClickListener {
            // An empty selection stops here with a toast before any request is built.
            if (selectList.size == 0) {
                toast("请选择商品")
                return@setOnClickListener
            }
            val product = mutableListOf<YaohuoCommitParamsSZQ.Product>()
            // Each chosen good is mapped to a commit product, and its numeric fields are turned
            // into strings.
            selectList.forEach {
                product.add(
                    YaohuoCommitParamsSZQ.Product(
                        id = it.id,
                        sqrid = it.sqrid,
                        spid = it.spid,
                        minPrice = it.minPrice.toString(),
                        maxPrice = it.maxPrice.toString(),
                        cgdj = it.cgdj.toString(),
                        counts = it.totalCount.toString(),
                        zjcl = it.zjcl.toString(),
                        xslxid = it.xslxid,
                        xslxmc = it.xslxmc
                    )
                )
            }

            // Identifiers come from the provider and the unit, and the remaining positional fields
            // are passed as blanks.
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
                product
            )

            withLoading {
                var addressList: List<AddressBean> = emptyList()
                var fapiaoList: List<AddressBean> = emptyList()
                // One map is reused for both lookups, and only dzlx changes between them: 1 fills
                // addressList and 2 fills fapiaoList. Each list stays empty unless its success
                // block runs.
                val map = mutableMapOf<String, String>()
                map["ywlx"] = "1"
                map["khid"] = selectUnit!!.id
                map["dzlx"] = "1"
                api.zqGetAddressList(map).success {
                    addressList = it
                }
                map["dzlx"] = "2"
                api.zqGetAddressList(map).success {
                    fapiaoList = it
                }

                // Handed to the dialog, which decides when to call it with a params object. On a
                // successful response it asks whether to open the detail screen.
                val commitDialogFunction: (YaohuoCommitParamsSZQ) -> Unit =
                    {
                        withLoading {
                            val response = api.zqCommitNeedBuy(it)
                            response.result {
                                if (it.isSuccess()) {
                                    QMUIDialog.MessageDialogBuilder(thisActivity)
                                        .setMessage("新建要货申请成功，是否跳转到要货申请")
                                        .addAction("取消") { dialog, index ->
                                            dialog.dismiss()
                                        }
                                        .addAction("确定") { dialog, index ->
                                            this@SZQApplyActivity.intent = Intent(
                                                thisActivity,
                                                SZQApplyDetailActivity::class.java
                                            )
                                            // The id returned by the server goes to the detail
                                            // screen, with detail type 0. This activity then
                                            // finishes, so going back skips the filled-in form.
                                            intent.putExtra("INTENT_ORDER_ID", it.data)
                                            intent.putExtra("INTENT_DETAIL_TYPE", 0)
                                            startActivity(intent)
                                            finish()
                                            dialog.dismiss()
                                        }
                                        .show()
                                }
                            }
                        }
                    }

                SZQApplyCommitDialog(
                    thisActivity,
                    params,
                    selectProvider!!,
                    selectUnit!!,
                    addressList,
                    fapiaoList,
                    selectList.isNotEmpty() && selectList[0].tsyp == 1,
                    commitDialogFunction
                )
            }

        }

        binding.btnCount.setOnClickListener {
            // The total screen is opened only when something is chosen. It receives an ArrayList
            // copy because the extra needs that type.
            if (selectList.isEmpty()) {
                toast("暂无选择商品")
                return@setOnClickListener
            }
            this@SZQApplyActivity.intent = Intent(thisActivity, SZQTotalCountActivity::class.java)
            intent.putParcelableArrayListExtra(
                "INTENT_GOOD_INFO_KEY",
                ArrayList<YaohuoProductBeanSZQ>(selectList)
            )
            goodsLauncher.launch(intent)
        }
    }

    private fun initViewPager() {
        // Swiping is turned off, so pages change only through tab selection.
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(canSellFragment)
        mAdapter.addFragment(canNotSellFragment)
        // The limit is larger than the two pages, so both fragments stay alive while hidden, and
        // refreshData can reach the one off screen.
        binding.vpMain.offscreenPageLimit = 3
        binding.vpMain.adapter = mAdapter
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Light status-bar mode is applied again on every page change.
                StatusBarUtil.setLightMode(thisActivity)
                super.onPageSelected(position)
            }
        })
        binding.vpMain.currentItem = 0

        binding.tabList.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab positions line up with the order in which fragments were added: 0 is
                // canSellFragment and 1 is canNotSellFragment.
                binding.vpMain.currentItem = tab?.position!!
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }
}
