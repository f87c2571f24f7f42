/*
 * Shows a read-only paged list of orders whose request filter has state "30". The base class pages
 * through getApi and binds through getAdapter, and each onResume calls refreshData. A tap on a row
 * opens FZQXiaoshouDetailActivity with the order id and detail state 3.
 */
package com.torvitor.zsyt.ui.xiaoshou.fzq.fragment

import android.content.Intent
import android.view.View

import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.xiaoshou.common.XiaoshouOrderListBean
import com.torvitor.zsyt.ui.xiaoshou.common.XiaoshouShenpiParams
import com.torvitor.zsyt.ui.xiaoshou.common.adapter.SZQXiaoshouUnSelectAdapter
import com.torvitor.zsyt.ui.xiaoshou_detail.fzq.FZQXiaoshouDetailActivity

class FZQXiaoshou4Fragment : BasePageListGatFragment<XiaoshouOrderListBean>(R.layout.fragment_need_buy_daishenpi) {

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val intent = Intent(context, FZQXiaoshouDetailActivity::class.java)
        intent.putExtra("INTENT_ORDER_ID", adapter.data[position].orderId)
        // The value 3 goes with the Search state "30" below; the other read-only tabs pair 1 with
        // "10" and 2 with "20".
        intent.putExtra("INTENT_DETAIL_STATE", 3)
        startActivity(intent)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<XiaoshouOrderListBean>> {
        // Example: page 1, size 20 gives pageIndex 1 and pageRows 20, with sortField "0", empty
        // sortType and keyWord, and Search("30", 0).
        return getApi().fzqGetXiaoshouShenpiList(XiaoshouShenpiParams(
            page,
            size,
            "0",
            "",
            "",
            XiaoshouShenpiParams.Search(
                "30",
                0
            )
        ))
    }

    override fun getAdapter(): BaseListAdapter<XiaoshouOrderListBean> {
        // Builds a new SZQXiaoshouUnSelectAdapter, so this list cannot be selected.
        return SZQXiaoshouUnSelectAdapter()
    }
}
