/*
 * Loads the product lines of the order whose id is held by the hosting FZQXiaoshouDetailActivity,
 * pushes them through a LiveData into the list adapter, and lets each row be expanded or collapsed
 * by flipping its isOpen flag.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BindingBaseFragment
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentXiaoshouDetailListBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.FZQXiaoshouDetailActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.adapter.FZQXiaoshouListAdapter
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.FZQXiaoshouDetailProductBean

class FZQXiaoshouDetailListFragment: BindingBaseFragment<FragmentXiaoshouDetailListBinding>(R.layout.fragment_xiaoshou_detail_list) {

    private val mAdapter: FZQXiaoshouListAdapter by lazy { FZQXiaoshouListAdapter() }
    val productList = MutableLiveData<List<FZQXiaoshouDetailProductBean>>()

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        // The observer is registered before the request starts, so the result posted later reaches
        // the adapter; setList replaces the whole list each time.
        productList.observe(this) {
            mAdapter.setList(it)
        }

        withLoading {
            // The cast requires this fragment to be hosted by FZQXiaoshouDetailActivity, otherwise
            // it throws.
            val id = (activity as FZQXiaoshouDetailActivity).orderId
            api.fzqGetXiaoshouDetailProductList(id).success {
                // postValue delivers the value on the main thread, so it can be called from any
                // thread.
                productList.postValue(it)
            }
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.ll_extend -> {
                    val item = mAdapter.data[position]
                    // Only the item's flag changes here; notifyDataSetChanged makes every row
                    // rebind so the new open state is drawn.
                    item.isOpen = !item.isOpen
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
