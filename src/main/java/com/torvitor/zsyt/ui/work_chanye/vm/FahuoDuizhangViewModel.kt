/*
 * Holds the filters for a paged summary list (a keyword, two selectors and a date range) as
 * LiveData, fetches option lists for the selectors through callbacks, and loads the list pages.
 * refreshData copies the current filter values into the shared params object before each request,
 * so filters must be set before it is called. Page 1 replaces resultList, and later pages append
 * to it.
 */
package com.torvitor.zsyt.ui.work_chanye.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.global.Constant
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_chanye.bean.ChanyeShiyebuBean
import com.torvitor.zsyt.ui.work_chanye.param.FahuoDuizhangParams

class FahuoDuizhangViewModel : BaseViewModel() {

    val hasMore = MutableLiveData<Boolean>()
    val resultList = MutableLiveData<List<Any>>()


    //区域1
    val keyword = MutableLiveData("")
    val selector1 = MutableLiveData(ChanyeShiyebuBean("","",false))
    val selector2 = MutableLiveData(ChanyeShiyebuBean("","",false))
    val selectStartDate = MutableLiveData("")
    val selectEndDate = MutableLiveData("")

    /**
     * action runs only inside the success block, so it gets the fetched list only when the request
     * succeeds.
     */
    fun getChanquanDanwei(action : (list : List<ChanyeShiyebuBean>)->Unit) {
        launch {
            api.getChanquanDanwei().success {
                action(it)
            }
        }
    }

    fun getShiyebu(action : (list:List<ChanyeShiyebuBean>)->Unit) {
        launch {
            api.getShiyebu().success {
                action(it)
            }
        }
    }


    /**
     * This is built once from the initial filter values. refreshData overwrites pageIndex and
     * search on every call.
     */
    val params = FahuoDuizhangParams("", Constant.PageSize.DEFAULT_PAGE, Constant.PageSize.DEFAULT_PAGE_SIZE, search = FahuoDuizhangParams.Search(keyword.value.toString(),
        selector1.value?.value.toString(),
        selector2.value?.value.toString() ,
        selectStartDate.value.toString() ,
        selectEndDate.value.toString()), "", "")


    fun refreshData(page: Int) {
        params.pageIndex = page
        params.search = FahuoDuizhangParams.Search(keyword.value.toString(),
            selector1.value?.value.toString(),
            selector2.value?.value.toString() ,
            selectStartDate.value.toString() ,
            selectEndDate.value.toString())
        withLoading {
            api.getDuizhangHuizongList(params).successWithTotal { it, total ->
                if (page == 1) {
                    // Observers see an empty list before the first page arrives.
                    resultList.value = emptyList()
                    resultList.value = it
                } else {
                    resultList.value = resultList.value?.plus(it)
                }
                // For example, with total 3, page 2 gives true and page 3 gives false.
                hasMore.value = page < total
            }
        }
    }

}
