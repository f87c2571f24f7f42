/*
 * Shows rows of GoodChartBean in the rvList RecyclerView through one GoodChartAdapter. The rows
 * come first from a list built in this fragment, then from each value that
 * FZQGoodChardViewModel.resultList emits.
 */
package com.torvitor.zsyt.ui.customer.fzq.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.forArrayList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentGoodsChartBinding
import com.torvitor.zsyt.ui.customer.common.GoodChartBean
import com.torvitor.zsyt.ui.customer.common.adapter.GoodChartAdapter
import com.torvitor.zsyt.ui.customer.fzq.vm.FZQGoodChardViewModel

class FZQGoodChartFragment : BindingBaseFragment<FragmentGoodsChartBinding>(R.layout.fragment_goods_chart) {

    private val mAdapter by lazy { GoodChartAdapter() }
    val viewModel: FZQGoodChardViewModel by viewModels()

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        // The observer is bound to this fragment's lifecycle, and setList replaces the adapter's
        // whole contents with each emitted list.
        viewModel.resultList.observe(this) {mAdapter.setList(it)}
        // Fills the adapter at once with forArrayList(20) of identical GoodChartBean values, which
        // stay on screen until resultList delivers a list.
        mAdapter.setList(forArrayList(20){GoodChartBean( "1", "12", "hello")})
    }


}
