/*
 * Populates item_suihuo_tongxingdan rows from TongxingBean. The top of each row carries the
 * document number, status, goods details, two quantities and four price tags. The collapsible
 * section, opened per item through isOpen, holds receiver, producer and owner lines. Taps on
 * ll_extend reach the adapter's child-click listener. The row only reflects a new isOpen value
 * after it is bound again.
 */
package com.torvitor.zsyt.ui.work_chanye.adapter

import android.annotation.SuppressLint
import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_chanye.bean.TongxingBean

@SuppressLint("SetTextI18n")
class SuihuoTongxingAdapter : BaseListAdapter<TongxingBean>(R.layout.item_suihuo_tongxingdan), LoadMoreModule {

    /**
     * Registering ll_extend as a child click target keeps toggle taps separate from row taps;
     * whatever handles them lies outside this class.
     */
    init {
        addChildClickViewIds(R.id.ll_extend)
    }

    override fun convert(holder: BaseViewHolder, item: TongxingBean) {

        holder.setText(R.id.tv_id, item.djbh)
        holder.setText(R.id.tv_state, item.statestr)
        holder.setText(R.id.tv_title, item.spmc)
        holder.setText(R.id.tv_type, item.syb)
        holder.setText(R.id.tv_bianhao, "编号：" + item.spbh)
        holder.setText(R.id.tv_pihao, "批号：" + item.spph)
        holder.setText(R.id.tv_create_time, "创建时间：" + item.cjsj)
        holder.setText(R.id.tv_gg, "规格：" + item.gg)
        // The prices and totals are shown exactly as the bean holds them. Nothing here multiplies
        // quantity by unit price, so the totals come from the data, not from this adapter.
        holder.setText(R.id.tv_tag1, "数量(盒)：" + item.sqsl)
        holder.setText(R.id.tv_tag2, "数量(件)：" + item.sqjs)
        holder.setText(R.id.tv_tag3, "开票单价(元)：" + item.spdj)
        holder.setText(R.id.tv_tag4, "开票总金额(元)：" + item.kpzj)
        holder.setText(R.id.tv_tag5, "结算单价(元)：" + item.jsdj)
        holder.setText(R.id.tv_tag6, "结算总金额(元)：" + item.jszj)
        holder.setText(R.id.tv_scrq, "生产日期：" + item.scrq)
        holder.setText(R.id.tv_youxiaoqi, "有效期至：" + item.yxqz)

        // The open branch writes three detail lines, one more than the other collapsible adapters.
        // The closed branch only hides the section, so text left from an earlier item stays there
        // unseen until it is reopened and rewritten.
        if (item.isOpen) {
            holder.setImageResource(R.id.ic_more, R.drawable.ic_up_blue)
            holder.setText(R.id.tv_extend_state, "收起")
            holder.setVisible(R.id.ll_child_item, true)

            holder.setText(R.id.tv_shdw, "收货单位：" + item.shdw)
            holder.setText(R.id.tv_scqy, "生产企业：" + item.scqy)
            holder.setText(R.id.tv_cqdw, "产权单位：" + item.cqdw)
        } else {
            holder.setImageResource(R.id.ic_more, R.drawable.ic_down_blue)
            holder.setText(R.id.tv_extend_state, "展开")
            holder.setGone(R.id.ll_child_item, true)
        }
    }
}
