/*
 * Same picker flow as the branch picker, but with no ID. start stores only the callback, init
 * loads the list via getSelectShiyebu, and a tapped FenbuBean is passed to the callback before the
 * screen closes. The callback is static companion state shared with start, so it must be set
 * before this screen opens.
 */
package com.torvitor.zsyt.ui.work_data

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySelectShiyebuBinding
import com.torvitor.zsyt.ui.work_data.adapter.SelectFenbuAdapter
import com.torvitor.zsyt.ui.work_data.bean.FenbuBean
import com.torvitor.zsyt.ui.work_data.vm.SelectFenbuViewModel

// 选择事业部
class SelectShiyebuActivity : BindingBaseActivity<ActivitySelectShiyebuBinding>(
    R.layout.activity_select_shiyebu
) {

    companion object {
        private var result: ((FenbuBean) -> Unit)? = null
        /**
         * Calling start again before this screen opens replaces the earlier callback.
         */
        fun start(context: Context, result: (FenbuBean) -> Unit) {
            this.result = result
            context.startActivity(Intent(context, SelectShiyebuActivity::class.java))
        }
    }

    private val viewModel by viewModels<SelectFenbuViewModel>()

    private val mAdapter by lazy { SelectFenbuAdapter() }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter

        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
        }

        // The same view model type is used here, but this call needs no parameter.
        viewModel.getSelectShiyebu()

        mAdapter.setOnItemClickListener { _, _, position ->
            result?.invoke(mAdapter.data[position])
            finish()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // The callback is kept through a rotation-driven rebuild and cleared only when the screen
        // is truly finishing.
        if (isFinishing) result = null
    }
}
