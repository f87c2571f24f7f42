/*
 * Binds ChongtuiBean entries into item_suihuo_chongtuipiao. A badge is chosen from lx, then
 * document number, status text, goods details and two quantity tags are written. Finally isOpen
 * controls a collapsible section holding producer and owner. The ll_extend area is the registered
 * tap target for that section. convert itself never changes isOpen, so the open state lives in the
 * bean, survives scrolling, and must be flipped and rebound by the click handler.
 */
package com.torvitor.zsyt.ui.work_chanye.adapter

import android.annotation.SuppressLint
import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_chanye.bean.ChongtuiBean

@SuppressLint("SetTextI18n")
class SuihuoChongtuiAdapter : BaseListAdapter<ChongtuiBean>(R.layout.item_suihuo_chongtuipiao), LoadMoreModule {

    /**
     * Child-click registration for ll_extend lets taps on the toggle be told apart from taps on
     * the row; the listener is not set here.
     */
    init {
        addChildClickViewIds(R.id.ll_extend)
    }

    override fun convert(holder: BaseViewHolder, item: ChongtuiBean) {

        // This is an exact string comparison with the first label. Any other value, including an
        // empty string or a null lx, shows the yellow badge with the second label. Both cases
        // reset background and text for reused holders.
        if (item.lx == "冲票") {
            holder.setBackgroundResource(R.id.tv_chongpiao, R.drawable.bg_blue_4)
            holder.setText(R.id.tv_chongpiao, "冲票")
        } else {
            holder.setBackgroundResource(R.id.tv_chongpiao, R.drawable.bg_yellow_4)
            holder.setText(R.id.tv_chongpiao, "退票")
        }
        holder.setText(R.id.tv_id, item.djbh)
        holder.setText(R.id.tv_state, item.statestr)
        holder.setText(R.id.tv_title, item.spmc)
        holder.setText(R.id.tv_type, item.syb)
        holder.setText(R.id.tv_bianhao, "编号：" + item.spbh)
        holder.setText(R.id.tv_pihao, "批号：" + item.spph)
        holder.setText(R.id.tv_create_time, "创建时间：" + item.cjsj)
        holder.setText(R.id.tv_gg, "规格：" + item.gg)
        holder.setText(R.id.tv_tag1, "冲退数量(盒)：" + item.lhsl)
        holder.setText(R.id.tv_tag2, "冲退数量(件)：" + item.zxsl)
        holder.setText(R.id.tv_scrq, "生产日期：" + item.scrq)
        holder.setText(R.id.tv_youxiaoqi, "有效期至：" + item.yxqz)

        // All three of arrow, label and visibility are set in either branch so that a recycled
        // holder never shows another item's expanded state.
        if (item.isOpen) {
            holder.setImageResource(R.id.ic_more, R.drawable.ic_up_blue)
            holder.setText(R.id.tv_extend_state, "收起")
            holder.setVisible(R.id.ll_child_item, true)

            holder.setText(R.id.tv_scqy, "生产企业：" + item.scqy)
            holder.setText(R.id.tv_cqdw, "产权单位：" + item.cqdw)
        } else {
            holder.setImageResource(R.id.ic_more, R.drawable.ic_down_blue)
            holder.setText(R.id.tv_extend_state, "展开")
            holder.setGone(R.id.ll_child_item, true)
        }
    }
}
