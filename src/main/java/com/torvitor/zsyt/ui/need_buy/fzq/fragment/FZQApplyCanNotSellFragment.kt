package com.torvitor.zsyt.ui.need_buy.fzq.fragment

import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.need_buy.fzq.FZQApplyActivity
import com.torvitor.zsyt.ui.need_buy.fzq.adapter.FZQApplySellOutAdapter
import com.torvitor.zsyt.ui.need_buy.fzq.bean.FZQApplyGoodBean
import com.torvitor.zsyt.ui.need_buy.fzq.param.FZQApplyGoodListParams

class FZQApplyCanNotSellFragment: BasePageListGatFragment<FZQApplyGoodBean>(R.layout.fragment_fresh_list){
    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQApplyGoodBean>> {
        // Same query as FZQApplyCanSellFragment except that the last Search value is "0" rather
        // than "1". selectProvider and selectUnit must be set on the activity before a page loads,
        // or the !! throws.
        return getApi().fzqGetNeedBuyGoodList(FZQApplyGoodListParams(page,size,
                "","",(getActivity() as FZQApplyActivity).keywords,
                FZQApplyGoodListParams.Search((getActivity() as FZQApplyActivity).selectProvider!!.mjid,
                        (getActivity() as FZQApplyActivity).selectProvider!!.id,
                        (getActivity() as FZQApplyActivity).selectProvider!!.ckid,
                        (getActivity() as FZQApplyActivity).selectUnit!!.id,
                        "0"
                )
        ))
    }

    override fun getAdapter(): BaseListAdapter<FZQApplyGoodBean> {
        return FZQApplySellOutAdapter()
    }

    /**
     * Returning false turns off the automatic first load, so a load only happens when requested.
     */
    override fun isAutoLoad(): Boolean {
        return false
    }
}
