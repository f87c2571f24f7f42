/*
 * Shows a paged list of purchase requests in five tabs, with a count on each tab. Clicking a tab
 * or returning to the screen runs updateTabCount, which loads the totals into the tab view and
 * then calls refreshData. The paging base class then calls getApi, which builds the state filter
 * from currentTab. Tapping a row opens the detail screen with the order id and the current tab.
 */
package com.torvitor.zsyt.ui.need_buy.fzq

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
import com.torvitor.zsyt.ui.need_buy.fzq.adapter.FZQNeedBuyAdapter
import com.torvitor.zsyt.ui.need_buy.fzq.param.FZQGetNeedBuyListParams
import com.torvitor.zsyt.widget.NeedBuyTabView

class FZQNeedBuyListActivity : BasePageListGatActivity<NeedBuyBeen>(R.layout.activity_need_buy) {

    private val title by lazy { findViewById<TitleView>(R.id.title) }
    internal val tabView by lazy { findViewById<NeedBuyTabView>(R.id.tab_view) }
    /**
     * Tab index from 0 to 4, also passed to the detail screen as its detail type.
     */
    private var currentTab = 0

    /**
     * Overwritten from currentTab on each getApi call; it keeps its last value if currentTab is
     * outside 0 to 4.
     */
    private var stateParam = "10"

    override fun onItemClick(adapter: BaseQuickAdapter<NeedBuyBeen, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        intent = Intent(thisActivity, FZQApplyDetailActivity::class.java).apply {
            putExtra("INTENT_ORDER_ID", adapter.data[position].orderId)
            putExtra("INTENT_DETAIL_TYPE", currentTab)
        }
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the counts and the list each time the screen is shown again.
        updateTabCount()
    }


    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        tabView.setTabClick { i ->
            tabView.setSelect(i)
            // Set before updateTabCount, whose refresh reaches getApi, which reads this value.
            currentTab = i
            updateTabCount()
        }

        title.rightClick {
            start(FZQApplyActivity::class.java)
        }
    }

    private fun updateTabCount() {
        withLoading {
            api.fzqGetNeedBuyTotal().success {
                tabView.setCount(
                    it.save,
                    it.commit,
                    it.order,
                    it.sendOut,
                    it.cancel
                )
            }
        }

        // Runs outside the success block, so the list reloads even if the totals request fails.
        refreshData()

    }


    override suspend fun getApi(page: Int, size: Int): ResultList<List<NeedBuyBeen>> {

        var isSend = false
        var isCancel = false

        // Map the selected tab to the order state filter
        when (currentTab) {
            0 -> {
                stateParam = "10"
            }
            1 -> {
                stateParam = "20"
            }
            2 -> {
                stateParam = "30"
            }
            3 -> {
                stateParam = "40"
                isSend = true
            }
            // For example, tab 4 sends an empty order_state with del_status true, while tab 3
            // sends "40" with is_express true.
            4 -> {
                stateParam = ""
                isCancel = true
            }
        }

        return api.fzqGetNeedBuyApplyList(
            FZQGetNeedBuyListParams(
                order_state = stateParam,
                is_express = isSend,
                page = page,
                pageSize = size,
                del_status = isCancel
            )
        )
    }

    override fun getAdapter(): BaseListAdapter<NeedBuyBeen> {
        return FZQNeedBuyAdapter()
    }
}
