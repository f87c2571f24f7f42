/*
 * Lets the user pick one FenbuBean from a list loaded for an id and returns it through a callback.
 * start must run first: it stores the id and callback in companion fields that init reads when it
 * requests the list and wires the tap handler.
 */
package com.torvitor.zsyt.ui.work.data.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySelectFenbuBinding
import com.torvitor.zsyt.ui.work.data.select.adapter.SelectFenbuAdapter
import com.torvitor.zsyt.ui.work.data.select.bean.FenbuBean
import com.torvitor.zsyt.ui.work.data.select.vm.SelectFenbuViewModel

class SelectFenbuActivity :
    BindingBaseActivity<ActivitySelectFenbuBinding>(R.layout.activity_select_fenbu) {

    private val viewModel: SelectFenbuViewModel by viewModels()

    private val mAdapter: SelectFenbuAdapter by lazy {
        SelectFenbuAdapter()
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        // Each emission replaces the whole list shown.
        viewModel.resultList.observe(this) { it ->
            mAdapter.setList(it)
        }

        viewModel.getInfo(fbID)
        val activity = this
        mAdapter.setOnItemClickListener { adapter, view, position ->
            result?.invoke(mAdapter.data[position] as FenbuBean)
            activity.finish()
        }
    }

    companion object {
        /**
         * Shared by all instances, so a second start overwrites the first caller's id and
         * callback.
         */
        private var result: ((bean: FenbuBean) -> Unit)? = null
        private var fbID: String = "";
        fun start(context: Context, fbID: String, result: (bean: FenbuBean) -> Unit) {
            this.fbID = fbID;
            this.result = result
            context.startActivity(Intent(context, SelectFenbuActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A rotation recreates the activity without calling start again, so the callback is kept
        // across it.
        if (!isChangingConfigurations) {
            result = null
        }
    }
}
