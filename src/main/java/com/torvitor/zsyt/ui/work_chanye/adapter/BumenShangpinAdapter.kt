/*
 * Binds one BumenShangpinBean per list row into item_bumen_pinzhong. Title and type show raw
 * fields, and every other text view gets a fixed Chinese label followed by a field value.
 */
package com.torvitor.zsyt.ui.work_chanye.adapter

import android.annotation.SuppressLint
import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_chanye.bean.BumenShangpinBean

/**
 * SetTextI18n is suppressed because each labelled text is built by string concatenation rather
 * than from a string resource.
 */
@SuppressLint("SetTextI18n")
class BumenShangpinAdapter : BaseListAdapter<BumenShangpinBean>(R.layout.item_bumen_pinzhong), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: BumenShangpinBean) {
        holder.setText(R.id.tv_title, item.spmc)
        holder.setText(R.id.tv_type, item.syb)
        holder.setText(R.id.tv_bianhao,"编号："+item.spbh)
        holder.setText(R.id.tv_jianshu,"件装量(盒)："+item.jzsl)
        holder.setText(R.id.tv_jixing,"剂型："+item.jx)
        holder.setText(R.id.tv_gg,"规格："+item.gg)
        holder.setText(R.id.tv_scqy,"生产企业："+item.scqy)
        holder.setText(R.id.tv_youxiaoqi,"有效期(月)："+item.yxq)
        holder.setText(R.id.tv_pihao,"批准文号："+item.pzwh)
    }
}
