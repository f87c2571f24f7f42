/*
 * Shows both FZQSelectProviderBean and SZQSelectProviderBean in the one-title item_single layout.
 * The adapter is typed on BaseBean so it can take either list.
 */
package com.torvitor.zsyt.ui.customer.link_customer.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.ui.customer.link_customer.bean.FZQSelectProviderBean
import com.torvitor.zsyt.ui.customer.link_customer.bean.SZQSelectProviderBean

class SelectProviderAdapter : BaseListAdapter<BaseBean>(R.layout.item_single), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BaseBean) {
        // A BaseBean of any other type matches neither branch and leaves tv_title unset, so a
        // recycled view keeps its earlier text.
        when (item) {
            is FZQSelectProviderBean -> {
                holder.setText(R.id.tv_title, item.vipName)
            }
            is SZQSelectProviderBean -> {
                holder.setText(R.id.tv_title, item.vipName)
            }
        }
    }

}
