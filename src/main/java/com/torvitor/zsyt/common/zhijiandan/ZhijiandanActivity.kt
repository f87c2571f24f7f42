/*
 * Searches orders by sales order number for a chosen supplier and lists the results. The search
 * button passes the supplier ID and typed number to the view model, and its resultList feeds the
 * adapter. A request preselects the first supplier. A picker started through an activity-result
 * launcher replaces that choice. Tapping a row opens the detail screen.
 */
package com.torvitor.zsyt.common.zhijiandan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.zhijiandan.adapter.ZhijiandanAdapter
import com.torvitor.zsyt.ui.work_more.bean.ZhijiandanSelectProviderBean
import com.torvitor.zsyt.common.zhijiandan.vm.ZhijiandanViewModel
import com.torvitor.zsyt.databinding.ActivityZhijiandanBinding
import com.torvitor.zsyt.http.api

class ZhijiandanActivity : BindingBaseActivity<ActivityZhijiandanBinding>(
        layoutResId = R.layout.activity_zhijiandan

) {
    private val mAdapter: ZhijiandanAdapter by lazy { ZhijiandanAdapter() }

    val viewModel: ZhijiandanViewModel by viewModels()


    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        // Each emitted list replaces the adapter's data, and this is the only place the refresh
        // indicator is turned off.
        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
            binding.refresh.isRefreshing = false
        }

        binding.btnSearch.setOnClickListener {

            if (binding.etSearch.text.isEmpty()) {
                "请填写销售订单号".toast()
                return@setOnClickListener
            }

            // If no supplier is chosen yet, or its supplierID is null, an empty ID is sent.
            var supplierId = ""
            selectProvider?.let { it ->
                supplierId = it.supplierID ?: ""
            }

            viewModel.getInfo(supplierId, binding.etSearch.text.toString())
        }

        this.launch {
            api.getZhijiandanProviderList().success {
                // A supplier picked before this response arrives is overwritten by the first
                // entry; an empty list leaves the choice unchanged.
                if (it.isNotEmpty()) {
                    selectProvider = it[0]
                    binding.tvProvider.text = selectProvider!!.supplierName
                }
            }
        }

        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val data = it.data
                    // A RESULT_OK result must carry the bean under INTENT_PROVIDER_KEY, otherwise
                    // the non-null assertion throws.
                    selectProvider =
                        data?.getParcelableExtra<ZhijiandanSelectProviderBean>("INTENT_PROVIDER_KEY")!!
                    binding.tvProvider.text = selectProvider!!.supplierName
                }
            }

        binding.llProvider.setOnClickListener {
            // setIntent replaces this activity's own intent, so the following intent calls build
            // the picker request. It sends the supplier name, or an empty string if none is
            // chosen, under the key that returns the bean.
            setIntent(Intent(thisActivity, ZhijiandanSelectProviderActivity::class.java))
            if (selectProvider != null) {
                intent.putExtra(
                    "INTENT_PROVIDER_KEY",
                    selectProvider?.supplierName
                )
            } else {
                intent.putExtra("INTENT_PROVIDER_KEY", "")
            }
            launcher.launch(intent)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->

            setIntent(Intent(thisActivity, ZhijiandanDetailActivity::class.java))
            // The tapped row's spid goes to the detail screen as INTENT_ORDER_ID.
            intent.putExtra("INTENT_ORDER_ID", mAdapter.data[position].spid)
            startActivity(intent)
        }

    }

    var selectProvider: ZhijiandanSelectProviderBean? = null
}
