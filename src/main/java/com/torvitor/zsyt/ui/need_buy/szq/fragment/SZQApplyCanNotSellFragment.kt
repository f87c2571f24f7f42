/*
 * Loads the not-for-sale product list page by page. Each request reads the provider, unit,
 * keywords and sell type currently held by the host SZQApplyActivity and passes them with the flag
 * "0" to the same list call that the for-sale tab makes with "1". Loading does not start on its
 * own because auto load is off.
 */
package com.torvitor.zsyt.ui.need_buy.szq.fragment

import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.need_buy.szq.SZQApplyActivity
import com.torvitor.zsyt.ui.need_buy.szq.adapter.SZQApplySellOutAdapter
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanSZQ
import com.torvitor.zsyt.ui.need_buy.szq.param.SZQApplyGoodListParams

//不可售
class SZQApplyCanNotSellFragment :
    BasePageListGatFragment<YaohuoProductBeanSZQ>(R.layout.fragment_fresh_list) {

    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoProductBeanSZQ>> {
        // The casts require the host to be SZQApplyActivity. The !! below throws if the provider
        // or unit is still null, so a load must not start before both are chosen.
        val selectProvider = (activity as SZQApplyActivity).selectProvider
        val selectUnit = (activity as SZQApplyActivity).selectUnit
        val keywords = (activity as SZQApplyActivity).keywords
        val selectSellTypeBean = (activity as SZQApplyActivity).selectSellTypeBean
        return getApi().zqGetNeedBuyGoodList(
            SZQApplyGoodListParams(
                page, size, "", "", keywords, SZQApplyGoodListParams.Search(
                    selectProvider!!.mjid, selectProvider.gysid, selectProvider.ckid, selectUnit!!.id, "0",
                    selectSellTypeBean.id
                )
            )
        )
    }

    override fun isAutoLoad(): Boolean {
        return false
    }

    override fun getAdapter(): BaseListAdapter<YaohuoProductBeanSZQ> = SZQApplySellOutAdapter()

}
