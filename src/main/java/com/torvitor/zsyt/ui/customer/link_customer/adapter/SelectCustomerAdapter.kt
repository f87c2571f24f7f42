/*
 * Binds each SelectCustomerBean to item_select_customer. vipName becomes the row title, and five
 * other fields appear after fixed labels. LoadMoreModule lets the base adapter add paged loading.
 */
package com.torvitor.zsyt.ui.customer.link_customer.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.customer.link_customer.bean.SelectCustomerBean

class SelectCustomerAdapter :
    BaseListAdapter<SelectCustomerBean>(R.layout.item_select_customer), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SelectCustomerBean) {
        holder.run {
            setText(R.id.tv_title, item.vipName)
            // If one of these fields is null, the Kotlin string template prints the word null
            // after the label.
            setText(R.id.tv_id, "编号：${item.dwbh}")
            setText(R.id.tv_content, "部门：${item.ghdwbm}")
            setText(R.id.tv_area, "地区：${item.provinceName}")
            setText(R.id.tv_khyh, "开户银行：${item.khyh}")
            setText(R.id.tv_khzh, "开户账号：${item.khzh}")
        }
    }

}
