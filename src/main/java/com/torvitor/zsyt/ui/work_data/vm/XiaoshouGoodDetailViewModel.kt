/*
 * Loads two views of one order by its id: the header info goes into detailInfo and the goods lines
 * into resultList. Each uses its own request wrapped in withLoading, and the two calls do not
 * depend on each other.
 */
package com.torvitor.zsyt.ui.work_data.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_data.bean.XiaoshouGoodsBean
import com.torvitor.zsyt.ui.work_data.bean.XiaoshouInfoBean

class XiaoshouGoodDetailViewModel :BaseViewModel() {
    val detailInfo = MutableLiveData<XiaoshouInfoBean>()
    val resultList = MutableLiveData<List<XiaoshouGoodsBean>>()
    fun getDetailInfo(orderId:String){
        withLoading {
            getApi().getQudaoXiaoshouInfoList(orderId).success{
                detailInfo.value = it
            }
        }
    }
    fun getDataList(orderId:String){
        withLoading {
            getApi().getQudaoXiaoshouGoodsDetailList(orderId).success{
                // Replaces the whole list on each load, with no paging.
                resultList.value = it

            }
        }
    }
}
