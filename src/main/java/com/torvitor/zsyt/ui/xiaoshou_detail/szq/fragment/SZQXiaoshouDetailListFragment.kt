/*
 * Shows the product beans for the order whose id the hosting SZQXiaoshouDetailActivity holds. init
 * attaches the adapter, subscribes it to productList and then starts the request. On success the
 * request posts the result into productList, and the observer hands it to the adapter.
 */
package com.torvitor.zsyt.ui.xiaoshou_detail.szq.fragment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BindingBaseFragment
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentXiaoshouDetailListBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.SZQXiaoshouDetailActivity
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.adapter.SZQXiaoshouListAdapter
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.bean.SZQXiaoshouDetailProductBean

class SZQXiaoshouDetailListFragment :
    BindingBaseFragment<FragmentXiaoshouDetailListBinding>(R.layout.fragment_xiaoshou_detail_list) {
    private val mAdapter by lazy { SZQXiaoshouListAdapter() }
    /**
     * postValue lets the request callback set the value from any thread, and observers still
     * receive it on the main thread.
     */
    val productList = MutableLiveData<List<SZQXiaoshouDetailProductBean>>()

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter

        // Each emitted list replaces the adapter's data wholesale through setList, so an expanded
        // state not carried in the beans is lost.
        productList.observe(this) { mAdapter.setList(it) }
        // Toggle the expanded state of the tapped product
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].isOpen = !mAdapter.data[position].isOpen
            // Redraws every row, not only the tapped one.
            mAdapter.notifyDataSetChanged()
        }

        withLoading {
            // The cast makes SZQXiaoshouDetailActivity a required host; any other activity throws
            // ClassCastException here.
            val orderId = (activity as SZQXiaoshouDetailActivity).orderId
            api.zqGetXiaoshouDetailProductList(orderId).success {
                productList.postValue(it)
            }
        }
    }
}
