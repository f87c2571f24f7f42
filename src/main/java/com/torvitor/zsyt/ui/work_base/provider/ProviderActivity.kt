/*
 * Shows a provider list: init attaches the adapter to rvList, passes every list the view model
 * publishes to the adapter, then asks the view model to load the data.
 */
package com.torvitor.zsyt.ui.work_base.provider

import android.os.Bundle

import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityProviderBinding
import com.torvitor.zsyt.ui.work_base.provider.adapter.ProviderAdapter
import com.torvitor.zsyt.ui.work_base.provider.vm.ProviderViewModel

class ProviderActivity : BindingBaseActivity<ActivityProviderBinding>(R.layout.activity_provider) {


    /**
     * Built on first access, which is in init.
     */
    private val mAdapter: ProviderAdapter by lazy {
        ProviderAdapter()
    }

    val viewModel: ProviderViewModel = ProviderViewModel()

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter

        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
        }

        viewModel.getDataList()
    }


}
