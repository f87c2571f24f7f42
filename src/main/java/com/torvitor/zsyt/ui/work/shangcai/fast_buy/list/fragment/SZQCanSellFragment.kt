/*
 * Shows a paged list of fast-buy items, fetched through zqGetFastBuyList using the filters the
 * host SZQFastBuyActivity holds: provider, unit, sell type and keywords. Each tap runs a chain of
 * flag checks. A blocked item only gets a toast. Otherwise the tap toggles selection in edit mode
 * or opens AddFastBuyDialog, whose callback marks the item as editing and selected. After each
 * change the adapter data goes back to the activity through updateSelectList. The fragment must
 * sit in SZQFastBuyActivity, since every cast to it throws otherwise.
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
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.SZQFastBuyActivity
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.adapter.SZQFastSellAdapter
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.bean.SZQFastBuyBean
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.list.param.FastBuyParams
import com.torvitor.zsyt.widget.dialog.AddFastBuyDialog

class SZQCanSellFragment : BasePageListGatFragment<SZQFastBuyBean>(R.layout.fragment_fresh_list) {


    /**
     * Takes the total from the base class and shows it as the first tab's count, then has the
     * activity refresh its tab labels.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as SZQFastBuyActivity).setTab1Count(maxCount)
        (activity as SZQFastBuyActivity).updateTabCount()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<SZQFastBuyBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        // The checks run in order and the first match returns, so an item with spkc 0 and isJYFW 1
        // shows only the stock toast.
        if (getItemData(position).spkc == 0) {
            toast("库存不足")
            return
        }
        if (getItemData(position).isPZWHYXQ == 1) {
            toast("批准文号到期")
            return
        }
        if (getItemData(position).isJYFW == 1) {
            toast("经营范围不匹配")
            return
        }
        if (getItemData(position).isSPCGGX == 1) {
            toast("该商品需要提交客户采购")
            return
        }
        // isSPCGGX blocks only on 1 or 2, each with its own message; any other value passes.
        if (getItemData(position).isSPCGGX == 2) {
            toast("采购关系卖家审核中")
            return
        }
        // In edit mode a tap only flips isSelected; otherwise the item is selected only once the
        // dialog callback runs.
        if (getItemData(position).editMode) {
            getItemData(position).isSelected = !getItemData(position).isSelected
        } else {
            AddFastBuyDialog(requireActivity(), getItemData(position)) {
                getItemData(position).editMode = true
                getItemData(position).isSelected = true
                adapter.notifyDataSetChanged()
                (activity as SZQFastBuyActivity).updateSelectList(adapter.data)
            }
        }
        (activity as SZQFastBuyActivity).updateSelectList(adapter.data)
        // These two steps also run right after the dialog opens, before its callback has changed
        // anything.
        adapter.notifyDataSetChanged()

    }

    override fun onItemChildClickListener(
        adapter: BaseQuickAdapter<SZQFastBuyBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemChildClickListener(adapter, view, position)
        when (view.id) {
            // The edit icon opens the dialog without the flag checks that onItemClick applies.
            R.id.img_edit -> {
                AddFastBuyDialog(requireActivity(), getItemData(position)) {
                    getItemData(position).editMode = true
                    getItemData(position).isSelected = true
                    adapter.notifyDataSetChanged()
                    (activity as SZQFastBuyActivity).updateSelectList(adapter.data)
                }
            }
        }
    }

    /**
     * The filters are read fresh on every page load; the sort fields go out empty and isKC is
     * fixed to "1". selectProvider and selectUnit must be set before any load, because the !!
     * operators throw on null.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQFastBuyBean>> {
        val selectProvider = (activity as SZQFastBuyActivity).selectProvider
        val selectUnit = (activity as SZQFastBuyActivity).selectUnit
        val xslbid = (activity as SZQFastBuyActivity).selectSellTypeBean.id
        val keywords = (activity as SZQFastBuyActivity).keywords
        return getApi().zqGetFastBuyList(
            FastBuyParams(
                page,
                size,
                "",
                "",
                keyWord = keywords,
                search = FastBuyParams.Search(
                    mjid = selectProvider!!.mjid,
                    gysid = selectProvider.gysid,
                    ckid = selectProvider.ckid,
                    ghdwid = selectUnit!!.id,
                    isKC = "1",
                    xslbid = xslbid
                )
            )
        )
    }

    override fun getAdapter(): BaseListAdapter<SZQFastBuyBean> {
        return SZQFastSellAdapter()
    }

    /**
     * Turns off automatic loading, so the activity's filters must be ready before a load starts.
     */
    override fun isAutoLoad(): Boolean {
        return false
    }

}
