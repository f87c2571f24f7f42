/*
 * Shows a paged list of SZQShenpiBean rows from zqGetShenpiList, requested with 0 and an empty
 * string as its fixed values. Tapping a row opens SZQShenpiDetailActivity with its orderId and
 * state 2. Each reported total is stored in the host's tab2Count before updateTabCount runs. The
 * list reloads on every onResume.
 */
package com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.fragment

import android.content.Intent
import android.view.View

import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.detail.SZQShenpiDetailActivity
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.SZQShenpiActivity
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.adapter.SZQShenpiAdapter
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.bean.SZQShenpiBean
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.param.SZQShenpiParams

class SZQYiShenpiFragment : BasePageListGatFragment<SZQShenpiBean>(R.layout.fragment_daishenpi) {

    /**
     * The list is reloaded on each resume, so it is current after the user comes back from the
     * detail screen.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<SZQShenpiBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // This sends state 2, between the 1 and 3 used by the other two SZQ tabs, and keys the
        // order by orderId.
        var intent = Intent(context,SZQShenpiDetailActivity::class.java)
        intent.putExtra("INTENT_ORDER_ID",getItemData(position).orderId)
        intent.putExtra("INTENT_DETAIL_STATE",2)
        startActivity(intent)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQShenpiBean>> {
        // This shares the third value 0 with SZQDaiShenpiFragment but passes "" where that tab
        // passes "10".
        val param = SZQShenpiParams(page,size,0,"")
        return com.torvitor.zsyt.http.getApi().zqGetShenpiList(param)
    }

    override fun getAdapter(): BaseListAdapter<SZQShenpiBean> {
        return SZQShenpiAdapter()
    }

    /**
     * This writes tab2Count, then calls updateTabCount on the same SZQShenpiActivity host. A
     * different host makes the cast throw ClassCastException.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as SZQShenpiActivity).tab2Count = maxCount
        (activity as SZQShenpiActivity).updateTabCount()
    }

    override fun isAutoLoad(): Boolean {
        return true
    }
}
