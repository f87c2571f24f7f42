/*
 * Lists the units of a provider received under INTENT_PROVIDER_KEY, filtered by the search box
 * text, and returns the tapped unit to the caller. Each getInfo call sends the provider's gys and
 * the current search text to the API and posts the result into resultList, whose observer replaces
 * the adapter data. Pulling to refresh repeats the query with whatever text is in the box. A tap
 * returns the bean under INTENT_BUY_UNIT_KEY with RESULT_OK.
 */
package com.torvitor.zsyt.ui.income_cart.fzq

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

class FZQIncomeSelectUnitActivity :
    BindingBaseActivity<ActivityBuyUnitBinding>(R.layout.activity_buy_unit) {
    private val mAdapter by lazy { IncomeSelectUnitAdapter() }

    val resultList = MutableLiveData<List<IncomeSelectUnitBean>>()
    private var intentData: IncomeSelectProviderBean? = null

    override fun init(savedInstanceState: Bundle?) {
        // This is read first because the initial fetch and every refresh dereference it with !!,
        // so starting the screen without this extra throws.
        intentData = intent.getParcelableExtra("INTENT_PROVIDER_KEY")
        binding.rvList.adapter = mAdapter
        resultList.observe(this) {
            mAdapter.setList(it)
        }
        getInfo(intentData!!)

        binding.refresh.setOnRefreshListener {
            getInfo(intentData!!)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            intent = Intent()
            val data = adapter.data[position] as IncomeSelectUnitBean
            intent.putExtra("INTENT_BUY_UNIT_KEY",
                data)
            thisActivity.setResult(RESULT_OK, intent)
            finish()
        }

    }

    fun getInfo(intentData: IncomeSelectProviderBean) {
        launch {
            api.fzqGetIncomeUnitList(intentData.gys, binding.etSearch.text.toString())
                .success { resultList.postValue(it) }
        }
    }
}
