/*
 * Shows the pending page of the channel document approval list by paging through fzqGetShenpiList
 * with the host activity's keyword and a search flag of "0". It must be hosted by
 * FZQShenpiActivity, because it reads the query keyword from that activity and reports the tab
 * count to it through a cast. Each resume reloads the list, and tapping a row opens
 * FZQShenpiDetailActivity with the row id and detail state 1.
 */
package com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.fragment

import android.content.Intent
import android.view.View

import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.detail.FZQShenpiDetailActivity
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.FZQShenpiActivity
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.adapter.FZQShenpiAdapter
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.bean.FZQShenpiBean
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.param.FZQShenpiParams

/**
 * 渠道单据审批-待审批列表
 */
class FZQDaiShenpiFragment: BasePageListGatFragment<FZQShenpiBean>(R.layout.fragment_daishenpi) {
    /**
     * 关键字
     */
    private var keyword = ""

    override fun isAutoLoad(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the detail screen, so the list is
        // fetched again each time.
        refreshData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<FZQShenpiBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val intent = Intent(context, FZQShenpiDetailActivity::class.java)
        intent.putExtra("INTENT_ORDER_ID", getItemData(position).id)
        intent.putExtra("INTENT_DETAIL_STATE", 1)
        startActivity(intent)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQShenpiBean>> {
        return getApi().fzqGetShenpiList(FZQShenpiParams(
            page, size, "", "", (activity as FZQShenpiActivity).keyword, FZQShenpiParams.Search("", "", "0")
        ))
    }

    override fun getAdapter(): BaseListAdapter<FZQShenpiBean> = FZQShenpiAdapter()

    /**
     * Hands the total from the base class to the activity as the first tab's count, then asks the
     * activity to refresh its tab counts.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as FZQShenpiActivity).setTab1Count(maxCount)
        (activity as FZQShenpiActivity).updateTabCount()
    }

    /**
     * 修改搜索条件搜索
     * @param keyword String 关键字
     */
    fun updateData(keyword: String) {
        this.keyword = keyword
        refreshData()
    }
}
