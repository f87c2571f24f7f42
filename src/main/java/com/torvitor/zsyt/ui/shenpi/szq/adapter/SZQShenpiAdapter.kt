/*
 * Binds each approval summary bean to one item_shenpi row. The name, gys and cgs fields are set
 * straight into text views, while the time view joins currentDate with the amount, formatted by
 * toDecimal behind a ￥ sign.
 */
package com.torvitor.zsyt.ui.shenpi.szq.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.shenpi.szq.bean.SZQShenpiBean

class SZQShenpiAdapter : BaseListAdapter<SZQShenpiBean>(R.layout.item_shenpi), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SZQShenpiBean) {
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_provider, item.gys)
        holder.setText(R.id.tv_cgs, item.cgs)
        holder.setText(R.id.tv_time, "${item.currentDate} ￥${toDecimal(item.currentAmount)}")
    }
}
