/*
 * Shows a paged list of purchase applications split into six status tabs, each tab with a count.
 * Choosing a tab stores its index in currentTab. updateTabCount then fetches the totals under a
 * loading indicator and calls refreshData. getApi turns currentTab into a state code and a delete
 * flag for each page request. Tapping a row opens the detail screen with the order id and the
 * current tab index.
 */
package com.torvitor.zsyt.ui.work.yaohuo.list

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
import com.torvitor.zsyt.ui.work_yaohuoShenqing.YaohuoCreateActivitySZQ
import com.torvitor.zsyt.ui.work.yaohuo.detail.SZQApplyDetailActivity
import com.torvitor.zsyt.ui.work.yaohuo.list.adapter.SZQNeedBuyAdapter
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoBeen
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoParamsSZQ
import com.torvitor.zsyt.widget.tabview.TopTabView

class SZQNeedBuyListActivity : BasePageListGatActivity<YaohuoBeen>(R.layout.activity_need_buy) {
    private val title: TitleView by lazy { findViewById(R.id.title) }
    private val tabView: TopTabView by lazy { findViewById(R.id.tab_view) }

    override fun getAdapter(): BaseListAdapter<YaohuoBeen> {
        return SZQNeedBuyAdapter()
    }

    //页面index
    private var currentTab = 0


    //状态 0保存中 10审批中 100配送中 50待收货 60已收货
    private var stateParam: String = "0"


    /**
     * Returns false, so the first load comes from onResume, whose updateTabCount calls
     * refreshData.
     */
    override fun isAutoLoad(): Boolean {
        return false
    }


    override fun onItemClick(
        adapter: BaseQuickAdapter<YaohuoBeen, *>,
        view: View,
        position: Int,
    ) {
        super.onItemClick(adapter, view, position)
        intent = Intent(thisActivity, SZQApplyDetailActivity::class.java)
        intent.putExtra("INTENT_ORDER_ID",getItemData(position).orderId)
        // Passes the tab index (0–5), so the detail screen knows which status list the order came
        // from.
        intent.putExtra("INTENT_DETAIL_TYPE",currentTab)
        startActivity(intent)
    }


    /**
     * Runs on every return to this screen, for example after creating an application from the
     * title's right button, so both the counts and the list are reloaded.
     */
    override fun onResume() {
        super.onResume()
        //刷新列表数据
        updateTabCount()
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        tabView.setTitle("待提交", "待审核", "待发货", "待收货", "已收货","已取消")
        tabView.setSelect(0)
        // currentTab must be set before updateTabCount, because getApi reads it when the list
        // refreshes.
        tabView.setTabClick { position ->
            tabView.setSelect(position)
            currentTab = position
            updateTabCount()

        }
        title.rightClick {
            start(YaohuoCreateActivitySZQ::class.java)
        }

    }

    private fun updateTabCount() {
        withLoading {
            val total = api.zqGetNeedBuyTotal()
            total.success {
                // The argument order follows the tab titles: save is the first tab and cancel is
                // the sixth.
                tabView.setCount(it.save, it.commit, it.order, it.sendOut, it.received,it.cancel)
            }
        }
        refreshData()
    }


    override suspend fun getApi(
        page: Int,
        size: Int,
    ): ResultList<List<YaohuoBeen>> {
        // Stays 0 for tabs 0–4. Only the cancelled tab sends 1, together with an empty state.
        var isDelete = 0

        // Example: tab 3 gives stateParam "50" and isDelete 0, and tab 5 gives "" and 1.
        when (currentTab) {
            0 -> {
                stateParam="0"
            }
            1 -> {
                stateParam="10"
            }
            2 -> {
                stateParam="100"
            }
            3 -> {
                stateParam="50"
            }
            4 -> {
                stateParam="60"
            }
            5 -> {
                stateParam=""
                isDelete=1
            }
        }

        val params = YaohuoParamsSZQ(
            page,
            size,
            stateParam,
            isDelete
        )
        return api.zqGetNeedBuyApplyList(params)
    }
}
