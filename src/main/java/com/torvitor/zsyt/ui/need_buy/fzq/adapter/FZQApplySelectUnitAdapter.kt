/*
 * Fills one row per purchasing-unit entry with a title, a receiver section, an invoice section and
 * four optional text lines. Each section has two states, chosen by comparing its ID with a fixed
 * literal string: a filled state with detail text and an edit button, or a bare state with only a
 * new button. The constructor registers the four new/edit views as child-click targets, so taps on
 * them go through the list's child-click handling rather than a plain item click.
 */
package com.torvitor.zsyt.ui.need_buy.fzq.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.need_buy.fzq.bean.FZQApplySelectUnitBean

class FZQApplySelectUnitAdapter : BaseListAdapter<FZQApplySelectUnitBean>(R.layout.item_apply_buy_unit), LoadMoreModule {
    init {
        // Registered once per adapter, but convert hides one button of each pair. A gone view
        // cannot be tapped, so only the visible new or edit button fires at any time.
        addChildClickViewIds(
            R.id.tv_receiver_new,
            R.id.tv_receiver_edit,
            R.id.tv_fapiao_new,
            R.id.tv_fapiao_edit
        )
    }

    override fun convert(holder: BaseViewHolder, item: FZQApplySelectUnitBean) {
        holder.setText(R.id.tv_title, item.vipName)
        // Any receiptID that differs from this exact literal counts as filled. The test is plain
        // string equality, so any other spelling of the same value also takes this branch.
        if (item.receiptID != "00000000-0000-0000-0000-000000000000") {
            holder.setText(
                R.id.tv_receiver_info,
                item.receiptName + " " + item.receiptPhone + " " + item.receiptMobile
            )
            holder.setText(
                R.id.tv_receiver_city,
                item.receiptPorvinceName + " " + item.receiptCityName + " " + item.receiptAreaName
            )
            holder.setText(R.id.tv_receiver_address, item.receiptAddress)
            // Each branch sets the visibility of every receiver view, because a recycled holder
            // keeps the previous row's state.
            holder.setGone(R.id.tv_receiver_new, true)
            holder.setGone(R.id.tv_receiver_edit, false)
            holder.setVisible(R.id.tv_receiver_info, true)
            holder.setVisible(R.id.tv_receiver_city, true)
            holder.setVisible(R.id.tv_receiver_address, true)
        } else {
            holder.setGone(R.id.tv_receiver_info, true)
            holder.setGone(R.id.tv_receiver_city, true)
            holder.setGone(R.id.tv_receiver_address, true)
            holder.setGone(R.id.tv_receiver_edit, true)
            holder.setGone(R.id.tv_receiver_new, false)
        }
        // Same two-state logic as the receiver block, but driven only by invoiceID. A row can
        // therefore show receiver details next to an invoice new button.
        if (item.invoiceID != "00000000-0000-0000-0000-000000000000") {
            holder.setText(
                R.id.tv_fapiao_info,
                item.invoiceName + " " + item.invoicePhone + " " + item.invoiceMobile
            )
            holder.setText(
                R.id.tv_fapiao_city,
                item.invoicePorvinceName + " " + item.invoiceCityName + " " + item.invoiceAreaName
            )
            holder.setText(R.id.tv_fapiao_address, item.invoiceAddress)
            holder.setGone(R.id.tv_fapiao_new, true)
            holder.setGone(R.id.tv_fapiao_edit, false)
            holder.setVisible(R.id.tv_fapiao_info, true)
            holder.setVisible(R.id.tv_fapiao_city, true)
            holder.setVisible(R.id.tv_fapiao_address, true)
        } else {
            holder.setGone(R.id.tv_fapiao_info, true)
            holder.setGone(R.id.tv_fapiao_city, true)
            holder.setGone(R.id.tv_fapiao_address, true)
            holder.setGone(R.id.tv_fapiao_edit, true)
            holder.setGone(R.id.tv_fapiao_new, false)
        }
        // Each optional line is hidden when its string is empty, and its text is set either way.
        // For example, jjdq = "" makes tv_jj_date gone, while yjdq = "x" keeps tv_yjdq visible.
        holder.setGone(R.id.tv_jj_date, item.jjdq.isEmpty())
        holder.setText(R.id.tv_jj_date, item.jjdq)
        holder.setGone(R.id.tv_yjdq, item.yjdq.isEmpty())
        holder.setText(R.id.tv_yjdq, item.yjdq)
        holder.setGone(R.id.tv_ghdwbm, item.ghdwbm.isEmpty())
        holder.setText(R.id.tv_ghdwbm, item.ghdwbm)
        holder.setGone(R.id.tv_remark, item.remark.isEmpty())
        holder.setText(R.id.tv_remark, item.remark)
    }
}
