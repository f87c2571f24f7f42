/*
 * Binds a ShenpiCompanyBean row with the shared badge, name, code, time and reason text. It then
 * always shows the return area: ll_tuihui, tv_shenqing_time, tv_tuihui_time and tv_tuihui_reason
 * are made visible for every item, whatever its flag. tv_shenpi_time gets its text but its
 * visibility is not set here.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoBangding.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shenpiQudaoBangding.bean.ShenpiCompanyBean

class Shenpi4Adapter : BaseListAdapter<ShenpiCompanyBean>(R.layout.item_shenpi_company), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ShenpiCompanyBean) {
        // Setting the image in both branches keeps a reused row's tick in step with isSelected.
        if (item.isSelected) {
            holder.setImageResource(R.id.img_check, R.drawable.ic_checked)
        } else {
            holder.setImageResource(R.id.img_check, R.drawable.ic_unchecked)
        }
        holder.setVisible(R.id.img_check, true)
        // Each known flag (0, 10, 20, 30) shows ztmc with its own background. Any other value
        // leaves tv_state as the holder last had it.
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
        // e.g. rows 3 and khmc "A" produce "3、A". Views for empty ghdwbm or gysmc are hidden,
        // though their text is still set.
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
        // The return container is shown before its reason text is filled.
        holder.setVisible(R.id.ll_tuihui,true)
        // A reason of 13 or more characters is cut to 11 plus "... " and shows tv_more. A
        // 12-character reason shows whole and hides tv_more.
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
        // These three are shown on every bind, so the return time and reason always appear next to
        // the application time.
        holder.setVisible(R.id.tv_shenqing_time,true)
        holder.setVisible(R.id.tv_tuihui_time,true)
        holder.setVisible(R.id.tv_tuihui_reason,true)
    }
}
