/*
 * Binds one ShenpiCompanyBean into each item_shenpi_company row, with paging from LoadMoreModule.
 * convert fills every text field first, then lets flag decide which dates and whether the return
 * block ll_tuihui are visible. The tick follows isSelected, and a long return reason is cut short,
 * with tv_more shown only in that case.
 */
package com.torvitor.zsyt.common.shenpiChannel.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.shenpiChannel.bean.ShenpiCompanyBean

class Shenpi1Adapter : BaseListAdapter<ShenpiCompanyBean>(R.layout.item_shenpi_company),LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: ShenpiCompanyBean) {
        // The tick image is set on every bind, so a recycled row never keeps the previous item's
        // selection state.
        if (item.isSelected)
            holder.setImageResource(R.id.img_check, R.mipmap.ic_checked)
        else
            holder.setImageResource(R.id.img_check, R.mipmap.ic_uncheck)
        holder.setVisible(R.id.img_check, true)
        // For flag 20 the name line drops the parenthesised ztmc: rows 3, khmc A and ztmc B give
        // 3、A(B) for other flags and 3、A for 20.
        if (item.flag != 20)
            holder.setText(R.id.tv_name, "${item.rows}、${item.khmc}(${item.ztmc})")
        else
            holder.setText(R.id.tv_name, "${item.rows}、${item.khmc}")

        // The id and supplier lines collapse when their text is empty instead of leaving a blank
        // line.
        holder.setGone(R.id.tv_id, item.ghdwbm.isEmpty())
        holder.setText(R.id.tv_id, item.ghdwbm)
        holder.setText(R.id.tv_title, item.qdName)
        holder.setGone(R.id.tv_company, item.gysmc.isEmpty())
        holder.setText(R.id.tv_company, item.gysmc)
        holder.setText(R.id.tv_bind_time, "绑定：${item.bdsj}")
        holder.setText(R.id.tv_shenqing_time, "申请：${item.sqsj}")
        holder.setText(R.id.tv_shenpi_time, "审批：${item.spsj}")
        holder.setText(R.id.tv_tuihui_time, "退回：${item.thsj}")
        // Reasons longer than 12 characters keep their first 11 plus an ellipsis: a 15-character
        // reason shows 11 characters and "...", while a 12-character one is shown whole and
        // tv_more is hidden.
        if (item.thyy.length > 12) {
            val substring = item.thyy.substring(0, 11)
            holder.setText(R.id.tv_tuihui_reason, "，原因：${substring}... ")
            holder.setVisible(R.id.tv_more,true)
        }else{
            holder.setText(R.id.tv_tuihui_reason, "，原因：${item.thyy}")
            holder.setVisible(R.id.tv_more,false)
        }

        // flag sets which dates show. 0 and 10 show only the apply time. 20 adds the approval time.
        // 30 shows the apply time, return time, reason and ll_tuihui but not the approval time.
        when (item.flag) {
            0, 10 -> {
                holder.setVisible(R.id.tv_shenqing_time,true)
                holder.setGone(R.id.tv_shenpi_time,true)
                holder.setGone(R.id.tv_tuihui_time,true)
                holder.setGone(R.id.tv_tuihui_reason,true)
                holder.setGone(R.id.ll_tuihui,true)
            }

            20 -> {
                holder.setVisible(R.id.tv_shenqing_time,true)
                holder.setVisible(R.id.tv_shenpi_time,true)
                holder.setGone(R.id.tv_tuihui_time,true)
                holder.setGone(R.id.tv_tuihui_reason,true)
                holder.setGone(R.id.ll_tuihui,true)
            }

            // A flag outside 0, 10, 20 and 30 matches no branch, so these five views keep whatever
            // visibility they had before this bind.
            30 -> {
                holder.setVisible(R.id.tv_shenqing_time,true)
                holder.setGone(R.id.tv_shenpi_time,true)
                holder.setVisible(R.id.tv_tuihui_time,true)
                holder.setVisible(R.id.tv_tuihui_reason,true)
                holder.setVisible(R.id.ll_tuihui,true)
            }

        }

    }
}
