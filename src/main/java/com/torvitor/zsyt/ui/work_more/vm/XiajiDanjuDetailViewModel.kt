/*
 * Loads one order's detail by its id inside withLoading and exposes it through resultDetail.
 */
package com.torvitor.zsyt.ui.work_more.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_more.bean.XiajiDanjuDetailBean

class XiajiDanjuDetailViewModel :BaseViewModel(){

    val resultDetail = MutableLiveData<XiajiDanjuDetailBean>()

    fun getDetailInfo(orderId:String){
        withLoading {
            api.getXiajiDanjuDetail(orderId).apply {
                success {
                    // Assigns value directly rather than calling postValue, so this block must run
                    // on the main thread or LiveData throws.
                    resultDetail.value = it
                }
            }
        }
    }
}
