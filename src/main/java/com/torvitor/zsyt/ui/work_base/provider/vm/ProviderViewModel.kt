/*
 * Loads the provider list from one of two endpoints, chosen by the current business mode, and
 * publishes it through resultList; screens call getDataList and observe resultList.
 */
package com.torvitor.zsyt.ui.work_base.provider.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.main.bean.BUSINESS_TYPE
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean

class ProviderViewModel : BaseViewModel() {
    val resultList = MutableLiveData<List<Any>>()

    /**
     * 获取供应商列表
     */
    fun getDataList() {
        launch {
            // Any mode other than FZQ, including an unset one, goes to the zq endpoint.
            if (BaseInfoBean.businessMode != BUSINESS_TYPE.FZQ){
                api.zqWorkProviderList().success {
                    // postValue can be called from any thread; resultList is updated only inside
                    // the success block.
                    resultList.postValue(it)
                }
            }else{
                api.fzqWorkProviderList().success {
                    resultList.postValue(it)
                }
            }

        }
    }
}
