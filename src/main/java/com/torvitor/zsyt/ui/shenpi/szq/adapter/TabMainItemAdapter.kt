package com.torvitor.zsyt.ui.shenpi.szq.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.shenpi.szq.bean.SZQShenpiDetailBean

/**
 * 审批流程节点列表适配器
 */
class TabMainItemAdapter : BaseListAdapter<SZQShenpiDetailBean.Proces.Children>(R.layout.item_process_child) {
    override fun convert(holder: BaseViewHolder, item: SZQShenpiDetailBean.Proces.Children) {
        // An audited value of 0 means pending; any other value counts as audited.
        val status = if (item.audited == 0) {
            "待审核"
        } else {
            "已审核"
        }
        holder.setText(R.id.tv_info, "${item.userName} ${item.roleName} $status")
        holder.setText(R.id.tv_time, item.auditDate)
        holder.setText(R.id.tv_remark, item.remark)

        // Pending nodes get gray text on all three views.
        if (item.audited == 0){
            holder.setTextColorRes(R.id.tv_info, R.color.txt_gray)
            holder.setTextColorRes(R.id.tv_time, R.color.txt_gray)
            holder.setTextColorRes(R.id.tv_remark, R.color.txt_gray)
        }

        // The time and remark views are hidden when their text is empty.
        holder.setGone(R.id.tv_time, item.auditDate.isEmpty())
        holder.setGone(R.id.tv_remark, item.remark.isEmpty())
    }


}
