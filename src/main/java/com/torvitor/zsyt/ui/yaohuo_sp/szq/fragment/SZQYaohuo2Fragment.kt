/*
 * A paged list screen like the other SZQYaohuo fragments, but it queries with search value "10"
 * and uses a selectable adapter. Tapping a row's child view toggles that entry's isSelected flag
 * and redraws the list. Tapping the row itself opens SZQYaohuoDetailEditActivity for its order.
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
import com.torvitor.zsyt.ui.yaohuo_sp.common.adapter.YaohuoSelectAdapter
import com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.SZQYaohuoDetailEditActivity

class SZQYaohuo2Fragment: BasePageListGatFragment<YaohuoShenpiListBean>(R.layout.fragment_need_buy_daishenpi) {
    /**
     * A lazy val makes getAdapter return the same instance on every call. Because the property is
     * public, code outside this class can reach the entries' selection state through it.
     */
    val selectAdapter by lazy { YaohuoSelectAdapter() }
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onItemChildClickListener(adapter: BaseQuickAdapter<YaohuoShenpiListBean, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        // Flips the flag on the data object itself, so the choice stays with the entry until the
        // data is replaced by a refresh.
        adapter.data[position].isSelected = !adapter.data[position].isSelected
        // notifyDataSetChanged redraws every row, not only the toggled one.
        adapter.notifyDataSetChanged()
    }
    override fun onItemClick(adapter: BaseQuickAdapter<YaohuoShenpiListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val intent = Intent(context, SZQYaohuoDetailEditActivity::class.java)
        // Unlike the read-only screens, no INTENT_DETAIL_STATE extra is added here.
        intent.putExtra("INTENT_ORDER_ID", adapter.data[position].orderId)
        startActivity(intent)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoShenpiListBean>> {
        // Matches the other screens' query except for the search value "10".
        val param = YaohuoShenpiParams(page, size, "0", "", "",YaohuoShenpiParams.Search("10",0))
        return getApi().zqGetNeedBuyApplyShenpiList(param)
    }

    override fun getAdapter(): BaseListAdapter<YaohuoShenpiListBean> = selectAdapter
}
