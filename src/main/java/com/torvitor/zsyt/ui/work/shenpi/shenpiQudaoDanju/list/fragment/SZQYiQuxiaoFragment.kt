/*
 * Shows a paged list of SZQShenpiBean rows from zqGetShenpiList, requested with the fixed values 1
 * and "10". Tapping a row opens SZQShenpiDetailActivity with its orderId and state 3. Each
 * reported total is stored in the host's tab3Count before updateTabCount runs. The list reloads on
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

class SZQYiQuxiaoFragment : BasePageListGatFragment<SZQShenpiBean>(R.layout.fragment_daishenpi) {

    /**
     * The list is reloaded on each resume, so its rows and tab count are refreshed after returning
     * from the detail screen.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<SZQShenpiBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // The detail screen gets state 3, the same value FZQYiquxiaoFragment sends to its own
        // detail activity.
        var intent = Intent(context,SZQShenpiDetailActivity::class.java)
        intent.putExtra("INTENT_ORDER_ID",getItemData(position).orderId)
        intent.putExtra("INTENT_DETAIL_STATE",3)
        startActivity(intent)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQShenpiBean>> {
        // The only difference from SZQDaiShenpiFragment's request is the third argument, which is
        // 1 instead of 0. The "10" value is the same in both.
        val param = SZQShenpiParams(page,size,1,"10")
        return com.torvitor.zsyt.http.getApi().zqGetShenpiList(param)
    }

    override fun getAdapter(): BaseListAdapter<SZQShenpiBean> {
        return SZQShenpiAdapter()
    }

    /**
     * The host must be SZQShenpiActivity, otherwise the cast throws. The total goes into tab3Count
     * and then updateTabCount is called.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as SZQShenpiActivity).tab3Count = maxCount
        (activity as SZQShenpiActivity).updateTabCount()
    }

    override fun isAutoLoad(): Boolean {
        return true
    }
}
