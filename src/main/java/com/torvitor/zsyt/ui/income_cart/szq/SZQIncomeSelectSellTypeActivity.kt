/*
 * Loads sell types for the provider and buying unit passed in the starting intent, lets the user
 * tick rows one by one or all at once, and returns the list as the activity result. Ticks live in
 * each bean's isCheck flag, and the adapter redraws after every change; the commit button returns
 * every row, ticked or not, under "INTENT_SELL_TYPE_KEY".
 */
package com.torvitor.zsyt.ui.income_cart.szq

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySelectSellTypeBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.income_cart.common.IncomeSelectProviderBean
import com.torvitor.zsyt.ui.income_cart.common.IncomeSelectUnitBean
import com.torvitor.zsyt.ui.income_cart.szq.adapter.SZQIncomeSelectSellTypeAdapter
import com.torvitor.zsyt.ui.income_cart.szq.bean.SZQIncomeSelectSellTypeBean

class SZQIncomeSelectSellTypeActivity : BindingBaseActivity<ActivitySelectSellTypeBinding>(R.layout.activity_select_sell_type) {
    private val mAdapter by lazy { SZQIncomeSelectSellTypeAdapter() }
    var resultList = MutableLiveData<List<SZQIncomeSelectSellTypeBean>>()
    private var providerData: IncomeSelectProviderBean? = null
    private var unitData: IncomeSelectUnitBean? = null
    override fun init(savedInstanceState: Bundle?) {
        // Both extras must be present, because getInfo dereferences them with !!, so a missing one
        // throws on the first load.
        providerData =
            intent.getParcelableExtra<IncomeSelectProviderBean>("INTENT_PROVIDER_KEY")
        unitData =
            intent.getParcelableExtra<IncomeSelectUnitBean>("INTENT_BUY_UNIT_KEY")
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
            mAdapter.getItem(position).isCheck=!mAdapter.getItem(position).isCheck
            // Redraws every row so the tick flipped on the line above shows.
            baseQuickAdapter.notifyDataSetChanged()
        }
        //全选
        binding.cbAll.setOnCheckedChangeListener { compoundButton, checked ->
            (mAdapter.data as List<SZQIncomeSelectSellTypeBean>).map { it.isCheck=checked }
            mAdapter.notifyDataSetChanged()
        }
        //提交
        binding.btnCommit.setOnClickListener {
            intent = Intent()
            // putParcelableArrayListExtra takes an ArrayList, hence the cast; unticked rows are
            // returned too, so the caller must check isCheck to find the choice.
            val selectListData = mAdapter.data as ArrayList<SZQIncomeSelectSellTypeBean>
            intent.putParcelableArrayListExtra(
                "INTENT_SELL_TYPE_KEY",
                selectListData
            )
            thisActivity.setResult(RESULT_OK, intent)
            finish()
        }
    }

    fun getInfo() {
        launch {
            // The query is keyed by the provider's gys, the unit's id and the provider's seller.
            api.zqGetSellTypeList(providerData!!.gys, unitData!!.id,providerData!!.seller).
            success { resultList.postValue(it) }
        }
    }
}
