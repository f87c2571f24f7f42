/*
 * Shows a paged list of applications under six status tabs, each carrying a count, using its own
 * count and list requests. currentTab is the shared state: set by tab clicks, read by getApi to
 * pick the state code and cancel flag, and passed to the detail screen on item click.
 * updateTabCount, run on init, on tab clicks and on restart, refetches the counts and reloads the
 * list together.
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
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoParamsSZQ
import com.torvitor.zsyt.widget.tabview.TopTabView

class YaohuoActivitySZQ : BasePageListGatActivity<YaohuoBeen>(R.layout.activity_yaohuo_list) {

    private val title by lazy { findViewById<TitleView>(R.id.title) }
    private val tabView by lazy { findViewById<TopTabView>(R.id.tab_view) }

    /**
     * Must stay within 0 to 5, matching the six titles, and starts at 0 like the initial
     * selection.
     */
    private var currentTab = 0

    override fun onItemClick(adapter: BaseQuickAdapter<YaohuoBeen, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)

        intent = Intent(thisActivity, YaohuoDetailActivitySZQ::class.java)
        intent.putExtra("INTENT_ORDER_ID", getItemData(position).orderId)
        // The detail screen receives the tab index unchanged as its type.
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
            // Set before updateTabCount, since the reload builds its query from currentTab.
            currentTab = it
            updateTabCount()
        }
        updateTabCount()

        // Opening the create screen leads back through onRestart, which refreshes counts and list.
        title.rightClick {
            start(YaohuoCreateActivitySZQ::class.java)
        }
    }

    //更新tab标签数量
    private fun updateTabCount() {
        withLoading {
            api.zqGetNeedBuyTotal().success {
                // Counts are handed over in title order; reordering either list mislabels the
                // badges.
                tabView.setCount(it.save,it.commit,it.order,it.sendOut,it.received,it.cancel)
            }
        }
        refreshData()
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoBeen>> {
        // Codes are not evenly spaced: tab 2 sends "100" while tab 3 sends "50"; tab 5 sends state
        // "" with canceled 1, every other tab canceled 0.
        val state = when (currentTab) {
            0 -> "0"
            1 -> "10"
            2 -> "100"
            3 -> "50"
            4 -> "60"
            else -> ""
        }
        return api.zqGetNeedBuyApplyList(YaohuoParamsSZQ(
            page = page,
            pageSize = size,
            state = state,
            canceled = if(currentTab == 5) 1 else 0
        ))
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
