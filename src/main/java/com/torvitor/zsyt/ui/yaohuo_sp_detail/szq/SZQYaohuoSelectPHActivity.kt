/*
 * Shows a pick list of SZQSelectPihaoBean rows for one product and returns the tapped row to the
 * caller as a new SZQYaohuoDetailProductBean. start saves the product, the query params and the
 * result callback in companion fields, then launches the screen with the same values plus an
 * exclusion list as extras. init reads only the exclusion list back from the intent; it takes
 * param and selectData from the companion, so start must run before each launch. A tap merges the
 * row with the saved product, calls the callback and finishes.
 */
package com.torvitor.zsyt.ui.yaohuo_sp_detail.szq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityNeedBuySelectPhBinding
import com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.adapter.SZQYaohuoDetailSelectPHAdapter
import com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.bean.SZQYaohuoDetailProductBean
import com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.param.SZQSelectPihaoParams
import com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.vm.SZQSelectPHViewModel

class SZQYaohuoSelectPHActivity :
    BindingBaseActivity<ZqActivityNeedBuySelectPhBinding>(R.layout.zq_activity_need_buy_select_ph) {

    companion object {
        private const val SELECT_DATA = "SELECT_DATA"
        private const val ADD_ITEM = "ADD_ITEM"

        //批号接口查询需要的参数
        private const val INTENT_SELECT_PH_KEY = "INTENT_SELECT_PH_KEY"
        private const val INTENT_PH_FILTER_KEY = "INTENT_PH_FILTER_KEY"

        /**
         * Companion state is static: one set shared by every instance, overwritten by each start
         * call, and outliving the screen unless cleared.
         */
        private var param: SZQSelectPihaoParams? = null
        private var isAdd = true
        private var selectData: SZQYaohuoDetailProductBean? = null
        private var result: ((SZQYaohuoDetailProductBean) -> Unit)? = null

        fun start(
            context: Context,
            isAdd: kotlin.Boolean,
            selectData: SZQYaohuoDetailProductBean,
            params: com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.param.SZQSelectPihaoParams?,
            list: ArrayList<SZQYaohuoDetailProductBean>,
            result: ((SZQYaohuoDetailProductBean) -> Unit),
        ) {
            // Values go both into the companion fields and into extras, but init reads only
            // INTENT_PH_FILTER_KEY from the intent.
            this.isAdd = isAdd
            this.selectData = selectData
            this.result = result
            param = params
            context.startActivity(Intent(context, SZQYaohuoSelectPHActivity::class.java).apply {
                putExtra(ADD_ITEM, isAdd)
                putExtra(SELECT_DATA, selectData)
                putExtra(INTENT_SELECT_PH_KEY, params)
                putParcelableArrayListExtra(INTENT_PH_FILTER_KEY, list)
            })
        }
    }

    /**
     * Drops the shared callback once this screen finishes (not for a configuration change), so it
     * is no longer held and a later tap invokes nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) result = null
    }

    private val viewModel by viewModels<SZQSelectPHViewModel>()

    private val mAdapter by lazy { SZQYaohuoDetailSelectPHAdapter() }

    /**
     * Placeholder until init replaces it with the list passed by start.
     */
    private var needFilterList: ArrayList<SZQYaohuoDetailProductBean> = ArrayList()

    override fun init(savedInstanceState: Bundle?) {
        // The !! throws if the screen was opened without this extra, so start is the only
        // supported entry point.
        needFilterList =
            intent.getParcelableArrayListExtra(INTENT_PH_FILTER_KEY)!!
        binding.rvList.adapter = mAdapter
        // setList replaces the adapter's whole content on each emission; observing with this
        // activity ties the updates to its lifecycle.
        viewModel.resultList.observe(this, Observer {
            mAdapter.setList(it)
        })


        // Registered after the observer so the first result is rendered; param may be null if
        // start received null.
        viewModel.getInfo(param, needFilterList)

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // Arguments are positional, so their order must match the bean's constructor. The id,
            // yhlx and yhlxId come from the product passed to start, falling back to "" for the
            // two yhlx fields. The count and amount slots start at 0 or 0.00, and the last flag is
            // false.
            val selectBean = SZQYaohuoDetailProductBean(
                selectData?.id,
                item.spmc,
                item.spph,
                item.jinHuoJia,
                item.spgg,
                item.sccs,
                0,
                0.00,
                0.00,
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
                false
            )
            // If the callback has already been cleared by onDestroy, the choice is dropped, but
            // the screen still closes.
            result?.invoke(selectBean)
            finish()
        }

    }


}
