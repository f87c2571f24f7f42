/*
 * Binds each audit entry of a process step to a row showing user, role, status, time and remark.
 * Pending entries are grayed, and layoutTextColors keeps each view's first-seen colors in its tag
 * so a recycled row can get them back for audited entries.
 */
package com.torvitor.zsyt.ui.order.szq.adapter

import android.content.res.ColorStateList
import android.widget.TextView
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.order.szq.bean.SZQOrderDetailBean

class TabMainItemAdapter : BaseListAdapter<SZQOrderDetailBean.Proces.Children>(R.layout.item_process_child) {
    override fun convert(holder: BaseViewHolder, item: SZQOrderDetailBean.Proces.Children) {
        // Only audited == 0 counts as pending; every other value shows as audited.
        val status = if (item.audited == 0) "待审核" else "已审核"
        holder.setText(R.id.tv_info, "${item.userName} ${item.roleName} $status")
        holder.setText(R.id.tv_time, item.auditDate)
        holder.setText(R.id.tv_remark, item.remark)
        // Pending entries are drawn in gray; others use the layout's color.
        if (item.audited == 0) {
            // The layout colors are stored before gray is applied, so the tag never holds gray.
            listOf(R.id.tv_info, R.id.tv_time, R.id.tv_remark).forEach { layoutTextColors(holder, it) }
            holder.setTextColorRes(R.id.tv_info, R.color.txt_gray)
            holder.setTextColorRes(R.id.tv_time, R.color.txt_gray)
            holder.setTextColorRes(R.id.tv_remark, R.color.txt_gray)
        } else {
            listOf(R.id.tv_info, R.id.tv_time, R.id.tv_remark).forEach {
                holder.itemView.findViewById<TextView>(it).setTextColor(layoutTextColors(holder, it))
            }
        }
        // Time and remark rows collapse when null or empty.
        holder.setGone(R.id.tv_time, item.auditDate.isNullOrEmpty())
        holder.setGone(R.id.tv_remark, item.remark.isNullOrEmpty())
    }

    private fun layoutTextColors(holder: BaseViewHolder, id: Int): ColorStateList {
        val view = holder.itemView.findViewById<TextView>(id)
        return (view.getTag(id) as? ColorStateList) ?: view.textColors.also { view.setTag(id, it) }
    }
}
