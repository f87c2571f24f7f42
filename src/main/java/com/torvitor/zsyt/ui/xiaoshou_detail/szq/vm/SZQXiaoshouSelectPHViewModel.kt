/*
 * getInfo requests beans for the given params inside launch. It filters them against
 * needFilterList and publishes the rest through resultList, so observers only ever see the
 * filtered list.
 */
package com.torvitor.zsyt.ui.xiaoshou_detail.szq.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.bean.SZQXiaoshouDetailProductBean
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.bean.SZQXiaoshouSelectPHBean
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.param.SZQXiaoshouSelectPHParams

class SZQXiaoshouSelectPHViewModel : BaseViewModel() {
    val resultList = MutableLiveData<List<SZQXiaoshouSelectPHBean>>()

    fun getInfo(params: SZQXiaoshouSelectPHParams?, needFilterList: List<SZQXiaoshouDetailProductBean>) {
        launch {
            api.zqXiaoshouSelectPHList(params).success { list ->
                // Leave out entries whose id is already used as a stock id in needFilterList
                resultList.postValue(list.filter { bean ->
                    !needFilterList.any { it.stockId == bean.id }
                })
            }
        }
    }
}
