/*
 * Lets the user pick one FenbuBean from a list and hands it back through a callback. start stores
 * the callback and ID in the companion before launching; init loads items for that ID through the
 * view model, and the observed LiveData fills the adapter. A tapped item goes to the callback,
 * then the screen closes.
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

// 选择分部
class SelectFenbuActivity : BindingBaseActivity<ActivitySelectFenbuBinding>(
    R.layout.activity_select_fenbu
) {

    companion object {
        private var result: ((FenbuBean) -> Unit)? = null
        private var fbID = ""
        /**
         * Both values live in static state, so a second start call before this screen reads them
         * replaces the first caller's ID and callback.
         */
        fun start(context: Context, fbID: String, result: (FenbuBean) -> Unit) {
            this.fbID = fbID
            this.result = result
            context.startActivity(Intent(context, SelectFenbuActivity::class.java))
        }
    }

    private val viewModel by viewModels<SelectFenbuViewModel>()

    private val mAdapter by lazy { SelectFenbuAdapter() }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter

        viewModel.resultList.observe(this) {
            mAdapter.setList(it)
        }

        // Reads fbID from the companion, so it must already be set by start.
        viewModel.getSelectFenbu(fbID)

        // The position indexes the adapter's current list. result is null if the process was
        // restarted, so the tap then only closes the screen.
        mAdapter.setOnItemClickListener { _, _, position ->
            result?.invoke(mAdapter.data[position])
            finish()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // A configuration-change rebuild still needs the callback, so it is cleared only on a real
        // finish, letting go of whatever the lambda captured.
        if (isFinishing) result = null
    }
}
