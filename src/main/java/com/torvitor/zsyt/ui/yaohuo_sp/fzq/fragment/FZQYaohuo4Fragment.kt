/*
 * Shows the fourth tab of the purchase approval list: it requests fzqGetNeedBuyApplyShenpiList
 * with Search("", 1), an empty first argument with 1 as the second, while the other tabs pass a
 * code with 0. Rows use YaohuoUnSelectAdapter, and a tap opens FZQYaohuoDetailActivity with detail
 * state 3.
 */
package com.torvitor.zsyt.ui.yaohuo_sp.fzq.fragment

import android.content.Intent
import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.yaohuo_sp.common.YaohuoShenpiListBean
import com.torvitor.zsyt.ui.yaohuo_sp.common.YaohuoShenpiParams
import com.torvitor.zsyt.ui.yaohuo_sp.common.adapter.YaohuoUnSelectAdapter
import com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.FZQYaohuoDetailActivity

/**
 * 采购(要货)申批 tab 4
 */
class FZQYaohuo4Fragment :
    BasePageListGatFragment<YaohuoShenpiListBean>(R.layout.fragment_need_buy_daishenpi){

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so rows reload after the detail screen is closed.
        refreshData()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<YaohuoShenpiListBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        startActivity(Intent(context, FZQYaohuoDetailActivity::class.java).apply {
            // Sends the tapped row's order id and the fixed state 3 to the detail screen.
            putExtra("INTENT_ORDER_ID", adapter.data[position].orderId)
            putExtra("INTENT_DETAIL_STATE", 3)
        })
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoShenpiListBean>> {
        // Only the Search argument differs from the other tabs; page and size are forwarded as
        // given.
        getApi().fzqGetNeedBuyApplyShenpiList(
            YaohuoShenpiParams(
                page,
                size,
                searchType = "0",
                currentTime = "",
                orderByType = "",
                search = YaohuoShenpiParams.Search("", 1)
            )
        ).let { return it }
    }

    override fun getAdapter(): BaseListAdapter<YaohuoShenpiListBean> {
        // A new adapter is created on each call.
        return YaohuoUnSelectAdapter()
    }
}
