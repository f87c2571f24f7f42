/*
 * Fills a row holding only a title for each provider entry in a paged list. The adapter takes
 * BaseBean so that it can serve two provider bean types.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.FZQFastSelectProviderBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastSelectProviderBean

/**
 * 快速采购选择供货单位
 */
class FastSelectProviderAdapter : BaseListAdapter<BaseBean>(R.layout.item_single), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BaseBean) {
        // Both branches show vipName. Any other BaseBean subtype sets nothing, so the title stays
        // unchanged.
        when (item) {
            is FZQFastSelectProviderBean -> {
                holder.setText(R.id.tv_title, item.vipName)
            }
            is SZQFastSelectProviderBean -> {
                holder.setText(R.id.tv_title, item.vipName)
            }
        }
    }
}
