/*
 * Lists DownGoodBean rows page by page, filtered by a three-way tab and by the keyword and
 * provider held in the host FZQGoodsActivity. getApi combines those host values with the
 * tab-driven flag into GetGoodParams and calls fzqGetSellOutGoodList. isAutoLoad returns false,
 * and this class calls refreshData when a tab is selected or when the host calls updateData.
 * Tapping a row opens FZQDownGoodDetailActivity with that row's bean.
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
import com.torvitor.zsyt.ui.work.jichu.goods.detail.FZQDownGoodDetailActivity
import com.torvitor.zsyt.ui.work.jichu.goods.list.FZQGoodsActivity
import com.torvitor.zsyt.ui.work.jichu.goods.list.adapter.DownGoodAdapter
import com.torvitor.zsyt.ui.work.jichu.goods.list.bean.DownGoodBean
import com.torvitor.zsyt.ui.work.jichu.goods.list.param.GetGoodParams

/**
 * 描述: 售完货品列表[FZQSellOutFragment]
 */
class FZQSellOutFragment : BasePageListGatFragment<DownGoodBean>(R.layout.fragment_up_buy) {

    private val tabList: TabLayout by lazy { mView.findViewById<TabLayout>(R.id.tab_list) }
    /**
     * Sent as the fourth Search argument of every request; it stays blank until a tab is selected.
     */
    var flag = ""

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)

        tabList.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Maps position 0 to blank, 1 to "1" and 2 to "0", so the third tab sends "0". A null
            // tab or any other position keeps the old flag but still refreshes. The flag is set
            // first because getApi reads it when it builds the request.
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
        startActivity(Intent(context, FZQDownGoodDetailActivity::class.java).apply {
            // The detail screen must read the bean under this same key; the cast throws if the
            // item is not a DownGoodBean.
            putExtra("INTENT_GOOD_INFO_KEY", getItemData(position) as DownGoodBean)
        })
    }

    override suspend fun getApi(
        page: Int,
        size: Int
    ): ResultList<List<DownGoodBean>> {
        // Read from the host on every page request, so the activity's current values apply; the
        // cast throws if the host is not FZQGoodsActivity.
        val keyword = (activity as FZQGoodsActivity).keyword
        val provider =
            (activity as FZQGoodsActivity).selectProviderBean

        // The provider's id and mjid fill the first two Search slots; apart from page, size,
        // keyword, those ids and flag, every argument is an empty string.
        val getGoodParams = GetGoodParams(
            page,
            size,
            "",
            "",
            keyword,
            GetGoodParams.Search(
                provider.id,
                provider.mjid,
                "",
                flag,
                ""
            )
        )

        return getApi().fzqGetSellOutGoodList(getGoodParams)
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
