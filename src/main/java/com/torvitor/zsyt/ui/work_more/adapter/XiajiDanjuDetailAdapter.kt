/*
 * Renders each XiajiDanjuDetailBean.Product as an expandable item_xiaji_detail_product row. The
 * top part shows four fields with fixed label prefixes plus the amount after ¥. ll_child_item
 * holds six more values. The adapter only reads isOpen and never changes it, so the expanded state
 * lives in the item data and is restored on every rebind. ll_extend is registered as a child-click
 * view.
 */
package com.torvitor.zsyt.ui.work_more.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_more.bean.XiajiDanjuDetailBean

class XiajiDanjuDetailAdapter : BaseListAdapter<XiajiDanjuDetailBean.Product>(R.layout.item_xiaji_detail_product) {
    init {
        addChildClickViewIds(R.id.ll_extend)
    }

    override fun convert(holder: BaseViewHolder, item: XiajiDanjuDetailBean.Product) {
        with(holder) {
            setText(R.id.tv_product_name, item.productName)
            setText(R.id.tv_gg, "规格："+item.spec)
            setText(R.id.tv_zhongbaoshuliang, "中包数量："+item.zbsl)
            setText(R.id.tv_sccs, "生产厂商："+item.production)
            setText(R.id.tv_count, "¥"+this@XiajiDanjuDetailAdapter.toDecimal(item.amount))
            // count, auditCount, sendOutCount and fCl each get the same unit suffix, while batch
            // and validUntil are shown unchanged.
            setText(R.id.tv_item1, "${item.count}盒")
            setText(R.id.tv_item2, "${item.auditCount}盒")
            setText(R.id.tv_item3, "${item.sendOutCount}盒")
            setText(R.id.tv_item4, item.batch)
            setText(R.id.tv_item5, item.validUntil)
            setText(R.id.tv_item6, "${item.fCl}盒")
            // Both branches set the icon, the label and the visibility, because a recycled view
            // otherwise keeps the state of the row it showed before.
            if (item.isOpen) {
                setImageResource(R.id.ic_more, R.drawable.ic_up_blue)
                setText(R.id.tv_extend_state, "收起")
                setVisible(R.id.ll_child_item, true)
            } else {
                setImageResource(R.id.ic_more, R.drawable.ic_down_blue)
                setText(R.id.tv_extend_state, "展开")
                setGone(R.id.ll_child_item, true)
            }

        }
    }
}
