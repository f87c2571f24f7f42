package com.torvitor.zsyt.ui.yaohuo_sp.szq.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.yaohuo_sp_detail.szq.bean.SZQYaohuoDetailInfoBean

class TabMainItemAdapter : BaseListAdapter<SZQYaohuoDetailInfoBean.Proces.Children>(R.layout.item_process_child) {
    override fun convert(holder: BaseViewHolder, item: SZQYaohuoDetailInfoBean.Proces.Children) {
        // An audited value of 0 shows as pending; any other value shows as audited.
        val auditedText = if (item.audited == 0) "待审核" else "已审核"
        holder.setText(R.id.tv_info, item.userName+" "+item.roleName+" "+auditedText)
        holder.setText(R.id.tv_time, item.auditDate)
        holder.setText(R.id.tv_remark, item.remark)
        // Only pending entries get the gray text colour.
        if (item.audited == 0){
            holder.setTextColorRes(R.id.tv_info, R.color.txt_gray)
            holder.setTextColorRes(R.id.tv_time, R.color.txt_gray)
            holder.setTextColorRes(R.id.tv_remark, R.color.txt_gray)
        }
        // Time and remark views are removed from layout when their text is empty.
        holder.setGone(R.id.tv_time, item.auditDate.isEmpty())
        holder.setGone(R.id.tv_remark, item.remark.isEmpty())
    }

}
