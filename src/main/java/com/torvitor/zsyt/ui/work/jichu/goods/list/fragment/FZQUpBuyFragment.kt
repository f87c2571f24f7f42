/*
 * Lists UpGoodBean rows in pages, narrowed by a three-position tab plus the keyword and selected
 * provider kept by the host FZQGoodsActivity. Each page request merges those host values with flag
 * into GetGoodParams and goes to fzqGetCanSellGoodList. isAutoLoad returns false, and this class
 * calls refreshData when a tab is selected or when the host calls updateData. A row tap opens
 * FZQUpGoodDetailActivity carrying that row's data.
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
import com.torvitor.zsyt.ui.work.jichu.goods.detail.FZQUpGoodDetailActivity
import com.torvitor.zsyt.ui.work.jichu.goods.list.FZQGoodsActivity
import com.torvitor.zsyt.ui.work.jichu.goods.list.adapter.UpGoodAdapter
import com.torvitor.zsyt.ui.work.jichu.goods.list.bean.UpGoodBean
import com.torvitor.zsyt.ui.work.jichu.goods.list.param.GetGoodParams

/**
 * 描述: 可售货品列表[FZQUpBuyFragment]
 */
class FZQUpBuyFragment : BasePageListGatFragment<UpGoodBean>(R.layout.fragment_up_buy) {

    private val tabList: TabLayout by lazy { mView.findViewById<TabLayout>(R.id.tab_list) }
    /**
     * Fourth Search argument of each request; empty until a tab selection changes it.
     */
    var flag = ""

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)

        tabList.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Position 0 clears the flag, 1 sets "1" and 2 sets "0"; for example, the second tab
            // sends "1". The flag is assigned before refreshData because getApi reads it when it
            // builds the request. A null tab or any other position leaves it unchanged but still
            // refreshes.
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

    override fun onItemClick(adapter: BaseQuickAdapter<UpGoodBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        startActivity(Intent(context, FZQUpGoodDetailActivity::class.java).apply {
            // FZQUpGoodDetailActivity must look the item up under this exact key.
            putExtra("INTENT_GOOD_INFO_KEY", getItemData(position))
        })
    }

    override suspend fun getApi(
        page: Int,
        size: Int
    ): ResultList<List<UpGoodBean>> {
        // Keyword and provider come from the host at request time; any host other than
        // FZQGoodsActivity makes these casts throw.
        val keyword = (activity as FZQGoodsActivity).keyword
        val provider = (activity as FZQGoodsActivity).selectProviderBean
        // The provider's id and mjid fill the first two Search slots next to flag; the remaining
        // string arguments are always empty.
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

        return getApi().fzqGetCanSellGoodList(getGoodParams)
    }

    override fun getAdapter(): BaseListAdapter<UpGoodBean> {
        return UpGoodAdapter()
    }

    override fun isAutoLoad(): Boolean {
        return false
    }

    /**
     * Lets the host start a new fetch after it changes the keyword or provider, because this
     * fragment does not observe those values.
     */
    fun updateData() {
        refreshData()
    }

}
