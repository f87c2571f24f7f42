/*
 * Shows a list of products for the user to pick one, then hands the pick back to the caller
 * through a callback. Callers must launch it through start, which keeps the flags, the source
 * product and the callback in companion fields and puts the params and the filter list into the
 * Intent. init reads those extras, asks the view model to build the list, and fills the adapter
 * from resultList. A tap merges the tapped row with the stored source product, passes the new bean
 * to the callback and finishes.
 */
package com.torvitor.zsyt.ui.xiaoshou_detail.szq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityXiaoshouSelectPhBinding
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.adapter.SZQXiaoshouDetailSelectPHAdapter
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.bean.SZQXiaoshouDetailProductBean
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.param.SZQXiaoshouSelectPHParams
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.vm.SZQXiaoshouSelectPHViewModel

class SZQSelectXiaoshouPHActivity : BindingBaseActivity<ZqActivityXiaoshouSelectPhBinding>(R.layout.zq_activity_xiaoshou_select_ph) {

    private val viewModel: SZQXiaoshouSelectPHViewModel by viewModels()
    private val mAdapter by lazy { SZQXiaoshouDetailSelectPHAdapter() }

    private var params: SZQXiaoshouSelectPHParams? = null
    private var needFilterList: MutableList<SZQXiaoshouDetailProductBean> = arrayListOf()

    override fun init(savedInstanceState: Bundle?) {
        params = intent.getParcelableExtra(INTENT_SELECT_PH_KEY)
        // start always puts this extra; the !! throws if the screen is opened any other way.
        needFilterList = intent.getParcelableArrayListExtra(INTENT_PH_FILTER_KEY)!!
        binding.rvList.adapter = mAdapter
        // The adapter's contents are replaced each time resultList emits a new value.
        viewModel.resultList.observe(this) { mAdapter.setList(it) }
        viewModel.getInfo(params, needFilterList)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // The id, yhlx and yhlxId come from the stored selectData, and the other product
            // fields come from the tapped row. The count and amount fields start at 0 or 0.0, and
            // the last flag starts false.
            SZQXiaoshouDetailProductBean(
                selectData?.id,
                item.spmc,
                item.spph,
                item.jinHuoJia,
                item.spgg,
                item.sccs,
                0,
                0.0,
                0.0,
                selectData?.yhlx.orEmpty(),
                selectData?.yhlxId.orEmpty(),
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
                .apply { result?.invoke(this) }
            // The screen finishes even when result is null and nothing gets delivered.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // On a rotation the new instance still needs the callback, so it is kept; any other
        // destroy drops the caller's lambda.
        if (!isChangingConfigurations) result = null
    }

    companion object {
        private const val ADD_ITEM = "ADD_ITEM"
        private const val SELECT_DATA = "SELECT_DATA"
        private const val INTENT_SELECT_PH_KEY = "INTENT_SELECT_PH_KEY"
        private const val INTENT_PH_FILTER_KEY = "INTENT_PH_FILTER_KEY"

        /**
         * Companion fields are shared by every instance, so a second start call overwrites the
         * first call's values.
         */
        private var isAdd = true
        private var selectData: SZQXiaoshouDetailProductBean? = null
        private var result: ((value: SZQXiaoshouDetailProductBean) -> Unit)? = null

        fun start(
            context: Context,
            isAdd: Boolean,
            selectData: SZQXiaoshouDetailProductBean,
            params: SZQXiaoshouSelectPHParams?,
            list: ArrayList<SZQXiaoshouDetailProductBean>,
            result: (value: SZQXiaoshouDetailProductBean) -> Unit
        ) {
            // A lambda cannot go into an Intent, so the callback and its context are held
            // statically here.
            this.isAdd = isAdd
            this.selectData = selectData
            this.result = result
            context.startActivity(
                Intent(context, SZQSelectXiaoshouPHActivity::class.java).apply {
                    putExtra(ADD_ITEM, isAdd)
                    putExtra(SELECT_DATA, selectData)
                    putExtra(INTENT_SELECT_PH_KEY, params)
                    putParcelableArrayListExtra(INTENT_PH_FILTER_KEY, list)
                }
            )
        }

    }

}
