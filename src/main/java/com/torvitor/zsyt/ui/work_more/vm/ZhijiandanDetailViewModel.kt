/*
 * Loads the detail for one goods id and splits the response into two LiveData lists, one from the
 * pj part and one from the zjd part.
 */
package com.torvitor.zsyt.ui.work_more.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api

class ZhijiandanDetailViewModel : BaseViewModel() {
    val zjdResultList = MutableLiveData<List<Any>>()
    val pijianResultList = MutableLiveData<List<Any>>()

    fun refreshData(goodId: String) {
        launch {

            // The id is sent under the key "spid". Neither list changes unless the call succeeds.
            api.getZhijiandanDetail(
                mapOf(
                    "spid" to goodId,
                )
            ).success {
                pijianResultList.value = it.pj
                zjdResultList.value = it.zjd

            }
        }
    }
}
