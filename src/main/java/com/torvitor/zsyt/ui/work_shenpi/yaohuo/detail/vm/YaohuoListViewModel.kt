/*
 * Fetches an order's product list from one of two endpoints. Both write into the same resultList,
 * so the fragment observes one source either way.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.http.api

class YaohuoListViewModel : BaseViewModel() {
    val resultList = MutableLiveData<List<BaseBean>>()

    fun getFzqDataList(orderId: String){
        withLoading {
            api.fzqGetShenpiDetailProductList(orderId)
                .success {
                    // postValue can be called from any thread, and a later post replaces an
                    // earlier one.
                    resultList.postValue(it)
                }

        }
    }

    fun getSzqDataList(orderId: String){
        withLoading {
            api.zqGetShenpiDetailProductList(orderId)
                .success {
                    resultList.postValue(it)
                }
        }
    }
}
