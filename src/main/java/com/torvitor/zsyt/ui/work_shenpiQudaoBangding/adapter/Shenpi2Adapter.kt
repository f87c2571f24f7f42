/*
 * Binds a ShenpiCompanyBean row the same way as the flag-driven adapter for badge, name, codes,
 * times and reason text. It has no per-flag visibility switch: it always hides ll_tuihui and shows
 * tv_shenqing_time. tv_shenpi_time, tv_tuihui_time and tv_tuihui_reason get text, but their
 * visibility is never set here, so they keep what the layout or an earlier bind gave them.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoBangding.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.bean.ShenpiCompanyBean

class Shenpi2Adapter : BaseListAdapter<ShenpiCompanyBean>(R.layout.item_shenpi_company), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ShenpiCompanyBean) {
        // Both branches set the image, so the tick always matches isSelected on a reused row.
        if (item.isSelected) {
            holder.setImageResource(R.id.img_check, R.drawable.ic_checked)
        } else {
            holder.setImageResource(R.id.img_check, R.drawable.ic_unchecked)
        }
        holder.setVisible(R.id.img_check, true)
        // Only flags 0, 10, 20 and 30 set the badge. Any other value leaves tv_state's text and
        // background unchanged.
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
        // Empty ghdwbm or gysmc hide their views, while the text is still assigned.
        holder.setText(R.id.tv_name, "${item.rows}、${item.khmc}")
        holder.setGone(R.id.tv_id, item.ghdwbm.isEmpty())
        holder.setText(R.id.tv_id, item.ghdwbm)
        holder.setText(R.id.tv_title, item.qdName)
        holder.setGone(R.id.tv_company,item.gysmc.isEmpty())
        holder.setText(R.id.tv_company, item.gysmc)
        holder.setText(R.id.tv_bind_time, "绑定：${item.bdsj}")
        holder.setText(R.id.tv_shenqing_time, "申请：${item.sqsj}")
        holder.setText(R.id.tv_shenpi_time, "审批：${item.spsj}")
        holder.setText(R.id.tv_tuihui_time, "退回：${item.thsj}")
        // A reason of 13 or more characters shows its first 11 plus "... " and reveals tv_more. Up
        // to 12 characters show in full.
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

        // This pair is fixed for every item whatever its flag.
        holder.setVisible(R.id.ll_tuihui,false)
        holder.setVisible(R.id.tv_shenqing_time,true)
    }
}
