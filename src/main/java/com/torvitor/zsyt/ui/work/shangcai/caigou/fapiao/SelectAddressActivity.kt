/*
 * Lists the receive addresses passed in the intent and hands the tapped one back to a caller's
 * callback. A caller uses the companion select(), which stores the callback in a static field and
 * then starts the activity with the list. On a tap, init's click listener calls the callback with
 * that item and finishes. ownSelect keeps the callback in effect when this instance was built, so
 * onDestroy clears the static field only if no later select() call replaced it.
 */
package com.torvitor.zsyt.ui.work.shangcai.caigou.fapiao

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySelectReceptBinding
import com.torvitor.zsyt.ui.work.shangcai.caigou.fapiao.adapter.SelectAddressAdapter
import com.torvitor.zsyt.ui.work.shangcai.caigou.select_payinfo.bean.PayInfoBean

import java.util.ArrayList

class SelectAddressActivity :
	BindingBaseActivity<ActivitySelectReceptBinding>(R.layout.activity_select_recept) {

	private val addressList by lazy { intent.getParcelableArrayListExtra<PayInfoBean.ReceiveAddres>("INTENT_ADDRESS_KEY") }

	private val mAdapter by lazy { SelectAddressAdapter() }

	/**
	 * Resolves to the companion's callback when this instance is constructed.
	 */
	private val ownSelect = select

	companion object {
		// receives the picked address once the user taps an item
		private var select: ((PayInfoBean.ReceiveAddres) -> Unit)? = null

		fun select(context: Context, list: ArrayList<PayInfoBean.ReceiveAddres>?, action: ((PayInfoBean.ReceiveAddres) -> Unit)) {
			select = action
			val intent = Intent(context, SelectAddressActivity::class.java)
			intent.putParcelableArrayListExtra("INTENT_ADDRESS_KEY", list)
			context.startActivity(intent)
		}

	}

	override fun init(savedInstanceState: Bundle?) {
		binding.rvList.adapter = mAdapter

		// A missing extra leaves the list empty.
		addressList?.let {
			mAdapter.addData(it)
		}

		mAdapter.setOnItemClickListener { adapter, view, i ->
			select?.let {
				// i is the tapped position in the adapter's data.
				it.invoke(mAdapter.data[i] as PayInfoBean.ReceiveAddres)
			}
			this.finish()
		}

	}

	override fun onDestroy() {
		super.onDestroy()
		// isFinishing is false when the activity is destroyed only to be recreated, so the
		// callback is kept for the new instance. The identity check leaves a callback set by a
		// newer select() call in place.
		if (isFinishing && select === ownSelect) {
			select = null
		}
	}

}
