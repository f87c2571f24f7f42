/*
 * Loads a paged list of customers for a chosen provider and publishes it through LiveData for the
 * screen to observe. Each refreshData call writes the page, current keyword and provider search
 * into the shared params, then calls one of two list endpoints picked by
 * BaseInfoBean.businessMode. Page 1 replaces resultList, later pages append, and hasMore tells
 * whether another page exists.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.FZQApplySelectProviderBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.SZQApplySelectProviderBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.SelectYaohuoCustomerParams

/**
 * 选择要货客户
 */
class SelectYaohuoCustomerViewModel : BaseViewModel() {

    /**
     * True while the last loaded page is below the total page count from the server.
     */
    val hasMore = MutableLiveData<Boolean>()
    val resultList = MutableLiveData<List<Any>>()
    val keyword = MutableLiveData<String>("")
    /**
     * This one instance is overwritten by every refreshData call, so it always holds the last
     * call's page, keyword and search.
     */
    val params =
        SelectYaohuoCustomerParams(
            1,
            10,
            "",
            "", "",
            SelectYaohuoCustomerParams.Search("", "", "")
        )

    /**
     * bean must be a SZQApplySelectProviderBean when businessMode is nonzero and a
     * FZQApplySelectProviderBean when it is 0, or the cast throws ClassCastException.
     */
    fun refreshData(page: Int, bean: Any) {
        params.pageIndex = page
        params.keyWord = keyword.value.toString()
        withLoading {
            if (BaseInfoBean.businessMode != 0) {
                var provider = bean as SZQApplySelectProviderBean
                params.search = SelectYaohuoCustomerParams.Search(provider.gysid, provider.isDJ.toString(), provider.mjid)
                api.zqGetNeedBuyUnitList(params)
                    .successWithTotal { result, totalPage ->
                        if (page == 1) {
                            resultList.value = listOf()
                            resultList.value = result
                        } else {
                            // If resultList was never set, it stays null here.
                            resultList.value  = resultList.value?.plus(result)
                        }
                        // For example, page 2 of 3 gives true and page 3 of 3 gives false.
                        hasMore.value =
                            page < totalPage
                    }
            } else {
                var provider = bean as FZQApplySelectProviderBean
                provider.let {
                    // This branch puts provider.id first in the search, where the other branch
                    // uses provider.gysid.
                    params.search =
                        SelectYaohuoCustomerParams.Search(
                            it.id,
                            it.isDJ.toString(),
                            it.mjid
                        )
                    api.fzqGetNeedBuyUnitList(
                        params
                    )
                        .successWithTotal { result, totalPage ->
                            if (page == 1) {
                                resultList.value = listOf()
                                resultList.value = result
                            } else {
                                resultList.value = resultList.value?.plus(result)
                            }
                            hasMore.value =
                                page < totalPage
                        }
                }
            }
        }
    }
}
