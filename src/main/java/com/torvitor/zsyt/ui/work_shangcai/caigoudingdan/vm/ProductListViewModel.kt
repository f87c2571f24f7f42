/*
 * Fetches the goods list of one order inside the view model's launch scope and posts it to
 * resultList, choosing the endpoint by the base info's business type.
 */
package com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.main.bean.BUSINESS_TYPE
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean

class ProductListViewModel: BaseViewModel() {

    /**
     * BaseInfoBean.get() is called once, on first use, and that result is reused for every later
     * request.
     */
    private val baseInfo by lazy { BaseInfoBean.get() }

    val resultList = MutableLiveData<List<BaseBean>>()

    fun getDataList(order: String){
        launch {
            //订单商品列表，按是否账期管理走不同接口
            if (baseInfo.isZQGL()!=BUSINESS_TYPE.FZQ){

                // Any business type other than FZQ takes this endpoint; only a success result
                // reaches resultList, and postValue lets it be delivered from a background thread.
                api.zqGetOrderDetailGoodList(order = order)
                    .success {
                        resultList.postValue(it)
                    }

            }else{

                api.fzqGetOrderDetailGoodList(order = order)
                    .success {
                        resultList.postValue(it)
                    }

            }
        }
    }

}
