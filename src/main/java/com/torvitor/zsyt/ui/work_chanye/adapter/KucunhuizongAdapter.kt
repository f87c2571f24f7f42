/*
 * Renders KucunHuizongBean rows in item_kucun_huizong, with a collapsible lower section. convert
 * writes the title and eight quantity tags unconditionally. It then reads isOpen to pick the arrow
 * icon, the toggle text and whether ll_child_item shows. Because convert only reads isOpen,
 * whatever handles the ll_extend click must change isOpen and rebind the row before the new state
 * appears.
 */
package com.torvitor.zsyt.ui.work_chanye.adapter

import android.annotation.SuppressLint
import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_chanye.bean.KucunHuizongBean

@SuppressLint("SetTextI18n")
class KucunhuizongAdapter : BaseListAdapter<KucunHuizongBean>(R.layout.item_kucun_huizong), LoadMoreModule {

    /**
     * Registering ll_extend sends taps on it to the adapter's child-click listener instead of the
     * whole-row click. No listener is attached in this class.
     */
    init {
        addChildClickViewIds(R.id.ll_extend)
    }

    override fun convert(holder: BaseViewHolder, item: KucunHuizongBean) {
        holder.setText(R.id.tv_title, item.spmc)
        holder.setText(R.id.tv_type, item.syb)
        holder.setText(R.id.tv_bianhao, "编号：" + item.spbh)
        holder.setText(R.id.tv_gg, "规格：" + item.gg)
        holder.setText(R.id.tv_tag1, "可放行数量(盒)：" + item.kfxslh)
        holder.setText(R.id.tv_tag2, "可放行数量(件)：" + item.kfxslj)
        holder.setText(R.id.tv_tag3, "可申请数量(盒)：" + item.ksqslh)
        holder.setText(R.id.tv_tag4, "可申请数量(件)：" + item.ksqslj)
        holder.setText(R.id.tv_tag5, "待验数量(盒)：" + item.dyslh)
        holder.setText(R.id.tv_tag6, "待验数量(件)：" + item.dyslj)
        holder.setText(R.id.tv_tag7, "库存总数量(盒)：" + item.kczslh)
        holder.setText(R.id.tv_tag8, "库存总数量(件)：" + item.kczslj)

        // Each branch sets icon, text and visibility, because holders are reused and a collapsed
        // item must undo an expanded one's state. Producer and owner text is refreshed only when
        // open; while collapsed the section is gone, so any stale text in it stays unseen.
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
