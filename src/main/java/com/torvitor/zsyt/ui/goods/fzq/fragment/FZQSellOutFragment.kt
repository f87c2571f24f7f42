/*
 * Shows a paged list of sold-out goods for the keyword and selected provider held by the host
 * FZQGoodsActivity, and opens a detail screen when a row is tapped. A tab listener stores a flag
 * string and reloads the list. On every page request, getApi reads the host's current keyword and
 * provider and sends them, with the flag, in GetGoodParams to fzqGetSellOutGoodList. isAutoLoad
 * returns false, so the reloads in this file are started by tab selection and by updateData.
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
import com.torvitor.zsyt.ui.goods.common.DownGoodBean
import com.torvitor.zsyt.ui.goods.common.GetGoodParams
import com.torvitor.zsyt.ui.goods.common.GetGoodParams.Search
import com.torvitor.zsyt.ui.goods.common.adapter.DownGoodAdapter
import com.torvitor.zsyt.ui.goods.fzq.FZQDownGoodDetailActivity
import com.torvitor.zsyt.ui.goods.fzq.FZQGoodsActivity

class FZQSellOutFragment:
    BasePageListGatFragment<DownGoodBean>(R.layout.fragment_up_buy) {

    /**
     * Lazy, so the view lookup waits until first use, which is in onInit.
     */
    private val tabList: TabLayout by lazy {
        mView.findViewById(R.id.tab_list)
    }

    /**
     * Sent as the fourth Search argument on each request: empty for tab 0, "1" for tab 1 and "0"
     * for tab 2. Any other position leaves the previous value in place.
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

                // Runs for every selected tab, including a position that the when above does not
                // match.
                refreshData()
            }

            // Reselecting the current tab does not reload.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
    }


    override fun onItemClick(
        adapter: BaseQuickAdapter<DownGoodBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        val intent = Intent(context, FZQDownGoodDetailActivity::class.java)
        // The tapped bean goes into the intent under the same key string that
        // SZQDownGoodDetailActivity reads back.
        intent.putExtra("INTENT_GOOD_INFO_KEY", adapter.data[position])
        startActivity(intent)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<DownGoodBean>> {
        // The cast throws if the fragment sits in another activity. Both values are read on each
        // request, so a changed keyword takes effect on the next load.
        val keyword = (activity as FZQGoodsActivity).keyword
        val selectProviderBean = (activity as FZQGoodsActivity).selectProviderBean
        // For example, tab 1 with keyword "abc" builds GetGoodParams(page, size, "", "", "abc",
        // Search(id, mjid, "", "1", "")).
        val params = GetGoodParams(
            page, size, "", "", keyword, Search(
                selectProviderBean.id, selectProviderBean.mjid, "", flag, ""
            )
        )
        return getApi().fzqGetSellOutGoodList(params)
    }

    override fun getAdapter(): BaseListAdapter<DownGoodBean> {
        return DownGoodAdapter()
    }


    /**
     * Lets callers outside the fragment start the same reload the tabs use.
     */
    fun updateData() {
        refreshData()
    }

    override fun isAutoLoad(): Boolean {
        return false
    }
}
