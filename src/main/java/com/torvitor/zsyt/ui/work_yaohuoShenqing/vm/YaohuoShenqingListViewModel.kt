/*
 * Loads a paged list of need-buy applications and per-tab totals. It picks between two API
 * families by BaseInfoBean.businessMode: any non-zero mode uses the zq calls, and zero uses the
 * fzq calls. The selected tab in tabPosition becomes a state filter and a cancel flag, and
 * refreshData sends these with a page size of 10. Results are published through LiveData:
 * resultList holds the loaded rows, hasMore shows whether another page can be requested, and
 * tabListCount holds the totals. getTabCount also reloads page 1, so calling it refreshes the
 * whole screen.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.vm

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.NeedBuyBeen
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.NeedBuyTopCountBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.FZQGetNeedBuyListParams
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.SZQGetNeedBuyListParams

class YaohuoShenqingListViewModel : BaseViewModel() {
    /**
     * Set after each successful list load to page < total from the response, and stays unset until
     * the first load.
     */
    val hasMore = MutableLiveData<Boolean>()
    /**
     * Replaced on page 1 and extended on later pages. It may hold null.
     */
    val resultList = MutableLiveData<List<NeedBuyBeen>?>()

    val tabListCount = MutableLiveData<NeedBuyTopCountBean?>()

    /**
     * Starts at 0 and is read by refreshData, so it must be set before a tab is loaded. Values 0
     * to 5 are mapped, and any other value sends the request with only the constructor's values.
     */
    val tabPosition = MutableLiveData<Int>(0)

    /**
     * Both branches write the same LiveData, so observers do not need to know which mode answered.
     */
    fun getTabCount() {
        launch {
            if (BaseInfoBean.businessMode != 0) {
                api.zqGetNeedBuyTotal().success {
                    tabListCount.value = it
                }
            } else {
                api.fzqGetNeedBuyTotal().success {
                    tabListCount.value = it
                }
            }
        }

        refreshData(1)
    }

    fun refreshData(page: Int) {
        withLoading {
            if (BaseInfoBean.businessMode != 0) {
                // Built with the page and a fixed size of 10. The when below overwrites state and
                // canceled for tabs 0 to 5.
                val params =
                    SZQGetNeedBuyListParams(page, 10, "", 0)

                when (tabPosition.value) {
                    0 -> {
                        //待提交
                        params.state = "0"
                        params.canceled = 0
                    }

                    1 -> {
                        //联盟自采-待接单
                        params.state = "10"
                        params.canceled = 0
                    }

                    2 -> {
                        params.state = "100"
                        params.canceled = 0
                    }

                    3 -> {
                        //集采-执行中
                        params.state = "50"
                        params.canceled = 0
                    }

                    4 -> {
                        //集采-已完成
                        params.state = "60"
                        params.canceled = 0
                    }

                    5 -> {
                        //已作废
                        params.state = ""
                        // Only tab 5 sends canceled 1, and it pairs it with an empty state.
                        params.canceled = 1
                    }

                }

                api.zqGetNeedBuyApplyList(params).successWithTotal { data, total ->
                    if (page == 1) {
                        // Observers see an empty list first and then the new rows, so page 1
                        // always starts the list over.
                        resultList.value = listOf()
                        resultList.value = data
                    } else {
                        // If the list is still null, the ?. call keeps it null and this page is
                        // lost, so page 1 must load first.
                        resultList.value = resultList.value?.plus(data)
                    }

                    // For example, page 2 with total 3 gives true, and page 3 with total 3 gives
                    // false.
                    hasMore.value = page < total
                }
            } else {
                // Unlike the zq branch, this one also sets sendOut for each tab. Only tabs 3 and 4
                // set it to true.
                val param = FZQGetNeedBuyListParams("", false, page, 10, false)
                when (tabPosition.value) {
                    0 -> {
                        //审核中
                        param.state = "10"
                        param.canceled = false
                        param.sendOut = false
                    }

                    1 -> {
                        //待接单
                        param.state = "20"
                        param.canceled = false
                        param.sendOut = false
                    }

                    2 -> {
                        //执行中
                        param.state = "30"
                        param.canceled = false
                        param.sendOut = false
                    }

                    3 -> {
                        //待验收
                        param.state = "40"
                        param.canceled = false
                        param.sendOut = true
                    }

                    4 -> {
                        //已完成
                        param.state = "50"
                        param.canceled = false
                        param.sendOut = true
                    }

                    5 -> {
                        //已作废
                        param.state = ""
                        param.canceled = true
                        param.sendOut = false
                    }
                }

                // Uses the same page-merge and hasMore rules as the zq branch above.
                api.fzqGetNeedBuyApplyList(param).successWithTotal { data, total ->
                    if (page == 1) {
                        resultList.value = listOf()
                        resultList.value = data
                    } else {
                        resultList.value = resultList.value?.plus(data)
                    }

                    hasMore.value = page < total
                }
            }
        }
    }

}
