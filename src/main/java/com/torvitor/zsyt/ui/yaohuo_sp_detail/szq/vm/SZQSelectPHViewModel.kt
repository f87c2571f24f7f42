/*
 * Fetches the zqSelectPHList results for the given params and removes entries already taken
 * elsewhere before publishing them through resultList for observers.
 */
package com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.bean.SZQSelectPihaoBean
import com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.bean.SZQYaohuoDetailProductBean
import com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.param.SZQSelectPihaoParams

class SZQSelectPHViewModel : BaseViewModel() {

    val resultList = MutableLiveData<List<SZQSelectPihaoBean>>()

    fun getInfo(
        params: SZQSelectPihaoParams?,
        needFilterList: List<SZQYaohuoDetailProductBean>
    ) {
        launch {
            api.zqSelectPHList(params)
                .success {
                    // Drop entries whose id is already used as a stockId in needFilterList
                    resultList.postValue(it.filter { b -> !needFilterList.any { it.stockId == b.id } })
                }
        }
    }
}
