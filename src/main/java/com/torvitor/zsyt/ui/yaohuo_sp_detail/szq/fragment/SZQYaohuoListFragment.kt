/*
 * Shows one order's products in a list. On init it binds the adapter and fetches products for the
 * host activity's orderId under a loading indicator. The results are posted into productList,
 * whose observer pushes them into the adapter. Tapping a row flips that item's isOpen and redraws
 * the list.
 */
package com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.fragment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BindingBaseFragment
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentNeedBuyDetailListBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.SZQYaohuoDetailActivity
import com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.adapter.SZQYaohuoGoodListAdapter
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.SZQYaohuoDetailProductBean

class SZQYaohuoListFragment :
    BindingBaseFragment<FragmentNeedBuyDetailListBinding>(R.layout.fragment_need_buy_detail_list) {

    private val mAdapter by lazy { SZQYaohuoGoodListAdapter() }

    val productList = MutableLiveData<List<SZQYaohuoDetailProductBean>>()

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        // The observer is bound to this fragment's lifecycle, so updates posted while it is
        // stopped arrive once it restarts.
        productList.observe(this) {
            mAdapter.setList(it)
        }

        // Toggle the expanded state of the tapped item
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].isOpen = !mAdapter.data[position].isOpen
            mAdapter.notifyDataSetChanged()
        }

        withLoading {
            // The host must be SZQYaohuoDetailActivity, or this cast throws.
            api.zqGetShenpiDetailProductList((activity as SZQYaohuoDetailActivity).orderId)
                .success {
                    productList.postValue(it)
                }
        }
    }
}
