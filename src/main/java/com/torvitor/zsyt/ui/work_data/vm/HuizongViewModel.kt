/*
 * Keeps the filters (four selectors and a keyword) for a paged summary list and loads it through
 * getApi(). Callers set the selector and keyword values, then call refreshData with a page number.
 * Each call rebuilds the request filters from those values, publishes the rows to resultList and
 * sets hasMore to say whether more pages exist.
 */
package com.torvitor.zsyt.ui.work_data.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.global.Constant
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_data.bean.FenbuBean
import com.torvitor.zsyt.ui.work_data.param.HuizongParams

class HuizongViewModel:BaseViewModel() {

    val hasMore = MutableLiveData<Boolean>()

    val resultList = MutableLiveData<List<Any>>()

    val keyword = MutableLiveData<String>("")
    val selector1 = MutableLiveData<FenbuBean>(FenbuBean("", "", 0))
    val selector2 = MutableLiveData<FenbuBean>(FenbuBean("", "", 0))
    val selector3 = MutableLiveData<FenbuBean>(FenbuBean("", "", 0))
    val selector4 = MutableLiveData<FenbuBean>(FenbuBean("", "", 0))
    /**
     * Built once from the starting selectors, whose id 0 becomes the string "0"; refreshData
     * replaces pageIndex and search before each request.
     */
    val params = HuizongParams(Constant.PageSize.DEFAULT_PAGE, Constant.PageSize.DEFAULT_PAGE_SIZE,"","","",HuizongParams.Search(
            selector1.value?.id.toString(),
            selector2.value?.id.toString(),
            selector3.value?.id.toString(),
            selector4.value?.id.toString(),
            keyword.value.toString()
    ))
    /**
     * Passes the fetched list to the callback rather than storing it in LiveData.
     */
    fun getYouxiaoqiList(action:(List<FenbuBean>)->Unit){
        withLoading {
            getApi().getYouxiaoqiList().success{
                action(it)
            }
        }
    }
    fun refreshData(page:Int){
        params.pageIndex = page
        params.search = HuizongParams.Search(
                selector1.value?.id.toString(),
                selector2.value?.id.toString(),
                selector3.value?.id.toString(),
                selector4.value?.id.toString(),
                keyword.value.toString()
        )
        withLoading {
            getApi().getHuizongList(params).successWithTotal{ list, total ->
                // the first page replaces the list, later pages append to it
                if(page==1){
                    resultList.value = listOf()
                    resultList.value = list
                }else{
                    resultList.value = resultList.value?.plus(list)
                }
                // Page 2 of a total of 3 gives true; page 3 gives false.
                hasMore.value = page<total
            }
        }
    }
}
