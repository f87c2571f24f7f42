/*
 * Lists Zjd entries in the same item_child_pijian layout as TabMainItemAdapter, showing spph and
 * scsj. It registers tv_look as a clickable child but attaches no click listener itself, leaving
 * that to its user.
 */
package com.torvitor.zsyt.common.zhijiandan.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.zhijiandan.bean.ZhijiandanDetailBean

class ZhijiandanDetailAdapter: BaseListAdapter<ZhijiandanDetailBean.Zjd>(R.layout.item_child_pijian) {

    init {
        addChildClickViewIds(R.id.tv_look)
    }

    override fun convert(helper: BaseViewHolder, item: ZhijiandanDetailBean.Zjd) {
        helper.setText(R.id.tv_pihao, item.spph)
        helper.setText(R.id.tv_date, item.scsj)
    }
}
