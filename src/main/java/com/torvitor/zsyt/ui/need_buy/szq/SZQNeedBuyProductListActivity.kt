/*
 * Shows the product lines of one order, whose id comes in through the intent. The view model loads
 * them in getInfo and publishes them through resultList, which replaces the adapter's list.
 * Tapping a line flips its isOpen flag and redraws the list.
 */
package com.torvitor.zsyt.ui.need_buy.szq

import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ZqActivityNeedBuyProductListBinding
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoMingxiBeanSZQ
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.vm.SZQNeedBuyProductListViewModel
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.adapter.SZQProductListAdapter

class SZQNeedBuyProductListActivity : BindingBaseActivity<ZqActivityNeedBuyProductListBinding>(R.layout.zq_activity_need_buy_product_list) {

    private val viewModel: SZQNeedBuyProductListViewModel by viewModels()

    private val mAdapter: SZQProductListAdapter by lazy { SZQProductListAdapter() }

    private var orderId:String = ""

    override fun init(savedInstanceState: Bundle?) {
        // toString() on a missing extra yields the text "null", so that string is what gets sent
        // to getInfo in that case.
        orderId = intent.getStringExtra("INTENT_ORDER_ID").toString()

        binding.viewModel = viewModel
        binding.rvList.adapter = mAdapter
        // The observer is bound to this activity's lifecycle, and each emitted list replaces the
        // adapter contents as a whole.
        viewModel.resultList.observe(this, androidx.lifecycle.Observer {
            mAdapter.setList(it)
        })

       viewModel.getInfo(orderId)

        // Toggle the expanded state of the tapped product
        mAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data[position] as YaohuoMingxiBeanSZQ).isOpen=!(adapter.data[position] as YaohuoMingxiBeanSZQ).isOpen
            // The whole list is redrawn, not just the tapped row.
            adapter.notifyDataSetChanged()
        }


    }
}
