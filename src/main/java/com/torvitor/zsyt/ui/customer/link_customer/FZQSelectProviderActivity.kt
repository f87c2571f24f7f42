/*
 * Shows a list of providers and opens the customer picker for whichever one the user taps, passing
 * that row's id, mjid and isDJ. The view model loads the list once in init and the adapter follows
 * its LiveData. A FreeSync callback registered under FREE_FINISH_KEY lets another screen finish
 * this activity through close().
 */
package com.torvitor.zsyt.ui.customer.link_customer

import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.FreeSync
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySelectProviderBinding
import com.torvitor.zsyt.ui.customer.link_customer.adapter.SelectProviderAdapter
import com.torvitor.zsyt.ui.customer.link_customer.bean.FZQSelectProviderBean
import com.torvitor.zsyt.ui.customer.link_customer.vm.SelectProviderViewModel

class FZQSelectProviderActivity : BindingBaseActivity<ActivitySelectProviderBinding>(R.layout.activity_select_provider) {
    companion object {
        /**
         * Calls whatever callback is registered under FREE_FINISH_KEY; this finishes the activity
         * only while an instance has one registered.
         */
        fun close() {
            FreeSync.default().call(FREE_FINISH_KEY)
        }

        const val FREE_FINISH_KEY = "FZQSelectProviderActivity"

    }

    val viewModel by viewModels<SelectProviderViewModel>()

    private val mAdapter: SelectProviderAdapter by lazy { SelectProviderAdapter() }

    override fun init(savedInstanceState: Bundle?) {
        // Registered before the list loads, so close() works as soon as the screen is up.
        FreeSync.default().addCall<Any?>(FREE_FINISH_KEY) {
            finish()
        }
        binding.rvList.adapter = mAdapter
        // Pull-to-refresh is turned off, so getProviderList below is the only load.
        binding.refresh.isEnabled = false
        viewModel.fzqResultList.observe(this) {
            mAdapter.setList(it)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as FZQSelectProviderBean
            FZQSelectCustomerActivity.start(thisActivity, bean.id, bean.mjid, bean.isDJ)
        }
        viewModel.getProviderList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback so a later close() does not reach this destroyed instance.
        FreeSync.default().remove(FREE_FINISH_KEY)
    }

}
