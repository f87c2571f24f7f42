/*
 * Loads the goods list for one need-buy order through the API and publishes it to observers as
 * LiveData.
 */
package com.torvitor.zsyt.ui.need_buy.szq.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.need_buy.szq.bean.SZQProductBean

class SZQNeedBuyProductListViewModel : BaseViewModel() {


    val resultList = MutableLiveData<List<SZQProductBean>>()

    fun getInfo( order: String ) {
        launch {
            getApi().zqGetNeedBuyDetailGoodList(order).success {
                // postValue can be called off the main thread, and observers get only the latest
                // value if several arrive quickly.
                resultList.postValue(it)
            }
        }
    }


}
