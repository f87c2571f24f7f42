/*
 * Lets the user pick one ShiyebuBean from a list the view model loads and returns it through a
 * callback. start stores the callback in a companion field before launching; init shows the list,
 * asks for it, and on a tap passes the item on and finishes.
 */
package com.torvitor.zsyt.ui.work.data.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySelectShiyebuBinding
import com.torvitor.zsyt.ui.work.data.select.adapter.SelectFenbuAdapter
import com.torvitor.zsyt.ui.work.data.select.bean.ShiyebuBean
import com.torvitor.zsyt.ui.work.data.select.vm.SelectShiyebuViewModel

class SelectShiyebuActivity : BindingBaseActivity<ActivitySelectShiyebuBinding>(R.layout.activity_select_shiyebu) {

    private val viewModel: SelectShiyebuViewModel by viewModels()

    private val mAdapter: SelectFenbuAdapter by lazy {
        SelectFenbuAdapter()
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        viewModel.resultList.observe(this) { it ->
            mAdapter.setList(it)
        }

        viewModel.getInfo()
        val activity = this
        mAdapter.setOnItemClickListener { adapter, view, position ->
            result?.invoke(mAdapter.data[position] as ShiyebuBean)
            activity.finish()
        }
    }

    companion object {
        /**
         * One slot shared by all instances, so a later start replaces an earlier caller's
         * callback.
         */
        private var result: ((bean: ShiyebuBean) -> Unit)? = null
        fun start(context: Context, result: (bean: ShiyebuBean) -> Unit) {
            this.result = result
            context.startActivity(Intent(context, SelectShiyebuActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when the activity is really closing, so a recreated instance still reaches
        // the callback.
        if (isFinishing) result = null
    }
}
