/*
 * Shows a paged list of sales orders from fzqGetXiaoshouShenpiList, using search status "30" and
 * type 0, with the date range and keyword currently set on the hosting FZQXiaoshouOrderActivity.
 * Every resume calls refreshData, so the list is requested again when the user returns from a
 * detail screen. Rows have no selection toggle. A tap opens FZQXiaoshouDetailActivity with the
 * order id and detail state 3.
 */
package com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list.fragment

import android.content.Intent
import android.view.View

import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.common.XiaoshouOrderListBean
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.common.XiaoshouShenpiParams
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.detail.FZQXiaoshouDetailActivity
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list.FZQXiaoshouOrderActivity
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list.adapter.SZQXiaoshouUnSelectAdapter

/**
 * 驳回Fragment
 */
class FZQXiaoshou4Fragment : BasePageListGatFragment<XiaoshouOrderListBean>(R.layout.fragment_need_buy_daishenpi) {


    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // Only the order id and state 3 go to the detail screen. This state value is what
        // separates this list's rows from those of the other FZQ lists.
        startActivity(
            Intent(context, FZQXiaoshouDetailActivity::class.java)
                .putExtra("INTENT_ORDER_ID", getItemData(position).orderId)
                .putExtra("INTENT_DETAIL_STATE", 3)
        )
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<XiaoshouOrderListBean>> {
        // The filters are read on each request rather than cached. The cast requires
        // FZQXiaoshouOrderActivity as the host.
        val selectStartDate = (activity as FZQXiaoshouOrderActivity).selectStartDate
        val selectEndDate = (activity as FZQXiaoshouOrderActivity).selectEndDate
        val searchKeyword = (activity as FZQXiaoshouOrderActivity).searchKeyword

        // pn and ps pass the base class's page and size through unchanged.
        val params = XiaoshouShenpiParams(
            pn = page,
            ps = size,
            appOpinionStatus = "0",
            hidden = "",
            hidden1 = "",
            search = XiaoshouShenpiParams.Search(
                status = "30",
                type = 0,
                startTime = selectStartDate,
                endTime = selectEndDate,
                filterTxt = searchKeyword,
            )
        )
        return api.fzqGetXiaoshouShenpiList(params)
    }


    /**
     * Each call constructs a new SZQXiaoshouUnSelectAdapter.
     */
    override fun getAdapter(): BaseListAdapter<XiaoshouOrderListBean> = SZQXiaoshouUnSelectAdapter()
}
