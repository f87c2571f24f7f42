/*
 * Shows a screen for looking up shipments by sales order number. The search button sends the typed
 * text to the view model, whose resultList feeds the adapter and stops the refresh indicator. Each
 * row can copy its wldh value to the clipboard or open its wlgswz value as a URL.
 */
package com.torvitor.zsyt.common.kuaidi

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.viewModels

import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.kuaidi.adapter.KuaidiAdapter
import com.torvitor.zsyt.common.kuaidi.bean.KuaidiBean
import com.torvitor.zsyt.common.kuaidi.vm.KuaidiViewModel
import com.torvitor.zsyt.databinding.ActivityKuaidiBinding

class KuaidiActivity : BindingBaseActivity<ActivityKuaidiBinding>(R.layout.activity_kuaidi) {
    val viewModel: KuaidiViewModel by viewModels()
    private val mAdapter: KuaidiAdapter by lazy { KuaidiAdapter() }
    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        // The observer is tied to this activity's lifecycle; each emission replaces the whole list
        // and stops the pull-to-refresh spinner.
        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
            binding.refresh.isRefreshing = false
        }

        binding.btnSearch.setOnClickListener {
            // An empty field shows a toast and sends no request, but text made only of spaces
            // passes this check.
            if (binding.etSearch.text.isEmpty()){
                "请填写销售订单号".toast()
                return@setOnClickListener
            }
            viewModel.getInfo(binding.etSearch.text.toString())
        }

        // Child clicks are routed by view id. Rows are cast to KuaidiBean, so the adapter must
        // hold only that type.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_copy -> {
                    ClipboardUtils.copyText((adapter.data[position] as KuaidiBean).wldh)
                    "复制成功".toast()
                }

                R.id.tv_url -> {
                    // Replaces the activity's own intent and reuses it to open the carrier site
                    intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    val url = Uri.parse((adapter.data[position] as KuaidiBean).wlgswz)
                    intent.data = url
                    // If no app can handle the VIEW intent, the exception is caught and ignored,
                    // so the tap has no effect.
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        }
    }

}
