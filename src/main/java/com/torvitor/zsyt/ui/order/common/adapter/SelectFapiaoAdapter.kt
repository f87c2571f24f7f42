/*
 * Binds each invoice address to one item_select_recept row, joining values with single spaces: the
 * title goes in the company field, the name and both phone numbers in the info line, and the three
 * region fields plus the street address in the detail line.
 */
package com.torvitor.zsyt.ui.order.common.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.bean.PayInfoBean

class SelectFapiaoAdapter : BaseListAdapter<PayInfoBean.InvoiceAddress>(R.layout.item_select_recept) {
    override fun convert(holder: BaseViewHolder, item: PayInfoBean.InvoiceAddress) {
        holder.setText(R.id.tv_company, item.title)
        holder.setText(R.id.tv_info, "${item.name} ${item.mobile} ${item.phone}")
        // An empty part still keeps its separating space, so blank values show as extra gaps.
        holder.setText(R.id.tv_detail, "${item.sheng} ${item.di} ${item.xian} ${item.address}")
    }
}
