/*
 * Shows a paged SZQShenpiBean list in the daishenpi layout and reloads it from the first page
 * whenever the fragment resumes. Pages are chained by the date of the last loaded row. A tap opens
 * ShenpiDetailActivitySZQ with the row's orderId and 2, and each reported total goes into
 * ShenpiActivitySZQ.tab2Count before the tab labels are redrawn.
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
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.adapter.SZQShenpiUnselectAdapter
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.SZQShenpiBean
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.param.SZQShenpiParams

class ShenpiQudaoDanju2FragmentSZQ : BasePageListGatFragment<SZQShenpiBean>(
    R.layout.fragment_daishenpi
) {

    /**
     * Kept as one lazy instance because getApi reads its loaded rows to build the next request.
     */
    val listAdapter by lazy {
        SZQShenpiUnselectAdapter()
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<SZQShenpiBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        ShenpiDetailActivitySZQ.start(requireContext(), getItemData(position).orderId, 2)
    }

    /**
     * The size argument is unused, so each request asks for 50 rows; past the first page, last()
     * throws if the adapter is empty.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQShenpiBean>> {
        // later pages continue from the date of the last loaded item
        return getApi().zqGetShenpiList(SZQShenpiParams(50, 0, "", if (page == Constant.PageSize.DEFAULT_PAGE) "" else listAdapter.data.last().currentDate))

    }


    override fun getAdapter(): BaseListAdapter<SZQShenpiBean> {
        return listAdapter
    }

    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        ShenpiActivitySZQ.tab2Count = maxCount
        ShenpiActivitySZQ.updateTabCount()
    }


}
