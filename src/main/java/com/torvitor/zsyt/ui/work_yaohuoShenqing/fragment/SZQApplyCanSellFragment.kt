/*
 * Shows a paged list of goods for the supplier, warehouse and unit picked in the hosting
 * SZQApplyActivity, and lets the user add them to that activity's shared selectList. Both the
 * query and the selection live in the activity, so this fragment must be hosted by
 * SZQApplyActivity. Each load reports its total back to the activity's first tab count.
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
import com.torvitor.zsyt.ui.work_yaohuoShenqing.SZQApplyActivity
import com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter.SZQApplySellAdapter
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.SZQApplyGoodBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.SZQApplyGoodListParams

class SZQApplyCanSellFragment : BasePageListGatFragment<SZQApplyGoodBean>(R.layout.fragment_fresh_list) {
    override fun isAutoLoad() = false

    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)
        with(activity as SZQApplyActivity) {
            // The total is stored first because updateTabCount is called right after and refreshes
            // the tab label from it.
            tab1Count = maxCount
            updateTabCount()
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQApplyGoodBean>> {
        with(activity as SZQApplyActivity) {
            // selectProvider and selectUnit must already be chosen; the !! calls throw if either
            // is null when a page is requested.
            return api.zqGetNeedBuyGoodList(
                SZQApplyGoodListParams(
                    page,
                    size,
                    "",
                    "",
                    keywords,
                    SZQApplyGoodListParams.Search(
                        selectProvider!!.mjid,
                        selectProvider!!.gysid,//供应商id
                        selectProvider!!.ckid,//仓库id
                        selectUnit!!.id,        //往来单位
                        "1",
                        selectSellTypeBean.id,
                    )
                )
            )
        }
    }


    override fun getAdapter(): BaseListAdapter<SZQApplyGoodBean> {
        return SZQApplySellAdapter()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<SZQApplyGoodBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        with(activity as SZQApplyActivity) {
            // These checks run only when the cart already has items and the provider's isTSYPDDXD
            // equals 1. Each tapped item is compared with the first cart item only. For example,
            // if the cart starts with tsyp 0 and the tapped item has tsyp 1, the first toast is
            // shown.
            if (selectList.isNotEmpty() && selectProvider?.isTSYPDDXD == 1) {
                if (getItemData(position).tsyp != selectList[0].tsyp) {
                    toast("该医药公司限定含麻商品与普通商品不能同时下单")
                    return
                }
                // With tsyp 1 only the same id may be added again, so the cart holds at most one
                // such product.
                if (getItemData(position).tsyp == 1 && getItemData(position).id != selectList[0].id) {
                    toast("购物车内已有含麻商品,不能再加入其它含麻商品！")
                    return
                }
            }

            AddYaohuoDialog(requireContext(),getItemData(position)) {
                // Items are matched by wyid. A match replaces the existing entry instead of adding
                // a duplicate.
                if (selectList.none { it.wyid == getItemData(position).wyid }) {
                    //添加新商品
                    selectList.add(getItemData(position))
                    getItemData(position).isSelected = true
                } else {
                    selectList.forEachIndexed { index, szqApplyGoodBean ->
                        if (szqApplyGoodBean.wyid == getItemData(position).wyid) {
                            selectList[index] = getItemData(position)
                            getItemData(position).isSelected = true
                        }
                    }
                }
                this.updateSelectList()
            }
        }
    }
}
