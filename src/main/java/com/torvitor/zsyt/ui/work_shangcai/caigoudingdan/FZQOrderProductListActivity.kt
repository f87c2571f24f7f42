/*
 * Shows the products of one order in a list whose rows expand and collapse when tapped. The order
 * id arrives as an intent extra set by start, init loads it through the view model, and each list
 * the view model emits replaces the adapter's rows.
 */
package com.torvitor.zsyt.ui.work_shangcai.caigoudingdan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityOrderDetailListBinding
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.adapter.FZQProductListAdapter
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.vm.FZQNeedBuyProductListViewModel

class FZQOrderProductListActivity : BindingBaseActivity<ActivityOrderDetailListBinding>(R.layout.activity_order_detail_list) {
    private val viewModel: FZQNeedBuyProductListViewModel by viewModels()
    private val mAdapter by lazy { FZQProductListAdapter() }
    /**
     * If the extra is absent, toString on the null result gives the text "null", and that is what
     * getInfo receives.
     */
    private val orderId by lazy { intent.getStringExtra("INTENT_ORDER_ID").toString() }
    companion object{
        /**
         * The extra key here must match the one read by orderId.
         */
        fun start(context: Context,orderId:String){
            val intent= Intent(context,FZQOrderProductListActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID",orderId)
            context.startActivity(intent)
        }
    }
    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter=mAdapter
        // Each emitted list replaces the adapter's data.
        viewModel.resultList.observe(this){
            mAdapter.setList(it)
        }
        viewModel.getInfo(orderId)
        // Tapping an item toggles its expanded state
        mAdapter.setOnItemClickListener{adapter,view,position->
            mAdapter.getItem(position).isOpen=!mAdapter.getItem(position).isOpen
            // Redraws the whole list, not only the tapped row.
            adapter.notifyDataSetChanged()
        }
    }
}
