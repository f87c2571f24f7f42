/*
 * Shows the same paged query as the other FZQ list fragments, with "20" as the first Search
 * argument, and lets the user mark rows. A tap on a row's child view flips that row's isSelected
 * flag. A tap on the row itself opens FZQYaohuoDetailEditActivity with state 1. The selection
 * lives on the YaohuoShenpiListBean objects and not in the adapter. The only adapter is the lazily
 * created selectAdapter, which getAdapter hands to the base class and which stays public for other
 * code to read.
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
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.detail.FZQYaohuoDetailEditActivity
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.FZQYaohuoShenpiActivity
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.adapter.YaohuoSelectAdapter
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.bean.YaohuoShenpiListBean
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.param.YaohuoShenpiParams

class FZQYaohuo2Fragment : BasePageListGatFragment<YaohuoShenpiListBean>(R.layout.fragment_need_buy_daishenpi) {

    override fun onResume() {
        super.onResume()
        // Each resume calls refreshData, which reruns the query with the host activity's current
        // date range and keyword.
        refreshData()
    }

    /**
     * This is created once on first access and then reused. getAdapter and any outside caller
     * therefore see the same instance.
     */
    val selectAdapter: YaohuoSelectAdapter by lazy {
        YaohuoSelectAdapter()
    }

    override fun getAdapter(): BaseListAdapter<YaohuoShenpiListBean> {
        return this.selectAdapter
    }

    override fun onItemChildClickListener(adapter: BaseQuickAdapter<YaohuoShenpiListBean, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        // This toggles the flag on the bean itself, so a second tap on the same row clears it
        // again.
        getItemData(position).isSelected = !getItemData(position).isSelected
        // The whole list is redrawn so that the changed row shows its new isSelected state.
        adapter.notifyDataSetChanged()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<YaohuoShenpiListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // Rows in this list open the edit variant of the detail screen, while the other FZQ
        // fragments open FZQYaohuoDetailActivity.
        val intent = Intent(context, FZQYaohuoDetailEditActivity::class.java)
        intent.putExtra("INTENT_ORDER_ID", getItemData(position).orderId)
        intent.putExtra("INTENT_DETAIL_STATE", 1)
        startActivity(intent)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoShenpiListBean>> {
        // These casts fail if the fragment is not attached to an FZQYaohuoShenpiActivity.
        val selectStartDate = (activity as FZQYaohuoShenpiActivity).selectStartDate
        val selectEndDate = (activity as FZQYaohuoShenpiActivity).selectEndDate
        val searchKeyword = (activity as FZQYaohuoShenpiActivity).searchKeyword

        // The only difference from FZQYaohuo1Fragment's query is the first Search argument, "20"
        // instead of "10".
        val params = YaohuoShenpiParams(page,
            size,
            "0",
            "",
            "",
            YaohuoShenpiParams.Search("20", 0, selectStartDate, selectEndDate, searchKeyword)
        )
        return api.fzqGetNeedBuyApplyShenpiList(params)
    }
}
