/*
 * Supplies the paged list for the second tab of YaohuoCreateActivitySZQ. It calls
 * zqGetNeedBuyGoodList with isKC "0". Each request reads the activity's current provider, unit,
 * keywords and sell type, so a reload after any of them changes uses the new filter. Page totals
 * go back to the activity as tab2Count.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.fragment

import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_yaohuoShenqing.YaohuoCreateActivitySZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter.YaohuoQuehuoAdapterSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoMingxiParamsSZQ

class YaohuoQuehuoFragmentSZQ :
    BasePageListGatFragment<YaohuoProductBeanSZQ>(R.layout.fragment_fresh_list) {
    override fun isAutoLoad(): Boolean {
        return false
    }

    override fun getAdapter(): BaseListAdapter<YaohuoProductBeanSZQ> {
        return YaohuoQuehuoAdapterSZQ()
    }

    override suspend fun getApi(
        page: Int,
        size: Int
    ): ResultList<List<YaohuoProductBeanSZQ>> {

        // The !! below throw NullPointerException unless the activity has chosen both
        // selectProvider and selectUnit before this page is requested.
        val selectProvider = (activity as YaohuoCreateActivitySZQ).selectProvider
        val selectUnit = (activity as YaohuoCreateActivitySZQ).selectUnit
        val keywords = (activity as YaohuoCreateActivitySZQ).keywords
        // selectSellTypeBean is dereferenced directly, so the activity must hold one before any
        // load starts.
        val sellTypeId = (activity as YaohuoCreateActivitySZQ).selectSellTypeBean.id

        // isKC "0" selects this tab's goods, where the keshou tab sends "1". sellTypeId still filters
        // by sell type.
        return getApi().zqGetNeedBuyGoodList(
            YaohuoMingxiParamsSZQ(
                page, size, sortField = "", sortType = "",
                search = YaohuoMingxiParamsSZQ.Search(
                    mjid = selectProvider!!.mjid,
                    gysid = selectProvider.gysid,
                    ckid = selectProvider.ckid,
                    ghdwid = selectUnit!!.id,
                    isKC = "0",
                    xslbid = sellTypeId
                ),
                keyWord = keywords
            )
        )
    }

    /**
     * tab2Count is assigned before updateTabCount, so the update reads the new total.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)

        (activity as YaohuoCreateActivitySZQ).apply {
            tab2Count = maxCount
            updateTabCount()
        }
    }
}
