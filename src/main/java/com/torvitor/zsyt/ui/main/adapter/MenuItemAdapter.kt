/*
 * Fills each cell of a menu grid with the entry's selectIcon image and its name, using
 * item_menu_grid, and keeps no state of its own.
 */
package com.torvitor.zsyt.ui.main.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.main.bean.MenuItemBean

class MenuItemAdapter : BaseListAdapter<MenuItemBean>(R.layout.item_menu_grid) {
    override fun convert(holder: BaseViewHolder, item: MenuItemBean) {
        holder.setImageSource(R.id.img_menu, item.selectIcon)
        holder.setText(R.id.tv_menu_name, item.name)
    }
}
