/*
 * Shows a refreshable list of providers from the API and returns the tapped one to the calling
 * activity. Each fetch posts its result into resultList, and the observer on resultList replaces
 * the adapter's data. A tap puts the chosen bean under INTENT_PROVIDER_KEY in a result intent and
 * finishes with RESULT_OK.
 */
package com.torvitor.zsyt.ui.income_cart.fzq

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySelectProviderBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.income_cart.common.IncomeSelectProviderBean
import com.torvitor.zsyt.ui.income_cart.common.adapter.IncomeSelectProviderAdapter

class FZQIncomeSelectProviderActivity :
    BindingBaseActivity<ActivitySelectProviderBinding>(R.layout.activity_select_provider) {
    private val mAdapter by lazy { IncomeSelectProviderAdapter() }

    val resultList = MutableLiveData<List<IncomeSelectProviderBean>>()

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        resultList.observe(this) {
            mAdapter.setList(it)
        }
        binding.refresh.setOnRefreshListener {
            getInfo()
        }
        getInfo()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            intent = Intent()
            intent.putExtra(
                "INTENT_PROVIDER_KEY",
                adapter.data[position] as IncomeSelectProviderBean
            )
            thisActivity.setResult(RESULT_OK, intent)
            finish()
        }

    }

    fun getInfo() {
        launch {
            // postValue hands the list to the observer on the main thread; only a successful
            // response updates the list, so a failed call leaves the current rows in place.
            api.fzqGetIncomeProviderList().success { resultList.postValue(it) }
        }
    }
}
