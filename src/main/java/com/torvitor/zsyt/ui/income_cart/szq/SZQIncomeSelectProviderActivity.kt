/*
 * Loads a provider list through api and returns the one the user taps as the activity result.
 * getInfo runs on start and on each pull-to-refresh, posting the list into resultList, whose
 * observer replaces the adapter's rows; a tap puts that row's bean in a new intent with RESULT_OK
 * and finishes.
 */
package com.torvitor.zsyt.ui.income_cart.szq

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySelectProviderBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.income_cart.common.IncomeSelectProviderBean
import com.torvitor.zsyt.ui.income_cart.common.adapter.IncomeSelectProviderAdapter

class SZQIncomeSelectProviderActivity : BindingBaseActivity<ActivitySelectProviderBinding>(R.layout.activity_select_provider) {
    private val mAdapter by lazy { IncomeSelectProviderAdapter() }
    val resultList = MutableLiveData<List<IncomeSelectProviderBean>>()
    override fun init(savedInstanceState: Bundle?) {
        //初始化UI
        binding.rvList.adapter = mAdapter
        //设置观察者
        resultList.observe(this, Observer {
            mAdapter.setList(it)
        })
        binding.refresh.setOnRefreshListener { getInfo() }
        //请求网络
        getInfo()
        //RecyclerView点击事件
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            intent = Intent()
            // The cast lets putExtra store the row as a parcelable; the sell-type screen reads
            // this same key back with getParcelableExtra.
            intent.putExtra(
                "INTENT_PROVIDER_KEY",
                (baseQuickAdapter.data[position] as IncomeSelectProviderBean)
            )
            thisActivity.setResult(RESULT_OK, intent)
            finish()
        }
    }

    fun getInfo() {
        launch {
            // postValue, unlike setValue, accepts the update from any thread.
            api.zqGetIncomeProviderList().success { resultList.postValue(it)}
        }
    }
}
