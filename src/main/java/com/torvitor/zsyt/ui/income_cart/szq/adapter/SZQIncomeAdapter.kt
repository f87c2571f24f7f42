/*
 * Binds each income cart line to an item_income row, showing a check icon that follows isSelected
 * along with the product details and a computed subtotal.
 */
package com.torvitor.zsyt.ui.income_cart.szq.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.SZQIncomeBean

class SZQIncomeAdapter: BaseListAdapter<SZQIncomeBean>(R.layout.item_income){
    init {
        // Registering btn_delete here sends its taps to the adapter's child-click listener instead
        // of the row click.
        addChildClickViewIds(R.id.btn_delete)
    }

    override fun convert(holder: BaseViewHolder, item: SZQIncomeBean) {
        if (item.isSelected) holder.setImageResource(R.id.img_check, R.drawable.ic_checked)
        else holder.setImageResource(R.id.img_check, R.drawable.ic_unchecked)
        holder.setText(R.id.tv_title, item.spmc).
        setText(R.id.tv_type, "(${item.yhlx})").
        setText(R.id.tv_weight, item.gg).
        setText(R.id.tv_provider, item.sccs).
        setText(R.id.tv_count, "${item.count}盒x${item.price}元 小计 ¥ ${toDecimal(item.count * item.price)}元").
        setText(R.id.tv_cangku, item.ck)
    }
}
