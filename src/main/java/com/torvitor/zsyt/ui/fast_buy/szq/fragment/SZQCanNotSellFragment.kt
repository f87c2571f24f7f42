/*
 * Shows one paged list tab of SZQFastBuyBean rows fetched with search flag "0", and reports the
 * total row count back to the host SZQFastBuyActivity. Each request reads the provider, unit,
 * keyword and sell-type filters from that activity at call time. Loading is never automatic, so
 * the activity must set selectProvider and selectUnit before a load starts, or the !! dereferences
 * throw.
 */
package com.torvitor.zsyt.ui.fast_buy.szq.fragment

import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.fast_buy.common.FastBuyParams
import com.torvitor.zsyt.ui.fast_buy.szq.SZQFastBuyActivity
import com.torvitor.zsyt.ui.fast_buy.szq.adapter.SZQFastSellOutAdapter
import com.torvitor.zsyt.ui.fast_buy.szq.bean.SZQFastBuyBean
import com.torvitor.zsyt.ui.fast_buy.szq.bean.SZQFastSelectProviderBean
import com.torvitor.zsyt.ui.fast_buy.szq.bean.SZQFastSelectUnitBean

/**
 * TAB2 售罄
 */
class SZQCanNotSellFragment :
    BasePageListGatFragment<SZQFastBuyBean>(R.layout.fragment_fresh_list) {


    /**
     * Stores the total in the activity's second-tab counter and only then asks it to refresh the
     * tab labels, so the refresh sees the new value.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as SZQFastBuyActivity).setTab2Count(maxCount)
        (activity as SZQFastBuyActivity).updateTabCount()
    }

    /**
     * Returning false leaves the first load to be triggered elsewhere, once the activity holds its
     * filter selections.
     */
    override fun isAutoLoad(): Boolean {
        return false
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQFastBuyBean>> {

        val selProvider: SZQFastSelectProviderBean? =
            (activity as SZQFastBuyActivity).selectProvider
        val selUnit: SZQFastSelectUnitBean? = (activity as SZQFastBuyActivity).selectUnit
        val keywords: String = (activity as SZQFastBuyActivity).keywords
        val selProductKindBean =
            (activity as SZQFastBuyActivity).selectSellTypeBean
        // The two empty strings leave those FastBuyParams slots blank, and the "0" flag in Search
        // is what separates this tab's query from the sibling tab, which sends "1".
        return getApi().zqGetFastBuyList(
            FastBuyParams(
                page,
                size,
                "",
                "",
                keywords,
                FastBuyParams.Search(
                    selProvider!!.mjid,
                    selProvider.gysid,
                    selProvider.ckid,
                    selUnit!!.id,
                    "0",
                    selProductKindBean.id
                )
            )
        )
    }

    override fun getAdapter(): BaseListAdapter<SZQFastBuyBean> {

        var adapter = SZQFastSellOutAdapter()
        return adapter
    }

}
