/*
 * Binds items of mixed types to the item_single layout, writing the vipName of each
 * FZQWorkProviderBean or SZQWorkProviderBean into tv_title.
 */
package com.torvitor.zsyt.ui.work_base.provider.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_base.provider.bean.FZQWorkProviderBean
import com.torvitor.zsyt.ui.work_base.provider.bean.SZQWorkProviderBean

class ProviderAdapter : BaseListAdapter<Any>(R.layout.item_single) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any other type matches no branch and leaves tv_title unchanged.
        when (item) {
            is FZQWorkProviderBean -> {
                holder.setText(R.id.tv_title, item.vipName)
            }

            is SZQWorkProviderBean -> {
                holder.setText(R.id.tv_title, item.vipName)
            }
        }
    }
}
