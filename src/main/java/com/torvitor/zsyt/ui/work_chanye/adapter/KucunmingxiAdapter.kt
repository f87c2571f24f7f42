/*
 * Shows one KucunMingxiBean per item_kucun_mingxi row. This is the same collapsible layout as the
 * summary adapter, but it adds fields such as pack size, batch, production date, expiry and two
 * text tags. Everything outside ll_child_item is written on every bind. The isOpen flag then
 * decides the arrow, the toggle label and the lower section. Changing isOpen has no visible effect
 * until the row is bound again.
 */
package com.torvitor.zsyt.ui.work_chanye.adapter

import android.annotation.SuppressLint
import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_chanye.bean.KucunMingxiBean

@SuppressLint("SetTextI18n")
class KucunmingxiAdapter : BaseListAdapter<KucunMingxiBean>(R.layout.item_kucun_mingxi), LoadMoreModule {

    /**
     * ll_extend is marked clickable as a child view, so its taps reach the child-click listener,
     * which is set outside this class.
     */
    init {
        addChildClickViewIds(R.id.ll_extend)
    }

    override fun convert(holder: BaseViewHolder, item: KucunMingxiBean) {
        holder.setText(R.id.tv_title, item.spmc)
        holder.setText(R.id.tv_type, item.syb)
        holder.setText(R.id.tv_bianhao,"编号："+item.spbh)
        holder.setText(R.id.tv_jianshu,"件装量(盒)："+item.jzsl)
        holder.setText(R.id.tv_pihao,"批号："+item.spph)
        holder.setText(R.id.tv_gg,"规格："+item.gg)

        holder.setText(R.id.tv_tag1,"可放行数量(盒)："+item.kfxslh)
        holder.setText(R.id.tv_tag2,"可放行数量(件)："+item.kfxslj)
        holder.setText(R.id.tv_tag3,"可申请数量(盒)："+item.ksqslh)
        holder.setText(R.id.tv_tag4,"可申请数量(件)："+item.ksqslj)
        holder.setText(R.id.tv_tag5,"待验数量(盒)："+item.dyslh)
        holder.setText(R.id.tv_tag6,"待验数量(件)："+item.dyslj)
        // Tags 7 and 8 take text fields rather than counts, and they are still prefixed the same
        // way as the quantity tags above.
        holder.setText(R.id.tv_tag7,"是否合箱："+item.sfhx)
        holder.setText(R.id.tv_tag8,"库存类型："+item.kclxstr)
        holder.setText(R.id.tv_scrq,"生产日期："+item.scrq)
        holder.setText(R.id.tv_youxiaoqi,"有效期至："+item.yxqz)

        // Setting the image, the label and the visibility in both branches keeps reused holders
        // consistent. The scqy and cqdw lines are filled only in the open branch, since the gone
        // section is not drawn.
        if (item.isOpen) {
            holder.setImageResource(R.id.ic_more, R.drawable.ic_up_blue)
            holder.setText(R.id.tv_extend_state, "收起")
            holder.setVisible(R.id.ll_child_item, true)

            holder.setText(R.id.tv_scqy,"生产企业："+item.scqy)
            holder.setText(R.id.tv_cqdw,"产权单位："+item.cqdw)
        } else {
            holder.setImageResource(R.id.ic_more, R.drawable.ic_down_blue)
            holder.setText(R.id.tv_extend_state, "展开")
            holder.setGone(R.id.ll_child_item, true)
        }
    }
}
