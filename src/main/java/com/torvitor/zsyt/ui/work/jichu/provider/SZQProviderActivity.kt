/*
 * Displays provider units as a list: init attaches the adapter to the list view, registers an
 * observer that passes each result list to the adapter's setList, then asks the view model for the
 * data.
 */
package com.torvitor.zsyt.ui.work.jichu.provider

import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityProviderBinding
import com.torvitor.zsyt.ui.work.jichu.provider.adapter.ProviderAdapter
import com.torvitor.zsyt.ui.work.jichu.provider.vm.SZQProviderViewModel

/**
 * <pre>
 *     desc   : 供能单位
 * </pre>
 */
class SZQProviderActivity : BindingBaseActivity<ActivityProviderBinding>(R.layout.activity_provider) {
    val viewModel: SZQProviderViewModel by viewModels()
    private val mAdapter by lazy { ProviderAdapter() }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
        }
        // The data is requested only after the observer is registered, so the loaded list reaches
        // the adapter.
        viewModel.getInfo()
    }
}
