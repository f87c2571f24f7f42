/*
 * Shows a read-only paged list like SZQYaohuo3Fragment, but its request leaves the first Search
 * value empty and sets the second to 1 instead of 0. The filters come from the host
 * SZQYaohuoShenpiActivity on each request, the list reloads on every resume, and a tap opens
 * SZQYaohuoDetailActivity with detail state 3.
 */
package com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.fragment

import android.content.Intent
import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.Api
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.detail.SZQYaohuoDetailActivity
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.SZQYaohuoShenpiActivity
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.adapter.YaohuoUnSelectAdapter
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.bean.YaohuoShenpiListBean
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.param.YaohuoShenpiParams

class SZQYaohuo4Fragment : BasePageListGatFragment<YaohuoShenpiListBean>(R.layout.fragment_need_buy_daishenpi) {
    override fun getAdapter(): BaseListAdapter<YaohuoShenpiListBean> {
        // Returns a fresh YaohuoUnSelectAdapter on each call, without select toggling.
        return YaohuoUnSelectAdapter()
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoShenpiListBean>> {
        // The cast throws unless the fragment is attached to SZQYaohuoShenpiActivity. The dates
        // and keyword are re-read on every page request.
        var startDate = (activity as SZQYaohuoShenpiActivity).selectStartDate
        var endDate = (activity as SZQYaohuoShenpiActivity).selectEndDate
        var searchKeyword = (activity as SZQYaohuoShenpiActivity).searchKeyword
        var s = YaohuoShenpiParams(page, size, "0", "", "", YaohuoShenpiParams.Search("", 1, startDate, endDate, searchKeyword))
        return Api.zqGetNeedBuyApplyShenpiList(s)
    }

    /**
     * 跳转详情
     */
    override fun onItemClick(adapter: BaseQuickAdapter<YaohuoShenpiListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // The order id goes under the same INTENT_ORDER_ID key that the other lists use.
        startActivity(Intent(context, SZQYaohuoDetailActivity::class.java).apply { putExtra("INTENT_ORDER_ID", getItemData(position).orderId)
        putExtra("INTENT_DETAIL_STATE", 3) })
    }

}
