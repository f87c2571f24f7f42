/*
 * Shows the other paged list tab, queried with search flag "1", and lets the user pick rows into a
 * selection that the host activity tracks. A row tap runs eligibility checks on the bean and stops
 * at the first one that fails, showing a toast. A row that passes and is not yet in edit mode
 * opens SZQAddCartDialog, whose callback marks it edited and selected. An already-edited row just
 * toggles its selection. After each change the whole adapter list goes to updateSelectList and the
 * list is redrawn.
 */
package com.torvitor.zsyt.ui.fast_buy.szq.fragment

import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.BaseActivity
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.fast_buy.common.FastBuyParams
import com.torvitor.zsyt.ui.fast_buy.szq.SZQFastBuyActivity
import com.torvitor.zsyt.ui.fast_buy.szq.adapter.SZQFastSellAdapter
import com.torvitor.zsyt.ui.fast_buy.szq.bean.SZQFastBuyBean
import com.torvitor.zsyt.ui.fast_buy.szq.bean.SZQFastSelectProviderBean
import com.torvitor.zsyt.ui.fast_buy.szq.bean.SZQFastSelectUnitBean
import com.torvitor.zsyt.widget.SZQAddCartDialog

/**
 * TAB1 可售 SZQCanSellFragment
 */
class SZQCanSellFragment : BasePageListGatFragment<SZQFastBuyBean>(R.layout.fragment_fresh_list) {

    /**
     * Fills the activity's first-tab counter before asking it to refresh the tab labels.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as SZQFastBuyActivity).setTab1Count(maxCount)
        (activity as SZQFastBuyActivity).updateTabCount()
    }

    /**
     * Loading waits until the activity triggers it after its provider and unit are chosen, since
     * getApi dereferences both with !!.
     */
    override fun isAutoLoad(): Boolean {
        return false
    }

    override fun onItemClick(adapter: BaseQuickAdapter<SZQFastBuyBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val bean = adapter.data[position]
        // The checks run in a fixed order and only the first failure is shown. For example, a bean
        // with spkc 0 and isJYFW() 1 shows only "库存不足".
        if (bean.spkc == 0) {
            toast("库存不足")
            return
        }
        if (bean.isPZWHYXQ() == 1) {
            toast("批准文号到期")
            return
        }
        if (bean.isJYFW() == 1) {
            toast("经营范围不匹配")
            return
        }
        if (bean.isSPCGGX() == 1) {
            toast("该商品需要提交客户采购")
            return
        }
        // isSPCGGX() returning 1 and returning 2 give different messages; any other value passes
        // this check.
        if (bean.isSPCGGX() == 2) {
            toast("采购关系卖家审核中")
            return
        }
        // For a row not yet in edit mode, the selection only changes inside the dialog callback,
        // so the row stays unselected if the callback never runs.
        if (!bean.editMode) {
            SZQAddCartDialog(
                activity as BaseActivity,
                adapter.data[position]
            ) {
                (adapter.data[position]).editMode = true;
                (adapter.data[position]).isSelected = true;
                adapter.notifyDataSetChanged();
                (activity as SZQFastBuyActivity).updateSelectList(adapter.data)
            }.toFixShow()
        } else {
            (adapter.data[position]).isSelected = !(adapter.data[position]).isSelected
        }
        (activity as SZQFastBuyActivity).updateSelectList(adapter.data)
        // Runs in both branches. In the dialog branch nothing has changed yet at this point, and
        // the callback repeats the update once the row is marked.
        adapter.notifyDataSetChanged()
    }

    override fun onItemChildClickListener(
        adapter: BaseQuickAdapter<SZQFastBuyBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemChildClickListener(adapter, view, position)
        when (view.id) {
            // Reopens the dialog for a row without any of onItemClick's eligibility checks,
            // whatever its current edit mode.
            R.id.img_edit -> {
                SZQAddCartDialog(
                    activity as BaseActivity,
                    adapter.data[position]
                ) { 
                    // Sets editMode on the callback's argument as well as on the adapter row at
                    // the tapped position.
                    it.editMode = true; 
                    (adapter.data[position]).editMode = true; 
                    (adapter.data[position]).isSelected = true;
                    adapter.notifyDataSetChanged(); 
                    (activity as SZQFastBuyActivity).updateSelectList(adapter.data) 
                }.toFixShow()
            }
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQFastBuyBean>> {

        val selProvider: SZQFastSelectProviderBean? =
            (activity as SZQFastBuyActivity).selectProvider
        val selUnit: SZQFastSelectUnitBean? = (activity as SZQFastBuyActivity).selectUnit

        val selProductKindBean = (activity as SZQFastBuyActivity).selectSellTypeBean

        val keywords: String = (activity as SZQFastBuyActivity).keywords

        // The "1" flag is the only value that differs from the sibling tab's query, which passes
        // "0" in the same slot.
        val search = FastBuyParams.Search(
            selProvider!!.mjid,
            selProvider.gysid,
            selProvider.ckid,
            selUnit!!.id,
            "1",
            selProductKindBean.id
        )
        val param = FastBuyParams(
            page,
            size,
            "",
            "",
            keywords,
            search
        )
        return getApi().zqGetFastBuyList(param)
    }

    override fun getAdapter(): BaseListAdapter<SZQFastBuyBean> {

        // A new SZQFastSellAdapter is built on each call.
        val adapter = SZQFastSellAdapter()
        return adapter
    }

}
