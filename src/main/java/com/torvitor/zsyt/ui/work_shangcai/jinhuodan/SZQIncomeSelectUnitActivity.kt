/*
 * Shows a searchable, pull-to-refresh list of units for the provider passed in the intent, and
 * returns the tapped unit to the caller through a static callback before closing. Callers start it
 * through the companion select, which stores the callback and puts the provider bean under
 * "INTENT_PROVIDER_KEY". init binds the adapter, observes resultList and loads once. getInfo posts
 * each successful API result into resultList, and the observer replaces the adapter's rows with
 * it.
 */
package com.torvitor.zsyt.ui.work_shangcai.jinhuodan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySearchListBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.adapter.IncomeSelectUnitAdapter
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.IncomeSelectProviderBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.IncomeSelectUnitBean

class SZQIncomeSelectUnitActivity : BindingBaseActivity<ActivitySearchListBinding>(R.layout.activity_search_list) {

    /**
     * Null when the extra is absent or null; then no request is made, either on start or on
     * refresh.
     */
    private val intentData by lazy { intent.getParcelableExtra<IncomeSelectProviderBean>("INTENT_PROVIDER_KEY") }
    private val mAdapter by lazy { IncomeSelectUnitAdapter() }
    val resultList = MutableLiveData<List<IncomeSelectUnitBean>>()

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = mAdapter
        resultList.observe(this) {
            mAdapter.setList(it)
        }
        // The first load sends whatever the search box holds when init runs.
        intentData?.let { getInfo(it) }
        binding.refresh.setOnRefreshListener {
            intentData?.let { getInfo(it) }
        }
        // position indexes the adapter's current data, which each new result replaces in full.
        mAdapter.setOnItemClickListener { _, _, position ->
            select?.invoke(mAdapter.data[position])
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared only when finishing, so a destroy that is not a finish leaves it
        // in place for a new instance.
        if (isFinishing) {
            select = null
        }
    }

    fun getInfo(intentData: IncomeSelectProviderBean) {
        launch {
            // Only the success branch posts, so a failed call leaves the shown list unchanged.
            api.zqGetIncomeUnitList(intentData.gys, binding.etSearch.text.toString(), intentData.seller).success {
                resultList.postValue(it)
            }
        }
    }

    companion object {
        /**
         * Static, so only one selection is pending at a time; a second select call replaces the
         * earlier callback.
         */
        private var select: ((IncomeSelectUnitBean) -> Unit)? = null
        fun select(context: Context, bean: IncomeSelectProviderBean?, action: (IncomeSelectUnitBean) -> Unit) {
            select = action
            val intent = Intent(context, SZQIncomeSelectUnitActivity::class.java)
            intent.putExtra("INTENT_PROVIDER_KEY", bean)
            context.startActivity(intent)
        }
    }
}
