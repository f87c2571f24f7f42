/*
 * Lists need-buy goods for the provider and unit picked in an FZQApplyActivity host, passing "1"
 * as the last search value, and lets the user add goods to the host's shared selectList. A click
 * opens FZQApplyGoodDialog for the item, and the callback passed to it updates selectList and then
 * asks the host to refresh it through updateSelectList.
 */
package com.torvitor.zsyt.ui.need_buy.fzq.fragment

import android.view.View

import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.BaseActivity
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.need_buy.fzq.FZQApplyActivity
import com.torvitor.zsyt.ui.need_buy.fzq.adapter.FZQApplySellAdapter
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanFZQ
import com.torvitor.zsyt.ui.need_buy.fzq.param.FZQApplyGoodListParams
import com.torvitor.zsyt.widget.FZQApplyGoodDialog

class FZQApplyCanSellFragment:BasePageListGatFragment<YaohuoProductBeanFZQ>(R.layout.fragment_fresh_list){

    override fun onItemClick(adapter: BaseQuickAdapter<YaohuoProductBeanFZQ, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // The lambda runs only when the dialog invokes it, so selectList is changed only then and
        // not on the click itself.
        var dialog = FZQApplyGoodDialog(activity as BaseActivity,adapter.data[position] as YaohuoProductBeanFZQ){
            // add the item to the selection unless it is already there
            var isSelect = true
            (getActivity() as FZQApplyActivity).selectList.forEach {
                // Items are matched by sqkxPdtID, not by identity, and the loop does not stop
                // early, so every matching entry is flagged; for example, with entries A and B,
                // choosing B flags B's entry and adds nothing.
                if(it.sqkxPdtID == (adapter.data[position] as YaohuoProductBeanFZQ).sqkxPdtID){
                    it.isSelected = true
                    isSelect = false
                }
            }
            // Reached only when no entry matched, so choosing C in that example appends C and
            // flags it.
            if(isSelect){
                (getActivity() as FZQApplyActivity).selectList.add(adapter.data[position])
                (adapter.data[position] as YaohuoProductBeanFZQ).isSelected = true
            }
            (getActivity() as FZQApplyActivity).updateSelectList()
        }
        dialog.toFixShow()
    }

    /**
     * This is the same request as the can-not-sell list except for the "1" flag; it needs an
     * FZQApplyActivity host with selectProvider and selectUnit already set, or the cast or !!
     * throws.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoProductBeanFZQ>> {
        return getApi().fzqGetNeedBuyGoodList(FZQApplyGoodListParams(page,size,
                "","",(getActivity() as FZQApplyActivity).keywords,
                FZQApplyGoodListParams.Search((getActivity() as FZQApplyActivity).selectProvider!!.mjid,
                        (getActivity() as FZQApplyActivity).selectProvider!!.id,
                        (getActivity() as FZQApplyActivity).selectProvider!!.ckid,
                        (getActivity() as FZQApplyActivity).selectUnit!!.id,
                        "1"
                )
        ))
    }

    override fun getAdapter(): BaseListAdapter<YaohuoProductBeanFZQ> {
        return FZQApplySellAdapter()
    }

    override fun isAutoLoad(): Boolean {
        return false
    }
}
