/*
 * Shows the approved page of the channel document approval list. It mirrors the pending fragment
 * except for the search flag "1", detail state 2 and the second tab's count, and it has no
 * updateData method. Like that fragment, it reads the keyword from FZQShenpiActivity and reports
 * its total to it through a cast, so it only works inside that activity. It also reloads on each
 * resume.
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
 * 渠道单据审批-已审批列表
 */
class FZQYiShenpiFragment: BasePageListGatFragment<FZQShenpiBean>(R.layout.fragment_daishenpi) {
    override fun isAutoLoad(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<FZQShenpiBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val intent = Intent(context, FZQShenpiDetailActivity::class.java)
        intent.putExtra("INTENT_ORDER_ID", getItemData(position).id)
        // State 2 tells the detail screen the row came from this list rather than the pending one,
        // which sends 1.
        intent.putExtra("INTENT_DETAIL_STATE", 2)
        startActivity(intent)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQShenpiBean>> {
        // The last Search argument, "1", is the only query difference from the pending list's "0".
        return getApi().fzqGetShenpiList(FZQShenpiParams(
            page, size, "", "", (activity as FZQShenpiActivity).keyword, FZQShenpiParams.Search("", "", "1")
        ))
    }

    override fun getAdapter(): BaseListAdapter<FZQShenpiBean> = FZQShenpiAdapter()

    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as FZQShenpiActivity).setTab2Count(maxCount)
        (activity as FZQShenpiActivity).updateTabCount()
    }
}
