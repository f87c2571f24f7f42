/*
 * Lets the user pick one invoice address from a list the caller supplies, and hands the choice
 * back through a callback held in the companion. select() stores that callback and starts the
 * screen with a title and the list as extras. A tap passes the chosen row to the callback and
 * finishes the screen. The callback is static, so each launch replaces the one stored before it.
 */
package com.torvitor.zsyt.ui.work_shangcai.caigoudingdan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySelectReceptBinding
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.adapter.SelectAddressAdapter
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.bean.PayInfoBean.InvoiceAddress

/**
 * 选择地址
 */
class SelectAddressActivity :
    BindingBaseActivity<ActivitySelectReceptBinding>(R.layout.activity_select_recept) {

    private val titleText: String by lazy {
        intent.getStringExtra("TITLE_TEXT").toString()
    }
    private val addressList: ArrayList<InvoiceAddress>? by lazy {
        intent.getParcelableArrayListExtra<InvoiceAddress>("INTENT_ADDRESS_KEY")
    }
    private val mAdapter: SelectAddressAdapter by lazy {
        SelectAddressAdapter()
    }

    companion object {
        var select: (InvoiceAddress) -> Unit = {}

        fun select(
            context: Context,
            title: String,
            list: ArrayList<InvoiceAddress>?,
            action: (InvoiceAddress) -> Unit
        ) {
            select = action
            val intent = Intent(context, SelectAddressActivity::class.java)
            intent.putExtra("TITLE_TEXT", title)
            intent.putParcelableArrayListExtra("INTENT_ADDRESS_KEY", list)
            context.startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.title.setTitle(titleText)
        binding.rvList.adapter = mAdapter
        // A null list leaves the adapter empty, so nothing can be picked.
        addressList?.let {
            mAdapter.addData(it)
        }
        mAdapter.setOnItemClickListener { adapter, view, i ->
            select(mAdapter.data[i])
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared only on a real finish, so a recreation after a configuration
        // change keeps the one the caller registered.
        if (isFinishing) {
            select = {}
        }
    }
}
