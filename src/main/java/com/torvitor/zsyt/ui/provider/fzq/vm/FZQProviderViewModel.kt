/*
 * Loads the FZQ work provider list through the shared api client and exposes it as observable data
 * for the screen.
 */
package com.torvitor.zsyt.ui.provider.fzq.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_base.provider.bean.FZQWorkProviderBean

class FZQProviderViewModel : BaseViewModel() {
    val resultList = MutableLiveData<List<FZQWorkProviderBean>>()
    fun getInfo() {
        launch {
            api.fzqWorkProviderList().success {
                // postValue can be called from any thread, unlike setValue.
                resultList.postValue(it)
            }
        }
    }
}
