/*
 * Holds the filters for a paged list of XiajiDanju records and loads that list one page at a time.
 * The screen writes the tab, date and keyword LiveData. refreshData copies them into the shared
 * params object, requests one page, then replaces or extends resultList and sets hasMore.
 * getTabCount loads the per-tab counts on its own.
 */
package com.torvitor.zsyt.ui.work_more.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.melvodor.framwork.global.Constant
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_more.bean.XiajiDanjuBean
import com.torvitor.zsyt.ui.work_more.bean.XiajiDanjuCountBean
import com.torvitor.zsyt.ui.work_more.param.XiajiDanjuListParams
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.bean.ShenpiCompanyProviderBean

class XiajiDanjuListViewModel : BaseViewModel() {
    val hasMore = MutableLiveData<Boolean>()
    val resultList = MutableLiveData<List<XiajiDanjuBean>>()

    val selectProvider = MutableLiveData(ShenpiCompanyProviderBean("", ""))
    /**
     * Holds the tab index as a string from "0" to "4". refreshData turns it into a state code.
     */
    val tabPosition = MutableLiveData("")
    val selectStartDate = MutableLiveData("")
    val selectEndDate = MutableLiveData("")
    val keyword = MutableLiveData("")

    /**
     * The counts of the four state tabs; empty until getTabCount succeeds.
     */
    val tabListCount = MutableLiveData<XiajiDanjuCountBean?>()

    fun getTabCount() {
        withLoading {
            api.getXiajiDanjuCount().success {
                tabListCount.value = it
            }
        }
    }


    /**
     * Built once from the filter values present at construction, which are all empty. refreshData
     * overwrites pageIndex, keyWord and search before each request, so this one object is reused
     * for every page.
     */
    val params = XiajiDanjuListParams(
        keyword.value.toString(),
        Constant.PageSize.DEFAULT_PAGE,
        Constant.PageSize.DEFAULT_PAGE_SIZE,
        XiajiDanjuListParams.Search(selectEndDate.value.toString(), "", "", "", selectStartDate.value.toString()),
        "",
        ""
    )

    fun refreshData(page: Int) {


        params.pageIndex = page
        params.keyWord = keyword.value.toString()
        // The end date goes first and the start date last. The tab's state code fills the fourth
        // slot: tab "2" sends "30", while tab "4" or any other value sends an empty code.
        params.search = XiajiDanjuListParams.Search(
            selectEndDate.value.toString(),
            "",
            "",
            // tab position -> state code sent to the server
            when (tabPosition.value) {
                "0" -> "0"
                "1" -> "10"
                "2" -> "30"
                "3" -> "40"
                "4" -> ""
                else -> ""
            },
            selectStartDate.value.toString(),
        )

        withLoading {
            api.getXiajiDanjuList(params).successWithTotal { result, totalPage ->

                if (page == 1) {
                    // Page 1 replaces the list, so observers see an empty list and then the new
                    // result.
                    resultList.value = listOf()
                    resultList.value = result
                } else {
                    // Any later page is appended to the list already shown.
                    resultList.value = resultList.value?.plus(result)

                }
                // For example, page 2 of totalPage 3 gives true and page 3 gives false.
                hasMore.value = if (page < totalPage) true else false
            }
        }
    }
}
