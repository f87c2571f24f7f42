/*
 * Runs a goods-intake cart screen where the user picks a provider, then a buying unit, then seller
 * types, each through an activity launched for a result. Each pick is only allowed once the one
 * before it is set. Picking a new provider clears the unit and the list. Once types are returned,
 * refreshData sends all three picks to the view model, and its resultList LiveData fills the
 * adapter. Selection changes recompute the total in calculateCount, and commit posts the selected
 * items before opening the order screen and finishing.
 */
package com.torvitor.zsyt.ui.income_cart.szq

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.addDecimal
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityIncomeCartBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.income_cart.common.IncomeListParams
import com.torvitor.zsyt.ui.income_cart.common.IncomeSelectProviderBean
import com.torvitor.zsyt.ui.income_cart.common.IncomeSelectUnitBean
import com.torvitor.zsyt.ui.income_cart.szq.adapter.SZQIncomeAdapter
import com.torvitor.zsyt.ui.income_cart.szq.bean.SZQIncomeBean
import com.torvitor.zsyt.ui.income_cart.szq.bean.SZQIncomeSelectSellTypeBean
import com.torvitor.zsyt.ui.income_cart.szq.bean.SZQIncomeSettingBean
import com.torvitor.zsyt.ui.income_cart.szq.param.SZQIncomeCommitParams
import com.torvitor.zsyt.ui.income_cart.szq.param.SZQIncomeCommitParams.Kx
import com.torvitor.zsyt.ui.income_cart.szq.vm.SZQIncomeCartViewModel
import com.torvitor.zsyt.ui.order.szq.SZQOrderActivity
import com.torvitor.zsyt.widget.SZQSettingDialog
import java.math.BigDecimal

