/*
 * Binds one ShenpiCompanyBean into an item_shenpi_company row, using item.flag twice. The first
 * switch on flag picks the badge background. The second decides which time and return views stay
 * visible. Badge, name, codes, all four time labels and the reason text are filled first, so a
 * label still has text when the second switch hides it.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoBangding.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.bean.ShenpiCompanyBean

class Shenpi1Adapter : BaseListAdapter<ShenpiCompanyBean>(R.layout.item_shenpi_company), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ShenpiCompanyBean) {
        // Both branches set the image, so a reused row never keeps the tick of the item it showed
        // before.
        if (item.isSelected) {
            holder.setImageResource(R.id.img_check, R.drawable.ic_checked)
        } else {
            holder.setImageResource(R.id.img_check, R.drawable.ic_unchecked)
        }
        holder.setVisible(R.id.img_check, true)
        // Every case shows ztmc and only the background differs. A flag other than 0, 10, 20 or 30
        // leaves tv_state's text and background as they were.
        when (item.flag) {
            0 -> {
                holder.setText(R.id.tv_state, item.ztmc)
                holder.setBackgroundResource(R.id.tv_state, R.drawable.bg_gray_r_4)
            }
            10 -> {
                holder.setText(R.id.tv_state, item.ztmc)
                holder.setBackgroundResource(R.id.tv_state, R.drawable.bg_orange_r_4)
            }
            20 -> {
                holder.setText(R.id.tv_state, item.ztmc)
                holder.setBackgroundResource(R.id.tv_state, R.drawable.bg_blue_4)
            }
            30 -> {
                holder.setText(R.id.tv_state, item.ztmc)
                holder.setBackgroundResource(R.id.tv_state, R.drawable.bg_red_r_4)
            }
        }

        // Joins rows and khmc with "、", e.g. rows 3 and khmc "A" give "3、A".
        holder.setText(R.id.tv_name, "${item.rows}、${item.khmc}")
        // tv_id and tv_company are hidden when their string is empty, but their text is set
        // anyway.
        holder.setGone(R.id.tv_id, item.ghdwbm.isEmpty())
        holder.setText(R.id.tv_id, item.ghdwbm)
        holder.setText(R.id.tv_title, item.qdName)
        holder.setGone(R.id.tv_company,item.gysmc.isEmpty())
        holder.setText(R.id.tv_company, item.gysmc)
        holder.setText(R.id.tv_bind_time, "绑定：${item.bdsj}")
        holder.setText(R.id.tv_shenqing_time, "申请：${item.sqsj}")
        holder.setText(R.id.tv_shenpi_time, "审批：${item.spsj}")
        holder.setText(R.id.tv_tuihui_time, "退回：${item.thsj}")
        // Reasons longer than 12 characters show only their first 11 followed by "... ", and
        // tv_more appears. A 13-character reason shows 11 characters, while a 12-character one
        // shows in full.
        if (item.thyy.length > 12) {
            holder.setText(
                R.id.tv_tuihui_reason,
                "，原因：${item.thyy.substring(0, 11)}... "
            )
            holder.setVisible(R.id.tv_more, true)
        } else {
            holder.setText(R.id.tv_tuihui_reason, "，原因：${item.thyy}")
            holder.setVisible(R.id.tv_more, false)
        }
        // Each branch sets every toggled view both ways, so a reused row shows nothing left over
        // from another flag. Other flag values change none of them.
        when (item.flag) {
            0, 10 -> { // 停用, 待审批
                holder.setVisible(R.id.tv_shenqing_time, true)
                holder.setGone(R.id.tv_shenpi_time, true)
                holder.setGone(R.id.tv_tuihui_time, true)
                holder.setGone(R.id.tv_tuihui_reason, true)
                holder.setGone(R.id.ll_tuihui, true)
            }
            20 -> { // 已通过
                holder.setVisible(R.id.tv_shenqing_time, true)
                holder.setVisible(R.id.tv_shenpi_time, true)
                holder.setGone(R.id.tv_tuihui_time, true)
                holder.setGone(R.id.tv_tuihui_reason, true)
                holder.setGone(R.id.ll_tuihui, true)
            }
            30 -> { // 已退回
                holder.setVisible(R.id.tv_shenqing_time, true)
                holder.setGone(R.id.tv_shenpi_time, true)
                holder.setVisible(R.id.tv_tuihui_time, true)
                holder.setVisible(R.id.tv_tuihui_reason, true)
                holder.setVisible(R.id.ll_tuihui, true)
            }
        }
    }
}
