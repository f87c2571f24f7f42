/*
 * Shows one page-by-page list of goods, filtered by tab, through zqGetCanSellGoodList and
 * UpGoodAdapter. Each page request builds GetGoodParams from the host SZQGoodsActivity's keyword
 * and selected provider and from this fragment's flag. A tab selection or a call to updateData
 * reloads the list. A tapped UpGoodBean is sent to SZQUpGoodDetailActivity.
 */
package com.torvitor.zsyt.ui.goods.szq.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.goods.common.GetGoodParams
import com.torvitor.zsyt.ui.goods.common.UpGoodBean
import com.torvitor.zsyt.ui.goods.common.adapter.UpGoodAdapter
import com.torvitor.zsyt.ui.goods.szq.SZQGoodsActivity
import com.torvitor.zsyt.ui.goods.szq.SZQUpGoodDetailActivity

class SZQUpBuyFragment : BasePageListGatFragment<UpGoodBean>(R.layout.fragment_up_buy) {
    /**
     * Resolved lazily from mView on first use in onInit, so the view must exist before then.
     */
    private val tabList: TabLayout by lazy {
        mView.findViewById<TabLayout>(R.id.tab_list)
    }

    /**
     * Written only in onTabSelected: tab 0 gives "", tab 1 gives "1" and tab 2 gives "0". It fills
     * the flag slot of GetGoodParams.Search.
     */
    var flag = ""

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        tabList.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or an unknown position leaves flag unchanged, but refreshData still
                // runs.
                when (tab?.position) {
                    0 -> flag = ""
                    1 -> flag = "1"
                    2 -> flag = "0"
                }
                refreshData()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        }
        )
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<UpGoodBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        val intent = Intent(context, SZQUpGoodDetailActivity::class.java)
        // The item is stored under "INTENT_GOOD_INFO_KEY". The cast throws unless it implements
        // Parcelable.
        intent.putExtra(
            "INTENT_GOOD_INFO_KEY",
            adapter.data[position] as Parcelable
        )
        startActivity(intent)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<UpGoodBean>> {
        // The cast fails when the host is not SZQGoodsActivity or the fragment is detached. Fresh
        // keyword and provider values are taken for each page.
        val activity = activity as SZQGoodsActivity
        val keyword = activity.keyword
        val selectProviderBean = activity.selectProviderBean
        return getApi().zqGetCanSellGoodList(
            GetGoodParams(
                page,
                size,
                "",
                "",
                keyword,
                GetGoodParams.Search(
                    selectProviderBean.gysid,
                    selectProviderBean.mjid,
                    "",
                    flag,
                    ""
                )
            )
        )
    }

    override fun getAdapter(): BaseListAdapter<UpGoodBean> {
        return UpGoodAdapter()
    }

    /**
     * Returns false to the base class. Here, loads come from the tab listener and updateData.
     */
    override fun isAutoLoad(): Boolean {
        return false
    }

    fun updateData() {
        refreshData()
    }
}
