/*
 * Shows ShenpiActivitySZQ's third list with the same date-cursor paging as the other SZQ tabs. It
 * differs by sending 1 as the second request argument, with "10" as the third, and by filling
 * tab3Count.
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
 * Tab 3 of ShenpiActivitySZQ. Mode 3 here pairs with tab3Count below.
 */
class SZQYiQuxiaoFragment : BasePageListGatFragment<SZQShenpiBean>(R.layout.fragment_daishenpi) {
    override fun onResume() {
        super.onResume()
        // Every resume reloads the list, so rows changed in the detail screen show up.
        refreshData()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<SZQShenpiBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        ShenpiDetailActivitySZQ.start(requireContext(), getItemData(position).orderId, 3)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQShenpiBean>> {
        // Example: if the last loaded row has currentDate D, the next page request carries D,
        // while DEFAULT_PAGE carries an empty string.
        return getApi().zqGetShenpiList(SZQShenpiParams(size, 1, "10", if (page == Constant.PageSize.DEFAULT_PAGE) "" else mAdapter.data.last().currentDate))
    }

    override fun getAdapter(): BaseListAdapter<SZQShenpiBean> {
        return SZQShenpiAdapter()
    }

    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        // Because tab3Count is reached through the class rather than activity, this update needs
        // no cast of the host.
        ShenpiActivitySZQ.tab3Count = maxCount
        ShenpiActivitySZQ.updateTabCount()
    }

    override fun isAutoLoad(): Boolean {
        return true
    }

}
