/*
 * Binds SZQShenpiBean rows to item_shenpi with a check icon that follows isSelected and is
 * registered for child clicks. Unlike the FZQ variant, it never touches tv_state, so that view
 * keeps the layout's own visibility and text.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.SZQShenpiBean

class SZQShenpiAdapter : BaseListAdapter<SZQShenpiBean>(R.layout.item_shenpi), LoadMoreModule {
    init {
        // Taps on img_check go to the adapter's child-click listener.
        addChildClickViewIds(R.id.img_check)
    }

    override fun convert(holder: BaseViewHolder, item: SZQShenpiBean) {
        // The image is set in both branches so that a recycled holder does not show a stale check
        // state.
        if (item.isSelected) {
            holder.setImageResource(R.id.img_check, R.drawable.ic_checked)
        } else {
            holder.setImageResource(R.id.img_check, R.drawable.ic_unchecked)
        }
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_provider, "供应商：${item.gys}")
        holder.setText(R.id.tv_cgs, "客户名称：${item.cgs}")
        holder.setText(R.id.tv_time, "创建时间：${item.currentDate}")
        holder.setText(R.id.tv_total_price, "\uFFE5${toDecimal(item.currentAmount)}")
    }

}
