/*
 * Shows the second tab of the purchase approval list, the only tab whose rows can be selected:
 * requests use Search("20", 0), a child-view click toggles the row's isSelected flag, and tapping
 * the row itself opens FZQYaohuoDetailEditActivity with detail state 1 rather than the read-only
 * detail screen. Selection state lives on the list beans held by one shared selectAdapter, so
 * other code can read it through that property.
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
import com.torvitor.zsyt.ui.yaohuo_sp.common.adapter.YaohuoSelectAdapter
import com.torvitor.zsyt.ui.yaohuo_sp_detail.fzq.FZQYaohuoDetailEditActivity

/**
 * 采购(要货)申批 tab 2
 */
class FZQYaohuo2Fragment :
    BasePageListGatFragment<YaohuoShenpiListBean>(R.layout.fragment_need_buy_daishenpi) {

    /**
     * Lazy and held in a field, so getAdapter and outside readers of the selection see the same
     * instance and its data.
     */
    val selectAdapter: YaohuoSelectAdapter by lazy { YaohuoSelectAdapter() }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the list, which replaces the beans and therefore drops any selection
        // made before.
        refreshData()
    }

    override fun onItemChildClickListener(
        adapter: BaseQuickAdapter<YaohuoShenpiListBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemChildClickListener(adapter, view, position)
        // Flips selection for this row only; e.g. a row with isSelected false becomes true, and a
        // second click makes it false again.
        adapter.data[position].isSelected = !adapter.data[position].isSelected
        // Redraws every row, not just the changed one, so the toggled state appears at once.
        adapter.notifyDataSetChanged()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<YaohuoShenpiListBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        // The edit activity is opened here, unlike the other three tabs.
        startActivity(Intent(context, FZQYaohuoDetailEditActivity::class.java).apply {
            putExtra("INTENT_ORDER_ID", adapter.data[position].orderId)
            putExtra("INTENT_DETAIL_STATE", 1)
        })
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoShenpiListBean>> {
        // Same request as the other tabs except Search("20", 0).
        getApi().fzqGetNeedBuyApplyShenpiList(
            YaohuoShenpiParams(
                page, size,
                searchType = "0",
                currentTime = "",
                orderByType = "",
                search = YaohuoShenpiParams.Search("20", 0)
            )
        ).let { return it }
    }

    override fun getAdapter(): BaseListAdapter<YaohuoShenpiListBean> {
        return selectAdapter
    }

}
