/*
 * Shows a paged list fetched through api.zqGetXiaoshouShenpiList, reloaded on every resume, and
 * opens SZQXiaoshouDetailActivity with detail state 4 when a row is tapped. Unlike
 * SZQXiaoshou3Fragment and SZQXiaoshou4Fragment, its search passes an empty first value and 1 as
 * the second. These go alongside the host activity's date range and keyword.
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

class SZQXiaoshou5Fragment : BasePageListGatFragment<XiaoshouOrderListBean>(R.layout.fragment_need_buy_daishenpi) {
    /**
     * A fresh SZQXiaoshouUnSelectAdapter is built per call, so no adapter state carries between
     * calls.
     */
    override fun getAdapter(): BaseListAdapter<XiaoshouOrderListBean> = SZQXiaoshouUnSelectAdapter() as BaseListAdapter<XiaoshouOrderListBean>

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val intent = Intent(context, SZQXiaoshouDetailActivity::class.java)
        intent.putExtra("INTENT_ORDER_ID", getItemData(position).orderId)
        // The state 4 extra is what separates this page's detail launch from the 2 and 3 sent by
        // the other two fragments.
        intent.putExtra("INTENT_DETAIL_STATE", 4)
        startActivity(intent)
    }

    override suspend fun getApi(
        page: Int,
        size: Int
    ): ResultList<List<XiaoshouOrderListBean>> {
        // Start date, end date and keyword come from the host at each request. The cast throws
        // outside SZQXiaoshouOrderActivity.
        val params = XiaoshouShenpiParams(page, size, "0", "", "",
            XiaoshouShenpiParams.Search("", 1,
                (activity as SZQXiaoshouOrderActivity).selectStartDate,
                (activity as SZQXiaoshouOrderActivity).selectEndDate,
                (activity as SZQXiaoshouOrderActivity).searchKeyword
            )
        )
        return api.zqGetXiaoshouShenpiList(params)
    }
}
