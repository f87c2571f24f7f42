/*
 * Lists XiaoshouOrderListBean rows page by page from zqGetXiaoshouShenpiList, filtered by
 * Search("40", 0). It reloads the rows on every resume and opens SZQXiaoshouDetailActivity with
 * detail state 3 for a tapped row. The base class supplies the page and size to getApi and fills
 * the adapter returned by getAdapter.
 */
package com.torvitor.zsyt.ui.xiaoshou.szq.fragment

import android.content.Intent
import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.xiaoshou.common.XiaoshouOrderListBean
import com.torvitor.zsyt.ui.xiaoshou.common.XiaoshouShenpiParams
import com.torvitor.zsyt.ui.xiaoshou.common.adapter.SZQXiaoshouUnSelectAdapter
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.SZQXiaoshouDetailActivity

class SZQXiaoshou4Fragment : BasePageListGatFragment<XiaoshouOrderListBean>(R.layout.fragment_need_buy_daishenpi) {


    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**
     * Builds a new adapter on each call, with no selection handling in this fragment.
     */
    override fun getAdapter(): BaseListAdapter<XiaoshouOrderListBean> =
        SZQXiaoshouUnSelectAdapter()


    override fun onItemClick(adapter: BaseQuickAdapter<XiaoshouOrderListBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // The order id comes from the row at the clicked position in the adapter's current data
        // list.
        startActivity(Intent(context, SZQXiaoshouDetailActivity::class.java)
            .putExtra("INTENT_ORDER_ID", adapter.data[position].orderId)
            .putExtra("INTENT_DETAIL_STATE", 3))
    }


    /**
     * For page 1 and size 20 this sends XiaoshouShenpiParams(1, 20, "0", "", "", Search("40", 0)).
     */
    override suspend fun getApi(page: Int, size: Int) =
        getApi().zqGetXiaoshouShenpiList(XiaoshouShenpiParams(page, size, "0", "", "", XiaoshouShenpiParams.Search("40", 0)))


}
