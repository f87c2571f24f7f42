/*
 * Shows ShenpiActivityFZQ's third list with the same request, adapter and refresh-on-resume as its
 * sibling tabs. It sends Search's last field "2", opens details in mode 3 and stores the total in
 * tab3Count.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju.fragment

import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.ShenpiActivityFZQ
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.FZQShenpiDetailActivity
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.adapter.FZQShenpiAdapter
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.FZQShenpiBean
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.param.FZQShenpiParams

/**
 * Third tab of ShenpiActivityFZQ, with the same host requirement as the other tabs.
 */
class FZQYiquxiaoFragment : BasePageListGatFragment<FZQShenpiBean>(R.layout.fragment_daishenpi) {
    override fun onResume() {
        super.onResume()
        // Resuming always triggers a reload, so returning from the detail screen shows fresh rows.
        refreshData()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<FZQShenpiBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        // getItemData(position) resolves the tapped position to its bean, whose id identifies the
        // record for the detail screen.
        FZQShenpiDetailActivity.start(requireContext(), getItemData(position).id, 3)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQShenpiBean>> {
        // page and size are passed straight through, so this tab pages by page number, unlike the
        // SZQ tabs, which page by date.
        return getApi().fzqGetShenpiList(FZQShenpiParams(page, size, "", "", (activity as ShenpiActivityFZQ).keyword, FZQShenpiParams.Search("", "", "2")))
    }

    override fun getAdapter(): BaseListAdapter<FZQShenpiBean> {
        return FZQShenpiAdapter()
    }

    override fun getListCount(maxCount: Int) {
        // Example: a total of 0 sets tab3Count to 0 before updateTabCount runs.
        super.getListCount(maxCount)
        (activity as ShenpiActivityFZQ).tab3Count = maxCount
        (activity as ShenpiActivityFZQ).updateTabCount()
    }

    override fun isAutoLoad(): Boolean {
        return true
    }

}
