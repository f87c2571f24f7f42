/*
 * Binds YaohuoSelectDanweiBeanFZQ entries into item_apply_buy_unit. Each row shows vipName, then
 * either the receiver and invoice blocks or an add-address block, then four optional text rows.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectDanweiBeanFZQ

class YaohuoSelectDanweiAdapterFZQ:BaseListAdapter<YaohuoSelectDanweiBeanFZQ>(R.layout.item_apply_buy_unit),LoadMoreModule{
    /**
     * Registers four new and edit views for child-click events, which the list's owner handles by
     * view id.
     */
    init {
        addChildClickViewIds(R.id.tv_receiver_new,R.id.tv_receiver_edit,R.id.tv_fapiao_new,R.id.tv_fapiao_edit)
    }
    override fun convert(holder: BaseViewHolder, item: YaohuoSelectDanweiBeanFZQ) {
        holder.setText(R.id.tv_title,item.vipName)
        // Any receiptID other than the all-zero GUID string fills the receiver and invoice lines,
        // joining name, phone and mobile, then province, city, area and address, with spaces. Both
        // branches set all three containers, so a recycled row never keeps stale blocks.
        if(item.receiptID!="00000000-0000-0000-0000-000000000000"){
            holder.setText(R.id.tv_receiver_info,item.receiptName+"  "+item.receiptPhone+"  "+item.receiptMobile)
            holder.setText(R.id.tv_receiver_city,item.receiptPorvinceName+" "+item.receiptCityName+" "+item.receiptAreaName+" "+item.receiptAddress)
            holder.setText(R.id.tv_fapiao_info,item.invoiceName+" "+item.invoicePhone+" "+item.invoiceMobile)
            holder.setText(R.id.tv_fapiao_city,item.invoicePorvinceName+" "+item.invoiceCityName+" "+item.invoiceAreaName+" "+item.invoiceAddress)
            holder.setGone(R.id.ll_add_address,true)
            holder.setVisible(R.id.ll_shouhuo,true)
            holder.setVisible(R.id.ll_fapiao,true)
        }else{
            holder.setVisible(R.id.ll_add_address,true)
            holder.setGone(R.id.ll_shouhuo,true)
            holder.setGone(R.id.ll_fapiao,true)
        }

        // Each optional field hides its view when its string is empty but still sets the text, so
        // an empty remark leaves tv_remark gone.
        holder.setGone(R.id.tv_jj_date,item.jjdq.isEmpty())
        holder.setText(R.id.tv_jj_date,item.jjdq)
        holder.setGone(R.id.tv_yjdq,item.yjdq.isEmpty())
        holder.setText(R.id.tv_yjdq,item.yjdq)
        holder.setGone(R.id.tv_ghdwbm,item.ghdwbm.isEmpty())
        holder.setText(R.id.tv_ghdwbm,item.ghdwbm)
        holder.setGone(R.id.tv_remark,item.remark.isEmpty())
        holder.setText(R.id.tv_remark,item.remark)


    }


}
