/*
 * Binds each SZQApplySelectUnitBean to an item_apply_buy_unit row that shows vipName, a receiver
 * block, an invoice block and four optional text fields. The receiver and invoice blocks each
 * switch between a lone "new" button and the filled-in details with an "edit" button, chosen by
 * comparing the item's ID with a fixed sentinel string. The four new/edit buttons are registered
 * as child-click views, so taps on them reach whatever child-click listener is set on this
 * adapter.
 */
package com.torvitor.zsyt.ui.need_buy.szq.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.need_buy.szq.bean.SZQApplySelectUnitBean

class SZQApplySelectUnitAdapter : BaseListAdapter<SZQApplySelectUnitBean>(R.layout.item_apply_buy_unit), LoadMoreModule {

    init {
        // Registration runs once for the adapter and covers every row. The listener must tell the
        // buttons apart by view ID, because the receiver pair and the invoice pair use separate
        // IDs.
        addChildClickViewIds(R.id.tv_receiver_new, R.id.tv_receiver_edit, R.id.tv_fapiao_new, R.id.tv_fapiao_edit)
    }

    /**
     * Every branch sets each view it touches both ways, because a recycled holder keeps the state
     * of the last row bound to it. Dropping any setGone or setVisible call would let a block from
     * an earlier row show through.
     */
    override fun convert(holder: BaseViewHolder, item: SZQApplySelectUnitBean) {
        holder.setText(R.id.tv_title, item.vipName)
        // An all-zero GUID means no address has been set yet
        if (item.receiptID == "00000000-0000-0000-0000-000000000000") {
            holder.setGone(R.id.tv_receiver_info, true)
            holder.setGone(R.id.tv_receiver_city, true)
            holder.setGone(R.id.tv_receiver_address, true)
            holder.setGone(R.id.tv_receiver_edit, true)
            holder.setVisible(R.id.tv_receiver_new, true)
        } else {
            // Parts are joined with single spaces and no blank checks, so name "A", phone "" and
            // mobile "1" give "A  1" with two spaces.
            holder.setText(R.id.tv_receiver_info, item.receiptName + " " + item.receiptPhone + " " + item.receiptMobile)
            holder.setText(R.id.tv_receiver_city, item.receiptPorvinceName + " " + item.receiptCityName + " " + item.receiptAreaName)
            holder.setText(R.id.tv_receiver_address, item.receiptAddress)
            holder.setVisible(R.id.tv_receiver_info, true)
            holder.setVisible(R.id.tv_receiver_city, true)
            holder.setVisible(R.id.tv_receiver_address, true)
            holder.setGone(R.id.tv_receiver_new, true)
            holder.setVisible(R.id.tv_receiver_edit, true)
        }

        // The invoice block mirrors the receiver block with the test inverted: the details show
        // when invoiceID differs from the sentinel.
        if (item.invoiceID != "00000000-0000-0000-0000-000000000000") {
            holder.setText(R.id.tv_fapiao_info, item.invoiceName + " " + item.invoicePhone + " " + item.invoiceMobile)
            holder.setText(R.id.tv_fapiao_city, item.invoicePorvinceName + " " + item.invoiceCityName + " " + item.invoiceAreaName)
            holder.setText(R.id.tv_fapiao_address, item.invoiceAddress)
            holder.setGone(R.id.tv_fapiao_new, true)
            holder.setVisible(R.id.tv_fapiao_edit, true)
            holder.setVisible(R.id.tv_fapiao_info, true)
            holder.setVisible(R.id.tv_fapiao_city, true)
            holder.setVisible(R.id.tv_fapiao_address, true)
        } else {
            holder.setGone(R.id.tv_fapiao_info, true)
            holder.setGone(R.id.tv_fapiao_city, true)
            holder.setGone(R.id.tv_fapiao_address, true)
            holder.setGone(R.id.tv_fapiao_edit, true)
            holder.setVisible(R.id.tv_fapiao_new, true)
        }

        // Each optional field is hidden only when the string is empty, so " " stays visible. Its
        // text is still set in both cases, so a recycled view never keeps an older row's value.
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
