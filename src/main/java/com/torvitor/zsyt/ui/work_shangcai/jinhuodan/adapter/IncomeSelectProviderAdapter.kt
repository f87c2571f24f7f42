/*
 * Binds provider rows into the shared single-line layout through BaseListAdapter's convert hook.
 */
package com.torvitor.zsyt.ui.work_shangcai.jinhuodan.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.IncomeSelectProviderBean

/**
 * Suppliers present in the cart, one name per row.
 */
class IncomeSelectProviderAdapter : BaseListAdapter<IncomeSelectProviderBean>(R.layout.item_single) {
    /**
     * Runs for each bound row and sets only tv_title, from name.
     */
    override fun convert(holder: BaseViewHolder, item: IncomeSelectProviderBean) {
        holder.setText(R.id.tv_title, item.name)
    }
}
