/*
 * Shows a paged product list, and each page request is built from the host activity's selected
 * provider, unit and keywords. Tapping a row first checks a restriction on mixing products. It
 * then opens AddYaohuoDialog. The dialog's callback adds the product to the activity's selectList
 * or replaces a matching entry there. The host must be YaohuoCreateActivityFZQ, and the list total
 * is written back to that activity's tab1Count.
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
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_yaohuoShenqing.YaohuoCreateActivityFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter.YaohuoKeshouAdapterFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoMingxiParamsFZQ

class YaohuoKeshouFragmentFZQ : BasePageListGatFragment <YaohuoProductBeanFZQ>(
    R.layout.fragment_fresh_list
){
    override suspend fun getApi(
        page: Int,
        size: Int
    ): ResultList<List<YaohuoProductBeanFZQ>> {
        // The cast throws if the fragment sits in any other activity. The `!!` calls below throw
        // if selectProvider or selectUnit is still null when a page is requested.
        val activity = activity as YaohuoCreateActivityFZQ
        val selectProvider = activity.selectProvider
        val selectUnit = activity.selectUnit
        val keywords = activity.keywords

        // The search filter combines the provider's mjid, id and ckid with the unit id. Page and
        // size come from the base paging class.
        val params = YaohuoMingxiParamsFZQ(page, size, "","",keywords,
            YaohuoMingxiParamsFZQ.Search(selectProvider!!.mjid,selectProvider.id,
                selectProvider.ckid,selectUnit!!.id,"1"))
        return getApi().fzqGetNeedBuyGoodList(params)
    }

    override fun getAdapter(): BaseListAdapter<YaohuoProductBeanFZQ> {
        return YaohuoKeshouAdapterFZQ()
    }

    /**
     * Automatic loading is off, so no request runs when the fragment is created. This matters
     * because getApi needs the provider and unit to be set first.
     */
    override fun isAutoLoad(): Boolean {
        return false
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<YaohuoProductBeanFZQ, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)

        val activity = activity as YaohuoCreateActivityFZQ
        // This check runs only when the cart is non-empty and the provider's isTSYPDDXD is 1, and
        // the first cart entry is the reference. Example: the cart starts with id 7, tsyp 1.
        // Tapping id 7 again passes. Tapping id 9 with tsyp 1 is rejected, and so is any item with
        // tsyp 0.
        if (activity.selectList.isNotEmpty()
            && activity.selectProvider?.isTSYPDDXD == 1){
            if (getItemData(position).tsyp != activity.selectList[0].tsyp){
                toast("该医药公司限定含麻商品与普通商品不能同时下单")
                return
            }else{
                if (getItemData(position).tsyp==1 && getItemData(position).id != activity.selectList[0].id){
                    toast("购物车内已有含麻商品,不能再加入其它含麻商品！")
                    return
                }
            }
        }


        // 添加药获申请弹窗
        AddYaohuoDialog(requireContext(),getItemData(position)){

            // Entries are matched by sqkxPdtID, and every match is replaced in place. The item is
            // appended only when no entry matches, which keeps duplicates out.
            var needAdd = true
            for ((index,item) in
            activity.selectList.withIndex()){
                if (item.sqkxPdtID == getItemData(position).sqkxPdtID){
                    needAdd = false
                    activity.selectList[index] = getItemData(position)
                    getItemData(position).isSelected = true
                }
            }
            if (needAdd){
                activity.selectList.add(getItemData(position))
                getItemData(position).isSelected = true
            }

            // 更新已选列表
            activity.updateSelectList()
        }
    }

    /**
     * The base class handles the total first. The value is then copied to the activity's
     * tab1Count, and updateTabCount refreshes the tab.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        val activity = activity as YaohuoCreateActivityFZQ
        activity.tab1Count = maxCount
        activity.updateTabCount()
    }


}
