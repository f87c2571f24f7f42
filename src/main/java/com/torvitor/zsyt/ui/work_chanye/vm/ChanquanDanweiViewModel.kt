/*
 * Loads a list of ChanquanDanweiBean items that match a keyword bound from the view, shows loading
 * while the request runs, and publishes the results to LiveData.
 */
package com.torvitor.zsyt.ui.work_chanye.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_chanye.bean.ChanquanDanweiBean
import com.torvitor.zsyt.ui.work_chanye.param.ChanquanDanweiParams

class ChanquanDanweiViewModel: BaseViewModel() {
    val keyWord = ObservableField("")

    val resultList = MutableLiveData<List<ChanquanDanweiBean>>()

    fun getInfo(){
        withLoading {
            ChanquanDanweiParams(keyWord = keyWord.get().toString()).let {
                api.getChanquanDanweiList(it).success {
                    // postValue lets the list be delivered from a background thread, and only a
                    // successful response updates resultList.
                    resultList.postValue(it)
                }
            }
        }
    }
}
