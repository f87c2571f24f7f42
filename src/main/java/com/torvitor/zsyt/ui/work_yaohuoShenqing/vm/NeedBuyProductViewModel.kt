/*
 * Loads the goods list for an order and publishes it through resultList for observers, picking one
 * of two API calls from the isZQGL value of a BaseInfoBean fetched lazily on first use.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean

class NeedBuyProductViewModel : BaseViewModel() {
    private val baseInfo: BaseInfoBean by lazy { BaseInfoBean.get() }
    val resultList = MutableLiveData<List<BaseBean>>()
    fun getDataList(order: String) {
        launch {
            // endpoint depends on whether ZQ management is enabled
            when (baseInfo.isZQGL()) {
                // Only 0 selects the fzq call; every other value goes to the zq call in the else
                // branch.
                0 -> api.fzqGetNeedBuyDetailGoodList(order).success {
                    resultList.value = it
                }
                else -> api.zqGetNeedBuyDetailGoodList(order).success {
                    resultList.value = it
                }
            }
        }
    }
}
