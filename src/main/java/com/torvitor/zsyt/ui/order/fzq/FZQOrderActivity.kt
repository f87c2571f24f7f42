/*
 * Shows a paged purchase-order list filtered by the selected status tab, with a count for each
 * status on the tab bar. Each tab click and each resume calls updateTabCount, which reloads the
 * list through refreshData and then fetches the totals while a loading indicator shows. getApi
 * builds each page request by turning currentTab into a state code. Because auto loading is off,
 * onResume does the first load.
 */
package com.torvitor.zsyt.ui.order.fzq

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.http.ResultList
import com.melvodor.framwork.widget.TitleView
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatActivity
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.FZQOrderDetailActivity
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.adapter.FZQBuyOrderAdapter
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.bean.FZQBuyOrderBean
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.param.BuyOrderParams
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.FZQFastBuyActivity
import com.torvitor.zsyt.widget.OrderTabView

class FZQOrderActivity : BasePageListGatActivity<FZQBuyOrderBean>(R.layout.activity_order) {
    /**
     * Recomputed from currentTab on every getApi call, so it only holds the state of the last
     * request.
     */
    private var stateParam = 0
    /**
     * Tab index; 0, and any index above 4, maps to state 0.
     */
    private var currentTab = 0
    private val titleView: TitleView by lazy { findViewById<TitleView>(R.id.title) }
    internal val tabView: OrderTabView by lazy { findViewById<OrderTabView>(R.id.tab_view) }
    override fun onItemClick(
        adapter: BaseQuickAdapter<FZQBuyOrderBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        intent = Intent(thisActivity, FZQOrderDetailActivity::class.java)
        intent.putExtra("INTENT_ORDER_ID", adapter.data[position].orderId)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen returns, so the list and counts also catch changes made on
        // the detail or fast-buy screens.
        updateTabCount()
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        tabView.setTabClick {
            tabView.setSelect(it)
            // Set before updateTabCount so that the reload reads the new tab in getApi.
            currentTab = it
            updateTabCount()
        }
        titleView.rightClick {
            start(this@FZQOrderActivity, FZQFastBuyActivity::class.java)
        }
    }

    private fun updateTabCount() {
        refreshData()
        // The totals come from a separate request and fill the five tabs in this order: committed,
        // audited, certificate uploaded, paid, sent out.
        withLoading {
            api.fzqGetBuyOrderTotal().success {
                tabView.setCount(
                    it.commited,
                    it.audited,
                    it.certificateUploaded,
                    it.paymented,
                    it.sentOut
                )
            }
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQBuyOrderBean>> {
        // Tabs 1 to 4 map to ten times their index, for example tab 3 requests state 30.
        stateParam = when (currentTab) {
            1 -> 10
            2 -> 20
            3 -> 30
            4 -> 40
            else -> 0
        }
        // Only the state and the paging change between requests; the canceled flag, the date range
        // and the keyword are fixed.
        val params =
            BuyOrderParams(
                state = stateParam,
                page = page,
                pageSize = size,
                canceled = 0,
                start = "",
                end = "",
                keyword = ""
            )
        return api.fzqGetBuyOrderList(params)
    }

    override fun getAdapter(): BaseListAdapter<FZQBuyOrderBean> {
        return FZQBuyOrderAdapter()
    }

    override fun isAutoLoad(): Boolean {
        return false
    }
}
