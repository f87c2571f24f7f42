/*
 * Shows a paged list of goods for the fast-buy screen, fetching each page through zqGetFastBuyList
 * with filters read from the hosting SZQFastBuyActivity (selected provider, unit, sell type and
 * keywords). The fragment shares state with that activity: it writes the total count into
 * tab1Count and pushes the adapter's data to updateSelectList whenever selection changes. Tapping
 * an item runs a chain of availability checks, then either opens AddFastBuyDialog or toggles
 * selection. Every method casts activity to SZQFastBuyActivity, so the fragment must be hosted
 * there.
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
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.SZQFastBuyActivity
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.adapter.SZQFastSellAdapter
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastBuyBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.param.FastBuyParams

class SZQCanSellFragment : BasePageListGatFragment<SZQFastBuyBean>(R.layout.fragment_fresh_list) {

    /**
     * The pair holds the selected provider (first) and unit (second); mjid, gysid and ckid come
     * from the provider, ghdwid from the unit's id, and isKC is always sent as "1".
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQFastBuyBean>> =
        ((activity as SZQFastBuyActivity).selectProvider to (activity as SZQFastBuyActivity).selectUnit).let {
            getApi().zqGetFastBuyList(
                FastBuyParams(
                    page,
                    size,
                    sortField = "",
                    sortType = "",
                    search = FastBuyParams.Search(
                        mjid = it.first!!.mjid,
                        gysid = it.first!!.gysid,
                        ckid = it.first!!.ckid,
                        isKC = "1",
                        ghdwid = it.second!!.id ,
                        xslbid =(activity as SZQFastBuyActivity).selectSellTypeBean.id
                    ),
                    keyWord = (activity as SZQFastBuyActivity).keywords
                )
            )
        }

    override fun getAdapter(): BaseListAdapter<SZQFastBuyBean> {
        return SZQFastSellAdapter()
    }

    /**
     * Stores the list total on the activity and asks it to redraw the tab labels, so the tab count
     * follows each load.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as SZQFastBuyActivity).tab1Count = maxCount
        (activity as SZQFastBuyActivity).updateTabCount()

    }

    override fun isAutoLoad(): Boolean {
        return false
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<SZQFastBuyBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        // The checks run in this order and the first match shows its toast and returns: zero
        // stock, then isPZWHYXQ, isJYFW and isSPCGGX flags; isSPCGGX has two blocking values, 1
        // and 2, each with its own message.
        if (getItemData(position).spkc==0){
            toast("库存不足")
            return
        }
        if (getItemData(position).isPZWHYXQ==1){
            toast("批准文号到期")
            return
        }
        if (getItemData(position).isJYFW==1){
            toast("经营范围不匹配")
            return
        }
        if (getItemData(position).isSPCGGX==1){
            toast("该商品需要提交客户采购")
            return
        }
        if (getItemData(position).isSPCGGX==2){
            toast("采购关系卖家审核中")
            return
        }

        if (!getItemData(position).editMode) {
            // The lambda passed to the dialog marks the item as editing and selected, then
            // refreshes the list and the activity's selection.
            AddFastBuyDialog(requireActivity(), getItemData(position)) {
                getItemData(position).editMode = true
                getItemData(position).isSelected = true
                adapter.notifyDataSetChanged()
                (activity as SZQFastBuyActivity).updateSelectList(adapter.data)

            }

        } else {
            // An item already in edit mode skips the dialog and just flips its selection.
            getItemData(position).isSelected = !getItemData(position).isSelected
        }
        (activity as SZQFastBuyActivity).updateSelectList(adapter.data)
        adapter.notifyDataSetChanged()
    }

    override fun onItemChildClickListener(
        adapter: BaseQuickAdapter<SZQFastBuyBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemChildClickListener(adapter, view, position)
        // Only the edit icon reacts; it reopens the dialog for that item with the same callback as
        // a first tap.
        if (view.id == R.id.img_edit) {
            AddFastBuyDialog(requireActivity(), getItemData(position)) {
                getItemData(position).editMode = true
                getItemData(position).isSelected = true
                adapter.notifyDataSetChanged()
                (activity as SZQFastBuyActivity).updateSelectList(adapter.data)

            }

        }


    }


}
