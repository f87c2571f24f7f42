/*
 * Pages through need-buy goods for the provider and unit picked in a YaohuoCreateActivityFZQ host,
 * passing "0" as the last search value where the sibling can-sell list passes "1", and shows the
 * results with FZQApplySellOutAdapter.
 */
package com.torvitor.zsyt.ui.need_buy.fzq.fragment

import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.need_buy.fzq.adapter.FZQApplySellOutAdapter
import com.torvitor.zsyt.ui.work_yaohuoShenqing.YaohuoCreateActivityFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoMingxiParamsFZQ

class FZQApplyCanNotSellFragment: BasePageListGatFragment<YaohuoProductBeanFZQ>(R.layout.fragment_fresh_list){
    /**
     * Builds the request from the page and size plus the host's keywords and selection; a
     * different host activity throws ClassCastException, and a null selectProvider or selectUnit
     * throws NullPointerException.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoProductBeanFZQ>> {
        return getApi().fzqGetNeedBuyGoodList(YaohuoMingxiParamsFZQ(page,size,
                "","",(getActivity() as YaohuoCreateActivityFZQ).keywords,
                YaohuoMingxiParamsFZQ.Search((getActivity() as YaohuoCreateActivityFZQ).selectProvider!!.mjid,
                        (getActivity() as YaohuoCreateActivityFZQ).selectProvider!!.id,
                        (getActivity() as YaohuoCreateActivityFZQ).selectProvider!!.ckid,
                        (getActivity() as YaohuoCreateActivityFZQ).selectUnit!!.id,
                        "0"
                )
        ))
    }

    override fun getAdapter(): BaseListAdapter<YaohuoProductBeanFZQ> {
        return FZQApplySellOutAdapter()
    }

    /**
     * Opts out of the base class's automatic load, since a load before a selection exists would
     * throw.
     */
    override fun isAutoLoad(): Boolean {
        return false
    }
}
