/*
 * Shows a purchase cart for one supplier, buying unit and set of sell types, and lets the user
 * tick items, see the total of the ticked lines and submit them. Choices are made in order:
 * picking a provider clears the list, the unit and the sell types, and picking a unit or sell
 * types reloads the list. refreshData builds the query from that state, and the view model
 * publishes results through resultList, whose observer refills the adapter and recomputes the
 * total. Commit loads settings for the seller, shows a dialog, and posts the ticked lines.
 */
package com.torvitor.zsyt.ui.work_shangcai.jinhuodan

import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityIncomeCartBinding
import com.torvitor.zsyt.dialog.CommitJinhuodanDialog
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.SZQCaigouOrderListActivity
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.adapter.IncomeAdapter
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.IncomeSelectProviderBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.IncomeSelectSellTypeBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.IncomeSelectUnitBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.SZQIncomeBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.param.IncomeListParams
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.param.SZQIncomeCommitParams
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.vm.SZQIncomeCartViewModel
import java.math.BigDecimal

class SZQIncomeCartActivity :
    BindingBaseActivity<ActivityIncomeCartBinding>(R.layout.activity_income_cart) {

    /**
     * Every item in the adapter's data is cast to SZQIncomeBean, and its isSelected flag is the
     * only record of which lines are ticked.
     */
    private val mAdapter by lazy { IncomeAdapter() }
    /**
     * refreshData dereferences selectProvider and selectUnit with !!, so it may run only after
     * both are set; the click listeners check this first.
     */
    var selectProvider: IncomeSelectProviderBean? = null
    var selectUnit: IncomeSelectUnitBean? = null
    val viewModel by viewModels<SZQIncomeCartViewModel>()
    /**
     * Holds the lines that were ticked when commit was pressed, and the dialog callback reads it
     * later to build the request.
     */
    var filterList: MutableList<SZQIncomeBean> = arrayListOf()

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter

        // Each new result replaces the whole list, so the total and the select-all label are
        // recomputed from the fresh items.
        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
            calculateCount()
        }

        binding.cbAll.run {
            // Sets every item to the new checked state at once, then refreshes the rows and the
            // total.
            setOnCheckedChangeListener { _, checked ->
                mAdapter.data.forEach {
                    (it as SZQIncomeBean).isSelected = checked
                }
                mAdapter.notifyDataSetChanged()
                calculateCount()
            }
        }

        initListener()
    }


    private fun calculateCount() {
        // Sums count times price over ticked items only, e.g. 2 × 1.5 plus 1 × 0.25 gives 3.25.
        var total = 0.0
        mAdapter.data.forEach {
            val bean = it as SZQIncomeBean
            total += if (bean.isSelected) {
                bean.count * bean.price
            } else 0.0
        }
        // BigDecimal(total) keeps the double's exact binary value, so HALF_DOWN rounding to two
        // places acts on that value.
        binding.tvTotal.setPrice(BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_DOWN).toString())
        val selectedList = mAdapter.data.filter {
            (it as SZQIncomeBean).isSelected
        }
        binding.cbAll.run {
            // The label shows the number of ticked lines, e.g. 已选(2) for two, and falls back to 全选
            // when none are ticked.
            text = if (selectedList.isNullOrEmpty()) "全选" else "已选(${selectedList.size})"
        }
    }

    /**
     * Holds every sell type returned by the picker, including unchecked ones; refreshData keeps
     * only the checked ids.
     */
    private var sellerTypeList: List<IncomeSelectSellTypeBean> = mutableListOf()

    fun initListener() {

        binding.itemProvider.setOnClickListener {
            SZQIncomeSelectProviderActivity.select(thisActivity) { bean ->
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                calculateCount()
                this.selectProvider = bean
                // The unit and sell types depend on the provider, so they are reset and no reload
                // happens until a new unit is picked.
                selectUnit = null
                sellerTypeList = mutableListOf()
                binding.itemProvider.setContent(selectProvider!!.name)
                binding.itemBuyUnit.setContent("选择")
                binding.itemSellType.setContent("选择")
            }
        }

        binding.itemBuyUnit.setOnClickListener {
            if (selectProvider == null) {
                toast("请选择供应商")
                return@setOnClickListener
            }
            // Choosing a unit is the first point where all required query fields exist, so it
            // triggers the first load.
            SZQIncomeSelectUnitActivity.select(thisActivity, selectProvider) {
                selectUnit = it
                binding.itemBuyUnit.setContent(selectUnit!!.name)
                refreshData()
            }
        }

        binding.itemSellType.setOnClickListener {
            if (selectProvider == null) {
                toast("请选择供应商")
                return@setOnClickListener
            }
            if (selectUnit == null) {
                toast("请选择购货单位")
                return@setOnClickListener
            }
            SZQIncomeSelectSellTypeActivity.select(
                thisActivity,
                selectProvider,
                selectUnit
            ) {
                sellerTypeList = it
                var typeStr = ""
                it.forEach {
                    // Every entry adds two spaces and only checked ones add a name, so A checked,
                    // B unchecked and C checked gives "  A    C".
                    typeStr += "  ${if (it.isCheck) it.name else ""}"
                }
                binding.itemSellType.setContent(typeStr)
                refreshData()
            }
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            (mAdapter.data[position] as SZQIncomeBean).run {
                // Flips only the tapped item's flag, then redraws the rows and recomputes the
                // total.
                isSelected = !(mAdapter.data[position] as SZQIncomeBean).isSelected
            }
            mAdapter.notifyDataSetChanged()
            calculateCount()
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_delete -> {
                    DefaultDialog(
                        thisActivity,
                        "温馨提示",
                        "您确定删除?"
                    ) {
                        // The item id is read from position when the user confirms, and the list
                        // reloads only through the success callback.
                        viewModel.deleteOne(
                            {
                                refreshData()
                            },
                            (mAdapter.data[position] as SZQIncomeBean).id
                        )
                    }
                }
            }

        }

        binding.btnCommit.setOnClickListener {
            if (mAdapter.data.isEmpty()) {
                toast("暂无商品")
                return@setOnClickListener
            }
            // Keeps only the ticked lines; if nothing is ticked the commit stops here.
            filterList = mAdapter.data.filter {
                (it as SZQIncomeBean).isSelected
            } as MutableList<SZQIncomeBean>
            if (filterList.isEmpty()) {
                toast("请选择商品")
                return@setOnClickListener
            }
            launch {
                api.zqGetSettingIncome(selectProvider?.seller.toString())
                    .success { setting ->
                        CommitJinhuodanDialog(thisActivity, setting, false) {
                            // Each ticked line becomes one entry carrying its cart id, count and
                            // price as shown in the list.
                            val items = arrayListOf<SZQIncomeCommitParams.Kx>()
                            filterList.forEach {
                                items.add(
                                    SZQIncomeCommitParams.Kx(
                                        shoppingCartId = it.id,
                                        count = it.count,
                                        price = it.price
                                    )
                                )
                            }

                            // Remark and custom number come from what the user entered in the
                            // commit dialog.
                            val params = SZQIncomeCommitParams(
                                source = "0",
                                remark = it.remark,
                                customNo = it.zibianhao,
                                device = "",
                                kx = items
                            )
                            withLoading {
                                api.zqCommitIncome(params)
                                    .result {
                                        // On success the cart reloads, the order list opens and
                                        // this screen closes; otherwise the server message is
                                        // shown.
                                        if (it.isSuccess()) {
                                            toast("提交成功")
                                            refreshData()
                                            start(SZQCaigouOrderListActivity::class.java)
                                            finish()
                                        } else {
                                            toast(it.message)
                                        }
                                    }
                            }
                        }
                    }
            }
        }

        binding.btnClear.setOnClickListener {
            DefaultDialog(
                thisActivity,
                "温馨提示",
                "您确定清空进货单吗?"
            ) {
                viewModel.deleteAll {
                    // Without both a provider and a unit, refreshData would fail on its !! reads,
                    // so the reload is skipped.
                    if (selectProvider == null || selectUnit == null) return@deleteAll
                    refreshData()
                }

            }
        }
    }

    fun refreshData() {
        viewModel.getInfo(
            IncomeListParams(
                gys = selectProvider!!.gys,
                cgs = selectUnit!!.id,
                seller = selectProvider!!.seller,
                xslb = sellerTypeList.filter {
                    // With three sell types, none checked gives empty xslb and all true; one
                    // checked gives its id and all false; all three checked gives all true.
                    it.isCheck
                }.map {
                    it.id
                },
                // all sell types count as selected when none or every one is checked
                all = sellerTypeList.none { it.isCheck }.or(sellerTypeList.size == sellerTypeList.count { it.isCheck })
            )
        ) {

        }
    }
}
