/*
 * Screen for creating a purchase request: the user picks a provider, then a purchasing unit for
 * that provider, then chooses goods from two tabbed fragments, and the running selection is kept
 * in selectList. Picking a provider clears the unit and the goods. A unit cannot be chosen before
 * a provider. Choosing a unit reveals the content area and reloads both tabs. Commit builds the
 * request from the selected goods, loads the unit's address and invoice lists, and shows a
 * confirmation dialog whose result is sent to the server. Success offers a jump to the new
 * request's detail screen.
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
import com.torvitor.zsyt.databinding.ActivityYaohuoCreateBinding
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.dialog.FZQApplyCommitDialog
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.address.bean.AddressBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectDanweiBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectGysBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.fragment.YaohuoKeshouFragmentFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.fragment.YaohuoQuehuoFragmentFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoCommitParamsFZQ

class YaohuoCreateActivityFZQ : BindingBaseActivity<ActivityYaohuoCreateBinding>(R.layout.activity_yaohuo_create) {

    /**
     * Set only by the provider picker callback; replacing it resets selectUnit and selectList.
     */
    var selectProvider: YaohuoSelectGysBeanFZQ? = null
    /**
     * Its id is sent twice in the commit params and is used as khid for the address lookups.
     */
    var selectUnit: YaohuoSelectDanweiBeanFZQ? = null

    /**
     * Shown as badges on the first two tabs by updateTabCount; the other four slots are always 0.
     */
    var tab1Count = 0
    var tab2Count = 0

    private val keshouFragment by lazy { YaohuoKeshouFragmentFZQ() }
    private val quehuoFragment by lazy { YaohuoQuehuoFragmentFZQ() }

    private val mAdapter by lazy { ViewPager2Adapter<Fragment>(this) }
    /**
     * Updated after every edit of the search box, but typing alone reloads nothing; a reload
     * happens only when btnSearch is clicked.
     */
    var keywords = ""

    /**
     * Only entries with isSelected set count toward the badge, the total and the commit; the cart
     * screen can replace the whole list.
     */
    var selectList = mutableListOf<YaohuoProductBeanFZQ>()

    /**
     * 更新已选商品数量和总价
     */
    fun updateSelectList() {
        // The badge is shown only while at least one item is selected.
        binding.tvCartCount.autoInvisible(selectList.any { it.isSelected })
        binding.tvCartCount.text = selectList.filter { it.isSelected }.size.toString()
        // Total is the sum of cgdj × totalCount over selected items; e.g. 3.5×4 plus 10×1 gives
        // 24, which is then formatted by toDecimal.
        binding.tvCount.text =
            "¥" + toDecimal(selectList.filter { it.isSelected }.sumOf { it.cgdj * it.totalCount })
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.llSellType.visibility = View.GONE
        initViewPager()
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                keywords = s.toString()
            }
        })
        binding.btnSearch.setOnClickListener {
            // Only the visible page is refreshed; the other tab reloads the next time a unit is
            // chosen.
            if (binding.vpMain.currentItem == 0)
                keshouFragment.refreshData()
            else
                quehuoFragment.refreshData()
        }

        binding.llProvider.setOnClickListener {
            // The current name is passed to the picker; with no provider yet, the null-safe call
            // plus toString() passes the text "null".
            YaohuoGysActivityFZQ.select(thisActivity, selectProvider?.vipName.toString()) {
                selectProvider = it
                binding.tvProvider.text = selectProvider!!.vipName
                // Units and goods are per provider, so both are cleared and the unit asked again.
                selectUnit = null
                selectList.clear()
                updateSelectList()
                // The goods area stays hidden until a unit for the new provider is picked.
                binding.llContent.visibility = View.GONE
                binding.tvUnit.text = "选择"
            }
        }

        binding.llBuyUnit.setOnClickListener {
            if (selectProvider == null) {
                toast("请选择供应商")
            } else {
                YaohuoDanweiActivityFZQ.select(
                    thisActivity,
                    selectProvider,
                    selectUnit?.vipName.toString()
                ) {
                    // Old goods belong to the previous unit, so they are dropped and the total
                    // reset before the new unit is stored.
                    selectList.clear() // 清空已选商品
                    updateSelectList() // 更新总价和数量
                    selectUnit = it
                    binding.tvUnit.text = selectUnit!!.vipName
                    binding.llContent.visibility = View.VISIBLE
                    // Both tabs reload so their lists match the new unit.
                    keshouFragment.refreshData()
                    quehuoFragment.refreshData()
                }
            }
        }

        binding.llCart.setOnClickListener {
            if (selectList.isEmpty()) {
                toast("暂无选择商品")
            } else {
                // The cart screen edits the list and returns one that replaces it;
                // updateSelectList recomputes the badge and total.
                YaohuoSelectedActivityFZQ.select(thisActivity, selectList) {
                    selectList.clear()
                    selectList = it
                    updateSelectList()
                }
            }
        }

        binding.btnCommit.setOnClickListener {
            if (selectList.none { it.isSelected }) {
                toast("请选择要提交的商品")
                return@setOnClickListener
            }
            // Each selected item becomes one Product, with its numeric fields converted to
            // strings.
            val products = selectList.filter { it.isSelected }.map {
                YaohuoCommitParamsFZQ.Product(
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
            // Positional arguments; the unit id fills two slots, and the slots left as empty
            // strings carry no value from this screen.
            val params = YaohuoCommitParamsFZQ(
                selectProvider!!.id,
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
                selectUnit!!.id,
                "",
                "",
                "",
                "",
                products
            )

            // Defined here but run only from the commit dialog's callback, with the params that
            // dialog hands back.
            val submitRequest: (YaohuoCommitParamsFZQ) -> Unit = { commitParams ->
                withLoading {
                    api.fzqCommitNeedBuy(commitParams).result {
                        // Nothing is shown on failure; on success, confirming opens the detail
                        // screen with the returned data as a string and closes this screen.
                        if (it.isSuccess())
                            DefaultDialog(thisActivity,
                                "温馨提示",
                                "新建要货申请成功，是否跳转到要货申请") {
                                YaohuoDetailActivityFZQ.start(
                                    thisActivity,
                                    it.data.toString(),
                                    0
                                )
                                finish()
                            }
                    }
                }

            }

            // One map is reused, so dzlx is overwritten between the address request (1) and the
            // invoice request (2). The dialog gets whatever lists the success callbacks assigned,
            // or empty lists if those callbacks did not run.
            withLoading {
                var addressList = listOf<AddressBean>()
                var fapiaoList = listOf<AddressBean>()
                val map = mutableMapOf<String, String>()
                map["khid"] = selectUnit!!.id
                map["dzlx"] = "1" // 1：地址 2：发票
                api.fzqGetAddressList(map).success {
                    addressList = it
                }
                map["dzlx"] = "2"
                api.fzqGetAddressList(map).success {
                    fapiaoList = it
                }
                FZQApplyCommitDialog(thisActivity,
                    params,
                    selectProvider!!,
                    selectUnit!!,
                    addressList,
                    fapiaoList,
                    selectList.isNotEmpty() && selectList[0].tsyp == 1) {
                    submitRequest.invoke(it)
                }
            }

        }

    }

    private fun initViewPager() {
        // Six title slots, of which only the first two are used.
        binding.tabView.setTitle("可售", "缺货", "", "", "", "")


        // Swiping is off, so pages change only through tab clicks; onPageSelected keeps the
        // highlighted tab in step with the pager.
        binding.vpMain.isUserInputEnabled = false
        mAdapter.addFragment(keshouFragment)
        mAdapter.addFragment(quehuoFragment)
        // The limit is above the page count of two, so both fragments are kept alive while off
        // screen.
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
     * Pushes tab1Count and tab2Count to the tab view; it must be called after those fields change
     * for the badges to update.
     */
    fun updateTabCount() {
        binding.tabView.setCount(tab1Count, tab2Count, 0, 0, 0, 0)
    }
}
