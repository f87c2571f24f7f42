/*
 * Lists purchase orders by state in tabs, opens a tapped order's detail screen, and opens the
 * fast-buy screen from the title's right button. Each tab click and each onResume calls
 * updateTabCount, which reloads the list and fetches per-state totals for the tab badges. getApi
 * reads currentTab and maps it to one of the tab constants as the state code of the request. The
 * flow is the same as the other order list, but here tab 0 sends 10 instead of 0.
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
import com.torvitor.zsyt.ui.work.shangcai.caigou.detail.SZQOrderDetailActivity
import com.torvitor.zsyt.ui.work.shangcai.caigou.list.adapter.SZQBuyOrderAdapter
import com.torvitor.zsyt.ui.work.shangcai.caigou.list.bean.SZQBuyOrderBean
import com.torvitor.zsyt.ui.work.shangcai.caigou.list.param.SZQBuyOrderParams
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.SZQFastBuyActivity
import com.torvitor.zsyt.widget.tabview.TopTabView

class SZQOrderActivity : BasePageListGatActivity<SZQBuyOrderBean>(R.layout.activity_order) {
    override fun onItemClick(adapter: BaseQuickAdapter<SZQBuyOrderBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // Replaces the activity's intent property with one that carries the tapped order's
        // orderId.
        intent = Intent(thisActivity, SZQOrderDetailActivity::class.java)
        intent.putExtra("INTENT_ORDER_ID",getItemData(position).orderId)
        startActivity(intent)
    }
    /**
     * Set to false, so loading in this class is started by updateTabCount from onResume and from
     * tab clicks.
     */
    override val isAutoLoad = false
    private val titleView by lazy { findViewById<TitleView>(R.id.title) }
    private val tabView by lazy { findViewById<TopTabView>(R.id.tab_view) }

    /**
     * These are the state codes sent for tabs 0 to 4, in order.
     */
    private val tab1 = 10
    private val tab2 = 20
    private val tab3 = 30
    private val tab4 = 40
    private val tab5 = 50
    /**
     * Any index outside 0 to 4, such as the untitled tab 5, sends 10.
     */
    private val tabDefault = tab1
    /**
     * This starts at 0, so until a tab is clicked each request sends tab1, which is 10.
     */
    private var currentTab = 0
    override fun onResume() {
        super.onResume()
        updateTabCount()
    }
    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        tabView.setTitle("待确认","待付款","已付款","待发货","待收货","")
        tabView.setTabClick {
            tabView.setSelect(it)
            currentTab = it
            updateTabCount()
        }
        titleView.rightClick {
            start(SZQFastBuyActivity::class.java)
        }
    }

    /**
     * Reloads the list before fetching the totals, which are loaded inside withLoading.
     */
    private fun updateTabCount() {
        refreshData()
        withLoading {
            api.zqGetBuyOrderTotal().apply {
                success {
                    // The five state totals fill the first five tabs in order, and the sixth tab
                    // always shows 0.
                    tabView.setCount(it.commited,it.audited,it.certificateUploaded,it.paymented,it.sentOut,0)
                }
            }
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQBuyOrderBean>> {
        // For example, currentTab 3 selects tab4, so the request sends 40.
        val param = when(currentTab){
            0->tab1
            1->tab2
            2->tab3
            3->tab4
            4->tab5
            else->tabDefault
        }
        return api.zqGetBuyOrderList(SZQBuyOrderParams(param,page,size,0))
    }

    override fun getAdapter(): BaseListAdapter<SZQBuyOrderBean> = SZQBuyOrderAdapter()
}
