package com.torvitor.zsyt.ui.xiaoshou_detail.szq.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.bean.SZQXiaoshouDetailInfoBean

class TabMainItemAdapter : BaseListAdapter<SZQXiaoshouDetailInfoBean.Proces.Children>(R.layout.item_process_child){
    override fun convert(holder: BaseViewHolder, item: SZQXiaoshouDetailInfoBean.Proces.Children) {
        // audited 0 means pending. Any other value, not only 1, counts as audited.
        var status = if (item.audited == 0) "待审核" else "已审核"
        holder.setText(R.id.tv_info, item.userName + " " + item.roleName + " " + status)
        holder.setText(R.id.tv_time, item.auditDate)
        holder.setText(R.id.tv_remark, item.remark)

        if (item.audited == 0) {
            holder.setTextColorRes(R.id.tv_info, R.color.txt_gray)
            holder.setTextColorRes(R.id.tv_time, R.color.txt_gray)
            holder.setTextColorRes(R.id.tv_remark, R.color.txt_gray)
        }

        // An empty date or remark collapses its line so that it takes no space.
        holder.setGone(R.id.tv_time, item.auditDate.isEmpty())
        holder.setGone(R.id.tv_remark, item.remark.isEmpty())
    }
}
