/*
 * Holds a search keyword and three selector values, loads three option lists for those selectors,
 * and fetches a paged result list filtered by them. The UI writes keyword and the selectors, then
 * calls refreshData with a page number. refreshData copies those values into the shared params
 * object before each request. Page 1 replaces resultList, while later pages are appended to it.
 */
package com.torvitor.zsyt.ui.work_chanye.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.global.Constant
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_chanye.bean.ChanyeShiyebuBean
import com.torvitor.zsyt.ui.work_chanye.param.KucunMingxiParams

class KucunMingxiViewModel : BaseViewModel() {


    /**
     * Set after each page load; true while the requested page number is below the total from the
     * response.
     */
    val hasMore = MutableLiveData<Boolean>()

    val resultList = MutableLiveData<List<Any>>()


    //搜索框内容
    val keyword = MutableLiveData("")

    //选择器1
    val selector1 = MutableLiveData(ChanyeShiyebuBean("", "", false))

    //选择器2
    val selector2 = MutableLiveData(ChanyeShiyebuBean("", "", false))

    //选择器3
    val selector3 = MutableLiveData(ChanyeShiyebuBean("", "", false))


    /**
     * Built once when the view model is created, so this search holds only the initial empty
     * selector values; refreshData overwrites page and query before every request.
     */
    val params = KucunMingxiParams(
        "",
        Constant.PageSize.DEFAULT_PAGE,//第几页
        Constant.PageSize.DEFAULT_PAGE_SIZE,//页容量
        KucunMingxiParams.Search(
            selector1.value?.value.toString(),
            selector3.value?.value.toString(),
            keyword.value.toString(),
            selector2.value?.value.toString()
        ),
        "",
        ""
    )


    /**
     * The callback receives the list only on success; a failed call never invokes it.
     */
    fun getChanquanDanwei(action: (List<ChanyeShiyebuBean>) -> Unit) {
        launch {
            api.getChanquanDanwei().success {
                action(it)
            }
        }
    }

    fun getShiyebu(action: (List<ChanyeShiyebuBean>) -> Unit) {
        launch {
            api.getShiyebu().success {
                action(it)
            }
        }
    }

    fun getKucunLeixing(action: (List<ChanyeShiyebuBean>) -> Unit) {
        launch {
            api.getKucunLeixing().success {
                action(it)
            }
        }
    }

    /**
     * Read the selector and keyword values just before calling, since they are copied into params
     * here and not observed.
     */
    fun refreshData(page: Int) {
        params.page = page
        params.query = KucunMingxiParams.Search(
            selector1.value?.value.toString(),
            selector3.value?.value.toString(),
            keyword.value.toString(),
            selector2.value?.value.toString()
        )
        withLoading {
            api.getKucunMingxiList(params).successWithTotal { list, total ->
                if (page == 1) {
                    // Emits an empty list before the new first page, so observers see a reset
                    // before the fresh data arrives.
                    resultList.value = listOf<Any>()
                    resultList.value = list
                } else {
                    resultList.value = resultList.value?.plus(list)
                }
                // For example, page 2 with total 5 gives true, and page 5 with total 5 gives
                // false.
                hasMore.value = page < total
            }
        }
    }

}
