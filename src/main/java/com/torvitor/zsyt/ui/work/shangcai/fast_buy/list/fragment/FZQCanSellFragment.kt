/*
 * Shows a paged list of FZQFastBuyBean rows loaded through fzqGetFastBuyList, using search values
 * read from the hosting FZQFastBuyActivity. It reports the list total and the current selection
 * back to that activity. Every hook casts activity to FZQFastBuyActivity, so the fragment only
 * works inside that activity. A tapped row must pass a chain of checks before it can be added
 * through AddFastBuyDialog or toggled.
 */
package com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.fragment

import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.FZQFastBuyActivity
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.adapter.FZQFastSellAdapter
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.bean.FZQFastBuyBean
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.param.FastBuyParams
import com.torvitor.zsyt.widget.dialog.AddFastBuyDialog

class FZQCanSellFragment : BasePageListGatFragment<FZQFastBuyBean>(
    R.layout.fragment_fresh_list
) {


    /**
     * setTab1Count runs before updateTabCount, so the tab refresh sees this count.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as FZQFastBuyActivity).setTab1Count(maxCount)
        (activity as FZQFastBuyActivity).updateTabCount()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<FZQFastBuyBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)

        // Checks run in this order and the first match toasts and returns, so a row failing
        // several reports only the earliest; e.g. spkc 0 together with isJYFW() 1 shows only the
        // stock message.
        if (getItemData(position).spkc == 0){
            toast("库存不足")
            return
        }

        if (getItemData(position).isPZWHYXQ() == 1){
            toast("批准文号到期")
            return
        }
        if (getItemData(position).isJYFW() == 1){
            toast("经营范围不匹配")
            return
        }

        if (getItemData(position).isPJDQ() == 1){
            toast("批件关系不存在或已过期")
            return
        }
        if (getItemData(position).isSPCGGX() == 1){
            toast("该商品需要提交客户采购")
            return
        }
        // For isSPCGGX(), the values 1 and 2 each block the row with their own message; any other
        // value passes.
        if (getItemData(position).isSPCGGX() == 2){
            toast("采购关系卖家审核中")
            return
        }
        // The callback marks the row edited and selected. The dialog is not awaited, so the lines
        // after this if/else also run at once, while the row is still unselected.
        if (!getItemData(position).editMode) {
            AddFastBuyDialog(requireActivity(), getItemData(position)) {
                getItemData(position).editMode = true
                getItemData(position).isSelected = true
                adapter.notifyDataSetChanged()
                (activity as FZQFastBuyActivity).updateSelectList(adapter.data)
            }
        } else {
            getItemData(position).isSelected = !getItemData(position).isSelected
        }
        (activity as FZQFastBuyActivity).updateSelectList(adapter.data)
        adapter.notifyDataSetChanged()
    }

    override fun onItemChildClickListener(
        adapter: BaseQuickAdapter<FZQFastBuyBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemChildClickListener(adapter, view, position)
        when (view.id) {
            // The edit icon reopens the dialog without the checks that onItemClick applies.
            R.id.img_edit -> {
                AddFastBuyDialog(requireActivity(), getItemData(position)) {
                    getItemData(position).editMode = true
                    getItemData(position).isSelected = true
                    adapter.notifyDataSetChanged()
                    (activity as FZQFastBuyActivity).updateSelectList(adapter.data)
                }
            }
        }
    }

    override suspend fun getApi(
        page: Int,
        size: Int
    ): ResultList<List<FZQFastBuyBean>> {

        val selectProvider = (activity as FZQFastBuyActivity).selectProvider

        val selectUnit = (activity as FZQFastBuyActivity).selectUnit

        val keywords = (activity as FZQFastBuyActivity).keywords

        // selectProvider and selectUnit are dereferenced with !!, so a load that starts before
        // both are set on the activity throws a NullPointerException.
        val params =
            FastBuyParams(
                page, size, "", "", keywords,
                FastBuyParams.Search(
                    selectProvider!!.mjid,
                    selectProvider.id,
                    selectProvider.ckid,
                    selectUnit!!.id,
                    "1",""
                )
            )
        return getApi().fzqGetFastBuyList(params)
    }

    override fun getAdapter(): BaseListAdapter<FZQFastBuyBean> {
        return FZQFastSellAdapter()
    }

    override fun isAutoLoad(): Boolean {
        return false
    }
}
