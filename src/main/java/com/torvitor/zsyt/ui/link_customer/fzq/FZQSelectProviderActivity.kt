/*
 * Shows the provider list loaded by FZQSelectProviderViewModel and opens FZQSelectCustomerActivity
 * for the tapped provider. In init it registers a FreeSync callback under FREE_FINISH_KEY, and in
 * onDestroy it removes that callback. This lets the companion close() finish this page from the
 * customer page.
 */
package com.torvitor.zsyt.ui.link_customer.fzq

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.tools.FreeSync
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySelectProviderBinding
import com.torvitor.zsyt.ui.link_customer.fzq.adapter.FZQSelectProviderAdapter
import com.torvitor.zsyt.ui.link_customer.fzq.vm.FZQSelectProviderViewModel

class FZQSelectProviderActivity : BindingBaseActivity<ActivitySelectProviderBinding>(R.layout.activity_select_provider) {

    val viewModel: FZQSelectProviderViewModel by viewModels()
    private val mAdapter: FZQSelectProviderAdapter by lazy { FZQSelectProviderAdapter() }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        viewModel.resultList.observe(this) { list ->
            mAdapter.setList(list)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            intent = Intent(getThisActivity(), FZQSelectCustomerActivity::class.java)
            // The tapped provider is passed under the key that FZQSelectCustomerActivity reads in
            // onInit.
            intent.putExtra("INTENT_PROVIDER_KEY", mAdapter.data[position])
            startActivity(intent)
        }
        viewModel.getInfo()

        // Registered so that close() can finish this page from elsewhere
        FreeSync.default().addCall(FREE_FINISH_KEY) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        FreeSync.default().remove(
                FREE_FINISH_KEY
        )
    }

    companion object {
        const val FREE_FINISH_KEY = "FZQSelectProviderActivity"
        /**
         * Triggers whatever callback is registered under FREE_FINISH_KEY. Once onDestroy has
         * removed it, this call has no page left to finish.
         */
        fun close() {
            FreeSync.default().call(
                    FREE_FINISH_KEY
            )
        }
    }
}
