/*
 * Shows one page-by-page list of approval requests, rebuilt whenever the fragment resumes. For
 * each page it reads the date range and keyword from the host activity, wraps them in
 * YaohuoShenpiParams and calls the list API. YaohuoUnSelectAdapter renders the rows, and a tap
 * opens the detail screen for that row.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.fragment

import android.view.View

import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.SZQYaohuoDetailActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.SZQYaohuoShenpiActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.adapter.YaohuoUnSelectAdapter
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.bean.YaohuoShenpiListBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.param.YaohuoShenpiParams

class SZQYaohuo4Fragment : BasePageListGatFragment<YaohuoShenpiListBean>(R.layout.fragment_need_buy_daishenpi) {

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so any filter changes made in the activity are picked up,
        // because getApi reads them anew.
        refreshData()
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoShenpiListBean>> {

        // The host must be SZQYaohuoShenpiActivity; with any other activity this cast throws
        // ClassCastException.
        val startDate = (activity as SZQYaohuoShenpiActivity).selectStartDate
        val endDate = (activity as SZQYaohuoShenpiActivity).selectEndDate
        val keyword = (activity as SZQYaohuoShenpiActivity).searchKeyword

        // The filter is sent with an empty state, canceled set to 1, and the activity's dates and
        // keyword.
        val search = YaohuoShenpiParams.Search("",1,startDate,endDate,keyword)
        // page size is fixed at 50 regardless of the requested size
        val params = YaohuoShenpiParams(page, 50, "0","","",search)
        return api.zqGetNeedBuyApplyShenpiList(params)
    }

    override fun getAdapter(): BaseListAdapter<YaohuoShenpiListBean> =
        YaohuoUnSelectAdapter()

    override fun onItemClick(adapter: BaseQuickAdapter<YaohuoShenpiListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // Opens the detail screen for the tapped row's orderId, passing the fixed argument 3.
        SZQYaohuoDetailActivity.start(requireContext(), getItemData(position).orderId, 3)
    }
}
