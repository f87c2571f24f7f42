/*
 * Shows a paged SZQShenpiBean list in the daishenpi layout with auto-load on, reloading from the
 * first page on each resume. It matches the tab-2 SZQ list except for the request values 1 and
 * "10". A tap opens ShenpiDetailActivitySZQ with the row's orderId and 3, and each total is stored
 * in ShenpiActivitySZQ.tab3Count before the tab labels are redrawn.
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

class ShenpiQudaoDanju3FragmentSZQ : BasePageListGatFragment<SZQShenpiBean>(
    R.layout.fragment_daishenpi
) {

    /**
     * Kept as a single lazy instance so getApi can read the last loaded row for the next page's
     * date cursor.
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
        ShenpiDetailActivitySZQ.start(requireContext(), getItemData(position).orderId, 3)
    }

    /**
     * Page size is fixed at 50 whatever size says; on later pages an empty adapter would make
     * last() throw.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQShenpiBean>> {
        // later pages continue from the date of the last loaded item
        return getApi().zqGetShenpiList(SZQShenpiParams(50, 1, "10", if (page == Constant.PageSize.DEFAULT_PAGE) "" else listAdapter.data.last().currentDate))


    }

    override fun getAdapter(): BaseListAdapter<SZQShenpiBean> {
        return listAdapter
    }

    override fun isAutoLoad(): Boolean {
        return true
    }


    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        ShenpiActivitySZQ.tab3Count = maxCount
        ShenpiActivitySZQ.updateTabCount()
    }

}
