/*
 * Shows the product lines of one purchase order, using the order id from the launching intent. The
 * view model's getInfo loads the lines, and the resultList observer replaces the adapter's list.
 * Tapping a row flips that item's isOpen flag and redraws the whole list.
 */
package com.torvitor.zsyt.ui.need_buy.fzq

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityNeedBuyProductListBinding
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.adapter.FZQProductListAdapter
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoMingxiBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.vm.YaohuoMingxiViewModelFZQ

class FZQNeedBuyProductListActivity :
    BindingBaseActivity<ActivityNeedBuyProductListBinding>(R.layout.activity_need_buy_product_list) {
    private val viewModel by viewModels<YaohuoMingxiViewModelFZQ>()

    private val mAdapter by lazy { FZQProductListAdapter() }

    private var orderId = ""

    override fun init(savedInstanceState: Bundle?) {
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()
        binding.rvList.adapter = mAdapter
        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
        }

        viewModel.getInfo(orderId)

        // The open state is kept on the bean itself, and notifyDataSetChanged rebinds every row so
        // the changed row can show its new state.
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            (adapter.data[i] as YaohuoMingxiBeanFZQ).isOpen = !(adapter.data[i] as YaohuoMingxiBeanFZQ).isOpen
            adapter.notifyDataSetChanged()
        }
    }
}
