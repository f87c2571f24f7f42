/*
 * Shows GoodChartBean rows in a list. init attaches the lazily created adapter to rvList,
 * subscribes it to the view model's resultList, and then fills it with a fixed local list.
 */
package com.torvitor.zsyt.ui.customer.custom_detail.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.forArrayList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentGoodsChartBinding
import com.torvitor.zsyt.ui.customer.common.adapter.GoodChartAdapter
import com.torvitor.zsyt.ui.customer.common.GoodChartBean
import com.torvitor.zsyt.ui.customer.custom_detail.vm.GoodChardViewModel

class GoodChartFragment :
    BindingBaseFragment<FragmentGoodsChartBinding>(R.layout.fragment_goods_chart) {
    private val mAdapter by lazy { GoodChartAdapter() }
    val viewModel: GoodChardViewModel by viewModels()

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        // Each resultList emission replaces the adapter's whole list, so later data overrides the
        // rows set just below.
        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
        }
        mAdapter.setList(forArrayList(20) {
            GoodChartBean("1", "12", "hello")
        })

    }

}
