/*
 * Shows a paged list of SZQShenpiBean rows from zqGetShenpiList, requested with the fixed values 0
 * and "10". Tapping a row opens SZQShenpiDetailActivity with the row's orderId and state 1. Each
 * reported total is stored in the host's tab1Count before updateTabCount runs. The list reloads on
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
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.detail.SZQShenpiDetailActivity
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.SZQShenpiActivity
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.adapter.SZQShenpiAdapter
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.bean.SZQShenpiBean
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.list.param.SZQShenpiParams

class SZQDaiShenpiFragment : BasePageListGatFragment<SZQShenpiBean>(R.layout.fragment_daishenpi) {

    /**
     * The list is refreshed whenever the fragment resumes, including after the detail screen is
     * closed.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<SZQShenpiBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // INTENT_ORDER_ID carries orderId, unlike the FZQ list, which sends id. State 1 separates
        // this tab from the sibling tabs, which send 2 and 3.
        var intent = Intent(context,SZQShenpiDetailActivity::class.java)
        intent.putExtra("INTENT_ORDER_ID",getItemData(position).orderId)
        intent.putExtra("INTENT_DETAIL_STATE",1)
        startActivity(intent)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQShenpiBean>> {
        // The third and fourth arguments are fixed. This request differs from SZQYiQuxiaoFragment
        // only in the third value, 0 here and 1 there, and it takes no keyword.
        val param = SZQShenpiParams(page,size,0,"10")
        return com.torvitor.zsyt.http.getApi().zqGetShenpiList(param)
    }

    override fun getAdapter(): BaseListAdapter<SZQShenpiBean> {
        return SZQShenpiAdapter()
    }

    /**
     * This writes tab1Count, while the other SZQ tabs write tab2Count and tab3Count. The cast
     * throws ClassCastException if the host is not SZQShenpiActivity.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as SZQShenpiActivity).tab1Count = maxCount
        (activity as SZQShenpiActivity).updateTabCount()
    }

    override fun isAutoLoad(): Boolean {
        return true
    }
}
