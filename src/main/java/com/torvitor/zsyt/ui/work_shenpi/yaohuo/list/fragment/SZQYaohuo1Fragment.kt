/*
 * Shows the pending tab of a paged order list inside SZQYaohuoShenpiActivity. It loads pages from
 * zqGetNeedBuyApplyShenpiList, while the FZQ fragments use fzqGetNeedBuyApplyShenpiList with the
 * same parameter type. The activity's date range and keyword are read fresh for every request.
 * Tapped rows open SZQYaohuoDetailActivity.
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

//待审批
class SZQYaohuo1Fragment :
    BasePageListGatFragment<YaohuoShenpiListBean>(R.layout.fragment_need_buy_daishenpi) {

    override fun onResume() {
        super.onResume()
        // Refreshing here reloads the list after the user comes back from the detail screen, so
        // rows handled there are no longer shown stale.
        refreshData();
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<YaohuoShenpiListBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        val item = getItemData(position)
        // Passes 0 as the last argument, which differs from the values used by the FZQ tabs.
        SZQYaohuoDetailActivity.start(requireContext(), item.orderId, 0)
    }

    override suspend fun getApi(
        page: Int,
        size: Int
    ): ResultList<List<YaohuoShenpiListBean>> {
        // The cast throws if the host activity is of another type or the fragment is detached.
        val activity = (activity as SZQYaohuoShenpiActivity)
        // The page argument becomes pageIndex. The size argument is ignored, so every page asks
        // for 50 rows.
        return api.zqGetNeedBuyApplyShenpiList(
            YaohuoShenpiParams(
                pageIndex = page,
                pageRows = 50,
                sortField = "0",//0-申领单  1-审批单
                sortType = "",
                keyWord = "",
                search = YaohuoShenpiParams.Search(
                    state = "0",//0-待审批  30-已审批  -1-被拒绝  2-处理中
                    canceled = 0,//-1-默认 0-未完成  1-已完成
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
