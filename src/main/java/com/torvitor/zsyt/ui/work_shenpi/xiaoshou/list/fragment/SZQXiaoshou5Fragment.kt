/*
 * Shows the same paged order list as SZQXiaoshou4Fragment, with a different search filter. Each
 * load reads the date range and keyword from the hosting SZQXiaoshouOrderActivity and calls
 * api.zqGetXiaoshouShenpiList. Tapping a row opens SZQXiaoshouDetailActivity with the row's
 * orderId and the code 4. Rows are rendered by the same SZQXiaoshouUnSelectAdapter.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.fragment

import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.common.XiaoshouOrderListBean
import com.torvitor.zsyt.ui.work_shenpi.common.XiaoshouShenpiParams
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.SZQXiaoshouDetailActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.SZQXiaoshouOrderActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.adapter.SZQXiaoshouUnSelectAdapter

class SZQXiaoshou5Fragment : BasePageListGatFragment<XiaoshouOrderListBean>(layoutId = R.layout.fragment_need_buy_daishenpi) {
    override fun onResume() {
        super.onResume()
        // Refreshing on every resume applies the host's current dates and keyword each time this
        // tab becomes visible again.
        refreshData()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        // The code 4 is what separates this tab's detail screen from the sibling fragment's, which
        // passes 3.
        SZQXiaoshouDetailActivity.start(requireContext(),getItemData(position).orderId, 4)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<XiaoshouOrderListBean>> {
        // These reads happen inside the suspend call, so the host activity must still be attached
        // when a page loads. Otherwise the cast throws.
        val selectStartDate = (activity as SZQXiaoshouOrderActivity).selectStartDate
        val selectEndDate = (activity as SZQXiaoshouOrderActivity).selectEndDate
        val searchKeyword = (activity as SZQXiaoshouOrderActivity).searchKeyword
        // Unlike SZQXiaoshou4Fragment (state "40", canceled 0), state is empty and canceled
        // is 1. Page size stays 50 regardless of size.
        val params = XiaoshouShenpiParams(
            pageIndex = page,
            pageRows = 50,
            sortField = "0",
            sortType = "",
            keyWord = "",
            search = XiaoshouShenpiParams.Search(
                state = "",
                canceled = 1,
                start = selectStartDate,
                end = selectEndDate,
                searchKeyword = searchKeyword
            )
        )
        return api.zqGetXiaoshouShenpiList(params)
    }

    override fun getAdapter(): BaseListAdapter<XiaoshouOrderListBean> {
        // Each call returns a fresh adapter, and the base class decides how many times it asks.
        return SZQXiaoshouUnSelectAdapter()
    }
}
