/*
 * Shows the product lines of one sales order as a list. init attaches the adapter, observes
 * productList, then fetches the products and posts them, and the observer hands them to the
 * adapter. Tapping a row flips that bean's isOpen flag in place and redraws every row.
 */
package com.torvitor.zsyt.ui.xiaoshou_detail.fzq.fragment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BindingBaseFragment
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentXiaoshouDetailListBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.xiaoshou_detail.fzq.FZQXiaoshouDetailActivity
import com.torvitor.zsyt.ui.xiaoshou_detail.fzq.adapter.FZQXiaoshouListAdapter
import com.torvitor.zsyt.ui.xiaoshou_detail.fzq.bean.FZQXiaoshouDetailProductBean

class FZQXiaoshouDetailListFragment : BindingBaseFragment<FragmentXiaoshouDetailListBinding>(R.layout.fragment_xiaoshou_detail_list) {

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        productList.observe(this) {
            mAdapter.setList(it)
        }

        // Toggles the expanded state of the tapped item
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position].isOpen = !mAdapter.data[position].isOpen
            mAdapter.notifyDataSetChanged()
        }

        withLoading {
            // The cast requires the host to be FZQXiaoshouDetailActivity, and the order id is read
            // from it once, when init runs.
            api.fzqGetXiaoshouDetailProductList((activity as FZQXiaoshouDetailActivity).orderId).success {
                productList.postValue(it)
            }
        }
    }

    private val mAdapter by lazy {
        FZQXiaoshouListAdapter()
    }

    /**
     * postValue lets the success callback hand data over from any thread; if several values are
     * posted before the main thread runs, only the last one reaches the observer.
     */
    val productList = MutableLiveData<List<FZQXiaoshouDetailProductBean>>()

}
