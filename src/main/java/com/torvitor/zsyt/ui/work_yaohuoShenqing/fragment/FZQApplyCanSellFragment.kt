/*
 * Shows the goods list for FZQApplyActivity's first tab, sending sellOut "1", and lets the user
 * add items to the activity's shared selectList. A tap first checks the mixing rules when the
 * provider's isTSYPDDXD() returns 1. It then opens AddYaohuoDialog, whose callback inserts or
 * replaces the tapped bean and calls updateSelectList. Paging and tab counting mirror the sellOut
 * "0" fragment, but use tab 1.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.fragment

import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.dialog.AddYaohuoDialog
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_yaohuoShenqing.FZQApplyActivity
import com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter.FZQApplySellAdapter
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.FZQApplyGoodBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.FZQApplyGoodListParams

/**
 * 有库存
 */
class FZQApplyCanSellFragment : BasePageListGatFragment<FZQApplyGoodBean>(R.layout.fragment_fresh_list) {

    override fun onItemClick(adapter: BaseQuickAdapter<FZQApplyGoodBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val fragmentActivity = activity as FZQApplyActivity
        // The rules apply only when something is already selected and the provider flag is 1. Only
        // selectList[0] is compared, which works because these checks keep every entry on one tsyp
        // value. Example: if the first entry has tsyp 1 and id 5, tapping a tsyp 0 item is refused
        // here, tapping tsyp 1 id 7 is refused below, and tapping id 5 again passes.
        if (fragmentActivity.selectList.isNotEmpty()
            && fragmentActivity.selectProvider?.isTSYPDDXD() == 1
        ){
            //选择商品之后
            if (getItemData(position).tsyp != fragmentActivity.selectList[0].tsyp) {
                //商品属性必须一样
                toast("该医药公司限定含麻商品与普通商品不能同时下单")
                return
            } else {
                if (getItemData(position).tsyp == 1) {
                    //含特殊药品
                    if (getItemData(position).id != fragmentActivity.selectList[0].id) {
                        //商品不同
                        toast("购物车内已有含麻商品,不能再加入其它含麻商品！")
                        return
                    }
                }
            }
        }

        // The lambda runs as the dialog's callback. Entries are matched by sqkxPdtID, not id, and
        // every match is overwritten with the tapped bean and marked selected, so adding a product
        // again replaces it instead of duplicating it.
        AddYaohuoDialog(requireContext(), getItemData(position)) {
            var needAdd = true
            for ((index, fzqBean) in fragmentActivity.selectList.withIndex()) {
                if (fzqBean.sqkxPdtID == getItemData(position).sqkxPdtID) {
                    fragmentActivity.selectList[index] = getItemData(position)
                    getItemData(position).selected = true
                    needAdd = false
                }
            }
            // Nothing matched sqkxPdtID, so the bean is appended as a new entry.
            if (needAdd) {
                fragmentActivity.selectList.add(getItemData(position))
                getItemData(position).selected = true
            }

            // Runs after both the replace and the append path, so the activity always hears about
            // the changed list.
            fragmentActivity.updateSelectList()
        }
    }

    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        (activity as FZQApplyActivity).apply {
            // This fragment's total goes to tab 1, while the sellOut "0" list reports to tab 2.
            setTab1Count(maxCount)
            updateTabCount()
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQApplyGoodBean>> {
        val activity = activity as FZQApplyActivity
        // As in the sibling fragment, selectProvider and selectUnit are force-unwrapped. A load
        // before both are set therefore throws.
        val params = FZQApplyGoodListParams(
            page,
            size,
            "",
            "",
            activity.keywords,
            FZQApplyGoodListParams.Search(
                mjid = activity.selectProvider!!.mjid,
                providerId = activity.selectProvider!!.id,
                ckid = activity.selectProvider!!.ckid,
                unitTypeId = activity.selectUnit!!.id,
                sellOut = "1"
            )
        )

        return api.fzqGetNeedBuyGoodList(params)
    }

    override fun getAdapter(): BaseListAdapter<FZQApplyGoodBean> {
        return FZQApplySellAdapter()
    }

    override fun isAutoLoad(): Boolean {
        return false
    }

}
