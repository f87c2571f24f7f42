/*
 * A paged list screen that fetches entries from zqGetNeedBuyApplyShenpiList with search value "0"
 * and shows them in a non-selectable adapter. The list is refreshed on every resume, including the
 * return from the detail screen. Tapping a row opens SZQYaohuoDetailActivity for that row's order
 * with detail state 0.
 */
package com.torvitor.zsyt.ui.yaohuo_sp.szq.fragment

import android.content.Intent
import android.view.View

import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.yaohuo_sp.common.YaohuoShenpiListBean
import com.torvitor.zsyt.ui.yaohuo_sp.common.YaohuoShenpiParams
import com.torvitor.zsyt.ui.yaohuo_sp.common.adapter.YaohuoUnSelectAdapter
import com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.SZQYaohuoDetailActivity

class SZQYaohuo1Fragment: BasePageListGatFragment<YaohuoShenpiListBean>(R.layout.fragment_need_buy_daishenpi) {
    /**
     * Calls refreshData every time the fragment becomes visible again, not only on first creation,
     * so the list reflects changes made on the detail screen.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }
    override fun onItemClick(adapter: BaseQuickAdapter<YaohuoShenpiListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val intent = Intent(context, SZQYaohuoDetailActivity::class.java)
        // position indexes the adapter's data directly, so the order id comes from the row that
        // was tapped.
        intent.putExtra("INTENT_ORDER_ID", adapter.data[position].orderId)
        intent.putExtra("INTENT_DETAIL_STATE", 0)
        startActivity(intent)
    }

    /**
     * page and size come from the base class's paging; all other filter arguments are fixed for
     * this screen.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoShenpiListBean>> {
        val param = YaohuoShenpiParams(page, size, "0", "", "",YaohuoShenpiParams.Search("0",0))
        return getApi().zqGetNeedBuyApplyShenpiList(param)
    }

    override fun getAdapter(): BaseListAdapter<YaohuoShenpiListBean> = YaohuoUnSelectAdapter()
}
