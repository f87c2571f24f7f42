/*
 * Binds SZQXiaoshouDetailProductBean rows into item_yaohuo_shenpi_list, the same read-only layout
 * the FZQ list uses, with two conditional parts. One is a sales-category line, shown only when
 * yhlx is non-empty. The other is the pair of ll_xjjsj/ll_xjjsje rows, whose visibility depends on
 * the shared BaseInfoBean. Expansion follows item.isOpen, and ll_extend taps go to the host's
 * child-click listener.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.SZQXiaoshouDetailProductBean

class SZQXiaoshouListAdapter :
    BaseListAdapter<SZQXiaoshouDetailProductBean>(R.layout.item_yaohuo_shenpi_list) {
    /**
     * lazy calls BaseInfoBean.get() on the first bind and reuses that reference for every later
     * row of this adapter instance.
     */
    private val baseInfo by lazy { BaseInfoBean.get() }
    init {
        addChildClickViewIds(R.id.ll_extend)
    }

    override fun convert(holder: BaseViewHolder, item: SZQXiaoshouDetailProductBean) {
        if (item.isOpen) {
            holder.setImageResource(R.id.ic_more, R.drawable.ic_up_gray)
                .setText(R.id.tv_extend_state, "收起")
        } else {
            holder.setImageResource(R.id.ic_more, R.drawable.ic_down_gray)
                .setText(R.id.tv_extend_state, "展开")
        }
        holder.setGone(R.id.ll_child_item, !item.isOpen)
            .setText(R.id.tv_name, item.productName)
        // Both branches touch tv_xslb, so a recycled view never shows a category left over from
        // another item. An empty yhlx hides the line; any other value shows it after the 销售类别:
        // prefix.
        if (item.yhlx.isEmpty()) {
            holder.setGone(R.id.tv_xslb, true)
        } else {
            holder.setVisible(R.id.tv_xslb, true)
                .setText(R.id.tv_xslb, "销售类别:${item.yhlx}")
        }
        holder.setText(R.id.tv_gg, "规格:${item.gg}")
            .setText(R.id.tv_sccs, "生产厂商:${item.sccs}")
            .setText(R.id.tv_ph, "批号：${item.ph}")
            .setText(R.id.tv_sl, item.currentCount.toString())
            .setText(R.id.tv_dj, toDecimal(item.currentPrice).toString())
            .setText(R.id.tv_total, toDecimal(item.currentAmount).toString())
            .setText(R.id.tv_yaohuo, item.orderCount.toString())
            .setText(R.id.tv_shenhe, item.auditCount.toString())
            .setText(R.id.tv_shifa, item.sendOutCount.toString())
            .setText(R.id.tv_yxqz, item.yxqz)
            .setText(R.id.tv_zhengxiang, item.zxsl.toString())
            .setText(R.id.tv_wuquan, item.hq)
            .setText(R.id.tv_jhj, toDecimal(item.jinhuojia).toString())
            .setText(R.id.tv_ck, item.warehouse)
        // When typeSID is 2, both rows are hidden and their values are not written. Any other
        // value shows them, with xjjsj and xjjse formatted by toDecimal. Setting visibility in
        // each branch keeps recycled rows consistent.
        if (baseInfo.typeSID==2){
            holder.setGone(R.id.ll_xjjsj,true)
                .setGone(R.id.ll_xjjsje,true)
        }else{
            holder.setVisible(R.id.ll_xjjsj,true)
                .setVisible(R.id.ll_xjjsje,true)
                .setText(R.id.tv_xjjsj, toDecimal(item.xjjsj).toString())
                .setText(R.id.tv_xjjsje, toDecimal(item.xjjse).toString())
        }
    }

}
