/*
 * Shows a list of FenbuBean entries loaded by SelectFenbuViewModel through getSelectYiyaogongsi,
 * and hands the tapped entry back to the caller through a callback kept in a companion-object
 * field. start stores the callback and then launches the screen. init binds the adapter, observes
 * resultList, and only then triggers the load. The click handler invokes the callback and finishes
 * the screen.
 */
package com.torvitor.zsyt.ui.work_data

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySelectFenbuBinding
import com.torvitor.zsyt.ui.work_data.adapter.SelectFenbuAdapter
import com.torvitor.zsyt.ui.work_data.bean.FenbuBean
import com.torvitor.zsyt.ui.work_data.vm.SelectFenbuViewModel

class SelectYiyaoGongsiActivity :
    BindingBaseActivity<ActivitySelectFenbuBinding>(R.layout.activity_select_fenbu) {

    companion object {
        /**
         * Static, so all instances share one callback, and a later start call replaces an earlier
         * one.
         */
        private var result: ((FenbuBean) -> Unit)? = null
        fun start(context: Context, result: (FenbuBean) -> Unit) {
            this.result = result
            context.startActivity(Intent(context, SelectYiyaoGongsiActivity::class.java))
        }
    }

    private val viewModel by viewModels<SelectFenbuViewModel>()
    private val mAdapter: SelectFenbuAdapter by lazy {
        SelectFenbuAdapter()
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
        }
        viewModel.getSelectYiyaogongsi()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            result?.invoke(mAdapter.data[position])
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when the screen is really finishing, so a recreation after a configuration
        // change keeps the callback while a closed screen drops the caller's lambda.
        if (isFinishing) result = null
    }
}
