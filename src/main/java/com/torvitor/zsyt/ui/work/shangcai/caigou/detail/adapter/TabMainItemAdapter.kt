/*
 * Binds one child entry into item_process_child: user name, role, review state, audit date and
 * remark. The state label and its colour come from the audited flag.
 */
package com.torvitor.zsyt.ui.work.shangcai.caigou.detail.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work.shangcai.caigou.detail.bean.SZQOrderDetailBean

class TabMainItemAdapter : BaseListAdapter<SZQOrderDetailBean.Proces.Children>(R.layout.item_process_child) {
    override fun convert(holder: BaseViewHolder, item: SZQOrderDetailBean.Proces.Children) {
        holder.setText(R.id.tv_info,item.userName)
        holder.setText(R.id.tv_role,item.roleName)
        // 0 shows the pending label "待审核" in yellow. Any other value shows "已审核" in blue.
        if (item.audited==0){
            holder.setText(R.id.tv_state,"待审核")
            holder.setTextColorRes(R.id.tv_state,R.color.txt_yellow)
        }else{
            holder.setText(R.id.tv_state,"已审核")
            holder.setTextColorRes(R.id.tv_state,R.color.tc_blue)
        }
        holder.setText(R.id.tv_time,item.auditDate)
        // The remark is shown after the fixed "备注：" label.
        holder.setText(R.id.tv_remark,"备注："+item.remark)
    }
}
