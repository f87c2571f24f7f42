/*
 * Binds one child entry of a process step as an info line (user name, role name and an audit
 * label), an audit date and a remark. Entries whose audited value is 0 are drawn in gray; all
 * others get back the view's own text color.
 */
package com.torvitor.zsyt.ui.yaohuo_sp.szq.adapter

import android.content.res.ColorStateList
import android.widget.TextView
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.bean.SZQYaohuoDetailInfoBean

class TabMainItemAdapter : BaseListAdapter<SZQYaohuoDetailInfoBean.Proces.Children>(R.layout.item_process_child) {
    override fun convert(holder: BaseViewHolder, item: SZQYaohuoDetailInfoBean.Proces.Children) {
        // Only audited == 0 picks the first label; any other value, not just 1, shows the second.
        val auditedText = if (item.audited == 0) "待审核" else "已审核"
        holder.setText(R.id.tv_info, item.userName+" "+item.roleName+" "+auditedText)
        holder.setText(R.id.tv_time, item.auditDate)
        holder.setText(R.id.tv_remark, item.remark)
        setPendingColor(holder, R.id.tv_info, item.audited == 0)
        setPendingColor(holder, R.id.tv_time, item.audited == 0)
        setPendingColor(holder, R.id.tv_remark, item.audited == 0)
        // The date and remark views collapse when their text is empty, so rows without them take
        // less space.
        holder.setGone(R.id.tv_time, item.auditDate.isEmpty())
        holder.setGone(R.id.tv_remark, item.remark.isEmpty())
    }

    /**
     * The first call on a view stores its current colors as a tag keyed by the tv_info id. Later
     * calls restore from that tag, so a recycled view that was gray goes back to its original
     * color instead of staying gray.
     */
    private fun setPendingColor(holder: BaseViewHolder, id: Int, pending: Boolean) {
        val view = holder.getView<TextView>(id)
        val original = view.getTag(R.id.tv_info) as? ColorStateList
            ?: view.textColors.also { view.setTag(R.id.tv_info, it) }
        if (pending) holder.setTextColorRes(id, R.color.txt_gray) else view.setTextColor(original)
    }

}
