/*
 * Shows the products of one order: the order id comes from the launching intent, the view model
 * loads it, and each list it publishes replaces the adapter's data. Tapping a row flips that
 * product's isOpen flag and redraws the list.
 */
package com.torvitor.zsyt.ui.order.fzq

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityOrderDetailListBinding
import com.torvitor.zsyt.ui.need_buy.fzq.bean.FZQProductBean
import com.torvitor.zsyt.ui.order.fzq.adapter.FZQProductListAdapter
import com.torvitor.zsyt.ui.order.fzq.vm.FZQProductListViewModel

class FZQOrderProductListActivity : BindingBaseActivity<ActivityOrderDetailListBinding>(R.layout.activity_order_detail_list) {

    private val viewModel:FZQProductListViewModel by viewModels()

    private val mAdapter by lazy {
        FZQProductListAdapter()
    }

    private var orderId = ""

    override fun init(savedInstanceState: Bundle?) {
        // If the extra is absent, toString() on the null result gives the text "null", which is
        // then passed to getInfo.
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()
        binding.viewModel = viewModel
        binding.rvList.adapter = mAdapter
        viewModel.resultList.observe(this){
            mAdapter.setList(it)
        }
        viewModel.getInfo(orderId)

        //adapter点击事件
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            (adapter.data[position] as FZQProductBean).isOpen = !(adapter.data[position] as FZQProductBean).isOpen
            // Every row is rebound, not just the tapped position, so the changed isOpen value
            // shows on screen.
            adapter.notifyDataSetChanged()
        }
    }

}
