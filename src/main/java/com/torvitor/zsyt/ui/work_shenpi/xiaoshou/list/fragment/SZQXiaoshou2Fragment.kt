/*
 * Shows a paged list of sales orders fetched with search status "20". Each request takes the date
 * range and keyword from the host SZQXiaoshouOrderActivity. The list reloads every time the
 * fragment resumes, and tapping a row opens the order detail with mode 1.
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
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.SZQXiaoshouDetailActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.SZQXiaoshouOrderActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.list.adapter.SZQXiaoshouUnSelectAdapter

class SZQXiaoshou2Fragment : BasePageListGatFragment<XiaoshouOrderListBean>(R.layout.fragment_need_buy_daishenpi) {

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<XiaoshouOrderListBean>> {
        // The fragment must be hosted by SZQXiaoshouOrderActivity, or these casts throw
        // ClassCastException. The filter values are read again on each page request, so the
        // current activity state is used.
        val selectStartDate = (activity as SZQXiaoshouOrderActivity).selectStartDate
        val selectEndDate = (activity as SZQXiaoshouOrderActivity).selectEndDate
        val searchKeyword = (activity as SZQXiaoshouOrderActivity).searchKeyword
        val params = XiaoshouShenpiParams(
            page, 50, "0", "", "",
            XiaoshouShenpiParams.Search("20", 0, selectStartDate, selectEndDate, searchKeyword)
        )
        return getApi().zqGetXiaoshouShenpiList(params)
    }

    override fun getAdapter(): BaseListAdapter<XiaoshouOrderListBean> = SZQXiaoshouUnSelectAdapter()

    override fun onItemClick(adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // getItemData(position) resolves the tapped row, and its orderId is passed on.
        SZQXiaoshouDetailActivity.start(requireContext(), getItemData(position).orderId, 1)
    }
}
