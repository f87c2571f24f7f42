/*
 * Binds SZQNeedBuyDetailBean.Proces.Children audit entries to item_process_child rows, showing
 * user, role and status, the audit date and a remark. Pending entries are greyed. setPendingColor
 * keeps each TextView's first-seen colours in a view tag, so they can be restored when a recycled
 * view later binds an audited entry.
 */
package com.torvitor.zsyt.ui.need_buy.szq.adapter

import android.content.res.ColorStateList
import android.widget.TextView
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.need_buy.szq.bean.SZQNeedBuyDetailBean

class TabMainItemAdapter : BaseListAdapter<SZQNeedBuyDetailBean.Proces.Children>(R.layout.item_process_child){
    override fun convert(holder: BaseViewHolder, item: SZQNeedBuyDetailBean.Proces.Children) {
        // Only audited == 0 counts as pending; any other number counts as audited.
        val status = if (item.audited == 0) {
            "待审核"
        } else{
            "已审核"
        }
        holder.setText(R.id.tv_info, item.userName + " " + item.roleName + " " + status)
        holder.setText(R.id.tv_time, item.auditDate)
        holder.setText(R.id.tv_remark, item.remark)
        setPendingColor(holder, R.id.tv_info, item.audited == 0)
        setPendingColor(holder, R.id.tv_time, item.audited == 0)
        setPendingColor(holder, R.id.tv_remark, item.audited == 0)
        holder.setGone(R.id.tv_time, item.auditDate.isEmpty())
        holder.setGone(R.id.tv_remark, item.remark.isEmpty())
    }

    /**
     * On the first call for a view, its current textColors are stored under the R.id.tv_info tag
     * key, and later calls reuse that saved value. Without the tag, a recycled view that had been
     * greyed would record grey as its original colour and never return to the layout colour.
     */
    private fun setPendingColor(holder: BaseViewHolder, id: Int, pending: Boolean) {
        val view = holder.getView<TextView>(id)
        val original = view.getTag(R.id.tv_info) as? ColorStateList
            ?: view.textColors.also { view.setTag(R.id.tv_info, it) }
        if (pending) holder.setTextColorRes(id, R.color.txt_gray) else view.setTextColor(original)
    }
}
