/*
 * Shows the invoice addresses passed in by the caller and returns the one the user taps. The
 * caller puts an ArrayList under INTENT_ADDRESS_KEY. A tap puts the chosen item under the same key
 * with RESULT_OK and closes the screen.
 */
package com.torvitor.zsyt.ui.order.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySelectReceptBinding
import com.torvitor.zsyt.ui.order.common.adapter.SelectReceptAdapter
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.bean.PayInfoBean

/**
 * 选择地址列表
 */
class SelectAddressActivity : BindingBaseActivity<ActivitySelectReceptBinding>(R.layout.activity_select_recept) {

    private var addressList:ArrayList<PayInfoBean.InvoiceAddress> = ArrayList()

    private val mAdapter by lazy { SelectReceptAdapter() }

    override fun init(savedInstanceState: Bundle?) {
        // The extra is required, because the !! throws if the caller did not supply it.
        addressList= intent.getParcelableArrayListExtra("INTENT_ADDRESS_KEY")!!
        binding.rvList.adapter = mAdapter
        mAdapter.addData(addressList)
        mAdapter.setOnItemClickListener { _, _, position ->
            intent = Intent()
            intent.putExtra("INTENT_ADDRESS_KEY",mAdapter.data[position])
            getThisActivity().setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

}
