/*
 * Binds item_income rows for two bean kinds held in one BaseBean list: FZQIncomeBean and
 * SZQIncomeBean. Both branches fill the same check icon, title, spec, maker, quantity line and
 * warehouse fields, and only the SZQ branch also fills the sales type. An item of any other type
 * leaves its row's views unset. Taps on the delete button reach the host through the adapter's
 * child-click listener.
 */
package com.torvitor.zsyt.ui.work_shangcai.jinhuodan.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.FZQIncomeBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.SZQIncomeBean

class IncomeAdapter : BaseListAdapter<BaseBean>(R.layout.item_income) {
    init {
        // Without this registration, taps on btn_delete would not be reported as child clicks.
        addChildClickViewIds(R.id.btn_delete)
    }

    override fun convert(holder: BaseViewHolder, item: BaseBean) {

        if (item is FZQIncomeBean) {
            // Both outcomes set the icon, so a recycled row never keeps the previous item's check
            // state.
            if (item.isSelected) {
                holder.setImageResource(R.id.img_check, R.drawable.ic_checked)
            } else {
                holder.setImageResource(R.id.img_check, R.drawable.ic_unchecked)
            }
            holder.setText(R.id.tv_title, item.spmc)
            holder.setText(R.id.tv_weight, "规格：${item.gg}")
            holder.setText(R.id.tv_provider, "生产厂商：${item.sccs}")
            // The subtotal is count times price, formatted by toDecimal; for example, count 4 at
            // price 3 gives 12.
            holder.setText(R.id.tv_count, "数量：${item.count}盒x${item.price}元   小计：¥ ${toDecimal(item.count * item.price)}元")
            holder.setText(R.id.tv_cangku, "仓库：${item.ck}")

        } else if (item is SZQIncomeBean) {
            if (item.isSelected) {
                holder.setImageResource(R.id.img_check, R.drawable.ic_checked)
            } else {
                holder.setImageResource(R.id.img_check, R.drawable.ic_unchecked)
            }
            holder.setText(R.id.tv_title, item.spmc)
            // tv_type is set only for SZQIncomeBean rows.
            holder.setText(R.id.tv_type, "销售类别:${item.yhlx}")
            holder.setText(R.id.tv_weight, "规格：${item.gg}")
            holder.setText(R.id.tv_provider, "生产厂商：${item.sccs}")
            holder.setText(R.id.tv_count, "数量：${item.count}盒x${item.price}元   小计：¥ ${toDecimal(item.count * item.price)}元")
            holder.setText(R.id.tv_cangku, "仓库：${item.ck}")

        }


    }


}
