/*
 * Shows a customer's NaturalBean list in a RecyclerView. On init the fragment attaches the adapter
 * and observes resultList so that each posted list replaces the adapter's contents. It then takes
 * the customer from the host activity and requests the list by khid, posting a successful result
 * to resultList.
 */
package com.torvitor.zsyt.ui.customer.szq.fragment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BindingBaseFragment
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentNaturalBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.customer.detail.bean.NaturalBean
import com.torvitor.zsyt.ui.customer.detail.adapter.NaturalAdapter
import com.torvitor.zsyt.ui.customer.szq.SZQCustomerActivity

class SZQNaturalFragment : BindingBaseFragment<FragmentNaturalBinding>(R.layout.fragment_natural) {
    private val mAdapter by lazy { NaturalAdapter() }
    val resultList = MutableLiveData<List<NaturalBean>>()

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        resultList.observe(this) {
            mAdapter.setList(it)
        }
        // The host must be an SZQCustomerActivity with non-null intentData, or the cast or the
        // later `!!` throws.
        val customerBean = (activity as SZQCustomerActivity).intentData
        launch {
            val params = mutableMapOf("khid" to customerBean!!.khid)
            api.zqGetNaturalList(params).success { resultList.postValue(it) }
        }
    }
}
