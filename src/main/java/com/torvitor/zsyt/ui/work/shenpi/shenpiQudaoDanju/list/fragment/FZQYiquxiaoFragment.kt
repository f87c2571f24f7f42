/*
 * Shows a paged list of FZQShenpiBean rows fetched with fzqGetShenpiList, filtered by the host
 * activity's keyword and a Search whose third value is "2". Tapping a row opens
 * FZQShenpiDetailActivity with that row's id and state 3. Each total count reported for the list
 * is stored in the host's tab3Count before updateTabCount is called. The list is refreshed on
 * every onResume.
 */
package com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.fragment

import android.content.Intent
import android.view.View

import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.detail.FZQShenpiDetailActivity
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.FZQShenpiActivity
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.adapter.FZQShenpiAdapter
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.bean.FZQShenpiBean
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.param.FZQShenpiParams

class FZQYiquxiaoFragment : BasePageListGatFragment<FZQShenpiBean>(R.layout.fragment_daishenpi) {

    /**
     * Resuming also happens when the detail screen closes, so the list is reloaded after each
     * visit there.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<FZQShenpiBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // The extras use plain string keys, so they must match the keys the detail screen reads.
        // This screen passes the row's id field, not an orderId.
        var intent = Intent(context,FZQShenpiDetailActivity::class.java)
        intent.putExtra("INTENT_ORDER_ID",getItemData(position).id)
        intent.putExtra("INTENT_DETAIL_STATE",3)
        startActivity(intent)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQShenpiBean>> {
        // The keyword is read from the host when each page is requested, so a new page picks up a
        // changed keyword. The cast throws ClassCastException if the host is not
        // FZQShenpiActivity.
        val param = FZQShenpiParams(page,size,"","",(activity as FZQShenpiActivity).keyword,FZQShenpiParams.Search("", "", "2"))
        return com.torvitor.zsyt.http.getApi().fzqGetShenpiList(param)
    }

    override fun getAdapter(): BaseListAdapter<FZQShenpiBean> {
        return FZQShenpiAdapter()
    }

    /**
     * The reported total goes into tab3Count and then updateTabCount is called, in that order, on
     * the same host cast.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as FZQShenpiActivity).tab3Count = maxCount
        (activity as FZQShenpiActivity).updateTabCount()
    }

    override fun isAutoLoad(): Boolean {
        return true
    }
}
