/*
 * Lets the user pick a purchasing unit from a list loaded by the view model and hands the choice
 * back through a callback kept in the companion object. select stores the callback and then
 * launches the screen. A click invokes the callback and finishes. onDestroy clears the callback
 * only when the activity is really finishing, so a configuration change keeps it.
 */
package com.torvitor.zsyt.ui.work_more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySelectProviderBinding
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.ui.work_more.adapter.ZhijiandanSelectProviderAdapter
import com.torvitor.zsyt.ui.work_more.bean.ZhijiandanSelectProviderBean
import com.torvitor.zsyt.ui.work_more.vm.ZhijiandanSelectProviderViewModel

class ZjdSelectProviderActivity : BindingBaseActivity<ActivitySelectProviderBinding>(R.layout.activity_select_provider) {
    companion object {
        /**
         * Static, so it outlives each activity instance; a second select call replaces the
         * previous callback.
         */
        private var select: ((ZhijiandanSelectProviderBean) -> Unit)? = null
        fun select(context: Context, name: String?, action: (ZhijiandanSelectProviderBean) -> Unit) {
            select = action
            val intent = Intent(context, ZjdSelectProviderActivity::class.java)
            intent.putExtra("INTENT_PROVIDER_KEY", name)
            context.startActivity(intent)
        }
    }

    private val providerName by lazy {
        intent.getStringExtra("INTENT_PROVIDER_KEY")
    }

    val viewModel: ZhijiandanSelectProviderViewModel by viewModels()

    private val mAdapter by lazy { ZhijiandanSelectProviderAdapter() }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
            // Each delivered result also stops the pull-to-refresh spinner.
            binding.refresh.isRefreshing = false
        }
        viewModel.getInfo()

        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (providerName == "null") {
                select?.invoke(mAdapter.data[position])
                finish()
            } else {
                // The dialog warns that choosing a different purchasing unit clears the goods
                // already selected; the lambda passed to it invokes the callback and finishes.
                DefaultDialog(thisActivity, "温馨提示",
                        "选择不同的购货单位将会清空已选商品列表") {
                    select?.invoke(mAdapter.data[position])
                    finish() }
            }
        }
    }

    override fun onDestroy() {
        if (isFinishing) {
            select = null
        }
        super.onDestroy()
    }
}
