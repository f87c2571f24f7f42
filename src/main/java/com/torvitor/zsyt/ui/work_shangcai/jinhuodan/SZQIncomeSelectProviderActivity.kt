/*
 * Loads a pull-to-refresh list of providers from the API and returns the one the user taps to the
 * caller. Callers use select, which stores the callback in the companion and then starts the
 * activity. init attaches the adapter, observes resultList and starts the first load. A tap
 * invokes the stored callback and finishes; onDestroy drops the callback once the activity is
 * really finishing.
 */
package com.torvitor.zsyt.ui.work_shangcai.jinhuodan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BindingBaseActivity
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.ActivitySelectProviderBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.adapter.IncomeSelectProviderAdapter
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.IncomeSelectProviderBean

//选择供应商
class SZQIncomeSelectProviderActivity : BindingBaseActivity<ActivitySelectProviderBinding>(R.layout.activity_select_provider) {

    private val mAdapter by lazy {
        IncomeSelectProviderAdapter()
    }

    val resultList = MutableLiveData<List<IncomeSelectProviderBean>>()

    companion object {
        // The callback is kept in the companion, so it outlives any one activity instance, and
        // each select call replaces the previous one.
        private var selectCallback: ((IncomeSelectProviderBean)->Unit)? = null
        fun select(context: Context, action: ((IncomeSelectProviderBean)->Unit)) {
            val intent = Intent(context, SZQIncomeSelectProviderActivity::class.java)
            selectCallback = action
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
            selectCallback?.invoke(mAdapter.getItem(i))
            finish()
        }
    }

    override fun onDestroy() {
        // The callback is cleared only when finishing, so an activity recreated after a
        // configuration change still finds it.
        if (isFinishing) {
            selectCallback = null
        }
        super.onDestroy()
    }

    fun getInfo() {
        launch {
            // Only the success branch posts, so a failed call leaves the current list unchanged;
            // postValue lets the observer in init refill the adapter.
            api.zqGetIncomeProviderList().success { list ->
                resultList.postValue(list)
            }
        }
    }
}
