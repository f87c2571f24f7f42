/*
 * Shows a paged list of sales orders from zqGetXiaoshouShenpiList, using search status "10" and
 * type 0, filtered by the date range and keyword on the hosting SZQXiaoshouOrderActivity. The base
 * fragment drives paging through getApi and draws rows with the lazily built selectable adapter,
 * and every resume calls refreshData. A child-view click flips one item's selection flag. A row
 * tap opens SZQXiaoshouDetailEditActivity instead of the read-only detail screen used by the other
 * lists.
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
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.detail.SZQXiaoshouDetailEditActivity
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list.SZQXiaoshouOrderActivity
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list.adapter.SZQXiaoshouSelectAdapter

/**
 * 待审核Fragment
 */
class SZQXiaoshou1Fragment : BasePageListGatFragment<XiaoshouOrderListBean>(R.layout.fragment_need_buy_daishenpi) {


    /**
     * Created on first access and reused, so getAdapter returns the same instance on every call.
     */
    val selectAdapter by lazy { SZQXiaoshouSelectAdapter() }


    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onItemChildClickListener(adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        // Toggles the flag on the item itself (for example, true becomes false) and redraws all
        // rows with notifyDataSetChanged.
        getItemData(position).isSelected = !getItemData(position).isSelected
        adapter.notifyDataSetChanged()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // Only the order id is sent. Unlike the other lists here, no INTENT_DETAIL_STATE extra is
        // added.
        startActivity(
            Intent(context, SZQXiaoshouDetailEditActivity::class.java)
                .putExtra("INTENT_ORDER_ID", getItemData(position).orderId)
        )
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<XiaoshouOrderListBean>> {
        // The filters are read from SZQXiaoshouOrderActivity on each request, so this fragment
        // must be hosted there or the cast throws.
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
                status = "10",
                type = 0,
                startTime = selectStartDate,
                endTime = selectEndDate,
                filterTxt = searchKeyword,
            )
        )
        // Uses the zq endpoint; the FZQ lists call fzqGetXiaoshouShenpiList instead.
        return api.zqGetXiaoshouShenpiList(params)
    }

    override fun getAdapter(): BaseListAdapter<XiaoshouOrderListBean> = selectAdapter

}
