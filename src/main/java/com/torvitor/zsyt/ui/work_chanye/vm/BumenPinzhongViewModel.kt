/*
 * Keeps a paged, keyword-filtered list for observers: refreshData writes the page and current
 * filters into the shared params, requests that page, then replaces or extends resultList and sets
 * hasMore. getShiyebu separately fetches ChanyeShiyebuBean items and passes them to a callback on
 * success.
 */
package com.torvitor.zsyt.ui.work_chanye.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.global.Constant
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_chanye.bean.ChanyeShiyebuBean
import com.torvitor.zsyt.ui.work_chanye.param.BumenShangpinParams

class BumenPinzhongViewModel :BaseViewModel(){
    val hasMore = MutableLiveData<Boolean>()
    val resultList = MutableLiveData<List<Any?>>()
    val keyword = MutableLiveData("")
    val selector1 = MutableLiveData<ChanyeShiyebuBean>()

    /**
     * Shared by every refreshData call, which overwrites its page index and search on each call.
     */
    val params = BumenShangpinParams("", Constant.PageSize.DEFAULT_PAGE, Constant.PageSize.DEFAULT_PAGE_SIZE, BumenShangpinParams.Search("", ""), "", "")





    fun getShiyebu(action: (List<ChanyeShiyebuBean>) -> Unit){
        launch {
            api.getShiyebu().success {
                action(it)
            }
        }
    }

    fun refreshData(page: Int) {
        params.pageIndex = page
        params.search = BumenShangpinParams.Search(
            keyword = keyword.value.toString(),
            id = selector1.value?.value ?: ""
        )
        withLoading {
            api.getBumenShangpinList(params)
                .successWithTotal { list, total ->
                    if (page == 1) {
                        // Page 1 replaces any earlier pages rather than appending to them.
                        resultList.value = listOf()
                        resultList.value = list
                    } else {
                        resultList.value =
                            resultList.value?.plus(list)
                    }
                    // For example, page 2 with total 3 leaves hasMore true, while page 3 sets it
                    // false.
                    hasMore.value = page < total
                }
        }
    }
}
