/*
 * Lists the accounts the user can switch to and switches to one after the user confirms. init
 * attaches the adapter, observes resultList and then requests the list. A tap opens a confirmation
 * dialog whose callback sends the chosen row's id to changeAccount, with a callback that starts
 * MainActivity through startNewTask.
 */
package com.torvitor.zsyt.ui.me.change

import android.os.Bundle
import androidx.activity.viewModels
import com.melvodor.framwork.base.BindingBaseActivity
import com.melvodor.framwork.ext.startNewTask
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityProviderBinding
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.ui.main.MainActivity
import com.torvitor.zsyt.ui.me.change.adapter.ChangeAccountAdapter
import com.torvitor.zsyt.ui.me.change.vm.ChangeAccountViewModel

/**
 * @Description: 切换账号
 */
class ChangeAccountActivity :
    BindingBaseActivity<ActivityProviderBinding>(R.layout.activity_provider) {

    val viewModel: ChangeAccountViewModel by viewModels()
    private val mAdapter: ChangeAccountAdapter by lazy {
        ChangeAccountAdapter()
    }

    override fun init(savedInstanceState: Bundle?) {

        binding.title.setTitle("账号切换")
        binding.rvList.adapter = mAdapter
        // Each emitted list replaces the adapter's whole data set through setList.
        viewModel.resultList.observe(this) { list ->
            mAdapter.setList(list)
        }

        viewModel.getChangeAccountList()
        mAdapter.setOnItemClickListener { adapter, view, i ->

            DefaultDialog(thisActivity, "温馨提示", "是否切换用户?") {
                val map: MutableMap<String, String> = LinkedHashMap()
                // i is the tapped position in the adapter's data, and only its id is sent, under
                // the key id.
                map["id"] = mAdapter.data[i].id
                viewModel.changeAccount(thisActivity, map) {
                    startNewTask(MainActivity::class.java)
                }

            }

        }
    }
}
