/*
 * Screen that shows the view model's provider list: init attaches the adapter, subscribes to
 * resultList with the activity as lifecycle owner, then requests the data.
 */
package com.torvitor.zsyt.ui.provider.fzq

import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityProviderBinding
import com.torvitor.zsyt.ui.work_base.provider.adapter.ProviderAdapter
import com.torvitor.zsyt.ui.provider.fzq.vm.FZQProviderViewModel

class FZQProviderActivity :
    BindingBaseActivity<ActivityProviderBinding>(R.layout.activity_provider) {
    val viewModel: FZQProviderViewModel by viewModels()

    private val mAdapter by lazy {
        ProviderAdapter()
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter

        viewModel.run {
            resultList.observe(this@FZQProviderActivity) {
                mAdapter.setList(it)
                // Each delivered list also turns off the refresh indicator.
                binding.refresh.isRefreshing = false
            }
        }

        // The load is requested after observe is registered, so the first result reaches the
        // adapter.
        viewModel.getInfo()
    }
}
