/*
 * Shows the line items of one order. The order id comes from the intent, the view model loads the
 * items, and its LiveData pushes each result into the adapter; tapping a row toggles its expanded
 * state.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityNeedBuyProductListBinding
import com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter.YaohuoMingxiAdapterFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.vm.YaohuoMingxiViewModelFZQ

class YaohuoMingxiActivityFZQ : BindingBaseActivity<ActivityNeedBuyProductListBinding>(R.layout.activity_need_buy_product_list) {

    private val viewModel: YaohuoMingxiViewModelFZQ by viewModels()

    private val mAdapter by lazy { YaohuoMingxiAdapterFZQ() }

    private var orderId: String = ""

    override fun init(savedInstanceState: Bundle?) {
        // toString on a missing extra yields the text "null", so orderId is never a Kotlin null.
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()
        binding.rvList.adapter = mAdapter
        viewModel.apply {
            resultList.observe(this@YaohuoMingxiActivityFZQ, Observer {
                mAdapter.setList(it)
            })
            getInfo(orderId)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.getItem(position).apply {
                isOpen = !isOpen
            }
            // Refreshes every row rather than only the tapped one, so the toggled isOpen is
            // rebound on screen.
            adapter.notifyDataSetChanged()
        }
    }
}
