/*
 * Shows each customer row in item_select_customer and feeds the paged customer list. Title and
 * dwbh are always filled, while ghdwbm and provinceName are shown only when they are non-empty.
 */
package com.torvitor.zsyt.ui.link_customer.common.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.link_customer.common.SelectCustomerBean

class SelectCustomerAdapter :
    BaseListAdapter<SelectCustomerBean>(R.layout.item_select_customer), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SelectCustomerBean) {
        holder.setText(R.id.tv_title, item.vipName)
        holder.setText(R.id.tv_id, item.dwbh.toString())
        // An empty value hides its view, but the text is still set, so a reused holder never keeps
        // an earlier row's value.
        holder.setVisible(R.id.tv_content, item.ghdwbm.isNotEmpty())
        holder.setText(R.id.tv_content, item.ghdwbm)
        holder.setVisible(R.id.tv_area, item.provinceName.isNotEmpty())
        holder.setText(R.id.tv_area, item.provinceName)
    }
}
