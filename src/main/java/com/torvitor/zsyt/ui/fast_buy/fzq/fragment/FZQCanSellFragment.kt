/*
 * Lists rows fetched with search type "1" and lets the user add them to a selection kept by the
 * host FZQFastBuyActivity. A tap runs stock and status checks in a fixed order and stops with a
 * toast at the first one that fails. A row that passes opens FZQAddCartDialog until it has been
 * edited once, and later taps only toggle its selection. Each change hands the whole adapter list
 * to the host's updateSelectList, and the total count goes to tab1Count.
 */
package com.torvitor.zsyt.ui.fast_buy.fzq.fragment

import android.view.View

import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.BaseActivity
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.fast_buy.common.FastBuyParams
import com.torvitor.zsyt.ui.fast_buy.fzq.FZQFastBuyActivity
import com.torvitor.zsyt.ui.fast_buy.fzq.adapter.FZQFastSellAdapter
import com.torvitor.zsyt.ui.fast_buy.fzq.bean.FZQFastBuyBean
import com.torvitor.zsyt.widget.FZQAddCartDialog

class FZQCanSellFragment : BasePageListGatFragment<FZQFastBuyBean>(R.layout.fragment_fresh_list) {


    /**
     * Same as the other tab, but the count lands in tab1Count.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as FZQFastBuyActivity).tab1Count = maxCount
        (activity as FZQFastBuyActivity).updateTabCount()
    }


    /**
     * Only the first failing check shows its toast, so a row with spkc 0 and isPJDQ 1 reports only
     * the stock message.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<FZQFastBuyBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        if (adapter.data[position].spkc == 0) {
            toast("库存不足")
            return
        }
        if (adapter.data[position].isPZWHYXQ == 1) {
            toast("批准文号到期")
            return
        }
        if (adapter.data[position].isJYFW == 1) {
            toast("经营范围不匹配")
            return
        }
        if (adapter.data[position].isPJDQ == 1) {
            toast("批件关系不存在或已过期")
            return
        }
        // isSPCGGX uses two blocking values with different messages, 1 and 2; any other value lets
        // the tap through.
        if (adapter.data[position].isSPCGGX == 1) {
            toast("该商品需要提交客户采购")
            return
        }
        if (adapter.data[position].isSPCGGX == 2) {
            toast("采购关系卖家审核中")
            return
        }
        // For a row not yet edited, the dialog callback marks it edited and selected, redraws the
        // list, and pushes the list to the host again.
        if (!adapter.data[position].editMode) {
            FZQAddCartDialog(activity as BaseActivity, adapter.data[position], call = {
                adapter.data[position].editMode = true
                adapter.data[position].isSelected = true
                adapter.notifyDataSetChanged()
                (activity as FZQFastBuyActivity).updateSelectList(adapter.data)
            }).toFixShow()
        } else {
            // An edited row skips the dialog, so repeated taps just flip its selection.
            adapter.data[position].isSelected = !adapter.data[position].isSelected
        }
        (activity as FZQFastBuyActivity).updateSelectList(adapter.data)
        adapter.notifyDataSetChanged()
    }

    override fun onItemChildClickListener(adapter: BaseQuickAdapter<FZQFastBuyBean, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        // Only the edit icon reacts, and it reopens the dialog without the tap checks. The
        // callback sets editMode both on the object the dialog returns and on the row at this
        // position.
        if (view.id == R.id.img_edit) {
            FZQAddCartDialog(activity as BaseActivity, adapter.data[position], call = {
                it.editMode = true
                adapter.data[position].editMode = true
                adapter.data[position].isSelected = true
                adapter.notifyDataSetChanged()
                (activity as FZQFastBuyActivity).updateSelectList(adapter.data)
            }).toFixShow()
        }
    }

    /**
     * The host's provider and unit must be set first, as in the other tab; type "1" selects this
     * list's rows.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQFastBuyBean>> {
        val selectProviderBean = (activity as FZQFastBuyActivity).selectProvider
        val fzqFastSelectUnitBean = (activity as FZQFastBuyActivity).selectUnit
        val keywords = (activity as FZQFastBuyActivity).keywords

        val searchBean = FastBuyParams.Search(
            selectProviderBean!!.mjid,
            selectProviderBean.id,
            selectProviderBean.ckid,
            fzqFastSelectUnitBean!!.id,
            type = "1",
            queryDate = ""
        )
        val params =
            FastBuyParams(page, size, "", "", keywords, searchBean)
        return api.fzqGetFastBuyList(params)
    }

    override fun getAdapter(): BaseListAdapter<FZQFastBuyBean> {
        return FZQFastSellAdapter()
    }

    /**
     * Auto-loading is off here too, matching the sibling tab.
     */
    override fun isAutoLoad(): Boolean {
        return false
    }


}
