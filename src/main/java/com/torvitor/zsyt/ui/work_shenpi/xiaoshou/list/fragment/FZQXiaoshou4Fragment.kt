/*
 * Shows a paged list of XiaoshouOrderListBean rows from api.fzqGetXiaoshouShenpiList, drawn by
 * SZQXiaoshouUnSelectAdapter. Each request takes its date range and keyword from the hosting
 * FZQXiaoshouOrderActivity. The list reloads on every resume, and tapping a row opens
 * FZQXiaoshouDetailActivity.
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
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.FZQXiaoshouDetailActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.FZQXiaoshouOrderActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.adapter.SZQXiaoshouUnSelectAdapter

class FZQXiaoshou4Fragment : BasePageListGatFragment<XiaoshouOrderListBean>(R.layout.fragment_need_buy_daishenpi) {
    override fun onResume() {
        super.onResume()
        // Reloading here re-runs getApi, so the rows pick up the activity's current filters and
        // show fresh data after the user returns from the detail screen.
        refreshData()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        // Passes the tapped row's orderId plus the fixed value 3, while FZQXiaoshou5Fragment
        // passes 4 for its rows.
        FZQXiaoshouDetailActivity.start(requireContext(), getItemData(position).orderId, 3)

    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<XiaoshouOrderListBean>> {
        // Each page asks for 50 rows, with Search fixed to "30" and 0. Every cast needs this
        // fragment to be attached to FZQXiaoshouOrderActivity, or the call throws.
        return api.fzqGetXiaoshouShenpiList(
            XiaoshouShenpiParams(
                page,
                50,
                "0",
                "",
                "",
                XiaoshouShenpiParams.Search(
                    "30",
                    0,
                    (activity as FZQXiaoshouOrderActivity).selectStartDate,
                    (activity as FZQXiaoshouOrderActivity).selectEndDate,
                    (activity as FZQXiaoshouOrderActivity).searchKeyword,
                )
            )
        )
    }

    override fun getAdapter(): BaseListAdapter<XiaoshouOrderListBean> {
        return SZQXiaoshouUnSelectAdapter()
    }


}
