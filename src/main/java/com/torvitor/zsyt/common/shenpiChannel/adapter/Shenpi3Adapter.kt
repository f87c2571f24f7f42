/*
 * Binds ShenpiCompanyBean rows into item_shenpi_company with load-more paging, using the same name
 * format, text fields and reason truncation as the other two shenpi adapters. It ignores flag for
 * visibility and always shows both the apply and approval times while hiding the return block
 * ll_tuihui. The return time view's visibility is left as it was.
 */
package com.torvitor.zsyt.common.shenpiChannel.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.shenpiChannel.bean.ShenpiCompanyBean

class Shenpi3Adapter : BaseListAdapter<ShenpiCompanyBean>(R.layout.item_shenpi_company),LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: ShenpiCompanyBean) {
        if (item.isSelected)
            holder.setImageResource(R.id.img_check, R.mipmap.ic_checked)
        else
            holder.setImageResource(R.id.img_check, R.mipmap.ic_uncheck)
        holder.setVisible(R.id.img_check, true)
        if (item.flag != 20)
            holder.setText(R.id.tv_name, "${item.rows}、${item.khmc}(${item.ztmc})")
        else
            holder.setText(R.id.tv_name, "${item.rows}、${item.khmc}")

        holder.setGone(R.id.tv_id, item.ghdwbm.isEmpty())
        holder.setText(R.id.tv_id, item.ghdwbm)
        holder.setText(R.id.tv_title, item.qdName)
        holder.setGone(R.id.tv_company, item.gysmc.isEmpty())
        holder.setText(R.id.tv_company, item.gysmc)
        holder.setText(R.id.tv_bind_time, "绑定：${item.bdsj}")
        holder.setText(R.id.tv_shenqing_time, "申请：${item.sqsj}")
        holder.setText(R.id.tv_shenpi_time, "审批：${item.spsj}")
        holder.setText(R.id.tv_tuihui_time, "退回：${item.thsj}")
        // ll_tuihui is hidden for every item regardless of flag, yet the reason text below is
        // still filled in.
        holder.setVisible(R.id.ll_tuihui,false)
        if (item.thyy.length > 12) {
            val substring = item.thyy.substring(0, 11)
            holder.setText(R.id.tv_tuihui_reason, "，原因：${substring}... ")
            holder.setVisible(R.id.tv_more,true)
        }else{
            holder.setText(R.id.tv_tuihui_reason, "，原因：${item.thyy}")
            holder.setVisible(R.id.tv_more,false)
        }
        holder.setVisible(R.id.tv_shenqing_time,true)
        // Showing both times on every row is what separates this adapter from Shenpi2Adapter,
        // which shows only the apply time.
        holder.setVisible(R.id.tv_shenpi_time,true)

    }
}
