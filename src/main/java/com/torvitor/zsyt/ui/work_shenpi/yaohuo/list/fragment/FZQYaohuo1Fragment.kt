/*
 * Shows a paged list of entries requested with state "10", read-only with no selection, and opens
 * a detail screen when a row is tapped. The base list fragment drives paging: it calls getApi for
 * each page and renders rows with the adapter from getAdapter. The date range and keyword filters
 * come from the host FZQYaohuoShenpiActivity, so this fragment must be hosted by that activity.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.fragment

import android.view.View

import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.FZQYaohuoDetailActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.FZQYaohuoShenpiActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.adapter.YaohuoUnSelectAdapter
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.bean.YaohuoShenpiListBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.param.YaohuoShenpiParams

/**
 * 待购申请列表，不带选择，点击条目查看详情
 */
class FZQYaohuo1Fragment :
    BasePageListGatFragment<YaohuoShenpiListBean>(R.layout.fragment_need_buy_daishenpi) {

    /**
     * Reloads on every resume, so the list is current again after returning from the detail
     * screen.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }


    /**
     * Asks for 50 rows per page, not the size argument; sorting and keyWord are fixed, and only
     * the activity's filters change.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoShenpiListBean>> {

        val params = (activity as FZQYaohuoShenpiActivity).let {
            YaohuoShenpiParams(
                pageIndex = page,
                pageRows = 50 ,
                sortField = "0",
                sortType = "",
                keyWord = "",
                search = YaohuoShenpiParams.Search(
                    state = "10",
                    canceled = 0,
                    start = it.selectStartDate,
                    end = it.selectEndDate,
                    searchKeyword = it.searchKeyword
                )
            )
        }

        return getApi().fzqGetNeedBuyApplyShenpiList(params)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<YaohuoShenpiListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // Passes 0 as the third argument, where the selectable list passes 1 to a different detail
        // activity.
        FZQYaohuoDetailActivity.start(requireContext(), getItemData(position).orderId, 0)
    }

    override fun getAdapter(): BaseListAdapter<YaohuoShenpiListBean> {
        return YaohuoUnSelectAdapter()
    }

}
