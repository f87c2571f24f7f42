/*
 * Fetches the batch-selection list and publishes it in resultList. Entries already used by
 * products passed in by the caller are removed first.
 */
package com.torvitor.zsyt.ui.xiaoshou_detail.fzq.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.xiaoshou_detail.fzq.bean.FZQXiaoshouDetailProductBean
import com.torvitor.zsyt.ui.xiaoshou_detail.fzq.bean.FZQXiaoshouSelectPHBean
import com.torvitor.zsyt.ui.xiaoshou_detail.fzq.param.FZQXiaoshouSelectPHParams

class FZQXiaoshouSelectPHViewModel : BaseViewModel() {

    fun getInfo(params: FZQXiaoshouSelectPHParams?, needFilterList: List<FZQXiaoshouDetailProductBean>) {
        launch {
            // A null params is passed to the API as is.
            api.fzqXiaoshouSelectPHList(params).success {
                // Drop entries whose id already appears as a stock id in needFilterList
                resultList.postValue(it.filter { bean ->
                    needFilterList.none { it.stockId == bean.id }
                })
            }
        }
    }

    val resultList = MutableLiveData<List<FZQXiaoshouSelectPHBean>>()

}
