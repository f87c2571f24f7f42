/*
 * Shows ShenpiActivityFZQ's pending list: pages come from fzqGetShenpiList with the host's
 * keyword, a tapped row opens FZQShenpiDetailActivity in mode 1, and each reported total is
 * written into the host's tab1Count before updateTabCount runs.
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
 * Pending tab of ShenpiActivityFZQ. It must be hosted by that activity, because the fetch and
 * count callbacks cast activity to it and throw otherwise.
 */
class FZQDaiShenpiFragment : BasePageListGatFragment<FZQShenpiBean>(R.layout.fragment_daishenpi) {

    private var keyword = ""

    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows changes made in the detail screen once it closes and
        // this fragment returns to the foreground.
        refreshData()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<FZQShenpiBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)

        FZQShenpiDetailActivity.start(requireContext(), getItemData(position).id, 1)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQShenpiBean>> {
        // The keyword is read from the host at request time, not cached here; Search's last field
        // is "0" in this tab, "1" and "2" in the other two FZQ tabs.
        return getApi().fzqGetShenpiList(FZQShenpiParams(page, size, "", "", (activity as ShenpiActivityFZQ).keyword, FZQShenpiParams.Search("", "", "0")))
    }

    override fun getAdapter(): BaseListAdapter<FZQShenpiBean> {
        return FZQShenpiAdapter()
    }

    override fun getListCount(maxCount: Int) {
        // Example: a maxCount of 12 sets the host's tab1Count to 12, then updateTabCount is
        // called.
        super.getListCount(maxCount)
        (activity as ShenpiActivityFZQ).tab1Count = maxCount
        (activity as ShenpiActivityFZQ).updateTabCount()
    }

    fun updateData(keyword: String) {
        this.keyword = keyword
        // Stores the keyword, then requests the list again.
        refreshData()
    }

    override fun isAutoLoad(): Boolean {
        return true
    }

}
