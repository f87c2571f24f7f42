/*
 * Loads and lists natural records for the customer held by the host CustomerDetailActivity. init
 * binds the adapter to rvList and forwards each resultList emission into it. It then asks the view
 * model for the list through one of two requests, picked by the business mode.
 */
package com.torvitor.zsyt.ui.customer.custom_detail.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.melvodor.framwork.base.BindingBaseFragment
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentNaturalBinding
import com.torvitor.zsyt.ui.customer.custom_detail.CustomerDetailActivity
import com.torvitor.zsyt.ui.customer.custom_detail.adapter.NaturalAdapter
import com.torvitor.zsyt.ui.customer.custom_detail.vm.NaturalViewModel
import com.torvitor.zsyt.ui.customer.fragment.bean.CustomerBean
import com.torvitor.zsyt.ui.work.fragment.bean.BaseInfoBean

class NaturalFragment : BindingBaseFragment<FragmentNaturalBinding>(R.layout.fragment_natural) {

    private val viewModel: NaturalViewModel by viewModels()
    private val mAdapter by lazy { NaturalAdapter() }
    /**
     * Lazy caches businessMode on first read, so a later change to BaseInfoBean.businessMode does
     * not affect this fragment.
     */
    private val businessType: Int by lazy { BaseInfoBean.businessMode }
    /**
     * The cast fails if the host is not CustomerDetailActivity.
     */
    val intentData: CustomerBean? by lazy { (activity as CustomerDetailActivity).intentData }
    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
        }
        // A null intentData sends no request, and businessMode 0 picks the Fzq call while any
        // other value picks the Szq call.
        intentData?.run {
            if(businessType==0) viewModel.getFzqGetNaturalList(this)
            else viewModel.getSzqGetNaturalList(this)
        }
    }

}
