/*
 * Shows a list of batch items and returns the one the user taps to the caller through a callback.
 * The caller's `start` stores `isAdd`, `selectData`, `param` and the callback in companion fields,
 * then launches the activity with a filter list in the intent. `init` passes `param` and that list
 * to the view model, shows what it emits, and on a tap builds a new product bean from the picked
 * item. It then calls the stored callback and finishes. `onDestroy` clears the callback only on a
 * real destroy.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityNeedBuySelectPhBinding
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.FZQYaohuoDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.adapter.FZQYaohuoDetailSelectPHAdapter
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.param.FZQSelectPihaoParams
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.vm.FZQSelectPHViewModel

class FZQYaohuoSelectPHActivity : BindingBaseActivity<ActivityNeedBuySelectPhBinding>(R.layout.activity_need_buy_select_ph) {

    private val viewModel: FZQSelectPHViewModel by viewModels()
    private val mAdapter: FZQYaohuoDetailSelectPHAdapter by lazy { FZQYaohuoDetailSelectPHAdapter() }

    /**
     * The caller's product list from the intent, passed to the view model together with `param`
     * when loading rows.
     */
    private var needFilterList: List<FZQYaohuoDetailProductBean> = ArrayList()


    companion object {

        private const val INTENT_SELECT_PH_KEY = "INTENT_SELECT_PH_KEY"
        private const val INTENT_PH_FILTER_KEY = "INTENT_PH_FILTER_KEY"

        private const val ADD_ITEM = "ADD_ITEM"
        private const val SELECT_DATA = "SELECT_DATA"

        // The row being edited. Its `id` is copied into every bean this screen returns. Nothing
        // here clears it after the screen closes.
        var selectData: FZQYaohuoDetailProductBean? = null

        private var isAdd = true


        fun start(
            context: Context,
            isAdd: Boolean,
            selectData: FZQYaohuoDetailProductBean,
            params: FZQSelectPihaoParams?,
            list: ArrayList<FZQYaohuoDetailProductBean>,
            result: (FZQYaohuoDetailProductBean) -> Unit,
        ) {
            // These static fields are set before `startActivity`, so they are already filled when
            // `init` runs. `init` reads `param`, `selectData` and the callback from here, not from
            // the intent.
            Companion.isAdd = isAdd
            Companion.selectData = selectData
            Companion.result = result
            Companion.param = params

            val intent = Intent(context, FZQYaohuoSelectPHActivity::class.java).apply {
                putExtra(ADD_ITEM, isAdd)
                putExtra(SELECT_DATA, selectData)
                putExtra(INTENT_SELECT_PH_KEY, params)
                putParcelableArrayListExtra(INTENT_PH_FILTER_KEY, list)
            }

            context.startActivity(intent)
        }

        // Callback kept statically until the activity is destroyed
        private var result: ((FZQYaohuoDetailProductBean) -> Unit)? = null
        private var param: FZQSelectPihaoParams? = null

    }


    override fun init(savedInstanceState: Bundle?) {

        // The `!!` throws if the activity is opened without this extra. `start` always adds it.
        needFilterList = intent.getParcelableArrayListExtra<FZQYaohuoDetailProductBean>(INTENT_PH_FILTER_KEY)!!
        binding.rvList.adapter = mAdapter

        // Each list the view model emits replaces the adapter's whole contents.
        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
        }

        viewModel.getInfo(param, needFilterList)


        // The order, audit and send-out counts, price and amount start at zero. Only identity,
        // batch, warehouse and stock fields come from the picked item.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.getItem(position).apply {

                // id links the result to the row being edited, while stockId comes from the picked
                // batch item.
                val entity = FZQYaohuoDetailProductBean(
                    id = selectData?.id,
                    productName = this.spmc,
                    ph = this.spph,
                    jinhuojia = this.jinHuoJia,
                    gg = this.spgg,
                    sccs = this.sccs,

                    currentCount = 0,
                    currentPrice = 0.0,
                    currentAmount = 0.0,
                    productId = this.spid,
                    warehouseId = this.warehouseId,
                    warehouse = this.warehouse,
                    stockId = this.id,

                    hexianghao = this.hexianghao,
                    hq = this.hq,
                    orderCount = 0,
                    auditCount = 0,
                    sendOutCount = 0,
                    yxqz = this.yxqZTxt,

                    zxsl = this.zxsl,
                )


                // The callback is null if `onDestroy` already dropped it, and then the pick is
                // silently not delivered.
                result?.let {
                    it(entity)
                }

                // Closes right after delivering, so each launch returns at most one pick.
                finish()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()

        // On a configuration change such as rotation, the callback is kept so the recreated
        // activity can still deliver. On a real destroy, it is dropped so the static field stops
        // holding the caller's lambda.
        if (!isChangingConfigurations) {
            result = null
        }
    }
}
