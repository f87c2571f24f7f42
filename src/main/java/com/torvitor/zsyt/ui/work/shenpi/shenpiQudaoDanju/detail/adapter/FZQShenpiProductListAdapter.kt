/*
 * Binds one product row of the FZQ approval detail into the shared product item layout, filling
 * name, spec, producer, counts, amount, batch and validity from FZQShenpiDetailBean.Product. The
 * item's isOpen flag alone chooses the arrow icon, the toggle label and whether the child block is
 * shown. It is a stateless adapter, so the expanded state lives only in each item.
 */
package com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.detail.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.detail.bean.FZQShenpiDetailBean

class FZQShenpiProductListAdapter : BaseListAdapter<FZQShenpiDetailBean.Product>(R.layout.item_shenpi_product) {

    override fun convert(holder: BaseViewHolder, item: FZQShenpiDetailBean.Product) = with(holder) {
        // An open item shows the up arrow with the collapse label, and a closed one shows the down
        // arrow with the expand label, so the toggle always offers the opposite action.
        if (item.isOpen) {
            setImageResource(R.id.ic_expand,  R.drawable.ic_up_blue)
            setText(R.id.tv_expand,  "收起")
        }else {
            setImageResource(R.id.ic_expand,  R.drawable.ic_down_blue)
            setText(R.id.tv_expand,  "展开")
        }
        // Hides the detail block exactly when isOpen is false.
        setGone(R.id.ll_child_item, !item.isOpen)
        setText(R.id.tv_product_name, item.productName)
        setText(R.id.tv_gg, item.spec)
        setText(R.id.tv_company, item.production)
        setText(R.id.tv_count, "数量：${item.count}盒")
        // Inside with(holder) a plain this means the holder, so the label makes the adapter the
        // receiver of toDecimal.
        setText(R.id.tv_price, "¥ ${this@FZQShenpiProductListAdapter.toDecimal(item.amount)}")
        // This row fills the middle-pack count that the SZQ product adapter hides in the same
        // layout.
        setText(R.id.tv_zhongbao, "中包数量${item.zbsl}")
        setText(R.id.tv_yaohuo, "${item.orderCount}盒")
        setText(R.id.tv_shenhe, "${item.auditCount}盒")
        setText(R.id.tv_shifa, "${item.sendOutCount}盒")
        setText(R.id.tv_pihao, item.batch)
        setText(R.id.tv_yxqz, item.validUntil)
        setText(R.id.tv_zhengxiang, "${item.fCl}盒")
    }

}
