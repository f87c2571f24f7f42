/*
 * Binds each account entry to the item_single row, showing its vipName with its loginName in
 * parentheses in tv_title.
 */
package com.torvitor.zsyt.ui.me.change.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.me.change.bean.ChangeAccountBean

class ChangeAccountAdapter :
    BaseListAdapter<ChangeAccountBean>(R.layout.item_single) {

    override fun convert(holder: BaseViewHolder, item: ChangeAccountBean) {
        // For vipName "A" and loginName "b" the title reads A(b); the id is not shown.
        holder.setText(R.id.tv_title, "${item.vipName}(${item.loginName})")

    }
}
