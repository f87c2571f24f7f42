/*
 * Shows invoice and delivery addresses as list rows, filling four text views on item_select_recept
 * from the bean's fields.
 */
package com.torvitor.zsyt.ui.work.shangcai.caigou.fapiao.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.ui.work.shangcai.caigou.select_payinfo.bean.PayInfoBean

class SelectAddressAdapter : BaseListAdapter<BaseBean>(R.layout.item_select_recept) {
    /**
     * Both address types fill the views the same way: title, then name and mobile joined by a
     * space, then phone, then province, area, county and street joined by spaces. A BaseBean of
     * any other type matches no branch, so no text is set for that row.
     */
    override fun convert(holder: BaseViewHolder, item: BaseBean) {
        when (item) {
            is PayInfoBean.InvoiceAddres -> holder.apply {
                setText(R.id.tv_company,item.title)
                setText(R.id.tv_info,"${item.name} ${item.mobile}")
                setText(R.id.tv_phone,item.phone)
                setText(R.id.tv_detail,"${item.sheng} ${item.di} ${item.xian} ${item.address}")
            }
            is PayInfoBean.ReceiveAddres -> holder.apply {
                setText(R.id.tv_company,item.title)
                setText(R.id.tv_info,"${item.name} ${item.mobile}")
                setText(R.id.tv_phone,item.phone)
                setText(R.id.tv_detail,"${item.sheng} ${item.di} ${item.xian} ${item.address}")
            }
        }
    }

}
