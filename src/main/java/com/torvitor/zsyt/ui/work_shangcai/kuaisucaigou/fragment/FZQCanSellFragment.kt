/*
 * Shows the paged fast-buy items requested with the "1" search flag and lets the user pick them in
 * FZQFastBuyActivity. A row click runs a fixed series of eligibility checks. An eligible row then
 * either opens AddFastBuyDialog or, once already edited, toggles its selection, while the edit
 * icon opens the dialog directly. Changes are written into the item beans, and the whole adapter
 * data is handed to the activity's updateSelectList. The total count feeds tab1Count.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.fragment

import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.dialog.AddFastBuyDialog
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.FZQFastBuyActivity
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.adapter.FZQFastSellAdapter
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.FZQFastBuyBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.param.FastBuyParams

class FZQCanSellFragment : BasePageListGatFragment<FZQFastBuyBean>(R.layout.fragment_fresh_list)
{
    override fun getListCount(maxCount: Int)
    {
        // Forwards to the base first, then stores the count as tab1Count and has the activity
        // redraw its tab labels.
        super.getListCount(maxCount)
        (activity as FZQFastBuyActivity).tab1Count = maxCount
        (activity as FZQFastBuyActivity).updateTabCount()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<FZQFastBuyBean, *>, view: View, position: Int)
    {
        super.onItemClick(adapter, view, position)
        // Branches are tested top to bottom, and the first match toasts its reason and returns. An
        // item with spkc 0 and isJYFW 1 therefore shows only the stock message. isSPCGGX values
        // other than 1 and 2 pass through.
        when
        {
            getItemData(position).spkc == 0 ->
            {
                toast("库存不足")
                return
            }

            getItemData(position).isPZWHYXQ == 1 ->
            {
                toast("批准文号到期")
                return
            }

            getItemData(position).isJYFW == 1 ->
            {
                toast("经营范围不匹配")
                return
            }

            getItemData(position).isPJDQ == 1 ->
            {
                toast("批件关系不存在或已过期")
                return
            }

            getItemData(position).isSPCGGX == 1 ->
            {
                toast("该商品需要提交客户采购")
                return
            }

            getItemData(position).isSPCGGX == 2 ->
            {
                toast("采购关系卖家审核中")
                return
            }
        }
        // The else covers only the toggle below. updateSelectList and notifyDataSetChanged then
        // run on both paths, so on the dialog path they run right after the dialog is built,
        // before its callback marks the item edited and selected.
        if (!getItemData(position).editMode)
        {
            AddFastBuyDialog(requireActivity(), getItemData(position))
            {
                // This is the dialog's callback: it marks the item edited and selected, then
                // refreshes the list and the activity's selection from the whole adapter data.
                getItemData(position).editMode = true
                getItemData(position).isSelected = true
                adapter.notifyDataSetChanged()
                (activity as FZQFastBuyActivity).updateSelectList(adapter.data)
            }
        } else
            getItemData(position).isSelected = !getItemData(position).isSelected
        (activity as FZQFastBuyActivity).updateSelectList(adapter.data)
        adapter.notifyDataSetChanged()
    }

    override fun onItemChildClickListener(
        adapter: BaseQuickAdapter<FZQFastBuyBean, *>,
        view: View,
        position: Int
    )
    {
        super.onItemChildClickListener(adapter, view, position)
        // The edit icon reaches the dialog without the row-click checks or the editMode test, so
        // an item that was already edited can be changed again.
        if (view.id == R.id.img_edit)
        {
            AddFastBuyDialog(requireActivity(), getItemData(position))
            {
                getItemData(position).editMode = true
                getItemData(position).isSelected = true
                adapter.notifyDataSetChanged()
                (activity as FZQFastBuyActivity).updateSelectList(adapter.data)
            }
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQFastBuyBean>>
    {
        val selectProvider = (activity as FZQFastBuyActivity).selectProvider
        val selectUnit = (activity as FZQFastBuyActivity).selectUnit
        val keywords = (activity as FZQFastBuyActivity).keywords
        // "1" requests the items that can be sold
        return getApi().fzqGetFastBuyList(
            FastBuyParams(
                page,
                size,
                "",
                "",
                keywords, FastBuyParams.Search(
                    selectProvider!!.mjid, selectProvider.id, selectProvider.ckid, selectUnit!!.id,
                    "1", ""
                )
            )
        )
    }

    override fun getAdapter(): BaseListAdapter<FZQFastBuyBean>
    {
        return FZQFastSellAdapter()
    }

    override fun isAutoLoad(): Boolean = false
}
