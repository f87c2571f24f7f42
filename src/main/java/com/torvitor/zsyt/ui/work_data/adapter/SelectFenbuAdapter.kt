package com.torvitor.zsyt.ui.work_data.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_data.bean.FenbuBean

/**
 * Single-line picker rows (business unit, branch, pharma company): each row shows the name.
 */
class SelectFenbuAdapter : BaseListAdapter<FenbuBean>(R.layout.item_single) {
    override fun convert(holder: BaseViewHolder, item: FenbuBean) {
        holder.setText(R.id.tv_title, item.name)
    }
}
