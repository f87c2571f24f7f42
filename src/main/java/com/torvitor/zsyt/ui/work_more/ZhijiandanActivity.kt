/*
 * Screen that searches orders by a typed sales order number under a chosen provider. The view
 * model's resultList fills the list adapter, while a provider label is set from the first provider
 * the API returns and can be replaced through ZjdSelectProviderActivity. Tapping a row opens
 * ZhijiandanDetailActivity for that row.
 */
package com.torvitor.zsyt.ui.work_more

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityZhijiandanBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_more.adapter.ZhijiandanAdapter
import com.torvitor.zsyt.ui.work_more.bean.ZhijiandanBean
import com.torvitor.zsyt.ui.work_more.bean.ZhijiandanSelectProviderBean
import com.torvitor.zsyt.ui.work_more.vm.ZhijiandanViewModel

class ZhijiandanActivity :
    BindingBaseActivity<ActivityZhijiandanBinding>(R.layout.activity_zhijiandan) {

    val viewModel: ZhijiandanViewModel by viewModels()
    private val mAdapter: ZhijiandanAdapter by lazy { ZhijiandanAdapter() }
    /**
     * Holds the provider whose supplierID each search sends, until the loaded list or a pick
     * replaces it.
     */
    var selectProvider: ZhijiandanSelectProviderBean = ZhijiandanSelectProviderBean("", "")

    override fun init(savedInstanceState: Bundle?) {

        binding.rvList.adapter = mAdapter

        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
            // Ends the pull-to-refresh spinner each time a new result list arrives.
            binding.refresh.isRefreshing = false
        }

        binding.btnSearch.setOnClickListener {
            // Only the order number is checked, so a search can run before any provider is loaded.
            if (binding.etSearch.text.isEmpty()) {
                toast("请填写销售订单号")
                return@setOnClickListener
            }
            viewModel.getInfo(selectProvider.supplierID, binding.etSearch.text.toString())
        }

        // Preselect the first provider once the list is loaded
        launch {
            api.getZhijiandanProviderList()
                .success {
                    // An empty provider list leaves the current selection and label unchanged.
                    if (it.isNotEmpty()) {
                        selectProvider = it[0]
                        binding.tvProvider.text = selectProvider.supplierName
                    }
                }
        }
        binding.llProvider.setOnClickListener {
            // The current name is passed to the picker, and its callback replaces both the
            // selection and the label.
            ZjdSelectProviderActivity.select(thisActivity, selectProvider.supplierName) {
                this.selectProvider = it
                binding.tvProvider.text = selectProvider.supplierName
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            intent = Intent(thisActivity, ZhijiandanDetailActivity::class.java)
            // The detail screen receives the clicked row's spid under the INTENT_ORDER_ID key.
            intent.putExtra("INTENT_ORDER_ID", mAdapter.data[position].spid)
            startActivity(intent)
        }
    }


}
