/*
 * Shows ShenpiActivitySZQ's first list through zqGetShenpiList, paging by a currentDate cursor
 * instead of page numbers. Taps open ShenpiDetailActivitySZQ by orderId in mode 1. Totals go to
 * tab1Count, which is reached through the class name rather than the hosting activity.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju.fragment

import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.global.Constant
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.ShenpiActivitySZQ
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.ShenpiDetailActivitySZQ
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.adapter.SZQShenpiAdapter
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.SZQShenpiBean
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.param.SZQShenpiParams

/**
 * First tab of ShenpiActivitySZQ. The count goes to the screen's shared counters, and pages after
 * the first continue from the currentDate of the last loaded row.
 */
class SZQDaiShenpiFragment : BasePageListGatFragment<SZQShenpiBean>(R.layout.fragment_daishenpi) {

    override fun onResume() {
        super.onResume()
        // Reloading on resume refreshes the list after the detail screen closes.
        refreshData()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<SZQShenpiBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)

        ShenpiDetailActivitySZQ.start(requireContext(), getItemData(position).orderId, 1)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQShenpiBean>> {
        // The page number itself is never sent. The first page sends an empty date, and any later
        // page sends the currentDate of the last row already in mAdapter. That earlier page must
        // therefore be loaded before the next is requested, and last() throws if the adapter is
        // empty.
        return getApi().zqGetShenpiList(SZQShenpiParams(size, 0, "10", if (page == Constant.PageSize.DEFAULT_PAGE) "" else mAdapter.data.last().currentDate))
    }

    override fun getAdapter(): BaseListAdapter<SZQShenpiBean> {
        return SZQShenpiAdapter()
    }

    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        ShenpiActivitySZQ.tab1Count = maxCount
        ShenpiActivitySZQ.updateTabCount()
    }

    override fun isAutoLoad(): Boolean {
        return true
    }
}
