/*
 * Lists the goods of one sales order. Init attaches the adapter and observes productList, so each
 * new value replaces the adapter's whole list. It then fetches the goods by the host activity's
 * orderId and posts them into productList.
 */
package com.torvitor.zsyt.ui.work_data.fragment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BindingBaseFragment
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentNeedBuyDetailListBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_data.XiaoshouDingdanDetailActivity
import com.torvitor.zsyt.ui.work_data.adapter.XiaoshouGoodsDetailAdapter
import com.torvitor.zsyt.ui.work_data.bean.XiaoshouGoodsBean

class XiaoshouListFragment :
    BindingBaseFragment<FragmentNeedBuyDetailListBinding>(R.layout.fragment_need_buy_detail_list) {

    private val mAdapter by lazy { XiaoshouGoodsDetailAdapter() }
    val productList = MutableLiveData<List<XiaoshouGoodsBean>>()

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        // The observer is tied to the fragment's lifecycle, and postValue hands the fetched list
        // to it on the main thread.
        productList.observe(this){
            mAdapter.setList(it)
        }
        withLoading {
            api.getQudaoXiaoshouGoodsDetailList((activity as XiaoshouDingdanDetailActivity).orderId).success {
                productList.postValue(it)
            }
        }
    }

}
