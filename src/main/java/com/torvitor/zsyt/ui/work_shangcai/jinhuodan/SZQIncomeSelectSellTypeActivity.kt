/*
 * Lets the user tick several varieties for one provider and unit, then hands a list back to the
 * caller. select stores the callback statically and passes the provider and unit as Intent extras.
 * getInfo reads those extras lazily and queries the API; the observed resultList fills the
 * adapter. Item taps and the select-all box both set each bean's isCheck flag and relabel the box
 * with the checked count. Commit invokes the callback with the adapter's data and finishes.
 */
package com.torvitor.zsyt.ui.work_shangcai.jinhuodan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySelectSellTypeBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.adapter.SZQIncomeSelectSellTypeAdapter
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.IncomeSelectProviderBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.IncomeSelectSellTypeBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.IncomeSelectUnitBean

// 选择品种
class SZQIncomeSelectSellTypeActivity : BindingBaseActivity<ActivitySelectSellTypeBinding>(R.layout.activity_select_sell_type) {

    private val providerData by lazy {
        // Read lazily from the extra set in select, so it is null whenever the caller passed null.
        intent.getParcelableExtra<IncomeSelectProviderBean?>("INTENT_PROVIDER_KEY")
    }

    private val unitData by lazy {
        intent.getParcelableExtra<IncomeSelectUnitBean?>("INTENT_BUY_UNIT_KEY")
    }

    private val mAdapter by lazy {
        SZQIncomeSelectSellTypeAdapter()
    }

    var resultList = MutableLiveData<List<IncomeSelectSellTypeBean>>()

    companion object {
        // This is static like the provider screen's callback, so a later select call overwrites
        // it.
        private var selectCallback: ((List<IncomeSelectSellTypeBean>) -> Unit)? = null
        fun select(context: Context, provider: IncomeSelectProviderBean?, unit: IncomeSelectUnitBean?, action: ((List<IncomeSelectSellTypeBean>) -> Unit)) {
            selectCallback = action
            val intent = Intent(
                context,
                SZQIncomeSelectSellTypeActivity::class.java
            ).apply {
                putExtra("INTENT_PROVIDER_KEY", provider)
                putExtra("INTENT_BUY_UNIT_KEY", unit)
            }
            context.startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        resultList.observe(this) { list ->
            mAdapter.setList(list)
        }
        binding.refresh.setOnRefreshListener {
            getInfo()
        }
        getInfo()
        mAdapter.setOnItemClickListener { adapter, view, i ->
            mAdapter.getItem(i).also {
                // The bean is flipped in place, so the flag lives in the adapter's data until a
                // refresh replaces those beans.
                it.isCheck = !it.isCheck
            }
            val list = mAdapter.data.filter {
                it.isCheck
            }
            // For example, three checked items show 已选(3), and unchecking all of them restores 全选.
            binding.cbAll.text = if (list.isEmpty()) "全选" else "已选(${list.size})"
            adapter.notifyDataSetChanged()
        }

        // Copies the box's new state onto every item. Item taps only relabel the box and do not
        // move its checked state.
        binding.cbAll.setOnCheckedChangeListener { buttonView, isChecked ->
            mAdapter.data.forEach {
                it.isCheck = isChecked
            }
            val list = mAdapter.data.filter {
                it.isCheck
            }
            binding.cbAll.text = if (list.isEmpty()) "全选" else "已选(${list.size})"
            mAdapter.notifyDataSetChanged()
        }

        binding.btnCommit.setOnClickListener {
            selectCallback?.invoke(mAdapter.data)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unlike the provider screen, this clears after super.onDestroy, still only when
        // finishing.
        if (isFinishing) {
            selectCallback = null
        }
    }

    fun getInfo() {
        launch {
            // The query arguments are gys and seller from the provider and id from the unit; the
            // list that comes back goes through resultList to the adapter.
            api
                .zqGetSellTypeList(providerData!!.gys, unitData!!.id, providerData!!.seller)
                .success { list ->
                resultList.postValue(list)
            }
        }
    }
}
