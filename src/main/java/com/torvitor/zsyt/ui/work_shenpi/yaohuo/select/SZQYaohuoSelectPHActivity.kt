/*
 * Shows a product's batch rows, loaded by SZQSelectPHViewModel from the params and the list passed
 * in, and returns the tapped row to the caller as a new SZQYaohuoDetailProductBean before closing.
 * start() stores the flag, the selected bean, the params and the callback in companion fields and
 * also writes the data into the Intent. init() reads only the list from the Intent and takes the
 * params and selected bean from the companion fields, so start() must run before the screen opens.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityNeedBuySelectPhBinding
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.SZQYaohuoDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.adapter.SZQYaohuoDetailSelectPHAdapter
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.param.SZQSelectPihaoParams
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.vm.SZQSelectPHViewModel

class SZQYaohuoSelectPHActivity :
    BindingBaseActivity<ActivityNeedBuySelectPhBinding>(R.layout.activity_need_buy_select_ph) {
    companion object {
        // Values set by start(); the result callback cannot travel in the Intent
        private const val ADD_ITEM = "ADD_ITEM"
        private var isAdd = true

        private const val SELECT_DATA = "SELECT_DATA"
        private var selectData: SZQYaohuoDetailProductBean? = null

        private const val INTENT_SELECT_PH_KEY = "INTENT_SELECT_PH_KEY"
        private var param: SZQSelectPihaoParams? = null

        private const val INTENT_PH_FILTER_KEY = "INTENT_PH_FILTER_KEY"

        /**
         * Held statically, so whatever the lambda captures stays referenced until onDestroy clears
         * it.
         */
        private var result: ((productVo: SZQYaohuoDetailProductBean) -> Unit)? = null

        fun start(
            context: Context,
            isAdd: Boolean,
            selectData: SZQYaohuoDetailProductBean,
            params: SZQSelectPihaoParams?,
            list: ArrayList<SZQYaohuoDetailProductBean>,
            result: (productVo: SZQYaohuoDetailProductBean) -> Unit
        ) {
            Companion.isAdd = isAdd
            Companion.selectData = selectData
            Companion.result = result
            param = params

            val intent = Intent(context, SZQYaohuoSelectPHActivity::class.java)
            intent.putExtra(ADD_ITEM, isAdd)
            intent.putExtra(SELECT_DATA, selectData)
            intent.putExtra(INTENT_SELECT_PH_KEY, params)
            intent.putParcelableArrayListExtra(INTENT_PH_FILTER_KEY, list)
            context.startActivity(intent)
        }
    }

    private val viewModel: SZQSelectPHViewModel by viewModels()
    private val mAdapter by lazy { SZQYaohuoDetailSelectPHAdapter() }

    override fun init(savedInstanceState: Bundle?) {
        // The !! makes the screen throw if it is opened without this extra, as happens when
        // anything other than start() launches it.
        needFilterList = intent.getParcelableArrayListExtra<SZQYaohuoDetailProductBean>(INTENT_PH_FILTER_KEY)!!
        binding.rvList.adapter = mAdapter

        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
        }

        // The request starts after the observer is registered, so the first posted list reaches
        // the adapter.
        viewModel.getInfo(param, needFilterList)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)

            // The id and yhlx fields come from the caller's selected bean, while the name, batch,
            // price, warehouse and expiry come from the tapped row. The counts start at 0 or 0.0
            // and the last flag starts at false.
            val productVo = SZQYaohuoDetailProductBean(
                selectData?.id,
                item.spmc,
                item.spph,
                item.jinHuoJia,
                item.spgg,
                item.sccs,
                0,
                0.0,
                0.0,
                selectData?.yhlx ?: "",
                selectData?.yhlxId ?: "",
                item.spbh,
                item.spid,
                item.warehouseId,
                item.warehouse,
                item.id,
                item.hexianghao,
                item.hq,
                0,
                0,
                0,
                item.yxqZTxt,
                item.zxsl,
                0.0,
                0.0,
                false
            )

            // If result is null, the tap only closes the screen.
            result?.invoke(productVo)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared only when finishing, so a recreated instance after a
        // configuration change still reports to the caller.
        if (isFinishing) result = null
    }

    private var needFilterList: List<SZQYaohuoDetailProductBean> = arrayListOf()
}
