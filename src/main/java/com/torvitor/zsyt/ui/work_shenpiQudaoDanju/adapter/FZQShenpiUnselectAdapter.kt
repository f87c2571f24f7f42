/*
 * Read-only version of the FZQ approval rows. It uses the same item_shenpi layout and fields as
 * FZQShenpiAdapter, but hides the check icon and registers no child clicks, so rows cannot be
 * selected.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.FZQShenpiBean

class FZQShenpiUnselectAdapter : BaseListAdapter<FZQShenpiBean>(R.layout.item_shenpi),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FZQShenpiBean) {
        // setGone takes img_check out of the layout, so its space collapses. The selectable
        // adapter swaps the icon image instead.
        holder.setGone(R.id.img_check, true)
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_state, item.shzt)
        holder.setVisible(R.id.tv_state,true)
        holder.setText(R.id.tv_provider, "供应商：${item.gys}")
        holder.setText(R.id.tv_cgs, "客户名称：${item.cgs}")
        holder.setText(R.id.tv_time, "创建时间${item.currentDate}")
        holder.setText(R.id.tv_total_price, "\uFFE5${toDecimal(item.currentAmount)}")
    }

}
