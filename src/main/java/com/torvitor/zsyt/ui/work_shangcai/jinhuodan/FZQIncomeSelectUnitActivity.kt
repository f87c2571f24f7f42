/*
 * Lists the units of one provider, filtered by the search box text, and returns the tapped unit to
 * the caller. select() stores the callback in the companion and passes the provider bean in the
 * Intent extras, and init reads the bean back lazily. It loads the list at start and again on
 * pull-to-refresh. Results flow through resultList into the adapter, and a tap invokes the stored
 * callback and closes the screen. onDestroy drops the callback once the screen is finishing.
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

class FZQIncomeSelectUnitActivity : BindingBaseActivity<ActivitySearchListBinding>(R.layout.activity_search_list) {

    /**
     * Null when the extra is absent; init and refresh then skip loading, so the list stays empty.
     */
    private val intentData by lazy { intent.getParcelableExtra<IncomeSelectProviderBean>("INTENT_PROVIDER_KEY") }
    private val mAdapter by lazy { IncomeSelectUnitAdapter() }
    val resultList=MutableLiveData<List<IncomeSelectUnitBean>>()

    companion object{
        // Receives the picked unit; set by select()
        private var select:((IncomeSelectUnitBean)->Unit)?=null

        fun select(context:Context,bean: IncomeSelectProviderBean,action:(IncomeSelectUnitBean)->Unit){
            select=action
            val intent= Intent(context,FZQIncomeSelectUnitActivity::class.java)
            intent.putExtra("INTENT_PROVIDER_KEY",bean)
            context.startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter=mAdapter

        resultList.observe(this){
            mAdapter.setList(it)
        }
        intentData?.let {
            getInfo(it)
        }
        binding.refresh.setOnRefreshListener {
            intentData?.let {
                getInfo(it)
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            select?.invoke(mAdapter.getItem(position))
            finish()
        }
    }

    override fun onDestroy() {
        // Cleared only when finishing, so a recreate after a configuration change still delivers
        // the pick.
        if (isFinishing) select = null
        super.onDestroy()
    }

    fun getInfo(intentData:IncomeSelectProviderBean){
        launch{
            // Sends the provider's gys with the search text read at call time, so a refresh
            // applies whatever is typed then.
            api.fzqGetIncomeUnitList(intentData.gys,binding.etSearch.text.toString()).success {
                resultList.postValue(it)
            }
        }
    }
}
