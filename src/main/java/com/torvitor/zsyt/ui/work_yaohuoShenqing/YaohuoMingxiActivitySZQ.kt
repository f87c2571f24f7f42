/*
 * Lists one order's line items: reads the order id from the intent, has the view model load it,
 * shows each list it publishes, and lets a tap expand or collapse a row.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing

import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityNeedBuyProductListBinding
import com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter.YaohuoMingxiAdapterSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.vm.YaohuoMingxiViewModelSZQ

class YaohuoMingxiActivitySZQ : BindingBaseActivity<ActivityNeedBuyProductListBinding>(R.layout.activity_need_buy_product_list) {
    private val viewModel: YaohuoMingxiViewModelSZQ by viewModels()
    private val mAdapter: YaohuoMingxiAdapterSZQ by lazy {
        YaohuoMingxiAdapterSZQ()
    }
    private var orderId: String = ""
    override fun init(savedInstanceState: Bundle?) {
        // When the extra is absent, getStringExtra gives null and toString turns it into the text
        // "null", which getInfo then receives.
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()
        binding.rvList.adapter = mAdapter
        viewModel.resultList.observe(this, {
            mAdapter.setList(it)
        })
        viewModel.getInfo(orderId)
        // Flipping isOpen and rebinding the whole list redraws the tapped row.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.getItem(position).isOpen = !mAdapter.getItem(position).isOpen
            adapter.notifyDataSetChanged()
        }
    }

}
