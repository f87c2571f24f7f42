/*
 * Shows a paged list of sales approval orders whose search state is "40" and canceled flag is 0.
 * The base fragment calls getApi for each page. The date range and keyword are read from the
 * hosting SZQXiaoshouOrderActivity at call time, so every refresh uses the current filters.
 * Tapping a row opens SZQXiaoshouDetailActivity with that row's orderId and the code 3.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.fragment

import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.common.XiaoshouOrderListBean
import com.torvitor.zsyt.ui.work_shenpi.common.XiaoshouShenpiParams
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.SZQXiaoshouDetailActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.SZQXiaoshouOrderActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.adapter.SZQXiaoshouUnSelectAdapter

class SZQXiaoshou4Fragment : BasePageListGatFragment<XiaoshouOrderListBean>(layoutId = R.layout.fragment_need_buy_daishenpi) {
    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up filter changes made in the host activity, and any
        // changes made on the detail screen.
        refreshData()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        // The order to open is looked up by adapter position, so it must run while the list still
        // holds the tapped item.
        SZQXiaoshouDetailActivity.start(requireContext(),getItemData(position).orderId, 3)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<XiaoshouOrderListBean>> {
        // The cast requires the host to be SZQXiaoshouOrderActivity. Any other host, or a null
        // activity after detaching, throws instead of loading.
        val selectStartDate = (activity as SZQXiaoshouOrderActivity).selectStartDate
        val selectEndDate = (activity as SZQXiaoshouOrderActivity).selectEndDate
        val searchKeyword = (activity as SZQXiaoshouOrderActivity).searchKeyword
        // Only pageIndex follows the base class. pageRows is fixed at 50 and size is ignored, so
        // page 2 expects rows 51–100.
        val params = XiaoshouShenpiParams(
            pageIndex = page,
            pageRows = 50,
            sortField = "0",
            sortType = "",
            keyWord = "",
            search = XiaoshouShenpiParams.Search(
                state = "40",
                canceled = 0,
                start = selectStartDate,
                end = selectEndDate,
                searchKeyword = searchKeyword
            )
        )
        return api.zqGetXiaoshouShenpiList(params)
    }

    override fun getAdapter(): BaseListAdapter<XiaoshouOrderListBean> {
        return SZQXiaoshouUnSelectAdapter()
    }
}
