/*
 * Shows a list of providers loaded by SelectProviderViewModel and opens SZQSelectCustomerActivity
 * for the tapped row. In init, a FreeSync callback is registered under FREE_FINISH_KEY so that
 * close() can finish this screen from another class. onDestroy unregisters that callback.
 */
package com.torvitor.zsyt.ui.customer.link_customer

import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.FreeSync
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySelectProviderBinding
import com.torvitor.zsyt.ui.customer.link_customer.adapter.SelectProviderAdapter
import com.torvitor.zsyt.ui.customer.link_customer.bean.SZQSelectProviderBean
import com.torvitor.zsyt.ui.customer.link_customer.vm.SelectProviderViewModel

/***
 * @description 选择供应商
 */
class SZQSelectProviderActivity : BindingBaseActivity<ActivitySelectProviderBinding>(R.layout.activity_select_provider) {


    companion object {

        /**
         * One key links three calls: addCall in init, call in close() and remove in onDestroy. All
         * three must use the same string.
         */
        const val FREE_FINISH_KEY = "SZQSelectProviderActivity"

        fun close() {
            FreeSync.default().call(FREE_FINISH_KEY)
        }
    }

    val viewModel: SelectProviderViewModel by viewModels()
    private val mAdapter by lazy {
        SelectProviderAdapter()
    }

    override fun init(savedInstanceState: Bundle?) {
        FreeSync.default().addCall<Any?>(FREE_FINISH_KEY) {
            finish()
        }
        binding.rvList.adapter = mAdapter
        // Pull-to-refresh is turned off, so the list is loaded only once, by getProviderList
        // below.
        binding.refresh.isEnabled = false
        viewModel.szqResultList.observe(this) { list ->
            mAdapter.setList(list)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as SZQSelectProviderBean
            SZQSelectCustomerActivity.start(thisActivity, item.gysid, item.mjid, item.isDJ)
        }

        // The fetch starts after the observer is attached. Its results reach the adapter through
        // szqResultList.
        viewModel.getProviderList()
    }

    override fun onDestroy() {
        super.onDestroy()
        FreeSync.default().remove(FREE_FINISH_KEY)
    }

}
