package com.torvitor.zsyt.ui.work.yaohuo.add.fragment

import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work.yaohuo.add.FZQApplyActivity
import com.torvitor.zsyt.ui.work.yaohuo.add.adapter.FZQApplySellAdapter
import com.torvitor.zsyt.ui.work.yaohuo.add.bean.FZQApplyGoodBean
import com.torvitor.zsyt.ui.work.yaohuo.add.param.FZQApplyGoodListParams
import com.torvitor.zsyt.widget.dialog.AddYaohuoDialog

/**
 * 我能卖的
 */
class FZQApplyCanSellFragment :
    BasePageListGatFragment<FZQApplyGoodBean>(R.layout.fragment_fresh_list) {

    override fun onItemClick(adapter: BaseQuickAdapter<FZQApplyGoodBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // The restriction applies only when the cart already holds items and the provider's
        // isTSYPMustCKDZ flag is 1. Each new item is checked against the first cart entry alone.
        if ((activity as FZQApplyActivity).selectList.isNotEmpty() && (activity as FZQApplyActivity).selectProvider?.isTSYPMustCKDZ == 1) {
            //判断常规与麻醉,与麻醉之间：
            if (getItemData(position).tsyp != (activity as FZQApplyActivity).selectList[0].tsyp) {
                toast("该医药公司限定含麻商品与普通商品不能同时下单")
                return
            }
            // Within that rule, a tsyp item may be added only if it has the same id as the one
            // already in the cart. Re-opening that same item is still allowed.
            if (getItemData(position).tsyp == 1 && getItemData(position).id != (activity as FZQApplyActivity).selectList[0].id) {
                toast("购物车内已有含麻商品,不能再加入其它含麻商品！")
                return
            }
            AddYaohuoDialog(requireContext(), getItemData(position)) {
                // An entry with the same sqkxPdtID is replaced in place rather than added a second
                // time. The item is appended only when no match is found.
                var needAdd = true
                ((activity as FZQApplyActivity).selectList).forEachIndexed { index, data ->
                    if (data.sqkxPdtID == getItemData(position).sqkxPdtID) {
                        (activity as FZQApplyActivity).selectList[index] = getItemData(position)
                        data.isSelected = true
                        needAdd = false
                    }
                }
                if (needAdd) {
                    (activity as FZQApplyActivity).selectList.add(getItemData(position))
                    getItemData(position).isSelected = true
                }
                (activity as FZQApplyActivity).updateSelectList()
            }
            // Return here so the unrestricted path below does not open a second dialog.
            return
        }
        AddYaohuoDialog(requireContext(), getItemData(position)) {
            var needAdd = true
            ((activity as FZQApplyActivity).selectList).forEachIndexed { index, data ->
                if (data.sqkxPdtID == getItemData(position).sqkxPdtID) {
                    (activity as FZQApplyActivity).selectList[index] = getItemData(position)
                    data.isSelected = true
                    needAdd = false
                }
            }
            if (needAdd) {
                (activity as FZQApplyActivity).selectList.add(getItemData(position))
                getItemData(position).isSelected = true
            }
            (activity as FZQApplyActivity).updateSelectList()
        }
    }

    /**
     * The total is also sent to the activity as tab1Count for the tab label.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as FZQApplyActivity).tab1Count = maxCount
        (activity as FZQApplyActivity).updateTabCount()
    }

    override suspend fun getApi(
        page: Int,
        size: Int
    ): ResultList<MutableList<FZQApplyGoodBean>> {
        // Reads the activity's current filters. selectProvider and selectUnit must be set before
        // any load, or the !! calls throw.
        val selectProvider = (activity as FZQApplyActivity).selectProvider
        val selectUnit = (activity as FZQApplyActivity).selectUnit
        val keywords = (activity as FZQApplyActivity).keywords
        return getApi().fzqGetNeedBuyGoodList(
            FZQApplyGoodListParams(
                page,
                size,
                Search = FZQApplyGoodListParams.Search(
                    mjid = selectProvider!!.mjid,
                    gysid = selectProvider!!.id,
                    ckid = selectProvider!!.ckid,
                    spdwid = selectUnit!!.id,
                    searchtype = "1"
                ),
                keywords = keywords
            )
        )
    }

    override fun getAdapter(): BaseListAdapter<FZQApplyGoodBean> = FZQApplySellAdapter()

    /**
     * The list does not load on creation, because the filters above may not be set yet.
     */
    override fun isAutoLoad(): Boolean = false
}
