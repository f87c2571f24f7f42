/*
 * Shows a paged list of applications split across six status tabs (to submit, under review, to
 * ship, to receive, received, cancelled), each tab carrying a count. The one shared state is
 * currentTab: a tab click sets it, getApi turns it into the query, and onItemClick passes it to
 * the detail screen. updateTabCount refetches the counts and reloads the list on init, on each tab
 * click and on restart, so returning from the detail or create screen shows fresh data.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing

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
import com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter.YaohuoAdapter
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoBeen
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoParamsFZQ
import com.torvitor.zsyt.widget.tabview.TopTabView

class YaohuoActivityFZQ : BasePageListGatActivity<YaohuoBeen>(R.layout.activity_yaohuo_list) {

    private val title by lazy { findViewById<TitleView>(R.id.title) }
    private val tabView by lazy { findViewById<TopTabView>(R.id.tab_view) }

    /**
     * Index into the tab titles set in onInit, 0 to 5; it starts at 0 to agree with setSelect(0).
     */
    private var currentTab = 0

    override fun onItemClick(adapter: BaseQuickAdapter<YaohuoBeen, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)

        // Assigning intent replaces the Intent this activity was started with.
        intent = Intent(thisActivity, YaohuoDetailActivityFZQ::class.java)
        intent.putExtra("INTENT_ORDER_ID", getItemData(position).orderId)
        // The raw tab index is passed on, so its meaning follows the title order in onInit.
        intent.putExtra("INTENT_DETAIL_TYPE", currentTab)

        startActivity(intent)
    }

    override fun onRestart() {
        super.onRestart()

        updateTabCount()
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)

        tabView.setTitle("待提交","待审核","待发货","待收货","已收货","已取消")

        tabView.setSelect(0)
        tabView.setTabClick {
            tabView.setSelect(it)
            // getApi reads currentTab to build the query, so it is set before the reload.
            currentTab = it
            updateTabCount()
        }
        updateTabCount()

        title.rightClick {
            start(YaohuoCreateActivityFZQ::class.java)
        }
    }

    //更新tab标签数量
    private fun updateTabCount() {
        withLoading {
            api.fzqGetNeedBuyTotal().success {
                // One count per tab, in the same order as the titles.
                tabView.setCount(it.save,it.commit,it.order,it.sendOut,it.received,it.cancel)
            }
        }
        refreshData()
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoBeen>> {
        // Tab 3 gives state "40" with sendOut true; tab 5 gives state "" with canceled true, so
        // the cancelled tab is chosen by the flag, not by a state code.
        val state = when (currentTab) {
            0 -> "10"
            1 -> "20"
            2 -> "30"
            3 -> "40"
            4 -> "50"
            else -> ""
        }
        return api.fzqGetNeedBuyApplyList(
            YaohuoParamsFZQ(
                state = state,
                sendOut = currentTab == 3 || currentTab == 4,
                page = page,
                pageSize = size,
                canceled = currentTab == 5
            )
        )
    }

    override fun getAdapter(): BaseListAdapter<YaohuoBeen> = YaohuoAdapter()

    /**
     * Loading is driven from onInit and onRestart through updateTabCount; an automatic first load
     * as well would add every row twice.
     */
    override fun isAutoLoad(): Boolean {
        return false
    }

}
