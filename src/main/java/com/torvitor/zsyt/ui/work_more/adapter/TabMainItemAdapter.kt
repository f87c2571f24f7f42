/*
 * Shows one ZhijiandanDetailBean.Pj.Pj_2 per item_child_pijian row, with pjmc and scsj as text,
 * and routes both tv_look taps and whole-row taps to the single OnItemChildClickListener passed to
 * the constructor.
 */
package com.torvitor.zsyt.ui.work_more.adapter

import com.melvodor.framwork.adapter.listener.OnItemChildClickListener
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_more.bean.ZhijiandanDetailBean

class TabMainItemAdapter(onItemChildClickListener: OnItemChildClickListener) :
    BaseListAdapter<ZhijiandanDetailBean.Pj.Pj_2>(R.layout.item_child_pijian) {
    init {
        addChildClickViewIds(R.id.tv_look)
        // a click on the whole item is forwarded as a child click
        setOnItemClickListener { adapter, view, position ->
            onItemChildClickListener.onItemChildClick(adapter, view, position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ZhijiandanDetailBean.Pj.Pj_2) {
        with(holder) {
            setText(R.id.tv_pihao, item.pjmc)
            setText(R.id.tv_date, item.scsj)

        }
    }
}
