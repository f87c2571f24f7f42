/*
 * Binds each ZhijiandanBean to one item_zhijiandan row by filling four text views from its fields.
 */
package com.torvitor.zsyt.ui.work.more.zhijiandan.list.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work.more.zhijiandan.list.bean.ZhijiandanBean

class ZhijiandanAdapter : BaseListAdapter<ZhijiandanBean>(R.layout.item_zhijiandan) {
    override fun convert(holder: BaseViewHolder, item: ZhijiandanBean) {
        // Each setText returns the holder, so the calls chain. spid is the only field left
        // undisplayed.
        holder.setText(R.id.tv_id, item.spbh)
            .setText(R.id.tv_name, item.spmc)
            .setText(R.id.tv_gg, item.gg)
            .setText(R.id.tv_changshang, item.sccs)
    }
}
