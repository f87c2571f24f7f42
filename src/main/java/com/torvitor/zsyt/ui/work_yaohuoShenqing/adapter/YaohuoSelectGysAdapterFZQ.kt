/*
 * Binds YaohuoSelectGysBeanFZQ items to item_single rows, with LoadMoreModule mixed in for paged
 * loading.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectGysBeanFZQ

/**
 * Paged supplier picker of the goods request (FZQ): one name per row.
 */
class YaohuoSelectGysAdapterFZQ : BaseListAdapter<YaohuoSelectGysBeanFZQ>(R.layout.item_single), LoadMoreModule {
    /**
     * Only tv_title is written, with the supplier's vipName; no other view of item_single is
     * touched here.
     */
    override fun convert(holder: BaseViewHolder, item: YaohuoSelectGysBeanFZQ) {
        holder.setText(R.id.tv_title, item.vipName)
    }
}
