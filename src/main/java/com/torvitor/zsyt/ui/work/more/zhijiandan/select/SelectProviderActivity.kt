/*
 * Lists providers and hands the tapped one back to whoever called select, using a static callback.
 * select stores the callback and starts the activity with the current provider name. init loads
 * the list and wires up taps. If a provider is already set, the user must confirm the change
 * first, because switching clears the chosen goods.
 */
package com.torvitor.zsyt.ui.work.more.zhijiandan.select

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySelectProviderBinding
import com.torvitor.zsyt.ui.work_more.adapter.ZhijiandanSelectProviderAdapter
import com.torvitor.zsyt.ui.work_more.bean.ZhijiandanSelectProviderBean
import com.torvitor.zsyt.ui.work_more.vm.ZhijiandanSelectProviderViewModel
import com.torvitor.zsyt.dialog.DefaultDialog

class SelectProviderActivity :
    BindingBaseActivity<ActivitySelectProviderBinding>(R.layout.activity_select_provider) {

    /**
     * Is null when no extra was put.
     */
    private val providerName by lazy {
        intent.getStringExtra(INTENT_PROVIDER_KEY)
    }
    val viewModel: ZhijiandanSelectProviderViewModel by viewModels()

    val mAdapter by lazy { ZhijiandanSelectProviderAdapter() }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter

        // Each result replaces the whole list and stops the pull-to-refresh spinner.
        viewModel.resultList.observe(this){
            mAdapter.setList(it)
            binding.refresh.isRefreshing = false
        }

        viewModel.getInfo()


        mAdapter.setOnItemClickListener { adapter, view, position ->
            // "null" means no provider has been chosen yet, so no confirmation is needed
            if (providerName == "null"){
                selectCallback?.invoke(mAdapter.data[position])
                finish()
            }else{
                // The callback and finish run only from the dialog's confirm action.
                DefaultDialog(thisActivity,"温馨提示","选择不同的购货单位将会清空已选商品列表"){
                    selectCallback?.invoke(mAdapter.data[position])
                    finish()
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing only when finishing keeps the callback alive across recreation, such as
        // rotation.
        if (isFinishing) {
            selectCallback = null
        }
    }

    companion object {
        private const val INTENT_PROVIDER_KEY = "INTENT_PROVIDER_KEY"
        /**
         * Static, so it outlives any activity instance. Each select call overwrites the previous
         * one.
         */
        private var selectCallback: ((ZhijiandanSelectProviderBean) -> Unit)? = null
        fun select(
            context: Context,
            name: String?,
            action: (ZhijiandanSelectProviderBean) -> Unit
        ) {
            selectCallback = action
            Intent(context, SelectProviderActivity::class.java).apply {
                putExtra(INTENT_PROVIDER_KEY, name)
                context.startActivity(this)
            }
        }
    }
}
