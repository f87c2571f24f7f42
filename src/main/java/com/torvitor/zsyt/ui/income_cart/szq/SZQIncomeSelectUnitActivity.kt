/*
 * Shows a searchable, pull-to-refresh list of units for the provider passed in the launching
 * intent, and hands the tapped unit back to the caller as the activity result. Each fetch posts
 * into resultList, whose observer pushes the new list into the adapter.
 */
package com.torvitor.zsyt.ui.income_cart.szq

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivityBuyUnitBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.income_cart.common.IncomeSelectProviderBean
import com.torvitor.zsyt.ui.income_cart.common.IncomeSelectUnitBean
import com.torvitor.zsyt.ui.income_cart.common.adapter.IncomeSelectUnitAdapter

class SZQIncomeSelectUnitActivity: BindingBaseActivity<ActivityBuyUnitBinding>(R.layout.activity_buy_unit) {
    private var intentData: IncomeSelectProviderBean? = null
    private val mAdapter by lazy {IncomeSelectUnitAdapter ()}
    val resultList= MutableLiveData<List<IncomeSelectUnitBean>>()
    override fun init(savedInstanceState: Bundle?) {
        // This must be read before the first getInfo call below, because every fetch takes its gys
        // and seller values from it.
        intentData = intent.getParcelableExtra("INTENT_PROVIDER_KEY")

        binding.rvList.adapter = mAdapter
        resultList.observe(this){
            mAdapter.setList(it)
        }
        getInfo(intentData!!)
        binding.refresh.setOnRefreshListener {
            // A refresh repeats the query with whatever text the search box holds at that moment.
            getInfo(intentData!!)
        }
        // Return the picked unit to the caller
        mAdapter.setOnItemClickListener { adapter, view, position ->
            intent = Intent()
            // The cast expects the adapter's data to hold IncomeSelectUnitBean items, which
            // resultList supplies.
            intent.putExtra("INTENT_BUY_UNIT_KEY", adapter.data[position] as IncomeSelectUnitBean)
            thisActivity.setResult(RESULT_OK, intent)
            finish()
        }
    }

    fun getInfo(intentData:IncomeSelectProviderBean){
        launch {
            api.zqGetIncomeUnitList(intentData.gys, binding.etSearch.text.toString(),intentData.seller).success {
                // postValue lets the success callback run on any thread, and the observer set in
                // init then updates the adapter on the main thread.
                resultList.postValue(it)
            }
        }
    }
}
