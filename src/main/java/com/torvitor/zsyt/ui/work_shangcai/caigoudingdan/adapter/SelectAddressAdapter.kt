/*
 * Fills item_select_recept rows from PayInfoBean.InvoiceAddress entries, showing the title, the
 * contact name with mobile, the phone, and a one-line full address.
 */
package com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shangcai.select_payinfo.bean.PayInfoBean

/**
 * @ Describe 描述: 选择地址列表Adapter
 */
class SelectAddressAdapter : BaseListAdapter<PayInfoBean.InvoiceAddress>(R.layout.item_select_recept) {
    override fun convert(holder: BaseViewHolder, item: PayInfoBean.InvoiceAddress) {
        holder.setText(R.id.tv_company, item.title)
        // The name and mobile share one view, separated by a single space.
        holder.setText(R.id.tv_info, item.name + " " + item.mobile)
        holder.setText(R.id.tv_phone, item.phone)
        // The address is built from province-to-street parts in the order sheng, di, xian,
        // address, each joined by one space.
        holder.setText(R.id.tv_detail, item.sheng + " " + item.di + " " + item.xian + " " + item.address)
    }
}
