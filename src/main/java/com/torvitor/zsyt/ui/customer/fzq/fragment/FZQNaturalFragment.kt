/*
 * Loads and shows the natural list for the customer held by the hosting FZQCustomerActivity. init
 * binds the adapter to resultList and reads khid from the activity's intentData. It then calls
 * fzqGetNaturalList in a coroutine and posts the list on success, and the observer passes it to
 * the adapter.
 */
package com.torvitor.zsyt.ui.customer.fzq.fragment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BindingBaseFragment
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentNaturalBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.detail.bean.NaturalBean
import com.torvitor.zsyt.ui.customer.detail.adapter.NaturalAdapter
import com.torvitor.zsyt.ui.customer.fzq.FZQCustomerActivity

class FZQNaturalFragment : BindingBaseFragment<FragmentNaturalBinding>(R.layout.fragment_natural) {

    private val mAdapter by lazy { NaturalAdapter() }
    val resultList: MutableLiveData<List<NaturalBean>> = MutableLiveData()

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        resultList.observe(this) { mAdapter.setList(it) }
        // The cast throws ClassCastException if the host is any other activity, and intentData is
        // read only once, before the request starts.
        val intentData = (activity as FZQCustomerActivity).intentData
        launch {
            val map = mutableMapOf<String, String>()
            // The !! throws NullPointerException when the activity has no intentData; khid is the
            // only key in the request map.
            map["khid"] = intentData!!.khid
            api.fzqGetNaturalList(map)
                .success {
                    // postValue can be called from any thread, and the observer then receives the
                    // list on the main thread.
                    resultList.postValue(it)
                }
        }
    }
}
