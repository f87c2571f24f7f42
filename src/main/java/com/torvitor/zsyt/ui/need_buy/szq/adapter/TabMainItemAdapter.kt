package com.torvitor.zsyt.ui.need_buy.szq.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.need_buy.szq.bean.SZQNeedBuyDetailBean

class TabMainItemAdapter : BaseListAdapter<SZQNeedBuyDetailBean.Proces.Children>(R.layout.item_process_child){
    override fun convert(holder: BaseViewHolder, item: SZQNeedBuyDetailBean.Proces.Children) {
        // Only audited == 0 counts as pending; any other value reads as audited.
        val status = if (item.audited == 0) {
            "待审核"
        } else{
            "已审核"
        }
        holder.setText(R.id.tv_info, item.userName + " " + item.roleName + " " + status)
        holder.setText(R.id.tv_time, item.auditDate)
        holder.setText(R.id.tv_remark, item.remark)
        if (item.audited == 0) {
            // Pending entries are drawn in grey.
            holder.setTextColorRes(R.id.tv_info, R.color.txt_gray)
            holder.setTextColorRes(R.id.tv_time, R.color.txt_gray)
            holder.setTextColorRes(R.id.tv_remark, R.color.txt_gray)
        }
        // Time and remark are hidden when empty, after their text has been set.
        holder.setGone(R.id.tv_time, item.auditDate.isEmpty())
        holder.setGone(R.id.tv_remark, item.remark.isEmpty())
    }
}