class SZQIncomeCartActivity :
    BindingBaseActivity<ZqActivityIncomeCartBinding>(R.layout.zq_activity_income_cart) {
    /**
     * Created on first use; init attaches it to the RecyclerView and the resultList observer
     * replaces its data with each new list.
     */
    private val mAdapter: SZQIncomeAdapter by lazy {
        SZQIncomeAdapter()
    }
    val viewModel: SZQIncomeCartViewModel by viewModels()

    private var selectProvider: IncomeSelectProviderBean? = null
    private var selectUnit: IncomeSelectUnitBean? = null

    private var sellerTypeList: List<SZQIncomeSelectSellTypeBean> = arrayListOf()             //供应商类型

    var filterList: MutableList<SZQIncomeBean> = arrayListOf()                          //选中的商品

    /**
     * Filled by the settings request during commit and passed to SZQSettingDialog; it stays null
     * if that request never reports success.
     */
    private var getSettings: SZQIncomeSettingBean? = null

    /**
     * The observer is bound to this activity's lifecycle, so list updates only reach the adapter
     * while the screen is active.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.rvList.adapter = mAdapter
        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
        }
        initListener()
    }

    /**
     * Adds count times price for each selected item only, through addDecimal. For example,
     * selected rows of 2 × 3.5 and 1 × 1.25 show 8.25, while unselected rows add nothing. An empty
     * or fully unselected list shows 0.00.
     */
    private fun calculateCount() {
        // Setting the scale of zero to 2 needs no rounding, so the rounding mode has no effect on
        // this starting value.
        var decimal = BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_DOWN)
        mAdapter.data.forEach {
            if (it.isSelected) {
                decimal = addDecimal(decimal, it.count * it.price)
            }
        }
        binding.tvTotal.text = "合计 ¥$decimal"
    }

    /**
     * The three launchers are registered here because init calls this before the activity starts,
     * which registerForActivityResult requires.
     */
    fun initListener() {
        val startForIncomeProvider =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Assumes an OK result always carries the provider extra, because the non-null
                    // assertion throws if it is missing.
                    selectProvider =
                        result.data?.getParcelableExtra("INTENT_PROVIDER_KEY")!!
                    binding.tvProvider.text = selectProvider!!.name
                    // The unit and list depend on the provider, so both are reset and the total
                    // drops to 0.00 until a new unit and types are chosen.
                    selectUnit = null
                    mAdapter.setList(null)
                    calculateCount()
                    binding.tvUnit.text = "选择"
                }
            }
        binding.llProvider.setOnClickListener {
            startForIncomeProvider.launch(
                Intent(
                    thisActivity,
                    SZQIncomeSelectProviderActivity::class.java
                )
            )
        }
        //选择进货单位
        val startForIncomeBuyUnit =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    selectUnit = result.data?.getParcelableExtra("INTENT_BUY_UNIT_KEY")!!
                    binding.tvUnit.text = selectUnit!!.name
                }
            }
        binding.llBuyUnit.setOnClickListener {
            if (selectProvider == null) {
                toast("请选择供应商")
            } else {
                // The chosen provider is sent along so the unit screen can work from it.
                intent = Intent(thisActivity, SZQIncomeSelectUnitActivity::class.java)
                intent.putExtra("INTENT_PROVIDER_KEY", selectProvider)
                startForIncomeBuyUnit.launch(intent)
            }

        }
        //选择供应商类型
        val startForSellType =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Each checked name is added with a two-space prefix, so checked types A and B
                    // display as "  A  B".
                    var types = ""
                    sellerTypeList =
                        result.data?.getParcelableArrayListExtra("INTENT_SELL_TYPE_KEY")!!
                    sellerTypeList.forEach {
                        if (it.isCheck) {
                            types += "  ${it.name}"
                        }
                    }
                    binding.tvSellType.text = types
                    // Safe to call here because this launcher can only start after both the
                    // provider and the unit are set.
                    refreshData()
                }
            }
        binding.llSellType.setOnClickListener {
            if (selectProvider == null) {
                toast("请选择供应商")
            } else if (selectUnit == null) {
                toast("请选择购货单位")
            } else {
                intent = Intent(thisActivity, SZQIncomeSelectSellTypeActivity::class.java)
                intent.putExtra("INTENT_PROVIDER_KEY", selectProvider)
                intent.putExtra("INTENT_BUY_UNIT_KEY", selectUnit)
                startForSellType.launch(intent)
            }
        }
        // Sets every row to the box's state, then rebinds all rows and recomputes the total.
        binding.cbAll.setOnCheckedChangeListener { button, isChecked ->
            mAdapter.data.forEach {
                it.isSelected = isChecked
            }
            mAdapter.notifyDataSetChanged()
            calculateCount()
        }
        // Flips one row's selection. The whole list is rebound, not just the one row.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position].isSelected = !mAdapter.data[position].isSelected
            mAdapter.notifyDataSetChanged()
            calculateCount()
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_delete -> {
                    QMUIDialog.MessageDialogBuilder(thisActivity).setMessage("您确定删除?")
                        .addAction("取消") { dialog, _ ->
                            dialog.dismiss()
                        }.addAction("确定") { dialog, _ ->
                            viewModel.deleteOne({
                                // The list is reloaded only after the delete callback runs, and
                                // the item id is read from the clicked position when the user
                                // confirms.
                                refreshData()
                            }, mAdapter.data[position].id)
                            dialog.dismiss()
                        }.show()
                }
            }
        }
        binding.btnCommit.setOnClickListener {
            // Stops here if there are no rows at all, before checking whether any are selected.
            if (mAdapter.data.isEmpty()) {
                toast("暂无商品")
                return@setOnClickListener
            }
            // Keeps only the selected rows. These become the items sent in the commit payload.
            filterList = mAdapter.data.filter {
                it.isSelected
            } as MutableList<SZQIncomeBean>
            if (filterList.isEmpty()) {
                toast("请选择商品")
                return@setOnClickListener
            }
            launch {
                // The dialog opens once the reply is in, with the settings it brought.
                api.zqGetSettingIncome(selectProvider?.seller.toString()).success { getSettings = it }
                val dialog = SZQSettingDialog(thisActivity, getSettings) {
                    // Builds one Kx entry per selected row from its id, count and price.
                    val settingList = arrayListOf<Kx>()
                    filterList.forEach {
                        settingList.add(Kx(it.id, it.count, it.price))
                    }
                    // The remark comes from the value the dialog passes back to this callback.
                    val params = SZQIncomeCommitParams("0", it.remark, "", "", settingList)
                    withLoading {
                        api.zqCommitIncome(params).result { commit ->
                            if (commit.isSuccess()) {
                                toast("提交成功")
                                // After a successful commit, the list is reloaded, the order
                                // screen is opened and this cart is closed. On failure, the server
                                // message is shown as a toast and the screen stays open.
                                refreshData()
                                start(SZQOrderActivity::class.java)
                                finish()
                            } else {
                                toast(commit.message)
                            }
                        }
                    }
                }
                dialog.toFixShow()
            }
        }
        binding.btnClear.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(thisActivity).setMessage("您确定清空进货单吗?")
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }.addAction("确定") { dialog, _ ->
                    viewModel.deleteAll({
                        // refreshData asserts that both the provider and the unit are non-null, so
                        // the reload is skipped until both are chosen.
                        if (selectProvider != null && selectUnit != null) {
                            refreshData()
                        }
                    })
                    dialog.dismiss()
                }.show()
        }
    }

    /**
     * Builds the list query from the current provider, unit and type picks, so the provider and
     * unit must be set before this is called.
     */
    fun refreshData() {
        var types: MutableList<String> = arrayListOf()
        // Stays true only if no type is left unchecked. For example, with three types and two
        // checked, the two ids are sent and this becomes false.
        var toAll = true
        sellerTypeList.forEach {
            if (it.isCheck) {
                types.add(it.id)
            } else {
                toAll = false
            }
        }
        //未选中任何类型时按全部处理
        val checkNone = sellerTypeList.all { !it.isCheck }
        toAll = if (checkNone) true else toAll
        val params = IncomeListParams(
            selectProvider!!.gys, selectUnit!!.id, selectProvider!!.seller, types, toAll
        )
        // Recomputes the total once getInfo runs its completion callback.
        viewModel.getInfo(params) {
            calculateCount()
        }
    }
}
