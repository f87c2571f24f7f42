/*
 * Shows a paged list of orders whose request filter has state "0", and lets the user tick rows.
 * The base class calls getApi for each page and binds the results through getAdapter. A tap on the
 * check image flips that row's isSelected and redraws the list. A tap on the row opens
 * FZQXiaoshouDetailEditActivity with the order id. Each onResume calls refreshData, so the list
 * reloads whenever the screen returns to the foreground.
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
import com.torvitor.zsyt.ui.xiaoshou.common.adapter.SZQXiaoshouSelectAdapter
import com.torvitor.zsyt.ui.xiaoshou_detail.fzq.FZQXiaoshouDetailEditActivity

class FZQXiaoshou1Fragment : BasePageListGatFragment<XiaoshouOrderListBean>(R.layout.fragment_need_buy_daishenpi) {

    /**
     * Kept as a lazily created property, so getAdapter hands back the same instance on every call
     * and the isSelected flags stay in its data list.
     */
    val selectAdapter by lazy { SZQXiaoshouSelectAdapter() }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onItemChildClickListener(
        adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemChildClickListener(adapter, view, position)
        // Flips the flag on the bean itself, then rebinds all rows so convert redraws the check
        // image.
        adapter.data[position].isSelected = !adapter.data[position].isSelected
        adapter.notifyDataSetChanged()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val intent = Intent(context, FZQXiaoshouDetailEditActivity::class.java)
        // Only the order id is passed; unlike the other tabs, no INTENT_DETAIL_STATE extra is set.
        intent.putExtra("INTENT_ORDER_ID", adapter.data[position].orderId)
        startActivity(intent)
    }

    /**
     * Called by the base class for each page. Example: page 2, size 20 gives pageIndex 2 and
     * pageRows 20, with sortField "0", empty sortType and keyWord, and Search("0", 0).
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<XiaoshouOrderListBean>> {
        return getApi().fzqGetXiaoshouShenpiList(XiaoshouShenpiParams(
            page,
            size,
            "0",
            "",
            "",
            XiaoshouShenpiParams.Search(
                "0",
                0
            )
        ))
    }

    override fun getAdapter(): BaseListAdapter<XiaoshouOrderListBean> {
        return selectAdapter
    }
}
