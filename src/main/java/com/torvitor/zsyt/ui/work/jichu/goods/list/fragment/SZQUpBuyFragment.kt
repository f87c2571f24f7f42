/*
 * Shows UpGoodBean rows page by page from zqGetCanSellGoodList, narrowed by a tab-chosen flag plus
 * the keyword and provider exposed by the host SZQGoodsActivity. For each page, getApi folds those
 * values into GetGoodParams. isAutoLoad returns false, and this class calls refreshData when a tab
 * is selected or when the host calls updateData. A row tap opens SZQUpGoodDetailActivity with that
 * row's data.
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
import com.torvitor.zsyt.ui.work.jichu.goods.detail.SZQUpGoodDetailActivity
import com.torvitor.zsyt.ui.work.jichu.goods.list.SZQGoodsActivity
import com.torvitor.zsyt.ui.work.jichu.goods.list.adapter.UpGoodAdapter
import com.torvitor.zsyt.ui.work.jichu.goods.list.bean.UpGoodBean
import com.torvitor.zsyt.ui.work.jichu.goods.list.param.GetGoodParams

class SZQUpBuyFragment : BasePageListGatFragment<UpGoodBean>(R.layout.fragment_up_buy) {

    private val tabList: TabLayout by lazy { mView.findViewById<TabLayout>(R.id.tab_list) }
    /**
     * Filter string sent in the fourth Search position; blank before any tab selection.
     */
    var flag = ""

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)

        tabList.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Index 0 maps to "", 1 to "1" and 2 to "0"; selecting index 2 therefore requests with
            // "0". The flag is written before refreshData so that the request built in getApi sees
            // it. Unmapped or null positions keep the prior value.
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
        startActivity(Intent(context, SZQUpGoodDetailActivity::class.java).apply {
            // The detail activity must read this key to get the item.
            putExtra("INTENT_GOOD_INFO_KEY", getItemData(position))
        })
    }

    override suspend fun getApi(
        page: Int,
        size: Int
    ): ResultList<List<UpGoodBean>> {
        // Casting to SZQGoodsActivity throws under any other host; the values are read at the
        // moment each page is requested.
        val keyword = (activity as SZQGoodsActivity).keyword
        val provider = (activity as SZQGoodsActivity).selectProviderBean
        // The provider's gysid and mjid, together with flag, are the only varying Search fields;
        // the other strings are empty.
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

        return getApi().zqGetCanSellGoodList(getGoodParams)
    }

    override fun getAdapter(): BaseListAdapter<UpGoodBean> {
        return UpGoodAdapter()
    }

    override fun isAutoLoad(): Boolean {
        return false
    }

    /**
     * Public entry point for the host to request a refetch, since changes to its keyword or
     * provider are not observed here.
     */
    fun updateData() {
        refreshData()
    }

}
