/*
 * Requests the list for one gysid and keyword, then publishes the rows through resultList for
 * observers.
 */
package com.torvitor.zsyt.ui.work.more.zhijiandan.list.vm

import androidx.lifecycle.MutableLiveData

import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work.more.zhijiandan.list.bean.ZhijiandanBean

class ZhijiandanViewModel : BaseViewModel() {
    val resultList = MutableLiveData<List<ZhijiandanBean>>()

    /**
     * Both values are sent as given, including empty strings.
     */
    fun getInfo(gys: String, str: String) {
        launch {
            val map = mutableMapOf<String, String>()
            map["gysid"] = gys
            map["keyword"] = str
            api.getZhijiandanList(map).success {
                // postValue is allowed from any thread. Only the success branch posts, so nothing
                // here changes resultList on failure.
                resultList.postValue(it)
            }
        }
    }
}
