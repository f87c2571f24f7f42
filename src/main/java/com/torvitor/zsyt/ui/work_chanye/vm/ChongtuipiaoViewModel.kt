/*
 * Holds the filters for a paged list screen and loads its pages. The keyword, two selectors and
 * date range live in LiveData, and refreshData copies them into the shared params object before
 * each request. It then either replaces resultList or adds to it, and sets hasMore. The two lookup
 * methods fetch option lists and pass them to a caller-supplied callback.
 */
package com.torvitor.zsyt.ui.work_chanye.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.global.Constant
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_chanye.bean.ChanyeShiyebuBean
import com.torvitor.zsyt.ui.work_chanye.bean.ChongtuiBean
import com.torvitor.zsyt.ui.work_chanye.param.ChongtuiParams

class ChongtuipiaoViewModel : BaseViewModel() {
    val keyword = MutableLiveData("")
    val selector1 = MutableLiveData(ChanyeShiyebuBean("", "", false))
    val selector2 = MutableLiveData(ChanyeShiyebuBean("", "", false))
    val selectStartDate = MutableLiveData("")
    val selectEndDate = MutableLiveData("")
    /**
     * Built once at construction. Its search is rebuilt on every refreshData call, so later filter
     * changes take effect there.
     */
    val params = ChongtuiParams(
        "",
        Constant.PageSize.DEFAULT_PAGE,
        Constant.PageSize.DEFAULT_PAGE_SIZE,
        ChongtuiParams.Search(
            keyword.value.toString(),
            selector1.value?.value.toString(),
            selector2.value?.value.toString(),
            selectStartDate.value.toString(),
            selectEndDate.value.toString()
        ),
        "",
        ""
    )
    val resultList = MutableLiveData<List<Any>>()
    val hasMore = MutableLiveData<Boolean>()

    fun getChanquanDanwei(action: (List<ChanyeShiyebuBean>) -> Unit) {
        launch {
            api.getChanquanDanwei().success {
                action.invoke(it)
            }

        }
    }

    fun getSuihuotongxingZhuangtai(action: (List<ChanyeShiyebuBean>) -> Unit) {
        launch {
            api.getSuihuotongxingZhuangtai().success {
                action.invoke(it)
            }
        }
    }

    fun refreshData(page: Int) {
        params.pageIndex = page
        // A null selector or LiveData value becomes the string "null", because toString is called
        // on a nullable value.
        params.search = ChongtuiParams.Search(
            keyword.value.toString(),
            selector1.value?.value.toString(),
            selector2.value?.value.toString(),
            selectStartDate.value.toString(),
            selectEndDate.value.toString()
        )
        withLoading {
            api.getChongtuipiaoList(params).successWithTotal { it, total ->
                if (page == 1) {
                    resultList.value = emptyList()
                    resultList.value = it
                } else {
                    // Appends the next page. If resultList was never set, it stays null.
                    resultList.value = resultList.value?.plus(it)
                }
                // Compares the page number with total, so page 3 with a total of 3 sets hasMore to
                // false.
                hasMore.value = page < total
            }
        }
    }
}
