/*
 * Shows a purchase cart of goods for a chosen provider and buying unit, with per-item selection, a
 * running total and commit, clear and delete actions. The provider must be picked before the unit,
 * and picking a unit asks the view model to load the list. Loaded lists arrive through the view
 * model's resultList, which refills the adapter and recomputes the total. Every change to
 * selection or list contents ends with calculateCount so the total and the select-all label stay
 * in step. Commit snapshots the selected items into filterList, loads settings for a confirmation
 * dialog, then submits them.
 */
package com.torvitor.zsyt.ui.work_shangcai.jinhuodan

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityIncomeCartBinding
import com.torvitor.zsyt.dialog.CommitJinhuodanDialog
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.FZQCaigouOrderListActivity
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.adapter.IncomeAdapter
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.FZQIncomeBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.IncomeSelectProviderBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.IncomeSelectUnitBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.param.FZQIncomeCommitParams
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.vm.FZQIncomeCartViewModel
import java.math.BigDecimal

class FZQIncomeCartActivity : BindingBaseActivity<ActivityIncomeCartBinding>(R.layout.activity_income_cart) {
    /**
     * Both selections start null; choosing a new provider resets selectUnit, so a unit always
     * belongs to the current provider.
     */
    private var selectProvider: IncomeSelectProviderBean? = null
    private var selectUnit: IncomeSelectUnitBean? = null

    val mAdapter: IncomeAdapter by lazy { IncomeAdapter() }

    override fun init(savedInstanceState: Bundle?) {
        binding.itemSellType.visibility = View.GONE
        binding.rvList.adapter = mAdapter

        // The observer is the only path by which loaded items reach the adapter, since refreshData
        // passes an empty callback.
        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
            calculateCount()
        }

        // Checking or unchecking select-all overwrites every item's flag, including items the user
        // toggled one by one.
        binding.cbAll.setOnCheckedChangeListener { buttonView, isChecked ->
            mAdapter.data.forEach {
                (it as FZQIncomeBean).isSelected = isChecked
            }
            mAdapter.notifyDataSetChanged()
            calculateCount()
        }

        initListener()
    }

    private var filterList: List<FZQIncomeBean> = arrayListOf()
    /**
     * Sums count times price over selected items only, then sets the select-all label to the
     * number of selected items, or the plain label when none are selected.
     */
    private fun calculateCount() {
        var price = 0.0
        mAdapter.data.forEach { bean ->
            price += if ((bean as FZQIncomeBean).isSelected) bean.count * bean.price else 0.0
        }
        // For example, 3 selected at 2.5 plus 1 selected at 4.0 gives 11.5, shown as "11.50".
        binding.tvTotal.setPrice(BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_DOWN).toString())

        val checkList = mAdapter.data.filter {
            (it as FZQIncomeBean).isSelected
        }
        binding.cbAll.text = if (checkList.isEmpty()) "全选" else "已选(${checkList.size})"
    }

    fun initListener() {
        binding.itemProvider.setOnClickListener {
            // The list is emptied at once because items belong to the old provider; nothing
            // reloads until a unit is chosen.
            FZQIncomeSelectProviderActivity.select(thisActivity) {
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                calculateCount()
                selectUnit = null
                selectProvider = it
                binding.itemProvider.setContent(it.name)
                binding.itemBuyUnit.setContent("选择")
            }
        }

        binding.itemBuyUnit.setOnClickListener {
            // Unit choices depend on the provider, so the unit picker is blocked until one exists.
            if (selectProvider == null) {
                toast("请选择供应商")
                return@setOnClickListener
            }

            FZQIncomeSelectUnitActivity.select(thisActivity, selectProvider!!) {
                selectUnit = it
                binding.itemBuyUnit.setContent(it.name)
                refreshData()
            }
        }

        // Tapping a row flips only that item's selection.
        mAdapter.setOnItemClickListener { _, _, position ->
            (mAdapter.data[position] as FZQIncomeBean).isSelected = !(mAdapter.data[position] as FZQIncomeBean).isSelected
            mAdapter.notifyDataSetChanged()
            calculateCount()
        }

        binding.btnCommit.setOnClickListener {
            if (mAdapter.data.isEmpty()) {
                toast("暂无商品")
                return@setOnClickListener
            }

            // The selection is copied here so the dialog callback later submits exactly what was
            // selected at tap time.
            this.filterList = mAdapter.data.filter {
                (it as FZQIncomeBean).isSelected
            } as MutableList<FZQIncomeBean>

            if (filterList.isEmpty()) {
                toast("请选择商品")
                return@setOnClickListener
            }

            launch {
                // Settings are requested with the provider's seller and gys and the unit id; a
                // null value becomes the text "null" through toString.
                api.fzqGetSettingIncome(
                    selectProvider?.seller.toString(),
                    selectProvider?.gys.toString(),
                    selectUnit?.id.toString()
                ).success { config ->
                    CommitJinhuodanDialog(thisActivity, config, filterList[0].zddj) {
                        // Each selected item is sent as its id and count only; price is not part
                        // of the request.
                        val commitItems = ArrayList<FZQIncomeCommitParams.Kx>()
                        filterList.forEach { item ->
                            commitItems.add(
                                FZQIncomeCommitParams.Kx(
                                    item.id, item.count
                                )
                            )
                        }

                        val params = FZQIncomeCommitParams(
                            it.remark,
                            it.zibianhao,
                            it.caigoushang,
                            commitItems
                        )

                        withLoading {
                            api.fzqCommitIncome(params).result { bean ->
                                if (bean.isSuccess()) {
                                    refreshData()
                                    start(this, FZQCaigouOrderListActivity::class.java)
                                    finish()
                                } else {
                                    toast(bean.message)
                                }
                            }
                        }
                    }
                }
            }
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.btn_delete -> {
                    DefaultDialog(thisActivity, "温馨提示", "您确定删除") {
                        // Deletes by item id after confirmation, then reloads the list.
                        viewModel.deleteOne({ refreshData() }, (mAdapter.data[position] as FZQIncomeBean).id)
                    }
                }
            }
        }

        binding.btnClear.setOnClickListener {
            DefaultDialog(thisActivity, "温馨提示", "您确定清空进货单吗") {
                viewModel.deleteAll {
                    // refreshData needs both selections non-null, so the reload is skipped when
                    // either is missing.
                    if (selectProvider == null || selectUnit == null) return@deleteAll
                    refreshData()
                }
            }
        }
    }

    /**
     * Requires selectProvider and selectUnit to be set; results come back through the resultList
     * observer.
     */
    fun refreshData() {
        viewModel.getInfo(selectProvider!!.gys, selectUnit!!.id) {

        }
    }

    val viewModel: FZQIncomeCartViewModel by viewModels()
}
