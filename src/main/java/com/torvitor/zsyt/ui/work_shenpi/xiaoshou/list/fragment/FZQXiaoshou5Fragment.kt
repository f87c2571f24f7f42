/*
 * Builds the same kind of paged list as FZQXiaoshou4Fragment, but with a different Search filter.
 * Rows come from api.fzqGetXiaoshouShenpiList and are drawn by SZQXiaoshouUnSelectAdapter. Filters
 * are read from the hosting FZQXiaoshouOrderActivity on each request, and tapping a row opens the
 * detail screen with the value 4.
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

class FZQXiaoshou5Fragment : BasePageListGatFragment<XiaoshouOrderListBean>(R.layout.fragment_need_buy_daishenpi) {

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume re-runs getApi, so the list picks up filter edits made in the
        // activity and shows fresh rows after returning from the detail screen.
        refreshData()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        // The trailing 4 differs from the 3 that FZQXiaoshou4Fragment sends when it opens the same
        // detail screen.
        FZQXiaoshouDetailActivity.start(requireContext(), getItemData(position).orderId, 4)

    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<XiaoshouOrderListBean>> {
        return api.fzqGetXiaoshouShenpiList(
            XiaoshouShenpiParams(
                page, size, "0", "", "",
                XiaoshouShenpiParams.Search(
                    "", 1,
                    (activity as FZQXiaoshouOrderActivity).selectStartDate,
                    (activity as FZQXiaoshouOrderActivity).selectEndDate,
                    (activity as FZQXiaoshouOrderActivity).searchKeyword
                )
            )
        )
    }

    override fun getAdapter(): BaseListAdapter<XiaoshouOrderListBean> {
        return SZQXiaoshouUnSelectAdapter()
    }
}
