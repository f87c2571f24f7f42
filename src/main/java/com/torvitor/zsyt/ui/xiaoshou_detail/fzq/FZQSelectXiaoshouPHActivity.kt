/*
 * Lists batch entries for a product picked in a sale entry and returns the chosen batch to the
 * caller. start keeps the callback and selected product in companion fields, then passes the query
 * params and a product list as intent extras. init reads both extras, has the view model load
 * entries and fills the adapter whenever resultList emits. A tap builds a fresh product bean from
 * the tapped row, calls the callback and closes the screen.
 */
package com.torvitor.zsyt.ui.xiaoshou_detail.fzq

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityXiaoshouSelectPhBinding
import com.torvitor.zsyt.ui.xiaoshou_detail.fzq.adapter.FZQXiaoshouDetailSelectPHAdapter
import com.torvitor.zsyt.ui.xiaoshou_detail.fzq.bean.FZQXiaoshouDetailProductBean
import com.torvitor.zsyt.ui.xiaoshou_detail.fzq.param.FZQXiaoshouSelectPHParams
import com.torvitor.zsyt.ui.xiaoshou_detail.fzq.vm.FZQXiaoshouSelectPHViewModel

/**
 * @DES 销售添加 （选择货品）- 选择货品批号 Activity
 */
class FZQSelectXiaoshouPHActivity : BindingBaseActivity<ZqActivityXiaoshouSelectPhBinding>(R.layout.zq_activity_xiaoshou_select_ph) {

    private val viewModel: FZQXiaoshouSelectPHViewModel by viewModels()

    companion object {
        private const val INTENT_SELECT_PH_KEY = "INTENT_SELECT_PH_KEY"
        private const val INTENT_PH_FILTER_KEY = "INTENT_PH_FILTER_KEY" /// 以前的条件
        private const val ADD_ITEM = "ADD_ITEM" /// 修改还是添加
        private const val SELECT_DATA = "SELECT_DATA" /// 选择的货品
        private var isAdd = true
        private var selectData: FZQXiaoshouDetailProductBean? = null

        // Must be called instead of a bare intent, because init needs the INTENT_PH_FILTER_KEY
        // extra and the click handler needs the static selectData and result.
        fun start(context: Context, isAdd: Boolean, selectData: FZQXiaoshouDetailProductBean, params: FZQXiaoshouSelectPHParams, list: ArrayList<FZQXiaoshouDetailProductBean>, result: (FZQXiaoshouDetailProductBean) -> Unit) {
            this.isAdd = isAdd
            this.selectData = selectData
            // A lambda cannot travel in intent extras, so it is kept in the companion, and it is
            // set before startActivity so the new instance finds it.
            this.result = result
            val intent = Intent(context, FZQSelectXiaoshouPHActivity::class.java)
            intent.putExtra(ADD_ITEM, isAdd)
            intent.putExtra(SELECT_DATA, selectData)
            intent.putExtra(INTENT_SELECT_PH_KEY, params)
            intent.putParcelableArrayListExtra(INTENT_PH_FILTER_KEY, list)
            context.startActivity(intent)
        }
        private var result: ((FZQXiaoshouDetailProductBean) -> Unit)? = null
    }

    private val mAdapter : FZQXiaoshouDetailSelectPHAdapter by lazy { FZQXiaoshouDetailSelectPHAdapter() }

    private var params: FZQXiaoshouSelectPHParams? = null
    private var needFilterList: List<FZQXiaoshouDetailProductBean> = arrayListOf() ///不可用的条件

    override fun init(savedInstanceState: Bundle?) {
        params = intent.getParcelableExtra(INTENT_SELECT_PH_KEY)
        // The !! throws if the activity is opened without the filter list extra.
        needFilterList = intent.getParcelableArrayListExtra<FZQXiaoshouDetailProductBean>(INTENT_PH_FILTER_KEY)!!

        binding.rvList.adapter = mAdapter

        viewModel.resultList.observe(this, { list->
            mAdapter.setList(list)
        })

        // The caller's list goes to the view model together with params; the loaded rows arrive
        // through the resultList observer set up above.
        viewModel.getInfo(params, needFilterList)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // The id comes from selectData so the caller can tell which row the batch belongs to;
            // count and amount fields start at 0 or 0.0 and the last flag at false.
            val selectBean = FZQXiaoshouDetailProductBean(
                selectData?.id, ///用id来识别是第几项
                item.spmc,
                item.spph,
                item.jinHuoJia,
                item.spgg,
                item.sccs,
                0,
                0.0,
                0.0,
                item.spid,
                item.warehouseId,
                item.warehouse,
                item.id,
                item.hexianghao,
                item.hq,
                0, 0, 0,
                item.yxqZTxt,
                item.zxsl,
                false
            )
            result?.invoke(selectBean)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change recreates the activity, and the new instance still needs the
        // static callback, so it is cleared only when the screen really ends.
        if (!isChangingConfigurations) {
            result = null
        }
    }
}
