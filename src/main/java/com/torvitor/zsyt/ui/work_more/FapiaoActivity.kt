/*
 * Looks up invoices by the text the user types as a sales order number, and opens a chosen
 * invoice's PDF link in another app. Pressing the search button passes that text to
 * FapiaoViewModel.getInfo. Results come back through resultList, which refills FapiaoAdapter and
 * stops the pull-to-refresh spinner.
 */
package com.torvitor.zsyt.ui.work_more

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels

import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityFapiaoBinding
import com.torvitor.zsyt.ui.work_more.adapter.FapiaoAdapter
import com.torvitor.zsyt.ui.work_more.bean.FapiaoBean
import com.torvitor.zsyt.ui.work_more.vm.FapiaoViewModel

class FapiaoActivity : BindingBaseActivity<ActivityFapiaoBinding>(R.layout.activity_fapiao) {
    //注入viewModel
    val viewModel: FapiaoViewModel by viewModels()

    private val mAdapter by lazy { FapiaoAdapter() }


    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        // The observer is bound to this activity's lifecycle, so it only receives lists while the
        // activity is started. Clearing isRefreshing here ends any spinner as soon as a list
        // arrives.
        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
            binding.refresh.isRefreshing = false
        }

        binding.btnSearch.setOnClickListener {
            if (binding.etSearch.text.isEmpty()) {
                toast("请填写销售订单号")
                return@setOnClickListener
            }
            viewModel.getInfo(binding.etSearch.text.toString())
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_chakan) {
                // open the invoice PDF in an external viewer
                val viewIntent = Intent(Intent.ACTION_VIEW);
                viewIntent.data =
                    Uri.parse((mAdapter.data[position] as FapiaoBean).pdfurl);
                // If no installed app can handle the URI, the exception is caught and the tap does
                // nothing.
                try {
                    startActivity(viewIntent);
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }
}
