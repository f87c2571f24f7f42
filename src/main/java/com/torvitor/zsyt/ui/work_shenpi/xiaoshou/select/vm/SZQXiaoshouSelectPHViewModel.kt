/*
 * Loads the batch list for the given params, drops batches the caller already holds, and posts the
 * remainder to resultList for observers. This mirrors the FZQ view model but uses its own bean
 * types and the zqXiaoshouSelectPHList endpoint.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.vm

import androidx.lifecycle.MutableLiveData

import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.SZQXiaoshouDetailProductBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.bean.SZQXiaoshouSelectPHBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.param.SZQXiaoshouSelectPHParams

class SZQXiaoshouSelectPHViewModel : BaseViewModel() {
    val resultList = MutableLiveData<List<SZQXiaoshouSelectPHBean>>()

    //needFilterList 需要过滤的数据
    fun getInfo(
        params: SZQXiaoshouSelectPHParams?,
        needFilterList: List<SZQXiaoshouDetailProductBean>
    ) {
        launch {
            // Callers must supply non-null params, because the !! assertion fails otherwise.
            api.zqXiaoshouSelectPHList(params!!)
                .success { list ->
                    resultList.postValue(list.filter { batch ->
                        val isIn = needFilterList.any { existing ->
                            existing.stockId == batch.id
                        }
                        // Negating isIn removes any batch whose id equals the stockId of an
                        // existing row; ids 1, 2 against stockIds 2 and 9 leave only 1.
                        !isIn
                    })
                }
        }
    }
}
