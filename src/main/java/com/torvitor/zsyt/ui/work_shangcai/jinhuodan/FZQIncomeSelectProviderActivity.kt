/*
 * Shows a refreshable list of income providers fetched from the server and hands the tapped one
 * back to whoever opened the screen. Callers go through select(), which parks their callback in
 * the companion and starts the activity. init loads the list, and the LiveData observer feeds it
 * to the adapter. A tap invokes the parked callback and finishes, and onDestroy clears the
 * callback only when the screen is really closing.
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

class FZQIncomeSelectProviderActivity : BindingBaseActivity<ActivitySelectProviderBinding>(R.layout.activity_select_provider) {

    private val mAdapter by lazy { IncomeSelectProviderAdapter() }
    val resultList=MutableLiveData<List<IncomeSelectProviderBean>>()

    companion object{
        // Receives the picked provider; set by select()
        private var select:((IncomeSelectProviderBean)->Unit)?=null
        fun select(context:Context,action:(IncomeSelectProviderBean)->Unit){
            val intent= Intent(context,FZQIncomeSelectProviderActivity::class.java)
            // Held in the companion, not the Intent, so only the latest select() caller receives
            // the pick; cleared once the picker finishes.
            select=action
            context.startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter=mAdapter

        // Observing with this activity as owner ties adapter updates to its lifecycle, while
        // getInfo posts from the coroutine.
        resultList.observe(this){
            mAdapter.setList(it)
        }
        binding.refresh.setOnRefreshListener {
            getInfo()
        }
        getInfo()

        // Runs the callback before finish, so the caller has the bean while this screen is still
        // closing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            select?.invoke(mAdapter.getItem(position))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration-change recreate keeps the callback, so a rotated picker still delivers
        // its result.
        if (isFinishing) {
            select = null
        }
    }

    fun getInfo(){
        launch{
            api.fzqGetIncomeProviderList().success {
                resultList.postValue(it)
            }
        }
    }
}
