/*
 * Screen that lists FZQProviderViewModel results through ProviderAdapter in a RecyclerView. init
 * attaches the adapter and subscribes to resultList with the activity's lifecycle before calling
 * getInfo, so each list the view model posts replaces the adapter's contents.
 */
package com.torvitor.zsyt.ui.work.jichu.provider

import android.os.Bundle

import androidx.activity.viewModels

import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityProviderBinding
import com.torvitor.zsyt.ui.work.jichu.provider.adapter.ProviderAdapter
import com.torvitor.zsyt.ui.work.jichu.provider.vm.FZQProviderViewModel

class FZQProviderActivity : BindingBaseActivity<ActivityProviderBinding>(R.layout.activity_provider) {
    private val mAdapter:ProviderAdapter by lazy { ProviderAdapter() }

    val viewModel:FZQProviderViewModel by viewModels()

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        viewModel.resultList.observe(this){
            mAdapter.setList(it)
        }
        viewModel.getInfo()

    }
}
