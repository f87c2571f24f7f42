/*
 * Binds each FahuoDuizhangBean into item_fahuo_duizhang. Unlike the adapters with a toggle, this
 * row has no collapsible part, so the producer and owner lines are written on every bind.
 */
package com.torvitor.zsyt.ui.work_chanye.adapter

import android.annotation.SuppressLint
import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_chanye.bean.FahuoDuizhangBean

@SuppressLint("SetTextI18n")
class FahuoDuizhangAdapter : BaseListAdapter<FahuoDuizhangBean>(R.layout.item_fahuo_duizhang), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: FahuoDuizhangBean) {
        holder.setText(R.id.tv_title, item.spmc)
        holder.setText(R.id.tv_type, item.syb)
        holder.setText(R.id.tv_bianhao,"编号："+item.spbh)
        holder.setText(R.id.tv_gg,"规格："+item.gg)

        // The four tag values are concatenated exactly as the bean holds them, with no arithmetic.
        // A null field therefore shows as the text null, and numbers keep whatever formatting the
        // bean gives them.
        holder.setText(R.id.tv_tag1,"发货盒数："+item.fhhs)
        holder.setText(R.id.tv_tag2,"发货件数："+item.fhjs)
        holder.setText(R.id.tv_tag3,"结算单价："+item.jsdj)
        holder.setText(R.id.tv_tag4,"结算总金额："+item.jszj)

        holder.setText(R.id.tv_scqy,"生产企业："+item.scqy)
        holder.setText(R.id.tv_cqdw,"产权单位："+item.cqdw)
    }
}
