/*
 * Lists an order's products; tapping one expands or collapses it. The intent's order id is handed
 * to getInfo, and each list the view model publishes replaces the adapter's data.
 */
package com.torvitor.zsyt.ui.order.szq

import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityOrderDetailListBinding
import com.torvitor.zsyt.ui.need_buy.szq.bean.SZQProductBean
import com.torvitor.zsyt.ui.order.szq.adapter.SZQProductListAdapter
import com.torvitor.zsyt.ui.order.szq.vm.SZQProductListViewModel

class SZQOrderProductListActivity : BindingBaseActivity<ZqActivityOrderDetailListBinding>(R.layout.zq_activity_order_detail_list) {

    private val viewModel by viewModels<SZQProductListViewModel>()
    private val mAdapter by lazy {
        SZQProductListAdapter()
    }

    private var orderId = ""

    override fun init(savedInstanceState: Bundle?) {
        // A missing extra yields null, which toString turns into the text "null", so orderId is
        // never null.
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()
        binding.viewModel = viewModel
        binding.rvList.adapter = mAdapter

        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
        }
        viewModel.getInfo(orderId)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data[position] as SZQProductBean).run {
                // Flipping isOpen and redrawing every row makes the adapter show or hide that
                // product's child section.
                isOpen = !(adapter.data[position] as SZQProductBean).isOpen
                adapter.notifyDataSetChanged()
            }

        }


    }
}
