/*
 * Renders sell-type choices as rows that show a title and a checked or unchecked icon driven by
 * isCheck, and it mixes in LoadMoreModule.
 */
package com.torvitor.zsyt.ui.income_cart.szq.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.income_cart.szq.bean.SZQIncomeSelectSellTypeBean

class SZQIncomeSelectSellTypeAdapter: BaseListAdapter<SZQIncomeSelectSellTypeBean>(R.layout.item_sell_type),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SZQIncomeSelectSellTypeBean) {
        // The icon is set in both branches because a recycled row would otherwise keep the image
        // from its last item.
        if (item.isCheck) holder.setImageResource(R.id.img_type, R.mipmap.ic_checked)
        else holder.setImageResource(R.id.img_type, R.mipmap.ic_uncheck)
        holder.setText(R.id.tv_title, item.name)
    }
}
