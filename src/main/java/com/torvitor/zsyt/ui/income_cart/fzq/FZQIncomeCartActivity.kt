/*
 * Screen for building and submitting an income cart. The user must pick a provider before a buying
 * unit; picking the unit loads the cart rows through the view model and fetches settings through
 * the API. Each row keeps its own isSelected flag in the adapter data, and calculateCount turns
 * the selected rows into the total label. Commit takes the selected rows, opens the settings
 * dialog and posts them. On success it refreshes the list, opens the order screen and finishes.
 */
package com.torvitor.zsyt.ui.income_cart.fzq

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.addDecimal
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityIncomeCartBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.income_cart.common.IncomeSelectProviderBean
import com.torvitor.zsyt.ui.income_cart.common.IncomeSelectUnitBean
import com.torvitor.zsyt.ui.income_cart.fzq.adapter.FZQIncomeAdapter
import com.torvitor.zsyt.ui.income_cart.fzq.bean.FZQIncomeBean
import com.torvitor.zsyt.ui.income_cart.fzq.bean.FZQIncomeSettingBean
import com.torvitor.zsyt.ui.income_cart.fzq.param.FZQIncomeCommitParams
import com.torvitor.zsyt.ui.income_cart.fzq.vm.FZQIncomeCartViewModel
import com.torvitor.zsyt.ui.order.fzq.FZQOrderActivity
import com.torvitor.zsyt.widget.FZQSettingDialog
import java.math.BigDecimal
import java.math.RoundingMode

