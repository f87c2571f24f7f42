/*
 * Shows a paged list fetched through api.zqGetXiaoshouShenpiList, filtered by the search values
 * "40" and 0 plus the host SZQXiaoshouOrderActivity's date range and keyword, and reloads it on
 * every resume. Tapping a row opens SZQXiaoshouDetailActivity with the row's orderId and detail
 * state 3. Rows have no selection handling here.
 */
package com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list.fragment

import android.content.Intent
import android.view.View

import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.common.XiaoshouOrderListBean
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.common.XiaoshouShenpiParams
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.detail.SZQXiaoshouDetailActivity
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list.SZQXiaoshouOrderActivity
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list.adapter.SZQXiaoshouUnSelectAdapter

class SZQXiaoshou4Fragment : BasePageListGatFragment<XiaoshouOrderListBean>(R.layout.fragment_need_buy_daishenpi) {
    /**
     * Builds a new SZQXiaoshouUnSelectAdapter on every call instead of caching one in a field.
     */
    override fun getAdapter(): BaseListAdapter<XiaoshouOrderListBean> = SZQXiaoshouUnSelectAdapter() as BaseListAdapter<XiaoshouOrderListBean>

    override fun onResume() {
        super.onResume()
        // Reloading here means filter changes made in the activity appear when this page becomes
        // visible again.
        refreshData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val intent = Intent(context, SZQXiaoshouDetailActivity::class.java)
        intent.putExtra("INTENT_ORDER_ID", getItemData(position).orderId)
        intent.putExtra("INTENT_DETAIL_STATE", 3)
        startActivity(intent)
    }

    override suspend fun getApi(
        page: Int,
        size: Int
    ): ResultList<List<XiaoshouOrderListBean>> {
        // Host values are read per request, so each page uses the activity's current range and
        // keyword. The cast throws if the fragment sits in another activity.
        val params = XiaoshouShenpiParams(page, size, "0", "", "",
            XiaoshouShenpiParams.Search(
                "40",
                0,
                (activity as SZQXiaoshouOrderActivity).selectStartDate,
                (activity as SZQXiaoshouOrderActivity).selectEndDate,
                (activity as SZQXiaoshouOrderActivity).searchKeyword
                )
        )
        return api.zqGetXiaoshouShenpiList(params)
    }
}
