/*
 * Lets the user pick one stock row for a sales detail item and hands a new
 * FZQXiaoshouDetailProductBean back to the caller. start stores the callback and the current item
 * in companion fields, then launches the activity with the query params and a filter list. init
 * gives both to the view model's getInfo and shows every list it emits. A tap builds the result
 * bean from the tapped row, passes it to the stored callback and finishes. Because the callback
 * lives in the companion, only one selection can be pending at a time.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityXiaoshouSelectPhBinding
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.FZQXiaoshouDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.adapter.FZQXiaoshouDetailSelectPHAdapter
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.param.FZQXiaoshouSelectPHParams
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.vm.FZQXiaoshouSelectPHViewModel

class FZQSelectXiaoshouPHActivity : BindingBaseActivity<ActivityXiaoshouSelectPhBinding>(R.layout.activity_xiaoshou_select_ph) {

    /**
     * The view model is scoped to this activity, so it outlives rotation along with the stored
     * callback.
     */
    private val viewModel: FZQXiaoshouSelectPHViewModel by viewModels()
    private val mAdapter by lazy { FZQXiaoshouDetailSelectPHAdapter() }
    private var params: FZQXiaoshouSelectPHParams? = null
    private var needFilterList: List<FZQXiaoshouDetailProductBean> = ArrayList();

    override fun init(savedInstanceState: Bundle?) {
        params =
            intent.getParcelableExtra<FZQXiaoshouSelectPHParams>(INTENT_SELECT_PH_KEY)
        needFilterList =
            intent.getParcelableArrayListExtra<FZQXiaoshouDetailProductBean>(INTENT_PH_FILTER_KEY)!!
        binding.rvList.adapter = mAdapter
        // Each emission replaces the whole adapter list rather than appending to it.
        viewModel.resultList.observe(this){
            mAdapter.setList(it)
        }
        viewModel.getInfo(params,needFilterList)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // The id comes from the item passed to start, not from the tapped row. The row's own
            // id goes to stockId. All counts, prices and the subtotal start at zero.
            val bean = FZQXiaoshouDetailProductBean(
                id = selectData?.id,
                productName = item.spmc,
                ph = item.spph,
                jinhuojia = item.jinHuoJia,
                gg = item.spgg,
                sccs = item.sccs,
                currentCount = 0,
                currentPrice = 0.0,
                //小计
                currentAmount = 0.0,
                productId = item.spid,
                warehouseId = item.warehouseId,
                warehouse = item.warehouse,
                stockId = item.id,
                hexianghao = item.hexianghao,
                hq = item.hq,
                orderCount = 0,
                auditCount = 0,
                sendOutCount = 0,
                yxqz = item.yxqZTxt,
                zxsl = item.zxsl,
                isOpen = false
            )
            // If the callback was already cleared, nothing is delivered, but the screen still
            // closes.
            result?.invoke(bean)
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is kept across a configuration change so the recreated activity can still
        // deliver a result. It is dropped only when the screen is really leaving.
        if (!isChangingConfigurations) {
            result = null
        }
    }

    companion object {
        private const val ADD_ITEM = "ADD_ITEM"
        private const val SELECT_DATA = "SELECT_DATA"
        private const val INTENT_SELECT_PH_KEY = "INTENT_SELECT_PH_KEY"
        private const val INTENT_PH_FILTER_KEY = "INTENT_PH_FILTER_KEY"
        private var isAdd = true
        private var selectData: FZQXiaoshouDetailProductBean? = null
        /**
         * These are process-wide, so a second start overwrites the first caller's item and
         * callback.
         */
        private var result: ((FZQXiaoshouDetailProductBean) -> Unit)? = null
        fun start(
            context: Context,
            isAdd: Boolean,
            selectData: FZQXiaoshouDetailProductBean,
            params: FZQXiaoshouSelectPHParams?,
            list: ArrayList<FZQXiaoshouDetailProductBean>,
            result: (FZQXiaoshouDetailProductBean) -> Unit
        ) {
            // These are set before startActivity so the new instance finds them already in place
            // when init runs.
            this.isAdd = isAdd
            this.selectData = selectData
            this.result = result
            val intent = Intent(context, FZQSelectXiaoshouPHActivity::class.java)
            intent.putExtra(ADD_ITEM, isAdd)
            intent.putExtra(SELECT_DATA, selectData)
            intent.putExtra(INTENT_SELECT_PH_KEY, params)
            intent.putParcelableArrayListExtra(INTENT_PH_FILTER_KEY, list)
            context.startActivity(intent)
        }
    }
}
