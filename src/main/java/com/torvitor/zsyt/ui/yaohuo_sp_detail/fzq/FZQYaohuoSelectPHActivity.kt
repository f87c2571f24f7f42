/*
 * Lets the user pick one batch row for a product and returns a newly built detail bean to the
 * caller through a callback. start() stores the query params, the selected line and the callback
 * in companion fields, and passes the filter list as an intent extra. init() reads that list, asks
 * the view model for rows and feeds its resultList into the adapter. A row click copies that row
 * into a fresh bean, invokes the callback and closes the screen, while onDestroy drops the
 * callback unless the activity is only being recreated.
 */
package com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityNeedBuySelectPhBinding
import com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.adapter.FZQYaohuoDetailSelectPHAdapter
import com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.bean.FZQYaohuoDetailProductBean
import com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.param.FZQSelectPihaoParams
import com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.vm.FZQSelectPHViewModel

/**
 * 要货详情页,选择批号
 */
class FZQYaohuoSelectPHActivity : BindingBaseActivity<ZqActivityNeedBuySelectPhBinding>(R.layout.zq_activity_need_buy_select_ph){

    private val viewModel by viewModels<FZQSelectPHViewModel>()
    private val mAdapter by lazy { FZQYaohuoDetailSelectPHAdapter() }

    /**点击新增按钮,新增操作,不能重复新增相同商品跟批次*/
    private var needFilterList = mutableListOf<FZQYaohuoDetailProductBean>()

    override fun init(savedInstanceState: Bundle?) {
        //新增,不能选重复的批次
        val longExtra = intent.getParcelableArrayListExtra<FZQYaohuoDetailProductBean>(INTENT_PH_FILTER_KEY)
        // The !! means the activity must be launched with INTENT_PH_FILTER_KEY set, as start()
        // always does; without it init() throws.
        needFilterList = longExtra!!


        binding.rvList.adapter = mAdapter

        viewModel.resultList.observe(this){
            mAdapter.setList(it)
        }

        // param is read from the companion field set in start(), not from the intent, so it is
        // null if start() was not called in this process.
        viewModel.getInfo(param,needFilterList)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val oneD = mAdapter.getItem(position)

            // The first id comes from the caller's selected line and the rest from the clicked
            // batch row; the numeric slots passed as 0 or 0.0 start at zero and the final flag is
            // false.
            val newItem =
                FZQYaohuoDetailProductBean(selectData?.id,
                    oneD.spmc,
                    oneD.spph,
                    oneD.jinHuoJia,
                    oneD.spgg,
                    oneD.sccs,0,0.0,0.0,oneD.spid,
                    oneD.warehouseId,oneD.warehouse,oneD.id,oneD.hexianghao,oneD.hq,0,0,0,
                    oneD.yxqZTxt,oneD.zxsl,false)

            result?.invoke(newItem)
            finish()

        }
    }

    companion object{
        private const val SELECT_DATA = "SELECT_DATA"
        private const val INTENT_SELECT_PH_KEY = "INTENT_SELECT_PH_KEY"
        private const val INTENT_PH_FILTER_KEY = "INTENT_PH_FILTER_KEY"
        private var param : FZQSelectPihaoParams? = null
        private var result : ((FZQYaohuoDetailProductBean) -> Unit)? = null
        var selectData : FZQYaohuoDetailProductBean? = null
        private var isAdd : Boolean = true
        private const val ADD_ITEM = "ADD_ITEM"

        fun start(context: Context,
                  isAdd : Boolean,
                  selectData: FZQYaohuoDetailProductBean,
                  params: FZQSelectPihaoParams?,
                  list : ArrayList<FZQYaohuoDetailProductBean>,
                  result: (FZQYaohuoDetailProductBean) -> Unit){
            this.isAdd=isAdd
            this.selectData = selectData
            this.result = result
            param = params

            context.startActivity(Intent(context,FZQYaohuoSelectPHActivity::class.java).apply {
                putExtra(ADD_ITEM,isAdd)
                putExtra(SELECT_DATA,selectData)
                putExtra(INTENT_SELECT_PH_KEY, params)
                putParcelableArrayListExtra(INTENT_PH_FILTER_KEY, list)
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Keeping result across a configuration change lets the recreated activity still deliver
        // the pick; on a real exit the static reference is cleared.
        if (!isChangingConfigurations) {
            result = null
        }
    }
}
