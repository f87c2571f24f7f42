/*
 * Shows a paged list fetched through api.zqGetXiaoshouShenpiList and reloads it on every resume.
 * Each request takes its date range and keyword from the hosting SZQXiaoshouOrderActivity, so the
 * fragment must sit in that activity. Tapping a row opens the detail screen with state 2. A child
 * click flips the row's isSelected flag, and the list is drawn by the one lazily created
 * adapter_2.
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
import com.torvitor.zsyt.ui.work.shenpi.xiaoshou.list.adapter.SZQXiaoshouSelectAdapter

class SZQXiaoshou3Fragment : BasePageListGatFragment<XiaoshouOrderListBean>(R.layout.fragment_need_buy_daishenpi) {
    /**
     * Returns the cached adapter_2, so every call yields the same SZQXiaoshouSelectAdapter
     * instance.
     */
    override fun getAdapter(): BaseListAdapter<XiaoshouOrderListBean> = adapter_2 as BaseListAdapter<XiaoshouOrderListBean>

    override fun onResume() {
        super.onResume()
        // Reloads on each resume so the list picks up the activity's current filters.
        refreshData()
    }

    override suspend fun getApi(
        page: Int,
        size: Int
    ): ResultList<List<XiaoshouOrderListBean>> {
        // The date range and keyword are read from the host at each request, so later pages use
        // its current values. The cast throws if the host is another activity.
        val params = XiaoshouShenpiParams(page, size, "0", "", "",
            XiaoshouShenpiParams.Search("30", 0,
                (activity as SZQXiaoshouOrderActivity).selectStartDate,
                (activity as SZQXiaoshouOrderActivity).selectEndDate,
                (activity as SZQXiaoshouOrderActivity).searchKeyword
            )
        )
        return api.zqGetXiaoshouShenpiList(params)
    }


    val adapter_2 by lazy {
        SZQXiaoshouSelectAdapter()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val intent = Intent(context, SZQXiaoshouDetailActivity::class.java)
        intent.putExtra("INTENT_ORDER_ID", getItemData(position).orderId)
        intent.putExtra("INTENT_DETAIL_STATE", 2)
        startActivity(intent)
    }

    override fun onItemChildClickListener(adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        // The flag lives on the bean itself, so nothing redraws the row until notifyDataSetChanged
        // is called.
        getItemData(position).isSelected = !getItemData(position).isSelected
        adapter.notifyDataSetChanged()     //刷新一下列表

    }
}
