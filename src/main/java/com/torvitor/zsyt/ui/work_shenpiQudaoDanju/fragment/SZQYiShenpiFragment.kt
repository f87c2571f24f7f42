/*
 * Shows ShenpiActivitySZQ's second list and shares the date-cursor request with the other SZQ
 * tabs. It sends 0 and an empty third argument where the pending tab sends "10", opens details in
 * mode 2 and fills tab2Count.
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
 * Tab 2 of ShenpiActivitySZQ. Detail mode 2 and tab2Count both refer to this tab.
 */
class SZQYiShenpiFragment : BasePageListGatFragment<SZQShenpiBean>(R.layout.fragment_daishenpi) {
    override fun onResume() {
        super.onResume()
        // A reload on each resume keeps the list current after the detail screen it opened closes.
        refreshData()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<SZQShenpiBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        ShenpiDetailActivitySZQ.start(requireContext(), getItemData(position).orderId, 2)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQShenpiBean>> {
        // Later pages depend on mAdapter still holding the previous page, since the cursor is
        // taken from its last row's currentDate.
        return getApi().zqGetShenpiList(SZQShenpiParams(size, 0, "", if (page == Constant.PageSize.DEFAULT_PAGE) "" else mAdapter.data.last().currentDate))
    }

    override fun getAdapter(): BaseListAdapter<SZQShenpiBean> {
        return SZQShenpiAdapter()
    }

    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        // Example: a maxCount of 5 sets tab2Count to 5, then updateTabCount is called.
        ShenpiActivitySZQ.tab2Count = maxCount
        ShenpiActivitySZQ.updateTabCount()
    }

    override fun isAutoLoad(): Boolean {
        return true
    }

}
