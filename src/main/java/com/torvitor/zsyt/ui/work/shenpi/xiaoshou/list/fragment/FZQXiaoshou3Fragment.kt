/*
 * Shows a paged list of sales orders from fzqGetXiaoshouShenpiList, using search status "20" and
 * type 0, filtered by the date range and keyword held by the hosting FZQXiaoshouOrderActivity. The
 * base list fragment calls getApi with a page and size and draws the results through the adapter
 * that getAdapter returns. Every resume calls refreshData, so the list is requested again after
 * the user comes back from a detail screen. Tapping a row opens FZQXiaoshouDetailActivity with
 * detail state 2, and a child-view click toggles that row's selection flag.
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
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list.adapter.SZQXiaoshouSelectAdapter

/**
 * 已同意Fragment
 */
class FZQXiaoshou3Fragment : BasePageListGatFragment<XiaoshouOrderListBean>(R.layout.fragment_need_buy_daishenpi) {

    /**
     * Built on first access and then reused, so each getAdapter call returns this same instance.
     */
    val selectAdapter by lazy { SZQXiaoshouSelectAdapter() }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onItemChildClickListener(adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        // Flips the flag on the item object itself (false becomes true, true becomes false), then
        // redraws every row because no item-level notify is used.
        getItemData(position).isSelected = !getItemData(position).isSelected
        adapter.notifyDataSetChanged()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // The detail screen gets the order id plus state 2. The other FZQ lists here send 3 and 4
        // for their own rows.
        startActivity(
            Intent(context, FZQXiaoshouDetailActivity::class.java)
                .putExtra("INTENT_ORDER_ID", getItemData(position).orderId)
                .putExtra("INTENT_DETAIL_STATE", 2)
        )
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<XiaoshouOrderListBean>> {
        // Three separate casts read the filters at request time, so a load started after the user
        // edits them uses the new values. Hosting this fragment under any other activity makes the
        // cast throw.
        val selectStartDate = (activity as FZQXiaoshouOrderActivity).selectStartDate
        val selectEndDate = (activity as FZQXiaoshouOrderActivity).selectEndDate
        val searchKeyword = (activity as FZQXiaoshouOrderActivity).searchKeyword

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
        return api.fzqGetXiaoshouShenpiList(params)
    }

    /**
     * Hands the base class the lazily built selectable adapter rather than a new one.
     */
    override fun getAdapter(): BaseListAdapter<XiaoshouOrderListBean> = selectAdapter

}
