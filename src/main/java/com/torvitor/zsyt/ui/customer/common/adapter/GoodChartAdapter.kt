/*
 * List adapter that inflates item_goods_chart for each GoodChartBean.
 */
package com.torvitor.zsyt.ui.customer.common.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.customer.common.GoodChartBean

class GoodChartAdapter : BaseListAdapter<GoodChartBean>(R.layout.item_goods_chart) {
    /**
     * Left empty, so no item data is written into the row views.
     */
    override fun convert(holder: BaseViewHolder, item: GoodChartBean) {

    }

}
