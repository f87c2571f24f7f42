/*
 * Shows the goods of one tab in YaohuoCreateActivitySZQ and lets a tap add a product to that
 * activity's selectList. Each page request reads the activity's provider, unit, keywords and sell
 * type, and the page total is written back as tab1Count. Before the AddYaohuoDialog opens, a tap
 * may be checked against the first selected entry. Every member casts activity to
 * YaohuoCreateActivitySZQ, so the fragment must be attached to that activity.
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
import com.torvitor.zsyt.ui.work_yaohuoShenqing.YaohuoCreateActivitySZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter.YaohuoKeshouAdapterSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoMingxiParamsSZQ

class YaohuoKeshouFragmentSZQ : BasePageListGatFragment<YaohuoProductBeanSZQ>(R.layout.fragment_fresh_list) {
    override fun onItemClick(
        adapter: BaseQuickAdapter<YaohuoProductBeanSZQ, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)


        // The tsyp checks run only when something is already selected and the provider's
        // isTSYPDDXD is 1. A null selectProvider makes this comparison false, so the tap falls to
        // the else branch.
        if ((activity as YaohuoCreateActivitySZQ).selectList.isNotEmpty() && (activity as YaohuoCreateActivitySZQ).selectProvider?.isTSYPDDXD == 1) {
            // The first selected entry stands for the whole list. For example, if it has tsyp 1
            // and the tapped item has tsyp 0, the tap is refused and nothing changes.
            if (getItemData(position).tsyp != (activity as YaohuoCreateActivitySZQ).selectList[0].tsyp) {
                toast("该医药公司限定含麻商品与普通商品不能同时下单")
                return
            } else {
                // When both items have tsyp 1, only the same id can be added again. For example, a
                // first entry with id 5 and a tapped item with id 7 gives this toast.
                if (getItemData(position).tsyp == 1 && getItemData(position).id != (activity as YaohuoCreateActivitySZQ).selectList[0].id) {
                    toast("购物车内已有含麻商品,不能再加入其它含麻商品！")
                    return
                }
                // The lambda runs when the dialog invokes it, so it reads getItemData(position) at
                // that moment.
                AddYaohuoDialog(requireContext(), getItemData(position)) {


                    // Merges by wyid. Every entry with the same wyid is overwritten by the tapped
                    // item. The item is appended only when no entry matches, so adding the same
                    // wyid again does not grow the list.
                    var needAdd = true
                    (activity as YaohuoCreateActivitySZQ).selectList.forEachIndexed { index, bean ->
                        if (bean.wyid == getItemData(position).wyid) {

                            (activity as YaohuoCreateActivitySZQ).selectList[index] =
                                getItemData(position)

                            getItemData(position).isSelected = true
                            needAdd = false
                        }

                    }

                    //没有相同的直接添加

                    if (needAdd) {
                        (activity as YaohuoCreateActivitySZQ).selectList.add(getItemData(position))
                        getItemData(position).isSelected = true
                    }
                    (activity as YaohuoCreateActivitySZQ).updateSelectList()
                }
                return
            }

        } else {
            // Runs the same merge with no tsyp check. This happens when the list is empty, no
            // provider is chosen, or isTSYPDDXD is not 1.
            AddYaohuoDialog(requireContext(), getItemData(position)) {

                var needAdd = true
                (activity as YaohuoCreateActivitySZQ).selectList.forEachIndexed { index, bean ->
                    if (bean.wyid == getItemData(position).wyid) {

                        (activity as YaohuoCreateActivitySZQ).selectList[index] =
                            getItemData(position)

                        getItemData(position).isSelected = true
                        needAdd = false
                    }

                }

                //没有相同的直接添加

                if (needAdd) {
                    (activity as YaohuoCreateActivitySZQ).selectList.add(getItemData(position))
                    getItemData(position).isSelected = true
                }
                (activity as YaohuoCreateActivitySZQ).updateSelectList()
            }
        }


    }

    override fun isAutoLoad(): Boolean {
        return false
    }

    override fun getAdapter(): BaseListAdapter<YaohuoProductBeanSZQ> {
        return YaohuoKeshouAdapterSZQ()

    }

    override suspend fun getApi(
        page: Int,
        size: Int
    ): ResultList<List<YaohuoProductBeanSZQ>> {

        // isKC "1" separates this tab's query from the quehuo tab, which sends "0". sellTypeId filters
        // by the chosen sell type.
        val selectProvider = (activity as YaohuoCreateActivitySZQ).selectProvider
        val selectUnit = (activity as YaohuoCreateActivitySZQ).selectUnit
        val keywords = (activity as YaohuoCreateActivitySZQ).keywords
        val sellTypeId = (activity as YaohuoCreateActivitySZQ).selectSellTypeBean.id

        // Both !! throw NullPointerException if the activity has no selectProvider or selectUnit
        // yet, so a load must come after both are chosen.
        return getApi().zqGetNeedBuyGoodList(
            YaohuoMingxiParamsSZQ(
                page, size, sortField = "", sortType = "",
                search = YaohuoMingxiParamsSZQ.Search(
                    mjid = selectProvider!!.mjid,
                    gysid = selectProvider.gysid,
                    ckid = selectProvider.ckid,
                    isKC = "1",
                    ghdwid = selectUnit!!.id,
                    xslbid = sellTypeId
                ),
                keyWord = keywords
            )
        )
    }

    /**
     * The total is stored in tab1Count before updateTabCount runs, so the update sees the new
     * figure.
     */
    override fun getListCount(maxCount: Int) {
        super.getListCount(maxCount)

        (activity as YaohuoCreateActivitySZQ).apply {
            tab1Count = maxCount
            updateTabCount()
        }
    }
}
