/*
 * Shows a paged list of DownGoodBean items fetched through zqGetSellOutGoodList. The list is
 * filtered by a three-tab TabLayout and by the keyword and selected provider held in the hosting
 * SZQGoodsActivity. Selecting a tab stores a filter string in flag and calls refreshData. Each
 * page request then builds GetGoodParams from flag and from the host's current values. Tapping a
 * row opens SZQDownGoodDetailActivity with that row's bean.
 */
package com.torvitor.zsyt.ui.work_base.shangpin.fragment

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
import com.torvitor.zsyt.ui.work_base.shangpin.SZQDownGoodDetailActivity
import com.torvitor.zsyt.ui.work_base.shangpin.SZQGoodsActivity
import com.torvitor.zsyt.ui.work_base.shangpin.adapter.DownGoodAdapter
import com.torvitor.zsyt.ui.work_base.shangpin.bean.DownGoodBean
import com.torvitor.zsyt.ui.work_base.shangpin.param.GetGoodParams

class SZQSellOutFragment : BasePageListGatFragment<DownGoodBean>(R.layout.fragment_up_buy) {

    /**
     * Looked up in mView on first access, which happens in onInit after super.onInit has run.
     */
    private val tabList by lazy { mView.findViewById<TabLayout>(R.id.tab_list) }

    /**
     * Sent as the fourth Search argument; the empty default matches tab 0.
     */
    var flag = ""

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)

        tabList.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 clears the filter, and positions 1 and 2 set "1" and "0". A null tab
                // or any other position keeps the old flag but still refreshes.
                when (tab?.position) {
                    0 -> flag = ""
                    1 -> flag = "1"
                    2 -> flag = "0"
                }
                refreshData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<DownGoodBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)

        val intent = Intent(context, SZQDownGoodDetailActivity::class.java)
        // The detail activity must read the bean under this same key, so the bean has to be a type
        // putExtra accepts.
        intent.putExtra("INTENT_GOOD_INFO_KEY", getItemData(position))
        startActivity(intent)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<DownGoodBean>> {

        // Both values are read on every page request, so the host's latest keyword and provider
        // are used. The casts throw if the fragment is detached or hosted by another activity.
        val keyword = (activity as SZQGoodsActivity).keyword
        val selectProviderBean = (activity as SZQGoodsActivity).selectProviderBean

        // Here the provider's gysid, not an id field, fills Search's first slot, and flag fills
        // its fourth. The other text fields are sent empty.
        val params = GetGoodParams(page, size, "", "", keyword, GetGoodParams.Search(selectProviderBean.gysid, selectProviderBean.mjid, "", flag, ""))
        return getApi().zqGetSellOutGoodList(params)
    }

    override fun getAdapter(): BaseListAdapter<DownGoodBean> {
        return DownGoodAdapter()
    }

    /**
     * Lets other code reload from the first page after changing the values getApi reads.
     */
    fun updateData() {

        refreshData()
    }

    /**
     * Returns false to the base class, so loading here is driven by tab selection and updateData.
     */
    override fun isAutoLoad(): Boolean {
        return false
    }
}
