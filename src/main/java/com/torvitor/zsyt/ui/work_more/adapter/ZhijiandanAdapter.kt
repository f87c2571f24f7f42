/*
 * Shows each ZhijiandanBean as four text fields (spbh, spmc, gg, sccs) in an item_zhijiandan row.
 * No child views are registered, so only an item click listener on the adapter can react to taps.
 */
package com.torvitor.zsyt.ui.work_more.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_more.bean.ZhijiandanBean

class ZhijiandanAdapter :  BaseListAdapter<ZhijiandanBean>(R.layout.item_zhijiandan) {
    override fun convert(holder: BaseViewHolder, item: ZhijiandanBean) {
        with(holder){
            setText(R.id.tv_id,item.spbh)
            setText(R.id.tv_name,item.spmc)
            setText(R.id.tv_gg,item.gg)
            setText(R.id.tv_changshang,item.sccs)
        }
    }
}
