/*
 * Binds each FZQShenpiBean to an item_shenpi row: a check icon that follows the item's isSelected
 * flag, then name, state, supplier, customer, creation date and formatted amount. Taps on the
 * check icon go to the adapter's child-click listener, where selection can be handled.
 * LoadMoreModule lets the list load further pages.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.FZQShenpiBean

class FZQShenpiAdapter : BaseListAdapter<FZQShenpiBean>(R.layout.item_shenpi), LoadMoreModule {
    init {
        // Registers img_check so that taps on it reach the child-click listener.
        addChildClickViewIds(R.id.img_check)
    }

    override fun convert(holder: BaseViewHolder, item: FZQShenpiBean) {
        // Both branches set the image because recycled holders would otherwise keep the previous
        // row's check state.
        if (item.isSelected) {
            holder.setImageResource(R.id.img_check, R.drawable.ic_checked)
        } else {
            holder.setImageResource(R.id.img_check, R.drawable.ic_unchecked)
        }
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_state, item.shzt)
        // tv_state is made visible on every bind, whatever the layout's default is.
        holder.setVisible(R.id.tv_state,true)
        holder.setText(R.id.tv_provider, "供应商：${item.gys}")
        holder.setText(R.id.tv_cgs, "客户名称：${item.cgs}")
        holder.setText(R.id.tv_time, "创建时间${item.currentDate}")
        holder.setText(R.id.tv_total_price, "\uFFE5${toDecimal(item.currentAmount)}")
    }

}
