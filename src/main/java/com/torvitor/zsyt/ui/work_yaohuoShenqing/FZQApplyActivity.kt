/*
 * Builds a purchase request screen: the user picks a provider, then a buying unit for that
 * provider, browses goods on two pager pages, and gathers chosen goods in selectList. A provider
 * must be chosen before a unit, and a unit before the goods pages appear. Changing either choice
 * clears selectList. Commit collects the selected goods into FZQApplyCommitParams, loads the
 * unit's two address lists, and opens a confirmation dialog. That dialog's result is sent to the
 * server.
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
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityNeedBuyAddBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.address.bean.AddressBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.FZQApplyGoodBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.FZQApplySelectProviderBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.FZQApplySelectUnitBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.fragment.FZQApplyCanNotSellFragment
import com.torvitor.zsyt.ui.work_yaohuoShenqing.fragment.FZQApplyCanSellFragment
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.FZQApplyCommitParams
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.dialog.FZQApplyCommitDialog

class FZQApplyActivity : BindingBaseActivity<ActivityNeedBuyAddBinding>(R.layout.activity_need_buy_add) {
    /**
     * Replacing the provider resets selectUnit to null, because a unit is always chosen against
     * the current provider.
     */
    var selectProvider: FZQApplySelectProviderBean? = null

    var selectUnit: FZQApplySelectUnitBean? = null

    /**
     * updateTabCount shows these as the counts on the first two tabs, and passes zero for the
     * other four.
     */
    var tab1Count = 0
    var tab2Count = 0


    /**
     * The same lazy instances are added to the pager and refreshed directly by search and by unit
     * selection.
     */
    val canSellFragment by lazy {
        FZQApplyCanSellFragment()
    }

    val canNotSellFragment by lazy {
        FZQApplyCanNotSellFragment()
    }

    private val mAdapter: ViewPager2Adapter<Fragment> by lazy { ViewPager2Adapter(this) }

    /**
     * afterTextChanged overwrites this on every edit, so it holds the box's current text when the
     * search button refreshes a page.
     */
    var keywords = ""

    /**
     * This is a var because the cart screen's result replaces the whole list.
     */
    var selectList = mutableListOf<FZQApplyGoodBean>()

    override fun init(savedInstanceState: Bundle?) {
        binding.llSellType.visibility = View.GONE

        initViewPager()
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                keywords  = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.btnSearch.setOnClickListener {
            // Page 0 is the can-sell fragment, so search refreshes only the page that is showing.
            if (binding.vpMain.currentItem == 0) {
                canSellFragment.refreshData()
            } else {
                canNotSellFragment.refreshData()
            }
        }
        binding.llProvider.setOnClickListener {
            SelectYaohuoProviderActivity.select(thisActivity, selectProvider?.vipName) {
                selectProvider = it as FZQApplySelectProviderBean
                binding.tvProvider.text = selectProvider!!.vipName
                // A new provider invalidates the unit and any chosen goods, so the goods area is
                // hidden until a unit is picked again.
                selectUnit = null
                selectList.clear()
                updateSelectList()
                binding.llContent.visibility = View.GONE
                binding.tvUnit.text = "选择"
            }
        }

        binding.llBuyUnit.setOnClickListener {
            if(selectProvider == null){
                toast("请选择供应商")
            }else {

                SelectYaohuoCustomerActivity.select(
                    thisActivity,
                    selectProvider,
                    selectUnit?.vipName.toString()
                ) {
                    // The list is cleared before the unit changes, and then both pages reload,
                    // because goods are listed per unit.
                    selectList.clear()
                    updateSelectList()
                    selectUnit = it as FZQApplySelectUnitBean
                    binding.tvUnit.text = selectUnit!!.vipName
                    binding.llContent.visibility = View.VISIBLE

                    canSellFragment.refreshData()
                    canNotSellFragment.refreshData()
                }
            }
        }
        binding.llCart.setOnClickListener {
            if (selectList.isEmpty()) {
                toast("暂无选择商品")
            } else {
                FZQTotalCountActivity.select(thisActivity, selectList) {
                    // Clearing before reassigning empties the old list object, and then the
                    // returned list takes its place.
                    selectList.clear()
                    selectList = it
                    updateSelectList()
                }
            }
        }


        binding.btnCommit.setOnClickListener {
            // Commit needs at least one selected item. Unselected items in the list are ignored
            // below.
            if (!selectList.any { it.isSelected }) {
                toast("请选择要提交的商品")
                return@setOnClickListener

            }

            val products = selectList.filter { it.isSelected }.map {
                FZQApplyCommitParams.Product(
                    it.id,
                    it.sqrid,
                    it.spid,
                    it.spbh,
                    it.minPrice.toString(),
                    it.maxPrice.toString(),
                    it.cgdj.toString(),
                    it.totalCount.toString(),
                    it.zjcl.toString()
                )
            }



            // The arguments are positional. The unit id is passed twice, and the other slots are
            // blank strings. Both `!!` calls rely on a provider and a unit having been chosen
            // first.
            val params = FZQApplyCommitParams(

                selectProvider!!.id,
                selectProvider!!.mjid,
                selectProvider!!.ckid,
                "",
                selectUnit!!.id,
                "",
                "",
                selectUnit!!.receiptID, //收货地址ID
                selectUnit!!.invoiceID, //发票ID
                "",
                "",
                "",
                "",
                "",
                selectUnit!!.id,
                "",
                "",
                "",
                "",
                products
            )
            withLoading {

                // Each list starts empty and is replaced only inside a success callback. The
                // dialog gets an empty list for any request that does not succeed.
                var addressList = listOf<AddressBean>()
                var fapiaoList = listOf<AddressBean>()
                val map = mutableMapOf<String, String>()
                map["khid"] = selectUnit!!.id
                map["dzlx"] = "1"
                api.fzqGetAddressList(map).success {
                    addressList = it
                }

                // The same map is reused, so the second request differs from the first only in
                // dzlx.
                map["dzlx"] = "2"
                api.fzqGetAddressList(map).success {
                    fapiaoList = it
                }


                // tsyp is read from the first item in selectList, whether or not that item is
                // selected. The empty check guards the index.
                val tsyp = if(selectList.isEmpty()) false else selectList[0].tsyp == 1
                FZQApplyCommitDialog(
                    thisActivity,
                    params,
                    selectProvider!!,
                    selectUnit!!,
                    addressList,
                    fapiaoList,
                    tsyp
                ) {

                    // The dialog callback hands back the params to submit. Only a successful
                    // result shows the follow-up prompt.
                    withLoading {
                        api.fzqCommitNeedBuy(it).result {
                            if(it.isSuccess()){
                                DefaultDialog(thisActivity, "温馨提示", "新建要货申请成功，是否跳转到要货申请") {
                                    // Confirming opens the detail screen with the returned data
                                    // and closes this one.
                                    FZQApplyDetailActivity.start(thisActivity, it.data.toString(), 0)
                                    finish()
                                }

                            }
                        }
                    }
                }

            }


        }

    }

    private fun initViewPager() {
        binding.tabView.setTitle("可售", "缺货", "", "", "", "")
        // Swiping is disabled, so pages change only through tab clicks. The page callback then
        // keeps the tab highlight in step.
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(canSellFragment)
        mAdapter.addFragment(canNotSellFragment)
        // A limit of 3 keeps both pages alive, so refreshing the page that is not showing still
        // reaches a live fragment.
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

    fun updateTabCount() {
        binding.tabView.setCount(tab1Count, tab2Count, 0, 0, 0, 0)
    }

    /**
     * Only selected items count. For example, two selected items with cgdj 2.5 × totalCount 4 and
     * cgdj 10 × totalCount 1 give a badge of 2 and a total of 20 before toDecimal formats it.
     */
    fun updateSelectList() {
        binding.tvCartCount.autoInvisible(selectList.any { it.isSelected })
        binding.tvCartCount.text = selectList.filter { it.isSelected }.size.toString()

        binding.tvCount.text = "¥${
            toDecimal(
                this, selectList.filter { it.isSelected }
                    .map { it.cgdj * it.totalCount.toDouble() }.sum()
            )
        }"
    }


}
