/*
 * Loads a sales order's detail and product list and submits a collection request, each call
 * wrapped in withLoading. Two parallel method sets call the fzq and zq API endpoints but post into
 * the same two LiveData fields, so the screen observes one source whichever set it uses.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.http.api

class XiaoshouListViewModel:BaseViewModel() {

    //        详情
    val detailInfo = MutableLiveData<BaseBean>()
    //产品明细
    val resultList = MutableLiveData<List<BaseBean>>()

    /**
     * Shares resultList with getSzqDataList, so if both run, whichever response posts last is the
     * one observers see.
     */
    fun getFzqDataList(orderId: String){
        withLoading {
            api.fzqGetXiaoshouDetailProductList(orderId).success {
                // postValue is used because the success block may run off the main thread; quick
                // successive posts can be merged into the latest one.
                resultList.postValue(it)
            }
        }
    }

    fun getFzqDetailInfo(orderId: String){
        withLoading {
            api.fzqGetXiaoshouDetailInfo(orderId).success {
                detailInfo.postValue(it)
            }
        }
    }

    fun fzqXiaoshouShoukuan(mutableMap: MutableMap<String, Any>,action : ()->Unit) {
        withLoading {
            api.fzqXiaoshouShoukuan(mutableMap).result {
                // success is compared with true so that a null flag counts as failure and the
                // callback is skipped.
                if (it.success == true){
                    action.invoke()
                }
            }
        }
    }

    fun getSzqDataList(orderId: String){
        withLoading {
            api.zqGetXiaoshouDetailProductList(orderId).success {
                resultList.postValue(it)
            }
        }
    }

    fun getSzqDetailInfo(orderId: String){
        withLoading {
            api.zqGetXiaoshouDetailInfo(orderId).success {
                detailInfo.postValue(it)
            }
        }
    }

    fun szqXiaoshouShoukuan(mutableMap: MutableMap<String, Any>, action: () -> Unit) {
        withLoading {
            api.zqXiaoshouShoukuan(mutableMap).result {
                if (it.success == true){
                    // The caller's action runs only on success, and nothing here reports a failure
                    // to the caller.
                    action.invoke()
                }
            }
        }
    }


}
