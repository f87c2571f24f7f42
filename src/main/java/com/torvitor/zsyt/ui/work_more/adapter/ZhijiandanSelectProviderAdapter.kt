/*
 * Binds supplier rows into the shared single-line item layout through BaseListAdapter's convert
 * hook.
 */
package com.torvitor.zsyt.ui.work_more.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_more.bean.ZhijiandanSelectProviderBean

/**
 * Supplier picker of the quality report screen: one name per row.
 */
class ZhijiandanSelectProviderAdapter :
    BaseListAdapter<ZhijiandanSelectProviderBean>(R.layout.item_single) {
    /**
     * Runs for each bound row and sets only tv_title, from supplierName.
     */
    override fun convert(holder: BaseViewHolder, item: ZhijiandanSelectProviderBean) {
        holder.setText(R.id.tv_title, item.supplierName)
    }
}
