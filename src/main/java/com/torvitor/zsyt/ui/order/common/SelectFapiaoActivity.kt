/*
 * Lists the invoice entries supplied under INTENT_FAPIAO_KEY and returns the tapped one under that
 * same key with RESULT_OK. It then finishes, using the same pick-and-return flow as address
 * selection.
 */
package com.torvitor.zsyt.ui.order.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySelectFapiaoBinding
import com.torvitor.zsyt.ui.order.common.adapter.SelectFapiaoAdapter

/**
 * 选择发票列表
 */
class SelectFapiaoActivity : BindingBaseActivity<ActivitySelectFapiaoBinding>(R.layout.activity_select_fapiao) {

    private var addressList:ArrayList<PayInfoBean.InvoiceAddres> = ArrayList()
    private val mAdapter by lazy { SelectFapiaoAdapter() }

    override fun init(savedInstanceState: Bundle?) {
        // The !! throws at launch if the caller omitted the list.
        addressList= intent.getParcelableArrayListExtra("INTENT_FAPIAO_KEY")!!
        binding.rvList.adapter = mAdapter
        mAdapter.addData(addressList)
        mAdapter.setOnItemClickListener { _, _, position ->
            intent = Intent()
            // The position indexes the adapter's data, which holds just the list added in init.
            intent.putExtra("INTENT_FAPIAO_KEY",mAdapter.data[position])
            getThisActivity().setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

}
