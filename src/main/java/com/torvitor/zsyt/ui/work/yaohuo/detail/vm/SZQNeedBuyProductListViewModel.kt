/*
 * Fetches the SZQProductBean goods of one order through the zq need-buy detail endpoint and
 * publishes them for observers. resultList returns the same backing LiveData that getInfo posts
 * to.
 */
package com.torvitor.zsyt.ui.work.yaohuo.detail.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work.yaohuo.detail.bean.SZQProductBean

class SZQNeedBuyProductListViewModel : BaseViewModel() {
    private val resultListData = MutableLiveData<List<SZQProductBean>>()

    val resultList: MutableLiveData<List<SZQProductBean>>
        get() = resultListData

    fun getInfo(order: String) {
        launch {
            api.zqGetNeedBuyDetailGoodList(order).success {
                // The value is set only inside the success block, so a failed request leaves the
                // previous list in place.
                resultListData.postValue(it)
            }
        }
    }
}
