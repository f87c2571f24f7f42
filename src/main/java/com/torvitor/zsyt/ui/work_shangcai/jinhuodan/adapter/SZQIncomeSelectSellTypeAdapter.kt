/*
 * Binds one sales-type option row: the check icon follows the item's isCheck flag and the title
 * shows its name. The adapter only displays the flag. Changing which item is checked, and
 * redrawing the rows afterwards, is up to the code that owns the list.
 */
package com.torvitor.zsyt.ui.work_shangcai.jinhuodan.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.IncomeSelectSellTypeBean

class SZQIncomeSelectSellTypeAdapter : BaseListAdapter<IncomeSelectSellTypeBean>(R.layout.item_sell_type), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: IncomeSelectSellTypeBean) {
        // Setting the icon in both cases stops a recycled row from showing a stale check mark.
        if (item.isCheck) {
            holder.setImageResource(R.id.img_type, R.drawable.ic_checked)
        } else {
            holder.setImageResource(R.id.img_type, R.drawable.ic_unchecked)
        }
        holder.setText(R.id.tv_title, item.name)
    }
}
