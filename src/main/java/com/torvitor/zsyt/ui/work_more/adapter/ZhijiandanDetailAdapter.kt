/*
 * Binds each ZhijiandanDetailBean.Zjd to the item_child_pijian layout that TabMainItemAdapter also
 * uses, filling tv_pihao from spph.
 */
package com.torvitor.zsyt.ui.work_more.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_more.bean.ZhijiandanDetailBean

class ZhijiandanDetailAdapter : BaseListAdapter<ZhijiandanDetailBean.Zjd>(R.layout.item_child_pijian) {
    init {
        // Only tv_look reports child clicks. Unlike TabMainItemAdapter, taps on the rest of the
        // row are not forwarded.
        addChildClickViewIds(R.id.tv_look)
    }

    override fun convert(holder: BaseViewHolder, item: ZhijiandanDetailBean.Zjd) {
        with(holder){
            setText(R.id.tv_pihao,item.spph)
            setText(R.id.tv_date,item.scsj)

        }
    }
}
