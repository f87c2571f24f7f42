/*
 * Keeps the filter inputs of a paged list screen in LiveData, loads option lists for three pickers
 * through callbacks, and fetches the list page by page with a shared request object. refreshData
 * copies the current keyword, picker values and date range into that request, then fills or
 * extends resultList and updates hasMore.
 */
package com.torvitor.zsyt.ui.work_chanye.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.global.Constant
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_chanye.bean.ChanyeShiyebuBean
import com.torvitor.zsyt.ui.work_chanye.param.TongxingParams

class TongxingdanViewModel: BaseViewModel() {
    /**
     * Rows loaded so far, across every page requested since the last page-one refresh.
     */
    val resultList = MutableLiveData<List<Any>>()
    val keyword = MutableLiveData<String>("")
    val selector1 = MutableLiveData<ChanyeShiyebuBean>(ChanyeShiyebuBean("","",false))
    val selector2 = MutableLiveData<ChanyeShiyebuBean>(ChanyeShiyebuBean("","",false))
    val selector3 = MutableLiveData<ChanyeShiyebuBean>(ChanyeShiyebuBean("","",false))
    val selectStartDate = MutableLiveData<String>("")
    val selectEndDate = MutableLiveData<String>("")
    val hasMore = MutableLiveData<Boolean>()
    /**
     * refreshData overwrites the page index and search of this request before each list call, so
     * the search built here only holds the initial empty filters.
     */
    val params = TongxingParams(
        "", Constant.PageSize.DEFAULT_PAGE, Constant.PageSize.DEFAULT_PAGE_SIZE,
        TongxingParams.Search(keyword.value.toString(),
            selector1.value?.value.toString(),selector2.value?.value.toString(),
            selector3.value?.value.toString(),selectStartDate.value.toString(),
            selectEndDate.value.toString()),
        "","")
    /**
     * The fetched list is passed to action from inside the success handler.
     */
    fun getChanquanDanwei(action: (List<ChanyeShiyebuBean>)-> Unit){
        launch {
            api.getChanquanDanwei().success { action(it) }
        }
    }
    fun getShiyebu(action: (List<ChanyeShiyebuBean>)-> Unit){
        launch {
            api.getShiyebu().success { action(it) }
        }
    }
    fun getSuihuotongxingZhuangtai(action: (List<ChanyeShiyebuBean>)-> Unit){
        launch {
            api.getSuihuotongxingZhuangtai().success { action(it) }
        }
    }
    /**
     * Page 1 starts a new result set, and higher pages are added onto it.
     */
    fun refreshData(page: Int){
        params.pageIndex = page
        params.search = TongxingParams.Search(keyword.value.toString(),
            selector1.value?.value.toString(),selector2.value?.value.toString(),
            selector3.value?.value.toString(),selectStartDate.value.toString(),
            selectEndDate.value.toString())
        withLoading {
            api.getTongxingdanList(params).successWithTotal { result, totle ->
                if(page==1){
                    resultList.value = listOf()
                    resultList.value = result
                }else{
                    resultList.value = resultList.value?.plus(result)
                }
                // For example, page 2 with a total of 5 gives true, and page 5 gives false.
                hasMore.value = page<totle
            }
        }
    }

}
