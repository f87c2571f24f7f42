/*
 * Shows a paged list of buy orders filtered by a status tab, with per-status counts on the tab
 * bar. Selecting a tab stores its index in currentTab and calls updateTabCount, which calls
 * refreshData and fetches the counts. getApi then maps currentTab to the state code sent with each
 * page request. With isAutoLoad returning false, onResume's call to updateTabCount is what
 * requests data when the screen appears. Tapping a row opens the order detail screen with that
 * row's order id, and the title's right button opens the fast buy screen.
 */
package com.torvitor.zsyt.ui.order.szq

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
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.SZQOrderDetailActivity
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.adapter.SZQBuyOrderAdapter
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.bean.SZQBuyOrderBean
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.param.BuyOrderParams
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.SZQFastBuyActivity
import com.torvitor.zsyt.widget.OrderTabView

class SZQOrderActivity : BasePageListGatActivity<SZQBuyOrderBean>(R.layout.activity_order) {
    private val titleView by lazy { findViewById<TitleView>(R.id.title) }
    private val tabView by lazy { findViewById<OrderTabView>(R.id.tab_view) }

    private var currentTab = 0
    private var stateParam = 0

    override fun onItemClick(adapter: BaseQuickAdapter<SZQBuyOrderBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // Assigns the activity's own intent property rather than a local, so getIntent afterwards
        // returns this detail intent.
        intent = Intent(getThisActivity(), SZQOrderDetailActivity::class.java)
        intent.putExtra("INTENT_ORDER_ID", (adapter.data[position].orderId))
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        updateTabCount()
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        tabView.setTabClick {
            tabView.setSelect(it)
            currentTab = it
            updateTabCount()
        }

        titleView.rightClick {
            start(SZQFastBuyActivity::class.java)
        }
    }


    private fun updateTabCount() {
        refreshData()
        withLoading {
            val result = api.zqGetBuyOrderTotal()
            result.success {
                tabView.setCount(it.commited, it.audited, it.certificateUploaded, it.paymented, it.sentOut)
            }
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQBuyOrderBean>> {
        // Maps the tab index to a state code: 1→20, 2→30, 3→40, 4→50, and tab 0 or any other index
        // sends 10.
        stateParam = when (currentTab) {
            1 -> {
                20
            }
            2 -> {
                30
            }
            3 -> {
                40
            }
            4 -> {
                50
            }
            else -> 10
        }
        // Every page request sends canceled = 0 and an empty start, end and keyword.
        val params = BuyOrderParams(
            stateParam,
            page = page,
            pageSize = size,
            canceled = 0,
            start = "",
            end = "",
            keyword = ""
        )
        return api.zqGetBuyOrderList(params)

    }

    override fun getAdapter(): BaseListAdapter<SZQBuyOrderBean> {
        return SZQBuyOrderAdapter()
    }

    /**
     * 关闭自动加载数据
     */
    override fun isAutoLoad(): Boolean {
        return false
    }
}
