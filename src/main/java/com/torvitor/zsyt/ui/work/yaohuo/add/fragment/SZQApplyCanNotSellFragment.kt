/*
 * Loads pages of products with isKC "0" for the provider, unit, sell type and keyword held by the
 * hosting YaohuoCreateActivitySZQ. It stores the result total as that activity's tab2Count. It
 * adds no click handling, and every member casts activity to YaohuoCreateActivitySZQ, so it must
 * be hosted there.
 */
package com.torvitor.zsyt.ui.work.yaohuo.add.fragment

import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_yaohuoShenqing.YaohuoCreateActivitySZQ
import com.torvitor.zsyt.ui.need_buy.szq.adapter.SZQApplySellOutAdapter
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoMingxiParamsSZQ

/**
 * 我不能卖的商品
 */
class SZQApplyCanNotSellFragment :
    BasePageListGatFragment<YaohuoProductBeanSZQ>(R.layout.fragment_fresh_list) {

    /**
     * Stores the total in tab2Count before calling updateTabCount, so the activity's tab counter
     * is refreshed after the new count is in place.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as YaohuoCreateActivitySZQ).tab2Count = maxCount
        (activity as YaohuoCreateActivitySZQ).updateTabCount()
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoProductBeanSZQ>> {
        // Filters are read from the activity when each page is requested, so a new provider, unit
        // or keyword takes effect on the next load; the !! in the request throw a
        // NullPointerException if provider or unit is still null.
        val selectProvider = (activity as YaohuoCreateActivitySZQ).selectProvider
        val selectUnit = (activity as YaohuoCreateActivitySZQ).selectUnit
        val keywords = (activity as YaohuoCreateActivitySZQ).keywords
        val sellTypeId = (activity as YaohuoCreateActivitySZQ).selectSellTypeBean.id
        // isKC "0" separates this list from the sibling query that sends "1". xslbid filters
        // by the selected sell type.
        return getApi().zqGetNeedBuyGoodList(
            YaohuoMingxiParamsSZQ(
                page,
                size,
                "",
                "",
                keyWord = keywords,
                search = YaohuoMingxiParamsSZQ.Search(
                    mjid = selectProvider!!.mjid,
                    gysid = selectProvider!!.gysid,
                    ckid = selectProvider!!.ckid,
                    ghdwid = selectUnit!!.id,
                    isKC = "0",
                    xslbid = sellTypeId
                )
            )
        )
    }

    override fun getAdapter(): BaseListAdapter<YaohuoProductBeanSZQ> = SZQApplySellOutAdapter()

    override fun isAutoLoad(): Boolean = false
}
