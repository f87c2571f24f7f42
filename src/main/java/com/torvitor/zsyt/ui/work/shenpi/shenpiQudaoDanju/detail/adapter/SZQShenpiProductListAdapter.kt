/*
 * Binds one product row of the SZQ approval detail into the same layout as the FZQ adapter. It
 * reads currentCount and currentAmount instead of count and amount, and has no middle-pack value.
 * Otherwise the binding is the same, with isOpen setting the arrow, the toggle label and the
 * visibility of the detail block.
 */
package com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.detail.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work.shenpi.shenpiQudaoDanju.detail.bean.SZQShenpiDetailBean

class SZQShenpiProductListAdapter : BaseListAdapter<SZQShenpiDetailBean.Product>(R.layout.item_shenpi_product) {

    override fun convert(holder: BaseViewHolder, item: SZQShenpiDetailBean.Product) = with(holder) {
        // The toggle shows the action that reverses the state, so an open item offers collapse.
        if (item.isOpen) {
            setImageResource(R.id.ic_expand,  R.drawable.ic_up_blue)
            setText(R.id.tv_expand,  "收起")
        }else {
            setImageResource(R.id.ic_expand,  R.drawable.ic_down_blue)
            setText(R.id.tv_expand,  "展开")
        }
        // The detail block is hidden whenever isOpen is false.
        setGone(R.id.ll_child_item, !item.isOpen)
        setText(R.id.tv_product_name, item.productName)
        setText(R.id.tv_gg, item.spec)
        setText(R.id.tv_company, item.production)
        setText(R.id.tv_count, "数量：${item.currentCount}盒")
        // The label makes the adapter, not the holder from with(holder), the receiver of
        // toDecimal.
        setText(R.id.tv_price, "¥ ${this@SZQShenpiProductListAdapter.toDecimal(item.currentAmount)}")
        // This bean has no middle-pack count, so its row is always hidden here.
        setGone(R.id.tv_zhongbao, true)
        setText(R.id.tv_yaohuo, "${item.orderCount}盒")
        setText(R.id.tv_shenhe, "${item.auditCount}盒")
        setText(R.id.tv_shifa, "${item.sendOutCount}盒")
        setText(R.id.tv_pihao, item.batch)
        setText(R.id.tv_yxqz, item.validUntil)
        setText(R.id.tv_zhengxiang, "${item.fCl}盒")
    }

}
