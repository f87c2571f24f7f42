/*
 * Shows the products of one order in a list that can expand rows. init reads the order id from the
 * launching intent, attaches the adapter, observes the view model's resultList to refill the
 * adapter, then asks the view model to load that order.
 */
package com.torvitor.zsyt.ui.work.shangcai.caigou.product

import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityOrderDetailListBinding
import com.torvitor.zsyt.ui.work.shangcai.caigou.product.adapter.FZQProductListAdapter
import com.torvitor.zsyt.ui.work.shangcai.caigou.product.vm.FZQProductListViewModel

class FZQOrderProductListActivity :
    BindingBaseActivity<ActivityOrderDetailListBinding>(R.layout.activity_order_detail_list) {

    private val viewModel: FZQProductListViewModel by viewModels()
    private val mAdapter by lazy { FZQProductListAdapter() }
    private var orderId: String = ""

    override fun init(savedInstanceState: Bundle?) {
        // If the extra is absent, toString on the null result gives the text "null", which is then
        // passed to getInfo.
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()
        binding.rvList.adapter = mAdapter
        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
        }
        viewModel.getInfo(orderId)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.getItem(position).isOpen = !mAdapter.getItem(position).isOpen
            // A full refresh re-binds every row, so the tapped item's flipped isOpen flag is
            // drawn.
            adapter.notifyDataSetChanged()
        }
    }

}
