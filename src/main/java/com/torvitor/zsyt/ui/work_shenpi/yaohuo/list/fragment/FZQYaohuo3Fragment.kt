/*
 * Shows one tab of a paged order list hosted by FZQYaohuoShenpiActivity, which holds the shared
 * date range and search keyword. The base class asks getApi for each page and binds the rows with
 * the adapter from getAdapter. The filters are read from the activity at request time, so a change
 * applies from the next load. Tapping a row opens FZQYaohuoDetailActivity for that row's orderId.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.fragment

import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.FZQYaohuoDetailActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.FZQYaohuoShenpiActivity
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.adapter.YaohuoUnSelectAdapter
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.bean.YaohuoShenpiListBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.list.param.YaohuoShenpiParams

//已审批
class FZQYaohuo3Fragment :
    BasePageListGatFragment<YaohuoShenpiListBean>(R.layout.fragment_need_buy_daishenpi) {

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first and each return from the detail screen, so the
        // rows are reloaded with the activity's current filters.
        refreshData();
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<YaohuoShenpiListBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        val item = getItemData(position)
        // The last argument is 2 here, 3 in FZQYaohuo4Fragment and 0 in SZQYaohuo1Fragment.
        FZQYaohuoDetailActivity.start(requireContext(), item.orderId, 2)
    }

    override suspend fun getApi(
        page: Int,
        size: Int
    ): ResultList<List<YaohuoShenpiListBean>> {
        // The cast throws if the fragment sits in any other activity or is detached when a page
        // loads.
        val activity = (activity as FZQYaohuoShenpiActivity)
        // The size argument is ignored and every page requests 50 rows. state "30" together
        // with canceled 0 picks this tab's rows.
        return api.fzqGetNeedBuyApplyShenpiList(
            YaohuoShenpiParams(
                pageIndex = page,
                pageRows = 50,
                sortField = "0",
                sortType = "",
                keyWord = "",
                search = YaohuoShenpiParams.Search(
                    state = "30",
                    canceled = 0,
                    start = activity.selectStartDate,
                    end = activity.selectEndDate,
                    searchKeyword = activity.searchKeyword
                )
            )
        )
    }

    override fun getAdapter(): BaseListAdapter<YaohuoShenpiListBean> {
        return YaohuoUnSelectAdapter()
    }
}
