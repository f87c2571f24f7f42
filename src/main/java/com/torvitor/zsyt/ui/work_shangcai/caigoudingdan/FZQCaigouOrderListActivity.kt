/*
 * Shows a paged list of purchase orders filtered by a status tab, with a count on each tab. On
 * every onStart it fetches the totals and posts them to topCount. The observer registered in
 * onInit copies five of those totals onto the tabs, then the list reloads. A tab click stores its
 * index in currentTab, which getApi maps to a status code whenever the base class requests a page.
 * Tapping a row opens the order detail screen with that row's orderId.
 */
package com.torvitor.zsyt.ui.work_shangcai.caigoudingdan

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.MutableLiveData

import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.http.ResultList
import com.melvodor.framwork.widget.TitleView
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatActivity
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.adapter.FZQBuyOrderAdapter
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.bean.CaigouTopCountBean
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.bean.FZQBuyOrderBean
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.param.BuyOrderParams
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.FZQFastBuyActivity
import com.torvitor.zsyt.widget.tabview.TopTabView

class FZQCaigouOrderListActivity : BasePageListGatActivity<FZQBuyOrderBean>(R.layout.activity_caigou_dingdan) {



    /**
     * This runs each time the screen becomes visible, so counts and list refresh after returning
     * from other screens. Because isAutoLoad returns false, this is also the first load.
     */
    override fun onStart() {
        super.onStart()
        updateTabCount()
        refreshData()
    }
    /**
     * getApi reads this on every page request, so the tab click handler sets it before calling
     * refreshData.
     */
    private var currentTab = 0  //0 待确认,1 待付款,2 已付款,3 待发货,4 待收货

    override fun getAdapter(): BaseListAdapter<FZQBuyOrderBean> {
        return FZQBuyOrderAdapter()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<FZQBuyOrderBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        intent = Intent(thisActivity, FZQOrderDetailActivity::class.java)
        intent.putExtra("INTENT_ORDER_ID", getItemData(position).orderId)
        startActivity(intent)
    }

    private val llSearch: LinearLayout by lazy {
        findViewById(R.id.ll_search)
    }

    private val titleView: TitleView by lazy {
        findViewById(R.id.title)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        llSearch.setVisibility(View.GONE)
        // There are six titles and the last one is empty; the setCount call below passes 0 for
        // that sixth slot.
        tabView.setTitle("待确认","待付款","已付款","待发货","待收货", "")
        tabView.setTabClick {
            tabView.setSelect(it)
            currentTab=it
            refreshData()
        }
        titleView.rightClick {
            start(FZQFastBuyActivity::class.java)
        }

        // A value posted from the network callback is delivered here on the main thread, and only
        // while this activity is at least started.
        topCount.observe(this@FZQCaigouOrderListActivity) { result ->
            tabView.setCount(
                result.commited,
                result.audited,
                result.certificateUploaded,
                result.paymented,
                result.sentOut,
                0)
        }

    }




    private val tabView: TopTabView by lazy {
        findViewById(R.id.tab_view)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQBuyOrderBean>> {
        // tab index -> order status filter
        val params = BuyOrderParams(
            when(currentTab){
                // For example, tab 2 sends status 20. Any index outside 0..4 falls back to 0, the
                // same filter as tab 0.
                0 -> 0
                1 -> 10
                2 -> 20
                3 -> 30
                4 -> 40
                else -> 0
            },
            page,
            size,
            0,
            "", "", "")
        return api.fzqGetBuyOrderList(params)
    }

    override fun isAutoLoad(): Boolean {
        return false
    }
    val topCount = MutableLiveData<CaigouTopCountBean>()

    private fun updateTabCount(){
        withLoading {
            api.fzqGetBuyOrderTotal().success {
                topCount.postValue(it)
            }
        }
    }

}
