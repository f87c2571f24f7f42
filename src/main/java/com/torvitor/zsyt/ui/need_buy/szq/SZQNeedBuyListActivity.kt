/*
 * Shows a paged list of need-buy records filtered by the tab the user picks in the tab view. Tab
 * clicks and every onResume fetch the per-state totals for the tab badges and then reload the
 * list. The paging base class calls getApi, which turns currentTab into a state string and an
 * isList flag for the request. Tapping an item opens the detail screen with that item's order id
 * and the current tab index, and the title's right action opens the apply screen.
 */
package com.torvitor.zsyt.ui.need_buy.szq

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
import com.torvitor.zsyt.ui.need_buy.common.NeedBuyBeen
import com.torvitor.zsyt.ui.need_buy.szq.adapter.SZQNeedBuyAdapter
import com.torvitor.zsyt.ui.need_buy.szq.param.SZQGetNeedBuyListParams
import com.torvitor.zsyt.widget.NeedBuyTabView

class SZQNeedBuyListActivity : BasePageListGatActivity<NeedBuyBeen>(R.layout.activity_need_buy) {
    private val titleView:TitleView by lazy { findViewById(R.id.title) }

    private val tabView:NeedBuyTabView by lazy { findViewById(R.id.tab_view) }

    /**
     * Index of the selected tab. getApi reads it to build the filter, and onItemClick passes it on
     * as the detail type. Only tab clicks change it, so it starts at 0.
     */
    private var currentTab:Int = 0

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        // The index is stored before updateTabCount runs, so the refreshData call inside it
        // already queries with the newly selected tab.
        tabView.setTabClick {
            tabView.setSelect(it)
            currentTab = it
            updateTabCount()
        }

        titleView.rightClick {
            start(SZQApplyActivity::class.java)
        }
    }


    /**
     * The totals request runs inside withLoading, but refreshData is called right after it without
     * waiting for the totals. Badge counts and list rows load independently.
     */
    private fun updateTabCount() {
        withLoading {
            api.zqGetNeedBuyTotal().success {
                tabView.setCount(it.save,it.commit,it.order,it.sendOut,it.cancel)
            }
        }
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        updateTabCount()
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<NeedBuyBeen>> {
        var isList = 0
        // Tabs 0 to 3 each send their own state code with isList 0, and tab 4 sends an empty state
        // with isList 1. For example, tab 3 gives stateParam "50" and isList 0. Any other index
        // keeps the previous stateParam and sends isList 0.
        stateParam = when(currentTab){
            0 -> {
                isList = 0
                "0"
            }
            1 -> {
                isList = 0
                "10"
            }
            2 -> {
                isList = 0
                "100"
            }
            3 -> {
                isList = 0
                "50"
            }
            4 -> {
                isList = 1
                ""
            }
            else -> stateParam
        }

        val params = SZQGetNeedBuyListParams(page,size, stateParam,isList)
        return api.zqGetNeedBuyApplyList(params)
    }

    override fun getAdapter(): BaseListAdapter<NeedBuyBeen> = SZQNeedBuyAdapter()

    override fun onItemClick(adapter: BaseQuickAdapter<NeedBuyBeen, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // This assigns the activity's own intent property, so getIntent() afterwards returns this
        // detail intent rather than the one that started this screen.
        intent = Intent(getThisActivity(), SZQApplyDetailActivity::class.java)
        intent.putExtra("INTENT_ORDER_ID",adapter.data[position].orderId)
        intent.putExtra("INTENT_DETAIL_TYPE",currentTab)
        startActivity(intent)
    }

    /**
     * Kept as a field so the else branch in getApi can reuse the last state. It starts as "0", the
     * same value tab 0 sends.
     */
    private var stateParam= "0"
}
