/*
 * Binds each approval node to a row: one line with user, role and review status, plus the audit
 * date and a remark. Nodes with audited equal to 0 count as pending and are greyed. Other nodes
 * get back the text colour the view had when it was first bound. Empty date or remark views are
 * hidden.
 */
package com.torvitor.zsyt.ui.shenpi.szq.adapter

import android.content.res.ColorStateList
import android.widget.TextView
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.shenpi.szq.bean.SZQShenpiDetailBean

/**
 * 审批流程节点列表适配器
 */
class TabMainItemAdapter : BaseListAdapter<SZQShenpiDetailBean.Proces.Children>(R.layout.item_process_child) {
    override fun convert(holder: BaseViewHolder, item: SZQShenpiDetailBean.Proces.Children) {
        // Any value other than 0 counts as reviewed; for example, 1 and 2 both give 已审核.
        val status = if (item.audited == 0) {
            "待审核"
        } else {
            "已审核"
        }
        holder.setText(R.id.tv_info, "${item.userName} ${item.roleName} $status")
        holder.setText(R.id.tv_time, item.auditDate)
        holder.setText(R.id.tv_remark, item.remark)

        setPendingColor(holder, R.id.tv_info, item.audited == 0)
        setPendingColor(holder, R.id.tv_time, item.audited == 0)
        setPendingColor(holder, R.id.tv_remark, item.audited == 0)

        // Text is set before hiding, so a hidden view never keeps stale text from a recycled row.
        holder.setGone(R.id.tv_time, item.auditDate.isEmpty())
        holder.setGone(R.id.tv_remark, item.remark.isEmpty())
    }

    private fun setPendingColor(holder: BaseViewHolder, id: Int, pending: Boolean) {
        val view = holder.getView<TextView>(id)
        // The first colour list each view had is cached in its tag under the tv_info id. This lets
        // a recycled view that was greyed for a pending node restore its own colour for a reviewed
        // one.
        val original = view.getTag(R.id.tv_info) as? ColorStateList
            ?: view.textColors.also { view.setTag(R.id.tv_info, it) }
        if (pending) holder.setTextColorRes(id, R.color.txt_gray) else view.setTextColor(original)
    }


}
