/*
 * Shows a read-only paged list of the same beans, without a selection feature. It uses the same
 * request and host-activity filters as the selectable list, but with state "100". The list reloads
 * on every resume, and tapping a row opens SZQYaohuoDetailActivity.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.fragment

import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.SZQYaohuoDetailActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.SZQYaohuoShenpiActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.adapter.YaohuoUnSelectAdapter
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.bean.YaohuoShenpiListBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.param.YaohuoShenpiParams

class SZQYaohuo3Fragment : BasePageListGatFragment<YaohuoShenpiListBean>(R.layout.fragment_need_buy_daishenpi) {

    /**
     * Reloads on every resume so the list reflects changes made on other screens.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<YaohuoShenpiListBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)

        // Passes the row's orderId plus the fixed argument 2 to the detail screen.
        SZQYaohuoDetailActivity.start(requireContext(), getItemData(position).orderId, 2)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoShenpiListBean>> {
        // The casts require SZQYaohuoShenpiActivity as host; the dates and keyword come from its
        // current filter.
        val startDate = (activity as SZQYaohuoShenpiActivity).selectStartDate
        val endDate = (activity as SZQYaohuoShenpiActivity).selectEndDate
        val keywords = (activity as SZQYaohuoShenpiActivity).searchKeyword

        val params = YaohuoShenpiParams(
            pageIndex = page, pageRows = 50, sortField = "0", sortType = "", keyWord = "",
            YaohuoShenpiParams.Search(
                state = "100", canceled = 0, start = startDate, end = endDate,
                searchKeyword = keywords
            )
        )
        return getApi().zqGetNeedBuyApplyShenpiList(params)
    }

    override fun getAdapter(): BaseListAdapter<YaohuoShenpiListBean> {
        // Returns a fresh non-selecting adapter on each call.
        return YaohuoUnSelectAdapter()
    }

}
