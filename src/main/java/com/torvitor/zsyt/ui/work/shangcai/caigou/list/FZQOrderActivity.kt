/*
 * Lists purchase orders with one tab per order state and opens the order's detail screen on tap.
 * Each tab click and each onResume calls updateTabCount, which reloads the list through
 * refreshData and fetches the per-state totals for the tab badges. getApi turns the selected tab
 * index, held in currentTab, into the state code sent with the list request. currentTab therefore
 * has to be set before updateTabCount runs.
 */
package com.torvitor.zsyt.ui.work.shangcai.caigou.list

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
import com.torvitor.zsyt.ui.work.shangcai.caigou.detail.FZQOrderDetailActivity
import com.torvitor.zsyt.ui.work.shangcai.caigou.list.adapter.FZQBuyOrderAdapter
import com.torvitor.zsyt.ui.work.shangcai.caigou.list.bean.FZQBuyOrderBean
import com.torvitor.zsyt.ui.work.shangcai.caigou.list.param.FZQBuyOrderParams
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.FZQFastBuyActivity
import com.torvitor.zsyt.widget.tabview.TopTabView

class FZQOrderActivity : BasePageListGatActivity<FZQBuyOrderBean>(R.layout.activity_order) {
    /**
     * Index of the selected tab, from 0 to 5, written by the tab click handler and read by getApi.
     */
    private var currentTab = 0
    private val titleView by lazy { findViewById<TitleView>(R.id.title) }
    private val tabView by lazy { findViewById<TopTabView>(R.id.tab_view) }

    /**
     * State code from the last getApi call, used only to build the request.
     */
    private var stateParam = 0
    override fun onItemClick(adapter: BaseQuickAdapter<FZQBuyOrderBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // The new Intent is stored in the activity's own intent property before it is started, and
        // it carries the tapped row's orderId.
        intent = Intent(thisActivity, FZQOrderDetailActivity::class.java)
        intent.putExtra("INTENT_ORDER_ID",getItemData(position).orderId)
        startActivity(intent)
    }
    override fun onResume() {
        super.onResume()
        updateTabCount()
    }

    /**
     * Returns false, so in this class loading is started by updateTabCount from onResume and from
     * tab clicks.
     */
    override val isAutoLoad: Boolean
        get()  = false
    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        // There are six tab titles, and the sixth is empty.
        tabView.setTitle("待确认", "待付款", "已付款", "待发货", "待收货", "")
        tabView.setTabClick {
            tabView.setSelect(it)
            currentTab = it
            updateTabCount()
        }
        titleView.rightClick {
            start(FZQFastBuyActivity::class.java)
        }
    }

    /**
     * Reloads the list first and then, inside withLoading, asks for the totals.
     */
    private fun updateTabCount() {
        refreshData()
        withLoading {
            api.fzqGetBuyOrderTotal().apply {
                success {
                    // The totals go to the tabs in order, and the untitled sixth tab always gets
                    // 0.
                    tabView.setCount(it.commited,it.audited,it.certificateUploaded,it.paymented,it.sentOut,0)
                }
            }
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQBuyOrderBean>> {
        // Tabs 0 to 4 map to 0, 10, 20, 30 and 40, so tab 2 sends 20, and tab 5 falls back to 0.
        stateParam = when (currentTab) {
            0 -> 0
            1 -> 10
            2 -> 20
            3 -> 30
            4 -> 40
            else -> 0
        }
        return api.fzqGetBuyOrderList(FZQBuyOrderParams(stateParam,page,size,0))
    }

    override fun getAdapter(): BaseListAdapter<FZQBuyOrderBean> = FZQBuyOrderAdapter()
}
