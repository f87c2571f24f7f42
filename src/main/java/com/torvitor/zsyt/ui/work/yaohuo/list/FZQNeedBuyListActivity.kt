/*
 * Shows a paged list of need-buy applications split into six status tabs, each with a count.
 * onInit sets up the tab bar, and the title's right button opens the creation screen. Each tab
 * click and each onResume go through updateTabCount, which requests the totals and then calls
 * refreshData. The base paging class then calls getApi, which turns currentTab into the request's
 * state code. Tapping a row opens the detail screen.
 */
package com.torvitor.zsyt.ui.work.yaohuo.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.start
import com.melvodor.framwork.widget.TitleView
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatActivity
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work.yaohuo.detail.FZQApplyDetailActivity
import com.torvitor.zsyt.ui.work.yaohuo.list.adapter.FZQNeedBuyAdapter
import com.torvitor.zsyt.ui.work_yaohuoShenqing.YaohuoCreateActivityFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoBeen
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoParamsFZQ
import com.torvitor.zsyt.widget.tabview.TopTabView

class FZQNeedBuyListActivity : BasePageListGatActivity<YaohuoBeen>(R.layout.activity_need_buy) {

    /**
     * Passes the clicked row's orderId and the current tab index, as INTENT_DETAIL_TYPE, to the
     * detail screen.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<YaohuoBeen, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        intent = Intent(thisActivity, FZQApplyDetailActivity::class.java)
        intent.putExtra("INTENT_ORDER_ID", getItemData(position).orderId)
        intent.putExtra("INTENT_DETAIL_TYPE", currentTab)
        startActivity(intent)
    }

    private val title:TitleView by lazy{ findViewById<TitleView>(R.id.title) }
    internal val tabView:TopTabView by lazy{ findViewById<TopTabView>(R.id.tab_view) }

    /**
     * Index of the selected tab, 0 to 5, in the order of the titles set in onInit. getApi reads it
     * and onItemClick sends it to the detail screen.
     */
    private var currentTab = 0
    /**
     * Last state code sent. Only the else branch of getApi reads it without setting it first.
     */
    private var stateParam = "10"

    /**
     * Reloads the counts and the list each time the screen returns to the foreground, as well as
     * on first start.
     */
    override fun onResume() {
        super.onResume()
        updateTabCount()
    }


    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        tabView.setTitle("待提交", "待审核", "待发货", "待收货", "已收货", "已取消")
        tabView.setSelect(0)
        tabView.setTabClick {
            // currentTab is set before updateTabCount so that the list reload it triggers requests
            // the new tab's state.
            tabView.setSelect(it)
            currentTab = it
            updateTabCount()
        }

        title.rightClick {
            start(YaohuoCreateActivityFZQ::class.java)
        }
    }

    private fun updateTabCount() {
        withLoading {
            api.fzqGetNeedBuyTotal().success {
                // The six totals are passed in tab order: save, commit, order, sendOut, received,
                // cancel.
                tabView.setCount(it.save, it.commit, it.order, it.sendOut, it.received, it.cancel)
            }
        }

        // This call sits outside the success block, so reloading the list does not depend on the
        // totals request succeeding.
        refreshData()
    }

    // Maps the selected tab to the state filter of the list request
    override suspend fun getApi(page: Int, size: Int) =
        when (currentTab) {
            // Tabs 0 to 2 send "10", "20" and "30" with both flags false. Tabs 3 and 4 send "40"
            // and "50" with the second argument true. Tab 5 sends an empty state with the last
            // argument true.
            0 -> {
                stateParam = "10"
                api.fzqGetNeedBuyApplyList(YaohuoParamsFZQ(stateParam, false, page, size, false))
            }
            1 -> {
                stateParam = "20"
                api.fzqGetNeedBuyApplyList(YaohuoParamsFZQ(stateParam, false, page, size, false))
            }
            2 -> {
                stateParam = "30"
                api.fzqGetNeedBuyApplyList(YaohuoParamsFZQ(stateParam, false, page, size, false))
            }
            3 -> {
                stateParam = "40"
                api.fzqGetNeedBuyApplyList(YaohuoParamsFZQ(stateParam, true, page, size, false))
            }
            4 -> {
                stateParam = "50"
                api.fzqGetNeedBuyApplyList(YaohuoParamsFZQ(stateParam, true, page, size, false))
            }
            5 -> {
                stateParam = ""
                api.fzqGetNeedBuyApplyList(YaohuoParamsFZQ(stateParam, false, page, size, true))
            }
            else -> {
                // Any other index reuses the last stateParam, with both flags false.
                api.fzqGetNeedBuyApplyList(YaohuoParamsFZQ(stateParam, false, page, size, false))
            }
        }


    override fun getAdapter(): BaseListAdapter<YaohuoBeen> {
        return FZQNeedBuyAdapter()
    }

}
