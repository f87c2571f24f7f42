/*
 * Lets the user pick one product batch from a list, turns the chosen row into a detail product
 * bean and hands it back through a callback before closing. Callers open it through start(), which
 * stores the callback and current selection in the companion and passes the query params and
 * filter list as intent extras. init then reads those extras, binds the adapter to the view
 * model's result LiveData and asks the view model to load.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityXiaoshouSelectPhBinding
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.adapter.SZQXiaoshouDetailSelectPHAdapter
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.SZQXiaoshouDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.bean.SZQXiaoshouSelectPHBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.param.SZQXiaoshouSelectPHParams
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.vm.SZQXiaoshouSelectPHViewModel

class SZQSelectXiaoshouPHActivity :
    BindingBaseActivity<ActivityXiaoshouSelectPhBinding>(R.layout.activity_xiaoshou_select_ph) {
    companion object {
        private var isAdd = true
        /**
         * These live in the companion, not the intent, so they outlive the activity; a second
         * start() replaces the earlier caller's selection and callback.
         */
        private var selectData: SZQXiaoshouDetailProductBean? = null
        private var result: ((SZQXiaoshouDetailProductBean) -> Unit)? = null
        private const val ADD_ITEM = "ADD_ITEM"
        private const val SELECT_DATA = "SELECT_DATA"

        private const val INTENT_SELECT_PH_KEY = "INTENT_SELECT_PH_KEY"
        private const val INTENT_PH_FILTER_KEY = "INTENT_PH_FILTER_KEY"

        fun start(
            context: Context,
            isAdd: Boolean,
            selectData: SZQXiaoshouDetailProductBean,
            params: SZQXiaoshouSelectPHParams?,
            list: ArrayList<SZQXiaoshouDetailProductBean>,
            result: (SZQXiaoshouDetailProductBean) -> Unit
        ) {
            this.isAdd = isAdd
            this.selectData = selectData
            this.result = result
            context.startActivity(Intent(context, SZQSelectXiaoshouPHActivity::class.java).apply {
                putExtra(ADD_ITEM, isAdd)
                putExtra(SELECT_DATA, selectData)
                putExtra(INTENT_SELECT_PH_KEY, params)
                putParcelableArrayListExtra(INTENT_PH_FILTER_KEY, list)
            })
        }
    }

    private val viewModel: SZQXiaoshouSelectPHViewModel by viewModels()
    private var params: SZQXiaoshouSelectPHParams? = null
    private val mAdapter by lazy {
        SZQXiaoshouDetailSelectPHAdapter()
    }

    private var needFilterList: List<SZQXiaoshouDetailProductBean> = mutableListOf()


    override fun init(savedInstanceState: Bundle?) {
        params = intent.getParcelableExtra(INTENT_SELECT_PH_KEY)
        // The !! makes init throw if the activity is opened without this extra, as happens when it
        // is not launched through start().
        needFilterList =
            intent.getParcelableArrayListExtra<SZQXiaoshouDetailProductBean>(INTENT_PH_FILTER_KEY)!!
        binding.rvList.adapter = mAdapter
        // Each emission replaces the adapter's whole list.
        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
        }
        viewModel.getInfo(params, needFilterList)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item: SZQXiaoshouSelectPHBean = mAdapter.getItem(position)
            // Order, yhlx and yhlxId come from selectData, with empty strings when it is null;
            // product fields come from the clicked row; quantities and amounts start at zero and
            // the last flag at false.
            val bean = SZQXiaoshouDetailProductBean(
                selectData?.id,
                item.spmc,
                item.spph,
                item.jinHuoJia,
                item.spgg,
                item.sccs,
                0,
                0.0,
                0.0,
                selectData?.yhlx?: "",
                selectData?.yhlxId?: "",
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
            // If result was already cleared, the choice is dropped but the screen still finishes.
            result?.invoke(bean)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Kept through a configuration change so the recreated activity can still deliver;
        // otherwise cleared so the static field stops holding the caller's lambda.
        if (!isChangingConfigurations) result = null
    }



}
