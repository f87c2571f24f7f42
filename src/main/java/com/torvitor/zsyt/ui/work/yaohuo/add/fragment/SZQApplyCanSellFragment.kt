/*
 * Shows a paged list of goods that can be requested, and must be hosted by
 * YaohuoCreateActivitySZQ, since every override casts the activity to it. Each page query is built
 * from the activity's current provider, unit, keywords and sell type. The total count is written
 * back to the activity's first tab, and an item confirmed in AddYaohuoDialog is merged into the
 * activity's shared selectList.
 */
package com.torvitor.zsyt.ui.work.yaohuo.add.fragment

import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_yaohuoShenqing.YaohuoCreateActivitySZQ
import com.torvitor.zsyt.ui.need_buy.szq.adapter.SZQApplySellAdapter
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoMingxiParamsSZQ
import com.torvitor.zsyt.dialog.AddYaohuoDialog

class SZQApplyCanSellFragment : BasePageListGatFragment<YaohuoProductBeanSZQ>(R.layout.fragment_fresh_list) {
    /**
     * Provider and unit are dereferenced with !!, so both must already be chosen in the activity
     * before a page is requested.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoProductBeanSZQ>> {
        val pActivity = (activity as YaohuoCreateActivitySZQ)
        val provider = pActivity.selectProvider
        val unit = pActivity.selectUnit
        val keywords = pActivity.keywords
        val cxlx = pActivity.selectSellTypeBean.id
        val search = YaohuoMingxiParamsSZQ.Search(
            provider!!.mjid,
            provider.gysid,
            provider.ckid,
            unit!!.id,
            "1",
            cxlx
        )

        return api.zqGetNeedBuyGoodList(
            YaohuoMingxiParamsSZQ(
                page,
                size,
                "",
                "",
                keywords,
                search
            )
        )
    }

    override fun getAdapter(): BaseListAdapter<YaohuoProductBeanSZQ> {
        return SZQApplySellAdapter()
    }

    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as YaohuoCreateActivitySZQ).apply {
            // Stores the total that the base list reports in the activity's first tab counter,
            // then refreshes the tab labels.
            tab1Count = maxCount
            updateTabCount()
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<YaohuoProductBeanSZQ, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        val act = activity as YaohuoCreateActivitySZQ
        // Some providers don't allow special (tsyp) goods to be mixed with ordinary ones in one order
        if (act.selectList.isNotEmpty() && act.selectProvider?.isTSYPMustCKDZ == 1) {
            // Only the first cart entry is checked, so a cart that starts with tsyp 0 rejects any
            // item with tsyp 1, and the reverse.
            if (getItemData(position).tsyp != act.selectList[0].tsyp) {
                toast("该医药公司限定含麻商品与普通商品不能同时下单")
                return
            }
            // In a tsyp 1 cart, only the item with the same id passes, so at most one distinct
            // tsyp item can be in the cart.
            if (getItemData(position).tsyp == 1 && getItemData(position).id != act.selectList[0].id) {
                toast("购物车内已有含麻商品,不能再加入其它含麻商品！")
                return
            }
        }
        AddYaohuoDialog(requireContext(), getItemData(position)) {
            val pActivity = activity as YaohuoCreateActivitySZQ
            var isAdd = true
            // An entry with the same wyid is replaced in place instead of being added twice;
            // otherwise the item is appended. Both paths mark it selected before the activity
            // refreshes its selection.
            pActivity.selectList.forEachIndexed { index, szqApplyGoodBean ->
                if(szqApplyGoodBean.wyid == getItemData(position).wyid){
                    pActivity.selectList[index] = getItemData(position)
                    getItemData(position).isSelected = true
                    isAdd = false
                }
            }
            if(isAdd){
                pActivity.selectList.add(
                    getItemData(position))
                getItemData(position).isSelected = true
            }
            pActivity.updateSelectList()
        }
    }

    override fun isAutoLoad(): Boolean = false

}
