/*
 * Lists finished orders in a paged tab inside FZQYaohuoShenpiActivity. On each page request it
 * sends the fixed canceled and state values together with the activity's date range and keyword.
 * It calls the same endpoint as FZQYaohuo3Fragment, and only the search values differ. A tapped
 * row opens the detail screen for its orderId.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.fragment

import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.FZQYaohuoDetailActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.FZQYaohuoShenpiActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.adapter.YaohuoUnSelectAdapter
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.bean.YaohuoShenpiListBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.param.YaohuoShenpiParams

//完结审批单
class FZQYaohuo4Fragment :
    BasePageListGatFragment<YaohuoShenpiListBean>(R.layout.fragment_need_buy_daishenpi) {

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so the list picks up filter changes made while the fragment was
        // hidden and any changes made on the detail screen.
        refreshData();
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<YaohuoShenpiListBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        val item = getItemData(position)
        // Passes 3 as the last argument, while FZQYaohuo3Fragment passes 2 with the same orderId.
        FZQYaohuoDetailActivity.start(requireContext(), item.orderId, 3)
    }

    override suspend fun getApi(
        page: Int,
        size: Int
    ): ResultList<List<YaohuoShenpiListBean>> {
        // A failed cast throws an exception. That happens if the host is not
        // FZQYaohuoShenpiActivity or the fragment has lost its activity.
        val activity = (activity as FZQYaohuoShenpiActivity)
        // The size argument is ignored and pages are fixed at 50 rows. An empty state with
        // canceled 1 selects finished orders instead of filtering by status.
        return api.fzqGetNeedBuyApplyShenpiList(
            YaohuoShenpiParams(
                pageIndex = page,
                pageRows = 50,
                sortField = "0",
                sortType = "",
                keyWord = "",
                search = YaohuoShenpiParams.Search(
                    state = "",
                    canceled = 1,
                    start = activity.selectStartDate,
                    end = activity.selectEndDate,
                    searchKeyword = activity.searchKeyword
                )
            )
        )
    }

    override fun getAdapter(): BaseListAdapter<YaohuoShenpiListBean> {
        // A new adapter is built on each call. All three tabs bind rows with the same adapter type
        // and layout.
        return YaohuoUnSelectAdapter()
    }
}
