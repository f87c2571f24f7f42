/*
 * Requests the channel work-provider list through the shared api inside launch and, on success,
 * delivers it to observers of resultList via postValue.
 */
package com.torvitor.zsyt.ui.provider.szq.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_base.provider.bean.SZQWorkProviderBean

//施组渠数据源类目vm
class SZQProviderViewModel : BaseViewModel() {
    val resultList = MutableLiveData<List<SZQWorkProviderBean>>()



    fun getInfo() {
        launch {
            api.zqWorkProviderList().success { resultList.postValue(it) }
        }
    }


}
