/*
 * Binds each AddressBean to an item_address row, showing name, phone numbers, a one-line address
 * and a checked or unchecked default icon.
 */
package com.torvitor.zsyt.ui.address.common.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.address.common.AddressBean

class AddressAdapter : BaseListAdapter<AddressBean>(R.layout.item_address) {

    init {
        // Registers the edit text and default icon as child-click views.
        addChildClickViewIds(R.id.tv_edit, R.id.img_make_default)
    }

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_phone, item.phone + " / " + item.mobile)
        holder.setText(
            R.id.tv_city,
            item.porvinceName + " " + item.cityName + " " + item.areaName + " " + item.address
        )
        // Only 1 counts as default; 0 or any other value shows the unchecked icon. Both branches
        // set the image so a recycled holder never keeps the previous row's icon.
        if (item.isDefault == 1) {
            holder.setImageResource(R.id.img_make_default, R.mipmap.ic_checked)
        } else {
            holder.setImageResource(R.id.img_make_default, R.mipmap.ic_uncheck)
        }
    }
}
