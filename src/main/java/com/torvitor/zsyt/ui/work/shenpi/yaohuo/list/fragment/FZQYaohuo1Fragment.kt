/*
 * Loads paged list rows from api.fzqGetNeedBuyApplyShenpiList and opens FZQYaohuoDetailActivity
 * for a tapped row. The paging base class calls getApi with a page number and size. getApi reads
 * the date range and keyword from the hosting FZQYaohuoShenpiActivity, so this fragment only works
 * inside that activity. Each onResume calls refreshData, which runs the query again with whatever
 * filters the activity holds at that moment.
 */
package com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.fragment

import android.content.Intent
import android.view.View

import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.detail.FZQYaohuoDetailActivity
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.FZQYaohuoShenpiActivity
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.adapter.YaohuoUnSelectAdapter
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.bean.YaohuoShenpiListBean
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.param.YaohuoShenpiParams

class FZQYaohuo1Fragment : BasePageListGatFragment<YaohuoShenpiListBean>(R.layout.fragment_need_buy_daishenpi) {
    override fun onResume() {
        super.onResume()
        // Reloading on every resume applies filter changes made in the host activity and shows
        // fresh rows after the user comes back from the detail screen.
        refreshData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<YaohuoShenpiListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val intent = Intent(context, FZQYaohuoDetailActivity::class.java)
        intent.putExtra("INTENT_ORDER_ID", getItemData(position).orderId)
        // The detail screen is told state 0 for rows from this list, while the sibling FZQ
        // fragments pass 1, 2 and 3; both extra keys must match what the detail activity reads.
        intent.putExtra("INTENT_DETAIL_STATE", 0)
        startActivity(intent)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoShenpiListBean>> {
        // These casts throw if the fragment is detached (activity is null) or if another activity
        // type hosts it.
        val selectStartDate = (activity as FZQYaohuoShenpiActivity).selectStartDate
        val selectEndDate = (activity as FZQYaohuoShenpiActivity).selectEndDate
        val searchKeyword = (activity as FZQYaohuoShenpiActivity).searchKeyword

        // This list differs from FZQYaohuo2Fragment and FZQYaohuo3Fragment only in the first
        // Search argument, "10" here against "20" and "30" there; the date range and keyword come
        // from the host activity.
        val params = YaohuoShenpiParams(page,
            size,
            "0",
            "",
            "",
            YaohuoShenpiParams.Search("10", 0, selectStartDate, selectEndDate, searchKeyword)
        )
        return api.fzqGetNeedBuyApplyShenpiList(params)
    }

    override fun getAdapter(): BaseListAdapter<YaohuoShenpiListBean> {
        // A new adapter instance is built each time this is called, so the base class is what
        // keeps the adapter in use.
        return YaohuoUnSelectAdapter()
    }
}
