/*
 * Shows the SZQ provider list in a RecyclerView. init attaches the adapter and the LiveData
 * observer, then asks the view model to fetch, and each delivered result replaces the adapter's
 * list.
 */
package com.torvitor.zsyt.ui.provider.szq

import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityProviderBinding
import com.torvitor.zsyt.ui.work_base.provider.adapter.ProviderAdapter
import com.torvitor.zsyt.ui.provider.szq.vm.SZQProviderViewModel

class SZQProviderActivity : BindingBaseActivity<ActivityProviderBinding>(R.layout.activity_provider) {
    val viewModel: SZQProviderViewModel by viewModels()
    private val mAdapter: ProviderAdapter by lazy { ProviderAdapter() }

    override fun init(savedInstanceState: Bundle?) {

        binding.rvList.adapter = mAdapter
        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
            // Stops the pull-to-refresh spinner once a result arrives.
            binding.refresh.setRefreshing(false)
        }
        viewModel.getInfo()
    }
}
