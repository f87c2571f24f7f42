/*
 * Loads the for-sale products page by page, using the filters held by the host SZQApplyActivity
 * and the flag "1". Tapping a row opens SZQApplyGoodDialog. When the dialog calls back, the row is
 * merged by wyid into the activity's shared selectList, and then the activity is told to refresh.
 */
package com.torvitor.zsyt.ui.need_buy.szq.fragment

import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.BaseActivity
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatFragment
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.need_buy.szq.SZQApplyActivity
import com.torvitor.zsyt.ui.need_buy.szq.adapter.SZQApplySellAdapter
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanSZQ
import com.torvitor.zsyt.ui.need_buy.szq.param.SZQApplyGoodListParams
import com.torvitor.zsyt.widget.SZQApplyGoodDialog

//可售
class SZQApplyCanSellFragment :
    BasePageListGatFragment<YaohuoProductBeanSZQ>(R.layout.fragment_fresh_list) {

    /**
     * The filters are read again on every page request, so a reload after changing them on the
     * activity returns a new list. Provider and unit must be non-null, or the !! throws.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoProductBeanSZQ>> {
        val selectProvider = (activity as SZQApplyActivity).selectProvider
        val selectUnit = (activity as SZQApplyActivity).selectUnit
        val keywords = (activity as SZQApplyActivity).keywords
        val selectSellTypeBean = (activity as SZQApplyActivity).selectSellTypeBean
        return getApi().zqGetNeedBuyGoodList(
            SZQApplyGoodListParams(
                page, size, "", "", keywords, SZQApplyGoodListParams.Search(
                    selectProvider!!.mjid, selectProvider.gysid, selectProvider.ckid, selectUnit!!.id, "1",
                    selectSellTypeBean.id
                )
            )
        )
    }

    override fun isAutoLoad(): Boolean {
        return false
    }

    override fun getAdapter(): BaseListAdapter<YaohuoProductBeanSZQ> = SZQApplySellAdapter()

    override fun onItemClick(
        adapter: BaseQuickAdapter<YaohuoProductBeanSZQ, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        // The lambda runs when the dialog invokes it, not at tap time, and it reads
        // adapter.data[position] again at that point.
        SZQApplyGoodDialog(activity as BaseActivity, adapter.data[position]){
            //已存在的就不添加到选择集合，直接从可售移入到已拟采集合
            if ((activity as SZQApplyActivity).selectList.firstOrNull {
                    // A wyid not yet in selectList is appended, and the tapped item is marked
                    // selected. For a wyid already present, the list size stays the same, and the
                    // stored entries with that wyid are marked selected instead; these may be
                    // different objects from the tapped row.
                    it.wyid == adapter.data[position].wyid } == null){
                (activity as SZQApplyActivity).selectList.add(adapter.data[position])
                adapter.data[position].isSelected = true
            }else{
                (activity as SZQApplyActivity).selectList.filter {
                    it.wyid == adapter.data[position].wyid }.forEach { it.isSelected = true }
            }
            (activity as SZQApplyActivity).updateSelectList()
        }.toFixShow()
    }
}
