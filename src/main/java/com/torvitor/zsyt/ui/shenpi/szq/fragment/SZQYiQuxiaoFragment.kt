/*
 * Shows a paged list of SZQShenpiBean rows requested with cancel 1 and state "10", and reloads it
 * on every resume. Tapping a row opens SZQShenpiDetailActivity with that row's order id and detail
 * state 3. Each total passed to getListCount is copied into the host activity's tab 3 counter, and
 * then the tab counts are redrawn.
 */
package com.torvitor.zsyt.ui.shenpi.szq.fragment

import android.content.Intent
import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.shenpi.szq.SZQShenpiActivity
import com.torvitor.zsyt.ui.shenpi.szq.SZQShenpiDetailActivity
import com.torvitor.zsyt.ui.shenpi.szq.adapter.SZQShenpiAdapter
import com.torvitor.zsyt.ui.shenpi.szq.bean.SZQShenpiBean
import com.torvitor.zsyt.ui.shenpi.szq.param.SZQShenpiParams

class SZQYiQuxiaoFragment: BasePageListGatFragment<SZQShenpiBean>(R.layout.fragment_daishenpi) {
    override fun onResume() {
        super.onResume()
        // Reloading here means that coming back from the detail screen shows fresh data.
        refreshData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<SZQShenpiBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val intent = Intent(context, SZQShenpiDetailActivity::class.java)
        intent.putExtra("INTENT_ORDER_ID", (adapter.data[position] as SZQShenpiBean).orderId)
        // Detail state 3 marks this list; the sibling fragments send 1 and 2.
        intent.putExtra("INTENT_DETAIL_STATE", 3)
        startActivity(intent)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQShenpiBean>> {
        // This is the only list sent cancel 1; state "10" matches the list that sends cancel 0.
        val params = SZQShenpiParams(page, size, 1, "10")
        return getApi().zqGetShenpiList(params)
    }

    override fun getAdapter(): BaseListAdapter<SZQShenpiBean> {
        return SZQShenpiAdapter()
    }

    override fun getListCount(maxCount: Int) {
        // The host must be SZQShenpiActivity, or the casts below throw. The tab 3 count is set
        // before updateTabCount so that the redraw includes it.
        super.getListCount(maxCount)
        (activity as SZQShenpiActivity).setTab3Count(maxCount)
        (activity as SZQShenpiActivity).updateTabCount()
    }
}
