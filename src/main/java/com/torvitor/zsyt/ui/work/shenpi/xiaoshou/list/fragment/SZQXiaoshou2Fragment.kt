/*
 * Shows a paged list of sales orders from zqGetXiaoshouShenpiList, using search status "20" and
 * type 0. That is the same search the FZQ list with detail state 2 sends to
 * fzqGetXiaoshouShenpiList. Filters come from the hosting SZQXiaoshouOrderActivity, and every
 * resume calls refreshData. A row tap opens SZQXiaoshouDetailActivity with detail state 1, and the
 * rows have no selection toggle.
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
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.detail.SZQXiaoshouDetailActivity
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list.SZQXiaoshouOrderActivity
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list.adapter.SZQXiaoshouUnSelectAdapter

/**
 * 已同意Fragment
 */
class SZQXiaoshou2Fragment : BasePageListGatFragment<XiaoshouOrderListBean>(R.layout.fragment_need_buy_daishenpi) {

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // Passes the order id and detail state 1 to the read-only detail screen.
        startActivity(
            Intent(context, SZQXiaoshouDetailActivity::class.java)
                .putExtra("INTENT_ORDER_ID", getItemData(position).orderId)
                .putExtra("INTENT_DETAIL_STATE", 1)
        )
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<XiaoshouOrderListBean>> {
        // The filters are read at request time, so the host must be SZQXiaoshouOrderActivity or
        // the cast throws.
        val selectStartDate = (activity as SZQXiaoshouOrderActivity).selectStartDate
        val selectEndDate = (activity as SZQXiaoshouOrderActivity).selectEndDate
        val searchKeyword = (activity as SZQXiaoshouOrderActivity).searchKeyword

        val params = XiaoshouShenpiParams(
            pn = page,
            ps = size,
            appOpinionStatus = "0",
            hidden = "",
            hidden1 = "",
            search = XiaoshouShenpiParams.Search(
                status = "20",
                type = 0,
                startTime = selectStartDate,
                endTime = selectEndDate,
                filterTxt = searchKeyword,
            )
        )
        return api.zqGetXiaoshouShenpiList(params)
    }


    /**
     * Each call constructs a new SZQXiaoshouUnSelectAdapter.
     */
    override fun getAdapter(): BaseListAdapter<XiaoshouOrderListBean> = SZQXiaoshouUnSelectAdapter()

}
