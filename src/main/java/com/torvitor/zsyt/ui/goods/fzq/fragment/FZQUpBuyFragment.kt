/*
 * Shows a paged list of goods from fzqGetCanSellGoodList for the keyword and selected provider
 * held by the host FZQGoodsActivity, and opens FZQUpGoodDetailActivity when a row is tapped. Tabs
 * set a flag string and reload. getApi rebuilds GetGoodParams from the host's current values and
 * that flag on each page request. isAutoLoad returns false, so the reloads here come from tab
 * selection or updateData.
 */
package com.torvitor.zsyt.ui.goods.fzq.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.goods.common.GetGoodParams
import com.torvitor.zsyt.ui.goods.common.GetGoodParams.Search
import com.torvitor.zsyt.ui.goods.common.UpGoodBean
import com.torvitor.zsyt.ui.goods.common.adapter.UpGoodAdapter
import com.torvitor.zsyt.ui.goods.fzq.FZQGoodsActivity
import com.torvitor.zsyt.ui.goods.fzq.FZQUpGoodDetailActivity

class FZQUpBuyFragment : BasePageListGatFragment<UpGoodBean>(R.layout.fragment_up_buy) {

    /**
     * Lazy, so findViewById runs on first use in onInit rather than at construction.
     */
    private val tabList: TabLayout by lazy {
        mView.findViewById(R.id.tab_list)
    }

    /**
     * Fourth Search argument on each request: empty for tab 0, "1" for tab 1 and "0" for tab 2. An
     * unmatched position keeps the old value.
     */
    var flag = ""

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        tabList.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab position selects the goods type flag
                when (tab?.position) {
                    0 -> {
                        flag = ""
                    }
                    1 -> {
                        flag = "1"
                    }
                    2 -> {
                        flag = "0"
                    }
                }
                // Reloads even when the position fell through the when unchanged.
                refreshData()
            }

            // Reselecting a tab triggers no reload.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })

    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<UpGoodBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        val intent = Intent(context, FZQUpGoodDetailActivity::class.java)
        // Passes the tapped UpGoodBean under the same key the down-goods screens use.
        intent.putExtra("INTENT_GOOD_INFO_KEY", adapter.data[position])
        startActivity(intent)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<UpGoodBean>> {
        // The cast fails if the host is not FZQGoodsActivity. Reading on each call picks up
        // keyword or provider changes at the next load.
        val keyword = (activity as FZQGoodsActivity).keyword
        val selectProviderBean = (activity as FZQGoodsActivity).selectProviderBean

        // For example, tab 2 with an empty keyword gives GetGoodParams(page, size, "", "", "",
        // Search(id, mjid, "", "0", "")).
        val params = GetGoodParams(
            page, size, "", "", keyword, Search(
                selectProviderBean.id, selectProviderBean.mjid, "", flag, ""
            )
        )
        return getApi().fzqGetCanSellGoodList(params)
    }

    override fun getAdapter(): BaseListAdapter<UpGoodBean> {
        return UpGoodAdapter()
    }

    /**
     * Public hook that runs the same reload as a tab change.
     */
    fun updateData() {
        refreshData()
    }

    override fun isAutoLoad(): Boolean {
        return false
    }
}
