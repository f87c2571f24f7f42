/*
 * Looks up invoices by sales order number and lists them. The search button passes the typed text
 * to FapiaoViewModel.getInfo. Each resultList update refills FapiaoAdapter and stops the refresh
 * indicator. Tapping a row's view button opens that invoice's pdfurl with whichever app handles
 * ACTION_VIEW.
 */
package com.torvitor.zsyt.common.fapiao

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels

import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.fapiao.adapter.FapiaoAdapter
import com.torvitor.zsyt.common.fapiao.vm.FapiaoViewModel
import com.torvitor.zsyt.databinding.ActivityFapiaoBinding

/**
 * 描述：发票相关
 */

class FapiaoActivity : BindingBaseActivity<ActivityFapiaoBinding>(R.layout.activity_fapiao) {

    val viewModel by viewModels<FapiaoViewModel>()
    private val mAdapter by lazy { FapiaoAdapter() }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter

        // The observer is tied to this activity's lifecycle, and each emitted list replaces the
        // adapter's contents wholesale.
        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
            binding.refresh.isRefreshing = false
        }

        binding.btnSearch.setOnClickListener {
            // Only a zero-length field is rejected here, so whitespace-only text still reaches
            // getInfo.
            if (binding.etSearch.text.isEmpty()) {
                toast("请填写销售订单号")
                return@setOnClickListener
            }
            viewModel.getInfo(binding.etSearch.text.toString())
        }

        // Only the tv_chakan child reaches this listener because the adapter registers that id,
        // and position indexes straight into mAdapter.data.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_chakan) {
                intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(mAdapter.data[position].pdfurl)
                startActivity(intent)
            }
        }
    }
}
