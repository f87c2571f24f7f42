/*
 * Shows an order's products in a RecyclerView: init requests them for the host activity's orderId
 * under a loading indicator, posts the result to productList, and its observer hands each list to
 * the adapter. Tapping a row toggles that item's isOpen flag and redraws every row.
 */
package com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.fragment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.melvodor.framwork.base.BindingBaseFragment
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentNeedBuyDetailListBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.FZQYaohuoDetailActivity
import com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.adapter.FZQYaohuoGoodListAdapter
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.FZQYaohuoDetailProductBean

class FZQYaohuoListFragment : BindingBaseFragment<FragmentNeedBuyDetailListBinding>(R.layout.fragment_need_buy_detail_list) {
    private val mAdapter by lazy { FZQYaohuoGoodListAdapter() }
    /**
     * Public, so other code can post a list here as well; the adapter shows whatever arrives.
     */
    val productList = MutableLiveData<List<FZQYaohuoDetailProductBean>>()
    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        productList.observe(this, Observer {
            mAdapter.setList(it)
        })

        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].isOpen = !mAdapter.data[position].isOpen
            mAdapter.notifyDataSetChanged()
        }

        withLoading {
            // Works only when hosted by FZQYaohuoDetailActivity; with any other host this cast
            // throws.
            api.fzqGetShenpiDetailProductList((activity as FZQYaohuoDetailActivity).orderId.orEmpty()).success {
                productList.postValue(it)
            }
        }
    }
}
