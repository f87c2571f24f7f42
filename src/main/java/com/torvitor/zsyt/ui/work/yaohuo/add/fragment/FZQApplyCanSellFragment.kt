/*
 * Loads pages of products for the provider, unit and keyword held by the hosting
 * YaohuoCreateActivityFZQ, with isKC set to "1", and reports the result total back to that
 * activity's tab counter. A tap may first run a mixing check against the first selected product,
 * when the provider demands it. It then hands the item to AddYaohuoDialog, whose callback merges
 * it into the activity's selectList by sqkxPdtID and calls updateSelectList. Every member casts
 * activity to YaohuoCreateActivityFZQ, so the fragment only works hosted there, and all shared
 * state lives in that activity.
 */
package com.torvitor.zsyt.ui.work.yaohuo.add.fragment

import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_yaohuoShenqing.YaohuoCreateActivityFZQ
import com.torvitor.zsyt.ui.need_buy.fzq.adapter.FZQApplySellAdapter
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoMingxiParamsFZQ
import com.torvitor.zsyt.dialog.AddYaohuoDialog

/**
 * 我能卖的
 */
class FZQApplyCanSellFragment :
    BasePageListGatFragment<YaohuoProductBeanFZQ>(R.layout.fragment_fresh_list) {

    override fun onItemClick(adapter: BaseQuickAdapter<YaohuoProductBeanFZQ, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // The mixing rules apply only when something is already selected and the provider's
        // isTSYPMustCKDZ equals 1; a null provider makes the comparison false, so the click skips
        // straight to the unrestricted dialog below.
        if ((activity as YaohuoCreateActivityFZQ).selectList.isNotEmpty() && (activity as YaohuoCreateActivityFZQ).selectProvider?.isTSYPMustCKDZ == 1) {
            //判断常规与麻醉,与麻醉之间：
            if (getItemData(position).tsyp != (activity as YaohuoCreateActivityFZQ).selectList[0].tsyp) {
                toast("该医药公司限定含麻商品与普通商品不能同时下单")
                return
            }
            // Only the first selected entry is compared: if it holds tsyp 1 with id 5, tapping
            // another tsyp 1 item with id 7 is refused, while tapping id 5 again passes on to the
            // dialog.
            if (getItemData(position).tsyp == 1 && getItemData(position).id != (activity as YaohuoCreateActivityFZQ).selectList[0].id) {
                toast("购物车内已有含麻商品,不能再加入其它含麻商品！")
                return
            }
            AddYaohuoDialog(requireContext(), getItemData(position)) {
                // needAdd stays true unless some entry shares the tapped item's sqkxPdtID; the
                // loop does not stop at the first match, so every matching entry is overwritten
                // with the tapped item.
                var needAdd = true
                ((activity as YaohuoCreateActivityFZQ).selectList).forEachIndexed { index, data ->
                    if (data.sqkxPdtID == getItemData(position).sqkxPdtID) {
                        (activity as YaohuoCreateActivityFZQ).selectList[index] = getItemData(position)
                        getItemData(position).isSelected = true
                        needAdd = false
                    }
                }
                if (needAdd) {
                    (activity as YaohuoCreateActivityFZQ).selectList.add(getItemData(position))
                    getItemData(position).isSelected = true
                }
                (activity as YaohuoCreateActivityFZQ).updateSelectList()
            }
            // Returning here keeps the unrestricted dialog below from opening a second time for
            // the same tap.
            return
        }
        // Same merge as above, used when nothing is selected yet or the provider sets no mixing
        // rule.
        AddYaohuoDialog(requireContext(), getItemData(position)) {
            var needAdd = true
            ((activity as YaohuoCreateActivityFZQ).selectList).forEachIndexed { index, data ->
                if (data.sqkxPdtID == getItemData(position).sqkxPdtID) {
                    (activity as YaohuoCreateActivityFZQ).selectList[index] = getItemData(position)
                    getItemData(position).isSelected = true
                    needAdd = false
                }
            }
            if (needAdd) {
                (activity as YaohuoCreateActivityFZQ).selectList.add(getItemData(position))
                getItemData(position).isSelected = true
            }
            (activity as YaohuoCreateActivityFZQ).updateSelectList()
        }
    }

    /**
     * Writes the total into tab1Count before calling updateTabCount, so the refresh runs after the
     * new count is stored.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as YaohuoCreateActivityFZQ).tab1Count = maxCount
        (activity as YaohuoCreateActivityFZQ).updateTabCount()
    }

    override suspend fun getApi(
        page: Int,
        size: Int
    ): ResultList<List<YaohuoProductBeanFZQ>> {
        // Filters are read from the activity each time a page is requested; the !! below throw a
        // NullPointerException if no provider or unit has been chosen by then.
        val selectProvider = (activity as YaohuoCreateActivityFZQ).selectProvider
        val selectUnit = (activity as YaohuoCreateActivityFZQ).selectUnit
        val keywords = (activity as YaohuoCreateActivityFZQ).keywords
        // gysid here is taken from the provider's id field, and page and size pass straight
        // through from the base pager.
        return getApi().fzqGetNeedBuyGoodList(
            YaohuoMingxiParamsFZQ(
                page,
                size,
                search = YaohuoMingxiParamsFZQ.Search(
                    mjid = selectProvider!!.mjid,
                    gysid = selectProvider!!.id,
                    ckid = selectProvider!!.ckid,
                    ghdwid = selectUnit!!.id,
                    isKC = "1"
                ),
                keyWord = keywords
            )
        )
    }

    override fun getAdapter(): BaseListAdapter<YaohuoProductBeanFZQ> = FZQApplySellAdapter()

    override fun isAutoLoad(): Boolean = false
}