class FZQIncomeCartActivity :
    BindingBaseActivity<ActivityIncomeCartBinding>(R.layout.activity_income_cart) {

    private val mAdapter by lazy { FZQIncomeAdapter() }
    val viewModel: FZQIncomeCartViewModel by viewModels()

    /**
     * Fetched after a unit is chosen. Only a successful response assigns it, so it stays null
     * until then and is passed to the dialog as is.
     */
    var getSettings: FZQIncomeSettingBean? = null
    /**
     * Selected rows captured when commit is pressed; the dialog callback reads this snapshot later
     * to build the item list.
     */
    var filterList = listOf<FZQIncomeBean>()
    var selectProvider: IncomeSelectProviderBean? = null
    var selectUnit: IncomeSelectUnitBean? = null

    override fun init(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.rvList.adapter = mAdapter

        // Every emission replaces the adapter's rows wholesale.
        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
        }


        val startForResultProvider =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    val data: Intent? = it.data
                    selectProvider = data?.getParcelableExtra<IncomeSelectProviderBean>("INTENT_PROVIDER_KEY")!!
                    binding.tvProvider.text = selectProvider!!.name
                    // A new provider invalidates the old unit. Unit and rows are cleared, so the
                    // recomputed total over an empty list is 0.00 and the unit label resets.
                    selectUnit = null
                    mAdapter.setList(null)
                    calculateCount()
                    binding.tvUnit.text = "选择"
                }
            }

        val startForResultUnit =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    val data: Intent? = it.data
                    selectUnit = data?.getParcelableExtra<IncomeSelectUnitBean>("INTENT_BUY_UNIT_KEY")!!
                    binding.tvUnit.text = selectUnit!!.name
                    // Both provider and unit are set at this point, because the unit picker can
                    // only be opened after a provider is chosen.
                    refreshData()
                    launch {
                        // Settings are keyed by the provider's seller and gys plus the unit id; a
                        // failed call leaves the previous value in place.
                        api.fzqGetSettingIncome(
                            selectProvider?.seller.toString(),
                            selectProvider?.gys.toString(),
                            selectUnit?.id.toString()
                        ).success { getSettings = it }
                    }
                }
            }
        binding.llProvider.setOnClickListener {
            startForResultProvider.launch(Intent(thisActivity, FZQIncomeSelectProviderActivity::class.java))
        }

        binding.llBuyUnit.setOnClickListener {
            // Enforces the provider-then-unit order that refreshData's non-null assertions depend
            // on.
            if (selectProvider == null) {
                "请选择供应商".toast()
            } else {
                intent = Intent(thisActivity, FZQIncomeSelectUnitActivity::class.java)
                // The provider goes back under the same key the provider picker uses to return it.
                intent.putExtra("INTENT_PROVIDER_KEY", selectProvider)
                startForResultUnit.launch(intent)
            }
        }

        // Select-all sets the flag on every loaded row and recomputes the total.
        binding.cbAll.setOnCheckedChangeListener { _, isChecked ->
            mAdapter.data.map { it.isSelected = isChecked }
            mAdapter.notifyDataSetChanged()
            calculateCount()
        }

        initListener()

    }


    /**
     * 计算总价
     */
    private fun calculateCount() {
        // Starts from zero with two decimals. With selected rows 2 × 3.5 and 1 × 1, the loop adds
        // 7.0 then 1.0 for 8; unselected rows are skipped.
        var result = BigDecimal("0").setScale(2, RoundingMode.HALF_DOWN)
        mAdapter.data.filter { it.isSelected }.forEach {
            result = addDecimal(result, it.count * it.price)
        }
        binding.tvTotal.text = "合计 ¥$result"
    }

    fun refreshData() {
        // Requires both provider and unit to be non-null, and passes calculateCount to getInfo as
        // its trailing lambda.
        viewModel.getInfo(selectProvider!!.gys, selectUnit!!.id) { calculateCount() }
    }

    fun initListener() {
        // Tapping a row flips only that row's selection; the full redraw keeps the checkboxes in
        // step before the total is recomputed.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].isSelected = !mAdapter.data[position].isSelected
            mAdapter.notifyDataSetChanged()
            calculateCount()
        }

        binding.btnCommit.setOnClickListener {
            // An empty cart and a cart with nothing ticked get separate messages.
            if (mAdapter.data.isEmpty()) {
                "暂无商品".toast()
                return@setOnClickListener
            }
            filterList = mAdapter.data.filter { it.isSelected }
            if (filterList.isEmpty()) {
                "请选择商品".toast()
                return@setOnClickListener
            }

            // Only the first selected row's zddj goes to the dialog, together with whatever
            // settings were fetched, possibly null.
            FZQSettingDialog(thisActivity, getSettings, filterList[0].zddj) {
                // Each selected row becomes one entry of id and count; remark, zibianhao and
                // caigoushang come from the dialog's result.
                val kxList = mutableListOf<FZQIncomeCommitParams.Kx>()
                for (fzqIncomeBean in filterList)
                    kxList.add(
                        FZQIncomeCommitParams.Kx(
                            fzqIncomeBean.id,
                            fzqIncomeBean.count
                        )
                    )

                val params = FZQIncomeCommitParams(it.remark, it.zibianhao, it.caigoushang, kxList)
                withLoading {
                    val response = api.fzqCommitIncome(params)
                    response.result {
                        if (it.isSuccess()) {
                            // On success the list is reloaded before moving to the order screen
                            // and closing this one.
                            refreshData()
                            start(FZQOrderActivity::class.java)
                            finish()
                        } else {
                            it.message.toast()
                        }
                    }
                }
            }.toFixShow()
        }


        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_delete -> {
                    QMUIDialog.MessageDialogBuilder(thisActivity)
                        .setMessage("您确定删除?")
                        .addAction("取消") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .addAction("确定") { dialog, _ ->
                            viewModel.deleteOne({
                                refreshData()
                            }, mAdapter.data[position].id)
                            dialog.dismiss()
                        }
                        .show()
                }
            }
        }

        binding.btnClear.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(thisActivity)
                .setMessage("您确定清空进货单吗?")
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction("确定") { dialog, _ ->
                    viewModel.deleteAll {
                        // Reloads only when both provider and unit are chosen, since refreshData
                        // asserts both.
                        selectProvider?.let {
                            selectUnit?.let {
                                refreshData()
                            }
                        }
                    }
                    dialog.dismiss()
                }
                .show()
        }
    }


}
