/*
 * Shows one page-by-page list of goods, filtered by tab. It asks the server through
 * zqGetSellOutGoodList and shows each DownGoodBean with DownGoodAdapter. Each request reads the
 * keyword and selected provider from the host SZQGoodsActivity and the tab-driven flag from this
 * fragment. A reload is started only by a tab selection or by updateData. Tapping a row opens
 * SZQDownGoodDetailActivity with that item.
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
import com.torvitor.zsyt.ui.goods.common.DownGoodBean
import com.torvitor.zsyt.ui.goods.common.GetGoodParams
import com.torvitor.zsyt.ui.goods.common.adapter.DownGoodAdapter
import com.torvitor.zsyt.ui.goods.szq.SZQDownGoodDetailActivity
import com.torvitor.zsyt.ui.goods.szq.SZQGoodsActivity

class SZQSellOutFragment : BasePageListGatFragment<DownGoodBean>(R.layout.fragment_up_buy) {
    /**
     * The lookup runs on first access, which happens in onInit. mView must already be set by then.
     */
    private val tabList: TabLayout by lazy {
        mView.findViewById<TabLayout>(R.id.tab_list)
    }

    /**
     * Set only by the tab listener and passed as the Search flag on each request. It is "" for tab
     * 0, "1" for tab 1 and "0" for tab 2.
     */
    var flag = ""

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        tabList.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or a position past 2 matches no branch. The flag then keeps its last
                // value, yet the list still reloads.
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
        adapter: BaseQuickAdapter<DownGoodBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        val intent = Intent(context, SZQDownGoodDetailActivity::class.java)
        // The cast throws if the item at that position is not Parcelable.
        intent.putExtra(
            "INTENT_GOOD_INFO_KEY",
            adapter.data[position] as Parcelable
        )
        startActivity(intent)
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<DownGoodBean>> {
        // The cast throws if the fragment is hosted by any other activity, or is detached. The
        // keyword and provider are read again on every page, so changes take effect on the next
        // request.
        val activity = activity as SZQGoodsActivity
        val keyword = activity.keyword
        val selectProviderBean = activity.selectProviderBean
        return getApi().zqGetSellOutGoodList(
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

    override fun getAdapter(): BaseListAdapter<DownGoodBean> {
        return DownGoodAdapter()
    }

    /**
     * Answers false to the base class. In this file, loading starts from refreshData in the tab
     * listener and in updateData.
     */
    override fun isAutoLoad(): Boolean {
        return false
    }

    /**
     * Public entry for the host to reload with its current keyword and provider.
     */
    fun updateData() {
        refreshData()
    }
}
