/*
 * Fetches the batch list for the given params and publishes it through resultList after removing
 * any batch already present in the caller's product rows. Observers of resultList receive the
 * result asynchronously, once the request succeeds.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.vm

import androidx.lifecycle.MutableLiveData

import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.FZQXiaoshouDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.bean.FZQXiaoshouSelectPHBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.param.FZQXiaoshouSelectPHParams

class FZQXiaoshouSelectPHViewModel : BaseViewModel() {
    val resultList = MutableLiveData<List<FZQXiaoshouSelectPHBean>>()

    //needFilterList 需要过滤的数据
    fun getInfo(
        params: FZQXiaoshouSelectPHParams?,
        needFilterList: List<FZQXiaoshouDetailProductBean>
    ) {
        launch {
            // params must be non-null here, because the !! throws inside the launched block.
            api.fzqXiaoshouSelectPHList(params!!)
                .success { list ->
                    resultList.postValue(list.filter { batch ->
                        val isIn = needFilterList.any { existing ->
                            existing.stockId == batch.id
                        }
                        // A batch is kept only when no existing row has a stockId equal to its id;
                        // for example, batch ids A, B and C against one existing stockId B publish
                        // A and C, and an empty needFilterList passes every batch through.
                        !isIn
                    })
                }
        }
    }
}
