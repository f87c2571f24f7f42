/*
 * Fetches the Zhijiandan provider list with no parameters. The result goes into resultList only
 * when the call succeeds.
 */
package com.torvitor.zsyt.ui.work_more.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_more.bean.ZhijiandanSelectProviderBean

class ZhijiandanSelectProviderViewModel : BaseViewModel() {
    val resultList = MutableLiveData<List<ZhijiandanSelectProviderBean>>()


    fun getInfo() {

        launch {
            api.getZhijiandanProviderList()
                .success {
                    resultList.value = it
                }

        }
    }
}
