/*
 * Same pick-and-return flow as the address picker, but for invoice addresses passed under
 * INTENT_FAPIAO_KEY. select() stores the callback in a static field and starts the activity. init
 * fills the list, and a tap calls the callback with that entry and then finishes. This screen uses
 * the SelectAddressAdapter from the work_shangcai package.
 */
package com.torvitor.zsyt.ui.work.shangcai.caigou.fapiao

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySelectFapiaoBinding
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.adapter.SelectAddressAdapter
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.bean.PayInfoBean

import java.util.ArrayList

class SelectFapiaoActivity : BindingBaseActivity<ActivitySelectFapiaoBinding>(R.layout.activity_select_fapiao) {

	private val addressList by lazy { intent.getParcelableArrayListExtra<PayInfoBean.InvoiceAddress>("INTENT_FAPIAO_KEY") }

	private val mAdapter by lazy { SelectAddressAdapter() }


	companion object {
		// receives the picked invoice address once the user taps an item
		private var select: ((PayInfoBean.InvoiceAddress) -> Unit)? = null

		fun select(context: Context, list: ArrayList<PayInfoBean.InvoiceAddress>?, action: ((PayInfoBean.InvoiceAddress) -> Unit)) {
			select = action
			val intent = Intent(context, SelectFapiaoActivity::class.java)
			intent.putParcelableArrayListExtra("INTENT_FAPIAO_KEY", list)
			context.startActivity(intent)
		}

	}

	override fun init(savedInstanceState: Bundle?) {
		binding.rvList.adapter = mAdapter

		addressList?.let {
			mAdapter.addData(it)
		}

		mAdapter.setOnItemClickListener { adapter, view, i ->
			select?.let {
				// The tapped entry is cast to InvoiceAddress before it is handed to the callback.
				it.invoke(mAdapter.data[i] as PayInfoBean.InvoiceAddress)
			}
			this.finish()
		}

	}

	override fun onDestroy() {
		// Clears the callback whenever the activity is really closing, whoever set it, and keeps
		// it across a recreate. This happens before super.onDestroy().
		if (isFinishing) {
			select = null
		}
		super.onDestroy()
	}

}
