/*
 * Binds each AddressBean to an item_address row: the name, phone and mobile joined by a slash, the
 * province, city, area and street joined by spaces, and a checked or unchecked icon for the
 * default flag.
 */
package com.torvitor.zsyt.ui.customer.custom_detail.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.customer.address.bean.AddressBean

class AddressAdapter : BaseListAdapter<AddressBean>(R.layout.item_address) {
    init {
        // Clicks on these two views are reported as child clicks, so the owning screen can tell
        // edit from set-default.
        addChildClickViewIds(R.id.tv_edit, R.id.img_make_default)
    }

    override fun convert(holder: BaseViewHolder, item: AddressBean) {

        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_phone, "${item.phone} / ${item.mobile}")
        holder.setText(
            R.id.tv_city,
            "${item.porvinceName} ${item.cityName} ${item.areaName} ${item.address}"
        )

        // Only isDefault equal to 1 shows the checked icon; 0 or any other value shows the
        // unchecked one.
        if (item.isDefault == 1) {
            holder.setImageResource(R.id.img_make_default, R.drawable.ic_checked)
        } else {
            holder.setImageResource(R.id.img_make_default, R.drawable.ic_unchecked)
        }
    }
}
