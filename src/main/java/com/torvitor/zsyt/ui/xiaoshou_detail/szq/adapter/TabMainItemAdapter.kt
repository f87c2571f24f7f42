/*
 * Binds one audit step: user, role and status, plus the audit time and remark. Pending steps are
 * drawn in gray, and an empty time or remark is hidden.
 */
package com.torvitor.zsyt.ui.xiaoshou_detail.szq.adapter

import android.content.res.ColorStateList
import android.widget.TextView
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.bean.SZQXiaoshouDetailInfoBean

class TabMainItemAdapter : BaseListAdapter<SZQXiaoshouDetailInfoBean.Proces.Children>(R.layout.item_process_child){
    override fun convert(holder: BaseViewHolder, item: SZQXiaoshouDetailInfoBean.Proces.Children) {
        // Only audited == 0 counts as pending. Any other value is shown as audited.
        var status = if (item.audited == 0) "待审核" else "已审核"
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
     * Saves each view's first text colors in that view's own tag under the tv_info key, before any
     * gray is applied. Audited steps get those colors back, so a recycled view that was once gray
     * does not stay gray.
     */
    private fun setPendingColor(holder: BaseViewHolder, id: Int, pending: Boolean) {
        val view = holder.getView<TextView>(id)
        val original = view.getTag(R.id.tv_info) as? ColorStateList
            ?: view.textColors.also { view.setTag(R.id.tv_info, it) }
        if (pending) holder.setTextColorRes(id, R.color.txt_gray) else view.setTextColor(original)
    }
}
