/*
 * Declares a list adapter for GoodChartBean rows inflated from item_goods_chart; convert sets
 * nothing on the holder, so rows show the layout as inflated.
 */
package com.torvitor.zsyt.ui.customer.custom_detail.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.customer.custom_detail.bean.GoodChartBean

class GoodChartAdapter : BaseListAdapter<GoodChartBean>(R.layout.item_goods_chart) {
    override fun convert(holder: BaseViewHolder, item: GoodChartBean) {

    }
}
