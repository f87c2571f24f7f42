/*
 * Shows the product lines of one purchase order. start() passes the order id as an extra. init()
 * binds the adapter, observes the view model's result list and asks it to load that id. Each
 * emitted list replaces the adapter's contents, and tapping a row flips that item's isOpen flag
 * and redraws the list.
 */
package com.torvitor.zsyt.ui.work_shangcai.caigoudingdan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityOrderDetailListBinding
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.adapter.SZQProductListAdapter
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.vm.SZQNeedBuyProductListViewModel

/**
 * 采购订单商品列表
 */
class SZQOrderProductListActivity :
    BindingBaseActivity<ActivityOrderDetailListBinding>(R.layout.activity_order_detail_list) {

    private val viewModel: SZQNeedBuyProductListViewModel by viewModels()
    private val mAdapter: SZQProductListAdapter by lazy {
        SZQProductListAdapter()
    }
    /**
     * The id is read once, on first use. If the extra is missing, toString() turns the null into
     * the text "null", and that text is what getInfo receives.
     */
    private val orderId: String by lazy {
        intent.getStringExtra("INTENT_ORDER_ID").toString()
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        // The activity is the lifecycle owner, so results reach the adapter only while the screen
        // is active.
        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
        }
        viewModel.getInfo(orderId)

        mAdapter.setOnItemClickListener { adapter, view, i ->
            mAdapter.getItem(i).isOpen = !mAdapter.getItem(i).isOpen
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, SZQOrderProductListActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            context.startActivity(intent)
        }
    }
}
