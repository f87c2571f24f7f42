/*
 * Pages through sales orders with search status "10", reading the date range and keyword from the
 * hosting FZQXiaoshouOrderActivity on every request. The list reloads from scratch whenever the
 * fragment resumes. Tapping a row opens FZQXiaoshouDetailActivity with mode 1, and the rows use
 * SZQXiaoshouUnSelectAdapter, which has no selection.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.fragment

import android.view.View

import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_shenpi.common.XiaoshouOrderListBean
import com.torvitor.zsyt.ui.work_shenpi.common.XiaoshouShenpiParams
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.FZQXiaoshouDetailActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.FZQXiaoshouOrderActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.adapter.SZQXiaoshouUnSelectAdapter

class FZQXiaoshou2Fragment : BasePageListGatFragment<XiaoshouOrderListBean>(R.layout.fragment_need_buy_daishenpi) {

    override fun onResume() {
        super.onResume()
        // Reloading on each resume makes the list reflect the activity's current filters after
        // returning from another screen.
        refreshData()
    }


    override fun onItemClick(adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        FZQXiaoshouDetailActivity.start(requireContext(),getItemData(position).orderId,1)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<XiaoshouOrderListBean>> {
        // This cast requires the fragment to be hosted by FZQXiaoshouOrderActivity; any other host
        // throws ClassCastException.
        val selectStartDate = (activity as FZQXiaoshouOrderActivity).selectStartDate
        val selectEndDate = (activity as FZQXiaoshouOrderActivity).selectEndDate
        val searchKeyword = (activity as FZQXiaoshouOrderActivity).searchKeyword
        // Only the search status "10" separates this list from FZQXiaoshou3Fragment, which sends
        // "20" with otherwise identical parameters.
        val params = XiaoshouShenpiParams(page, 50,"0","","",
                XiaoshouShenpiParams.Search("10", 0, selectStartDate, selectEndDate, searchKeyword))
        return getApi().fzqGetXiaoshouShenpiList(params)
    }

    override fun getAdapter(): BaseListAdapter<XiaoshouOrderListBean>  = SZQXiaoshouUnSelectAdapter()


}
