/*
 * Shows an order's product list in a RecyclerView, loading it once by the host activity's orderId
 * and pushing it through productList into the adapter. Tapping a row's ll_extend view flips that
 * product's isOpen flag and redraws the list.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BindingBaseFragment
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentXiaoshouDetailListBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.SZQXiaoshouDetailActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.adapter.SZQXiaoshouListAdapter
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.SZQXiaoshouDetailProductBean

class SZQXiaoshouDetailListFragment : BindingBaseFragment<FragmentXiaoshouDetailListBinding>(R.layout.fragment_xiaoshou_detail_list) {
    private val mAdapter by lazy { SZQXiaoshouListAdapter() }
    /**
     * Public LiveData that carries each loaded product list to the adapter through the observer
     * set up in init.
     */
    val productList = MutableLiveData<MutableList<SZQXiaoshouDetailProductBean>>()

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        productList.observe(this){
            mAdapter.setList(it)
        }
        withLoading {
            // The host must be SZQXiaoshouDetailActivity, or this cast throws ClassCastException.
            val orderId = (activity as SZQXiaoshouDetailActivity).orderId
            api.zqGetXiaoshouDetailProductList(orderId).success {
                // postValue can be called from any thread, and the observer then receives the list
                // on the main thread.
                productList.postValue(it.toMutableList())
            }
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_extend -> {
                    mAdapter.data[position].also {
                        // Flipping isOpen changes only the bean, so the adapter must be notified
                        // to redraw the row.
                        it.isOpen = !it.isOpen
                        mAdapter.notifyDataSetChanged()
                    }
                }
                else -> {}
            }
        }
    }
}
