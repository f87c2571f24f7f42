/*
 * Shows a list that a view model loads: the view model is bound to the layout, its resultList
 * updates are pushed into the adapter, and getInfo runs once when the screen starts and again on
 * each search button press.
 */
package com.torvitor.zsyt.ui.work_chanye

import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityChanquanDanweiBinding
import com.torvitor.zsyt.ui.work_chanye.adapter.ChanquanDanweiAdapter
import com.torvitor.zsyt.ui.work_chanye.vm.ChanquanDanweiViewModel

class ChanquanDanweiActivity : BindingBaseActivity<ActivityChanquanDanweiBinding>(R.layout.activity_chanquan_danwei) {

    val viewModel : ChanquanDanweiViewModel by viewModels()
    private val mAdapter by lazy { ChanquanDanweiAdapter() }

    override fun init(savedInstanceState: Bundle?) {

        // Lets layout expressions read the view model's fields.
        binding.viewModel = viewModel
        binding.rvList.adapter = mAdapter

        viewModel.resultList.observe(this){
            mAdapter.setList(it)
        }

        viewModel.getInfo()

        binding.btnSearch.setOnClickListener { viewModel.getInfo() }


    }

}
