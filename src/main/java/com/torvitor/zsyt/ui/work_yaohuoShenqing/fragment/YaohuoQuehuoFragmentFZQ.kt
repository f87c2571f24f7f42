/*
 * Supplies the paged list for the second tab of YaohuoCreateActivityFZQ and adds no tap handling
 * beyond what the base class does. Each request reads the activity's current selectProvider,
 * selectUnit and keywords and sends them to fzqGetNeedBuyGoodList. The page total flows back
 * through getListCount into tab2Count.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.fragment

import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_yaohuoShenqing.YaohuoCreateActivityFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter.YaohuoQuehuoAdapterFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoMingxiParamsFZQ

/**
 * Second tab of YaohuoCreateActivityFZQ, queried with isKC "0".
 */
class YaohuoQuehuoFragmentFZQ : BasePageListGatFragment<YaohuoProductBeanFZQ>(R.layout.fragment_fresh_list) {
    override fun isAutoLoad(): Boolean {
        return false
    }

    override fun getAdapter(): BaseListAdapter<YaohuoProductBeanFZQ> {
        return YaohuoQuehuoAdapterFZQ()
    }

    override suspend fun getApi(
        page: Int,
        size: Int
    ): ResultList<List<YaohuoProductBeanFZQ>> {

        // These values are read again for every page, so a reload uses the current selection. The
        // !! below throw NullPointerException unless selectProvider and selectUnit are set before
        // loading. gysid is filled from selectProvider.id.
        val selectProvider = (activity as YaohuoCreateActivityFZQ).selectProvider
        val selectUnit = (activity as YaohuoCreateActivityFZQ).selectUnit
        val keywords = (activity as YaohuoCreateActivityFZQ).keywords

        return getApi().fzqGetNeedBuyGoodList(
            YaohuoMingxiParamsFZQ(
                page, size,
                search = YaohuoMingxiParamsFZQ.Search(
                    mjid = selectProvider!!.mjid,
                    gysid = selectProvider.id,
                    ckid = selectProvider.ckid,
                    ghdwid = selectUnit!!.id,
                    isKC = "0",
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

        (activity as YaohuoCreateActivityFZQ).apply {
            tab2Count = maxCount
            updateTabCount()
        }
    }
}
