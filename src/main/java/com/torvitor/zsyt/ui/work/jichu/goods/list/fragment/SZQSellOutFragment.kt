/*
 * Pages through DownGoodBean rows fetched by zqGetSellOutGoodList, filtered by a tab-selected flag
 * and by the keyword and provider taken from the host SZQGoodsActivity. getApi assembles
 * GetGoodParams from those inputs for each page. isAutoLoad returns false, and this class calls
 * refreshData when a tab is selected or when the host calls updateData. Tapping an item starts
 * SZQDownGoodDetailActivity with that item's bean.
 */
package com.torvitor.zsyt.ui.work.jichu.goods.list.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.android.material.tabs.TabLayout
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work.jichu.goods.detail.SZQDownGoodDetailActivity
import com.torvitor.zsyt.ui.work.jichu.goods.list.SZQGoodsActivity
import com.torvitor.zsyt.ui.work.jichu.goods.list.adapter.DownGoodAdapter
import com.torvitor.zsyt.ui.work.jichu.goods.list.bean.DownGoodBean
import com.torvitor.zsyt.ui.work.jichu.goods.list.param.GetGoodParams

class SZQSellOutFragment : BasePageListGatFragment<DownGoodBean>(R.layout.fragment_up_buy) {

    private val tabList: TabLayout by lazy { mView.findViewById<TabLayout>(R.id.tab_list) }
    /**
     * Holds the tab filter; an empty string means the first tab or that no tab has been selected
     * yet.
     */
    var flag = ""

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)

        tabList.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Tabs map to the flag values "", "1" and "0" in order; for example, tab index 1 sends
            // "1". The list refreshes even when the position is null or unmapped, and then reuses
            // the previous flag.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> flag = ""
                    1 -> flag = "1"
                    2 -> flag = "0"
                }
                refreshData()
            }

        })

    }

    override fun onItemClick(adapter: BaseQuickAdapter<DownGoodBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        startActivity(Intent(context, SZQDownGoodDetailActivity::class.java).apply {
            // The cast throws if the row is not a DownGoodBean, and the receiving screen must read
            // this key.
            putExtra("INTENT_GOOD_INFO_KEY", getItemData(position) as DownGoodBean)
        })
    }

    override suspend fun getApi(
        page: Int,
        size: Int
    ): ResultList<List<DownGoodBean>> {
        // Requires an SZQGoodsActivity host, or the cast throws; the keyword and provider are read
        // fresh for each page.
        val keyword = (activity as SZQGoodsActivity).keyword
        val provider =
            (activity as SZQGoodsActivity).selectProviderBean

        // The provider's gysid fills the first Search slot, alongside mjid and flag; the remaining
        // strings stay empty.
        val getGoodParams = GetGoodParams(
            page,
            size,
            "",
            "",
            keyword,
            GetGoodParams.Search(
                provider.gysid,
                provider.mjid,
                "",
                flag,
                ""
            )
        )

        return getApi().zqGetSellOutGoodList(getGoodParams)
    }

    override fun getAdapter(): BaseListAdapter<DownGoodBean> {
        return DownGoodAdapter()
    }

    override fun isAutoLoad(): Boolean {
        return false
    }

    fun updateData() {
        refreshData()
    }

}
