/*
 * Lets the user build and submit a purchase request by picking a supplier, then a buying unit,
 * then goods shown on two fragment pages that tabs switch between. The supplier and unit choices
 * and `selectList` form the shared state, and they must be set in that order: a new supplier
 * clears the unit and the goods, and a new unit clears the goods and reloads both pages. The total
 * button sends a copy of the goods to another screen and takes back the list it returns. Commit
 * builds the request parameters, loads two address lists for the unit, and opens a dialog whose
 * callback posts the request.
 */
package com.torvitor.zsyt.ui.need_buy.fzq

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.tools.ViewPager2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityNeedBuyApplyBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.address.bean.AddressBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectGysBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectDanweiBeanFZQ
import com.torvitor.zsyt.ui.need_buy.fzq.fragment.FZQApplyCanNotSellFragment
import com.torvitor.zsyt.ui.work.yaohuo.add.fragment.FZQApplyCanSellFragment
import com.torvitor.zsyt.ui.work.yaohuo.detail.FZQApplyDetailActivity
import com.torvitor.zsyt.ui.work.yaohuo.select.FZQApplySelectUnitActivity
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoCommitParamsFZQ
import com.torvitor.zsyt.dialog.FZQApplyCommitDialog

class FZQApplyActivity :
    BindingBaseActivity<ActivityNeedBuyApplyBinding>(R.layout.activity_need_buy_apply) {

    /**
     * Set only from the supplier picker's result; the unit row checks it for null before opening
     * the unit picker.
     */
    var selectProvider: YaohuoSelectGysBeanFZQ? = null
    /**
     * Reset to null whenever a new supplier comes back and set again by the unit picker's
     * callback; commit dereferences it with `!!`.
     */
    var selectUnit: YaohuoSelectDanweiBeanFZQ? = null

    /**
     * The same instance is added to the adapter and refreshed by search and unit selection, so
     * lazy creation keeps all of them on one object.
     */
    private val canSellFragment: FZQApplyCanSellFragment by lazy {
        FZQApplyCanSellFragment()
    }

    private val canNotSellFragment: FZQApplyCanNotSellFragment by lazy {
        FZQApplyCanNotSellFragment()
    }

    /**
     * Page order set in `initViewPager` is 0 for `canSellFragment` and 1 for `canNotSellFragment`,
     * which the search button's index check relies on.
     */
    private val mAdapter: ViewPager2Adapter<Fragment> by lazy {
        ViewPager2Adapter(this)
    }

    /**
     * Updated on every text change rather than on search; the search button only asks the visible
     * page to reload.
     */
    var keywords = ""
    /**
     * Can be replaced by a new list object when the edit screen returns, so code holding the old
     * reference would not see later changes.
     */
    var selectList: MutableList<YaohuoProductBeanFZQ> = ArrayList()

    /**
     * Adds `cgdj * totalCount` for entries with `isSelected` only, so unselected entries stay in
     * the list but add nothing; for example, selected goods at 12.5 × 4 and 3 × 2 give 56.0, and
     * an empty list shows 0.
     */
    fun updateSelectList() {
        var totalAmount = 0.00
        selectList.filter { good -> good.isSelected }.forEach { good ->
            totalAmount += (good.cgdj * good.totalCount)
        }
        binding.btnCount.text = "合计 ¥${toDecimal(totalAmount)}  "
    }

    override fun init(savedInstanceState: Bundle?) {
        initViewPager()
        // Only `onTextChanged` does work here; the other two callbacks are left empty.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                keywords = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.btnSearch.setOnClickListener {
            // Only the page the user is looking at reloads; the other keeps its current data.
            if (binding.vpMain.currentItem == 0) {
                canSellFragment.refreshData()
            } else {
                canNotSellFragment.refreshData()
            }
        }

        // 供应商回调
        val providerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Any result other than `RESULT_OK` leaves the supplier unchanged; `!!` throws if
                // an OK result lacks the supplier extra.
                if (it.resultCode == RESULT_OK) {
                    it.data?.getParcelableExtra<YaohuoSelectGysBeanFZQ>("INTENT_PROVIDER_KEY")!!
                        .also { bean ->
                            selectProvider = bean
                            binding.tvProvider.text = bean.vipName
                            // Picking a provider clears the unit and the chosen goods and resets
                            // the unit label to the prompt, so the user must choose a unit again.
                            selectUnit = null
                            selectList.clear()
                            updateSelectList()
                            binding.llContent.visibility = View.GONE
                            binding.tvUnit.text = "选择"
                        }
                }
            }
        binding.llProvider.setOnClickListener {
            // Assigns the activity's own `intent` property instead of a local variable.
            intent = Intent(thisActivity, FZQApplySelectProviderActivity::class.java)
            if (selectProvider != null) {
                // Sends the current supplier name, or an empty string when there is none, under
                // the same key the result comes back on.
                intent.putExtra("INTENT_PROVIDER_KEY", selectProvider?.vipName)
            } else {
                intent.putExtra("INTENT_PROVIDER_KEY", "")
            }
            providerLauncher.launch(intent)
        }

        // 购买单位回调
        // The built unit bean isn't Parcelable, so the built picker hands the unit back through
        // a callback instead of an activity result.
        binding.llBuyUnit.setOnClickListener {
            // The unit picker takes the chosen supplier, so it stays closed until one exists.
            if (selectProvider == null) {
                toast("请选择供应商")
            } else {
                FZQApplySelectUnitActivity.select(
                    thisActivity,
                    selectProvider,
                    if (selectUnit != null) selectUnit!!.vipName else ""
                ) { bean ->
                    selectList.clear()
                    updateSelectList()
                    selectUnit = bean
                    binding.tvUnit.text = bean.vipName
                    binding.llContent.visibility = View.VISIBLE
                    // Fragment刷新数据
                    canSellFragment.refreshData()
                    canNotSellFragment.refreshData()
                }
            }
        }

        // 编辑已选商品
        val editSelectGoodLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    // The cleared list is then replaced by the returned list, and the total is
                    // recomputed from it.
                    selectList.clear()
                    selectList =
                        it.data?.getParcelableArrayListExtra<YaohuoProductBeanFZQ>("INTENT_GOOD_INFO_KEY")!!
                    updateSelectList()
                }
            }

        // 合计
        binding.btnCount.setOnClickListener {
            if (selectList.isEmpty()) {
                toast("暂无选择商品")
            } else {
                intent = Intent(thisActivity, FZQTotalCountActivity::class.java)
                // Sends a fresh `ArrayList` copy, so the other screen edits its own list until its
                // result replaces ours.
                intent.putExtra("INTENT_GOOD_INFO_KEY", ArrayList(selectList))
                editSelectGoodLauncher.launch(intent)
            }
        }

        // 提交
        binding.btnCommit.setOnClickListener {
            // The unit and supplier are dereferenced with `!!` below, so this check on the goods
            // does not guard against them being null.
            if (selectList.size == 0) {
                toast("请选择商品")
            } else {
                val commitSubmitList = ArrayList<YaohuoCommitParamsFZQ.Product>()
                selectList.forEach {
                    // Each numeric field is sent as a string, in the positional order the
                    // `Product` constructor takes.
                    val feature = YaohuoCommitParamsFZQ.Product(
                        it.id, it.sqrid, it.spid, it.spbh, it.minPrice.toString(),
                        it.maxPrice.toString(), it.cgdj.toString(), it.totalCount.toString(), it.zjcl.toString()
                    )
                    commitSubmitList.add(feature)
                }
                // Supplier ids and unit ids fill fixed positions and empty strings fill the rest;
                // `selectUnit.id` is passed in two places.
                val commitParams = YaohuoCommitParamsFZQ(
                    selectProvider!!.id, selectProvider!!.mjid, selectProvider!!.ckid, "",
                    selectUnit!!.id, "", "", selectUnit!!.receiptID, selectUnit!!.invoiceID, "",
                    "", "", "", "", selectUnit!!.id, "", "", "", "", commitSubmitList
                )
                withLoading {
                    var addressList: List<AddressBean> = listOf()
                    var fapiaoList: List<AddressBean> = listOf()
                    // One map serves both lookups: `khid` stays as the unit id while `dzlx` is set
                    // to 1 for the first call and overwritten with 2 for the second.
                    val params = mutableMapOf<String, String>()
                    params["khid"] = selectUnit!!.id
                    params["dzlx"] = "1"
                    api.fzqGetAddressList(params).success {
                        addressList = it
                    }
                    params["dzlx"] = "2"
                    api.fzqGetAddressList(params).success {
                        fapiaoList = it
                    }
                    // The dialog gets the request parameters, both address lists and a flag that
                    // is true when the first chosen good has `tsyp == 1`, and hands back the final
                    // parameters to post.
                    FZQApplyCommitDialog(
                        thisActivity,
                        commitParams,
                        selectProvider!!,
                        selectUnit!!,
                        addressList,
                        fapiaoList,
                        selectList.isNotEmpty() && selectList[0].tsyp == 1
                    ) {param ->
                        withLoading {
                            api.fzqCommitNeedBuy(param).result { result ->
                                if (result.isSuccess()) {
                                    QMUIDialog.MessageDialogBuilder(thisActivity)
                                        .setMessage("新建要货申请成功，是否跳转到要货申请")
                                        .addAction("取消") { dialog, index ->
                                            dialog.dismiss()
                                        }
                                        .addAction("确定") { dialog, index ->
                                            intent = Intent(
                                                thisActivity,
                                                FZQApplyDetailActivity::class.java
                                            )
                                            // Opens the detail screen with the returned `data` as
                                            // the order id and detail type 0.
                                            intent.putExtra("INTENT_ORDER_ID", result.data)
                                            intent.putExtra("INTENT_DETAIL_TYPE", 0)
                                            startActivity(intent)
                                            // Finishing after starting the detail screen takes
                                            // this form off the back stack.
                                            finish()
                                            dialog.dismiss()
                                        }
                                        .show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initViewPager() {
        // Swiping is turned off, so pages change only through the tab listener below.
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(canSellFragment)
        mAdapter.addFragment(canNotSellFragment)
        binding.vpMain.apply {
            offscreenPageLimit = 3
            adapter = mAdapter
            currentItem = 0
        }

        //切换tab
        binding.tabList.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab position is used directly as the page index, so the tab order must match the
                // order the fragments were added in.
                binding.vpMain.currentItem = tab?.position!!
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })
    }
}
