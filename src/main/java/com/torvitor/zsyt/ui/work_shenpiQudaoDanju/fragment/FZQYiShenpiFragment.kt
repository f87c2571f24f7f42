/*
 * Shows ShenpiActivityFZQ's second list through the same fzqGetShenpiList call as the pending tab.
 * It differs only in Search's last field "1", in detail mode 2 and in filling the tab2Count
 * counter.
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
 * Second tab of ShenpiActivityFZQ. It only works when hosted by that activity, because the request
 * and the count update both cast activity.
 */
class FZQYiShenpiFragment : BasePageListGatFragment<FZQShenpiBean>(R.layout.fragment_daishenpi) {
    override fun onResume() {
        super.onResume()
        // The list reloads each time the fragment resumes, such as after the detail activity it
        // launched closes.
        refreshData()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<FZQShenpiBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)

        // Mode 2 matches this tab's counter, tab2Count.
        FZQShenpiDetailActivity.start(requireContext(), getItemData(position).id, 2)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQShenpiBean>> {
        // The keyword comes from the host when each page is requested, so the host must hold the
        // current search text before refreshData runs.
        return getApi().fzqGetShenpiList(FZQShenpiParams(page, size, "", "", (activity as ShenpiActivityFZQ).keyword, FZQShenpiParams.Search("", "", "1")))
    }

    override fun getAdapter(): BaseListAdapter<FZQShenpiBean> {
        return FZQShenpiAdapter()
    }

    override fun getListCount(maxCount: Int) {
        // The base class handles maxCount first; the host then stores it in tab2Count and
        // updateTabCount is called.
        super.getListCount(maxCount)
        (activity as ShenpiActivityFZQ).tab2Count = maxCount
        (activity as ShenpiActivityFZQ).updateTabCount()
    }

    override fun isAutoLoad(): Boolean {
        return true
    }
}
