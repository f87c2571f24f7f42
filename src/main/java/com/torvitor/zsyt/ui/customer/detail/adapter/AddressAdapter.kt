/*
 * Binds each address to a list row showing the contact name, phone and mobile, a one-line
 * location, and a default-address marker whose icon reflects the flag.
 */
package com.torvitor.zsyt.ui.customer.detail.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.customer.address.bean.AddressBean

class AddressAdapter : BaseListAdapter<AddressBean>(R.layout.item_address) {

    init {
        // Registers the edit text and default icon as child click targets, so the owning screen's
        // child click listener can handle edit and set-default taps.
        addChildClickViewIds(R.id.tv_edit,R.id.img_make_default)
    }
    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_phone, item.phone + " / " + item.mobile)
        holder.setText(
            R.id.tv_city,
            item.porvinceName + " " + item.cityName + " " + item.areaName + " " + item.address
        )
        // Only isDefault equal to 1 shows the checked icon; any other value shows unchecked.
        if (item.isDefault == 1) {
            holder.setImageResource(R.id.img_make_default, R.drawable.ic_checked)
        } else {
            holder.setImageResource(R.id.img_make_default, R.drawable.ic_unchecked)
        }

    }
}
