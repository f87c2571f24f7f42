/*
 * Lists paged rows from api.zqGetNeedBuyApplyShenpiList and opens SZQYaohuoDetailActivity for a
 * tapped row. It is built like the FZQ fragments but is tied to SZQYaohuoShenpiActivity: it reads
 * that activity's date range and keyword each time the base class asks getApi for a page. Running
 * the fragment under any other activity makes those casts throw. Each onResume calls refreshData,
 * so the rows always reflect the host's current filters.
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
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.detail.SZQYaohuoDetailActivity
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.SZQYaohuoShenpiActivity
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.adapter.YaohuoUnSelectAdapter
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.bean.YaohuoShenpiListBean
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.param.YaohuoShenpiParams

class SZQYaohuo1Fragment : BasePageListGatFragment<YaohuoShenpiListBean>(R.layout.fragment_need_buy_daishenpi) {
    override fun onResume() {
        super.onResume()
        // Refreshing on resume shows the host's latest filters and fresh data after the user
        // returns from the detail screen.
        refreshData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<YaohuoShenpiListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val intent = Intent(context, SZQYaohuoDetailActivity::class.java)
        intent.putExtra("INTENT_ORDER_ID", getItemData(position).orderId)
        // State 0 is passed together with the order id of the tapped row; SZQYaohuoDetailActivity
        // must read the same extra keys.
        intent.putExtra("INTENT_DETAIL_STATE", 0)
        startActivity(intent)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoShenpiListBean>> {
        // These casts require the host to be an SZQYaohuoShenpiActivity and the fragment to be
        // attached.
        val selectStartDate = (activity as SZQYaohuoShenpiActivity).selectStartDate
        val selectEndDate = (activity as SZQYaohuoShenpiActivity).selectEndDate
        val searchKeyword = (activity as SZQYaohuoShenpiActivity).searchKeyword

        // The first Search argument is "0" here, and the request goes to
        // zqGetNeedBuyApplyShenpiList rather than the fzq endpoint the FZQ fragments use.
        val params = YaohuoShenpiParams(page,
            size,
            "0",
            "",
            "",
            YaohuoShenpiParams.Search("0", 0, selectStartDate, selectEndDate, searchKeyword)
        )
        return api.zqGetNeedBuyApplyShenpiList(params)
    }

    override fun getAdapter(): BaseListAdapter<YaohuoShenpiListBean> {
        // A new adapter instance is returned on every call; holding on to it is left to the base
        // class.
        return YaohuoUnSelectAdapter()
    }
}
