/*
 * Shows a paged list of FZQShenpiBean rows with no selection, reloads it on every resume, and
 * opens ShenpiDetailActivityFZQ with the row's id and 2 when a row is tapped. Requests take the
 * search keyword from the host activity, which must be a ShenpiActivityFZQ because getApi and
 * getListCount both cast to it. The total count is written to that activity's tab2Count before its
 * tab label is refreshed.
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
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.ShenpiDetailActivityFZQ
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.adapter.FZQShenpiUnselectAdapter
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.FZQShenpiBean
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.param.FZQShenpiParams

class ShenpiQudaoDanju2FragmentFZQ : BasePageListGatFragment<FZQShenpiBean>(R.layout.fragment_daishenpi) {
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<FZQShenpiBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        ShenpiDetailActivityFZQ.start(requireContext(), getItemData(position).id, 2)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQShenpiBean>> {
        // The page number itself is sent rather than a cursor, together with the host's current
        // keyword at the moment of the request, so a changed keyword applies on the next refresh
        // or load-more.
        val params = FZQShenpiParams(
                page,
                50,
                "",
                "",
                (activity as ShenpiActivityFZQ).keyword,
                FZQShenpiParams.Search(
                        "",
                        "",
                        "1"
                )
        )
        return getApi().fzqGetShenpiList(params)
    }

    override fun getAdapter(): BaseListAdapter<FZQShenpiBean> {
        return FZQShenpiUnselectAdapter()
    }

    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as ShenpiActivityFZQ).tab2Count = maxCount
        (activity as ShenpiActivityFZQ).updateTabCount()
    }

    override fun isAutoLoad(): Boolean {
        return true
    }
}
