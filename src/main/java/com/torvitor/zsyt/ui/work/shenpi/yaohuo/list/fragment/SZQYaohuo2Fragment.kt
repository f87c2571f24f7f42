/*
 * Shows a paged list of YaohuoShenpiListBean rows loaded through Api.zqGetNeedBuyApplyShenpiList.
 * Rows can be toggled as selected, and a tap opens SZQYaohuoDetailEditActivity for that order. The
 * date range and keyword come from the host SZQYaohuoShenpiActivity on every request, so the
 * filter state lives in the activity and this fragment adds only its fixed Search values.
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
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.detail.SZQYaohuoDetailEditActivity
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.SZQYaohuoShenpiActivity
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.adapter.YaohuoSelectAdapter
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.bean.YaohuoShenpiListBean
import com.torvitor.zsyt.ui.work.shenpi.yaohuo.list.param.YaohuoShenpiParams

class SZQYaohuo2Fragment : BasePageListGatFragment<YaohuoShenpiListBean>(R.layout.fragment_need_buy_daishenpi) {
    /**
     * Lazy, so getAdapter returns the same YaohuoSelectAdapter on every call.
     */
    val adapter_2 by lazy { YaohuoSelectAdapter() }
    override fun getAdapter(): BaseListAdapter<YaohuoShenpiListBean> {
        return adapter_2
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoShenpiListBean>> {
        // The cast throws unless the fragment is attached to SZQYaohuoShenpiActivity. The dates
        // and keyword are read again for each page request.
        var startDate = (activity as SZQYaohuoShenpiActivity).selectStartDate
        var endDate = (activity as SZQYaohuoShenpiActivity).selectEndDate
        var searchKeyword = (activity as SZQYaohuoShenpiActivity).searchKeyword
        // Page and size pass through unchanged. This fragment's Search uses "10" and 0.
        var s = YaohuoShenpiParams(page, size, "0", "", "", YaohuoShenpiParams.Search("10", 0, startDate, endDate, searchKeyword))
        return Api.zqGetNeedBuyApplyShenpiList(s)
    }

    /**
     * 选中
     */
    override fun onItemChildClickListener(adapter: BaseQuickAdapter<YaohuoShenpiListBean, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        // The selection is stored on the bean itself, and notifyDataSetChanged redraws every row
        // to show the new state.
        getItemData(position).isSelected = !getItemData(position).isSelected
        adapter.notifyDataSetChanged()
    }

    /**
     * 跳转详情
     */
    override fun onItemClick(adapter: BaseQuickAdapter<YaohuoShenpiListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        startActivity(Intent(context, SZQYaohuoDetailEditActivity::class.java).apply { putExtra("INTENT_ORDER_ID", getItemData(position).orderId) })
    }
}
