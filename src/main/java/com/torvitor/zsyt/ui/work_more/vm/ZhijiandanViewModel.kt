/*
 * Loads the Zhijiandan list filtered by a supplier id and a keyword, and publishes the response
 * through resultList.
 */
package com.torvitor.zsyt.ui.work_more.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_more.bean.ZhijiandanBean

class ZhijiandanViewModel : BaseViewModel() {
    val resultList = MutableLiveData<List<ZhijiandanBean>>()


    /**
     * gys is sent as "gysid" and keyword as "keyword".
     */
    fun getInfo(gys: String, keyword: String) {

        launch {
            api.getZhijiandanList(
                mapOf(
                    "gysid" to gys,
                    "keyword" to keyword
                )
            )
                .success {
                    // postValue schedules the update on the main thread, so observers may receive
                    // the list after this block returns.
                    resultList.postValue(it)
                }

        }
    }
}
