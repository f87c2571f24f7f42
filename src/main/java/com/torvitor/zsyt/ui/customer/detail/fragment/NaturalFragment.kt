/*
 * Fills a RecyclerView with a customer's natural list for the customer detail screen. It takes the
 * customer from the hosting activity, binds the view model's resultList to the adapter, then
 * requests the list in one of two ways chosen by the business mode.
 */
package com.torvitor.zsyt.ui.customer.detail.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.melvodor.framwork.base.BindingBaseFragment
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentNaturalBinding
import com.torvitor.zsyt.ui.customer.detail.CustomerDetailActivity
import com.torvitor.zsyt.ui.customer.detail.adapter.NaturalAdapter
import com.torvitor.zsyt.ui.customer.detail.vm.NaturalViewModel
import com.torvitor.zsyt.ui.main.bean.BUSINESS_TYPE
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.main.bean.CustomerBean

class NaturalFragment :
    BindingBaseFragment<FragmentNaturalBinding>(R.layout.fragment_natural) {
    private val viewModel by viewModels<NaturalViewModel>()
    private val mAdapter  by lazy { NaturalAdapter() }
    private val businessType by lazy { BaseInfoBean.businessMode }
    /**
     * The cast requires the host to be CustomerDetailActivity; any other host throws
     * ClassCastException on first access.
     */
    val intentData: CustomerBean? by lazy { (activity as CustomerDetailActivity).intentData }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        viewModel.resultList.observe(this@NaturalFragment) {
            mAdapter.setList(it)
        }
        // With no customer, no request is made and the list stays empty.
        intentData?.let {
            // FZQ mode uses the Fzq request; every other mode falls to the Szq one.
            if (businessType == BUSINESS_TYPE.FZQ){
                viewModel.getFzqGetNaturalList(it)
            } else{
                viewModel.getSzqGetNaturalList(it)
            }
        }
    }
}
