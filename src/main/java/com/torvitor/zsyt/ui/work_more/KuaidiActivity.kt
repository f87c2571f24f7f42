/*
 * Looks up records for the text typed into the search field and lists them. A search click passes
 * the text to the view model, and each resultList update refills the adapter. Each row can open
 * its wlgswz link in another app or copy its wldh value to the clipboard.
 */
package com.torvitor.zsyt.ui.work_more

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityKuaidiBinding
import com.torvitor.zsyt.ui.work_more.adapter.KuaidiAdapter
import com.torvitor.zsyt.ui.work_more.bean.KuaidiBean
import com.torvitor.zsyt.ui.work_more.vm.KuaidiViewModel

class KuaidiActivity : BindingBaseActivity<ActivityKuaidiBinding>(R.layout.activity_kuaidi) {

    val viewModel by viewModels<KuaidiViewModel>()

    private val mAdapter by lazy { KuaidiAdapter() }

    override fun init(savedInstanceState: Bundle?) {
        // rv
        binding.rvList.adapter = mAdapter
        // Each new list replaces the adapter contents and also stops the refresh spinner, so a
        // refresh gesture ends once results arrive.
        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
            binding.refresh.isRefreshing = false
        }
        binding.btnSearch.setOnClickListener {
            // Empty input gets a prompt toast and sends no request; whitespace-only text still
            // passes, since only emptiness is checked.
            if (binding.etSearch.text.isEmpty()) {
                toast("请填写销售订单号")
                return@setOnClickListener
            }
            viewModel.getInfo(binding.etSearch.text.toString())
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_url -> {
                    try {
                        // wlgswz goes to whatever app handles ACTION_VIEW; if none exists, the
                        // exception is caught and a toast is shown instead of a crash.
                        startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse((mAdapter.data[position] as KuaidiBean).wlgswz))
                        )
                    } catch (e: ActivityNotFoundException) {
                        toast("无法打开链接")
                    }
                }

                R.id.btn_copy -> {
                    ClipboardUtils.copyText((mAdapter.data[position] as KuaidiBean).wldh)
                    toast("复制成功")
                }
            }
        }
    }


}
