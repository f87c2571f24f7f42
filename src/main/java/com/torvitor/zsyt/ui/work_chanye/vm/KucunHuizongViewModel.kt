/*
 * Keeps the state of a paged, filterable stock-summary list and loads it through api. Each
 * refreshData call copies the keyword and both selectors into the shared params, then updates
 * resultList and hasMore for observers. The two option loaders pass their results to a callback
 * only on success.
 */
package com.torvitor.zsyt.ui.work_chanye.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.global.Constant
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_chanye.bean.ChanyeShiyebuBean
import com.torvitor.zsyt.ui.work_chanye.param.KucunHuizongParams

class KucunHuizongViewModel : BaseViewModel() {
    val hasMore = MutableLiveData<Boolean>()
    val resultList = MutableLiveData<List<Any>>()

    val keyword = MutableLiveData("")
    val selector1 = MutableLiveData(ChanyeShiyebuBean("", "", false))
    val selector2 = MutableLiveData(ChanyeShiyebuBean("", "", false))

    /**
     * Built once and then changed by refreshData, so it always holds the page and search of the
     * latest request.
     */
    val params = KucunHuizongParams(
        "",
        Constant.PageSize.DEFAULT_PAGE,
        Constant.PageSize.DEFAULT_PAGE_SIZE,
        KucunHuizongParams.Search(
            keyword.value.toString(),
            selector1.value?.value.toString(),
            selector2.value?.value.toString()
        ),
        "",
        ""
    )


    fun getChanquanDanwei(action: (List<ChanyeShiyebuBean>) -> Unit) {
        launch {
            api.getChanquanDanwei().success {
                action.invoke(it)
            }
        }
    }

    fun getShiyebu(action: (List<ChanyeShiyebuBean>) -> Unit) {
        launch {
            api.getShiyebu().success {
                action.invoke(it)
            }
        }
    }

    fun refreshData(page: Int) {
        params.pageIndex = page
        // Rebuilt on every call so the current filter values are sent, not those read at
        // construction.
        params.search = KucunHuizongParams.Search(
            keyword.value.toString(),
            selector1.value?.value.toString(),
            selector2.value?.value.toString()
        )
        withLoading {
            api.getKucunHuizongList(params).successWithTotal { list, totalPages ->
                if (page == 1) {
                    // Observers get an empty list first, then the new first page.
                    resultList.value = emptyList()
                    resultList.value = list
                } else {
                    // Later pages are appended to the rows already loaded.
                    resultList.value = resultList.value?.plus(list)
                }
                // For example, page 2 of 3 gives true and page 3 of 3 gives false.
                hasMore.value = page < totalPages
            }
        }
    }
}
