/*
 * Shows a paged FZQShenpiBean list in the daishenpi layout, refreshed on every resume and set to
 * load automatically. Unlike the SZQ lists, it pages by the page number itself and filters by the
 * keyword held on the hosting ShenpiActivityFZQ. A tap opens ShenpiDetailActivityFZQ with the
 * row's id and 3, and each total is written to the host's tab3Count before its tab labels update.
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

class ShenpiQudaoDanju3FragmentFZQ : BasePageListGatFragment<FZQShenpiBean>(R.layout.fragment_daishenpi) {

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<FZQShenpiBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        ShenpiDetailActivityFZQ.start(requireContext(), getItemData(position).id, 3)
    }

    /**
     * The host activity is cast to ShenpiActivityFZQ, so any other host makes this throw; size is
     * ignored in favour of a fixed 50 rows.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQShenpiBean>> {


        val params = FZQShenpiParams(
            page,
            50,
            "",
            "",
            (activity as ShenpiActivityFZQ).keyword,
            FZQShenpiParams.Search("", "", "2")
        )

        return getApi().fzqGetShenpiList(params)
    }

    override fun getAdapter(): BaseListAdapter<FZQShenpiBean> {
        return FZQShenpiUnselectAdapter();
    }

    /**
     * Unlike the SZQ fragments, the count goes to the host activity instance rather than to fields
     * reached through the class name.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as ShenpiActivityFZQ).tab3Count = maxCount
        (activity as ShenpiActivityFZQ).updateTabCount()
    }


    override fun isAutoLoad(): Boolean {
        return true
    }

}
