/*
 * Binds each YaohuoSelectDanweiBeanSZQ row for SZQApplySelectUnitActivity to item_apply_buy_unit.
 * It shows the title, either the add-address block or the receiver and invoice blocks, and four
 * text lines that are hidden when empty.
 */
package com.torvitor.zsyt.ui.work.yaohuo.select.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectDanweiBeanSZQ

class SZQApplySelectUnitAdapter : BaseListAdapter<YaohuoSelectDanweiBeanSZQ>(R.layout.item_apply_buy_unit),
    LoadMoreModule {
    init {
        // These four ids are the cases SZQApplySelectUnitActivity.onItemChildClickListener
        // switches on. An id left out here would never reach that handler.
        addChildClickViewIds(
            R.id.tv_receiver_new,
            R.id.tv_receiver_edit,
            R.id.tv_fapiao_new,
            R.id.tv_fapiao_edit
        )
    }

    override fun convert(holder: BaseViewHolder, item: YaohuoSelectDanweiBeanSZQ) {
        holder.setText(R.id.tv_title, item.vipName)
        // The choice rests on receiptID alone, so a row with an all-zero receiptID but a real
        // invoiceID still hides its invoice block. Every branch sets all three containers, which
        // keeps recycled holders from showing stale blocks.
        if (item.receiptID == "00000000-0000-0000-0000-000000000000") {
            holder.setVisible(R.id.ll_add_address, true)
            holder.setGone(R.id.ll_shouhuo, true)
            holder.setGone(R.id.ll_fapiao, true)
        } else {
            // The contact line uses two spaces between parts and the invoice contact line uses
            // one. For example, A, B and C become "A  B  C" and "A B C".
            holder.setText(
                R.id.tv_receiver_info,
                item.receiptName + "  " + item.receiptPhone + "  " + item.receiptMobile
            )
            holder.setText(
                R.id.tv_receiver_city,
                item.receiptPorvinceName + " " + item.receiptCityName + " " + item.receiptAreaName + " " + item.receiptAddress
            )
            holder.setText(
                R.id.tv_fapiao_info,
                item.invoiceName + " " + item.invoicePhone + " " + item.invoiceMobile
            )
            holder.setText(
                R.id.tv_fapiao_city,
                item.invoicePorvinceName + " " + item.invoiceCityName + " " + item.invoiceAreaName + " " + item.invoiceAddress
            )
            holder.setGone(R.id.ll_add_address, true)
            holder.setVisible(R.id.ll_shouhuo, true)
            holder.setVisible(R.id.ll_fapiao, true)
        }
        // Visibility and text are both set on every bind. An empty jjdq, yjdq, ghdwbm or remark
        // hides its view, and the text is still overwritten for later reuse.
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
