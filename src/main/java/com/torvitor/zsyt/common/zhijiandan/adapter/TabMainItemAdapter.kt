/*
 * Binds each Pj_2 into an item_child_pijian row, putting pjmc in tv_pihao and scsj in tv_date. A
 * tap on a whole row is passed to the listener given at construction, along with the row's
 * adapter, view and position.
 */
package com.torvitor.zsyt.common.zhijiandan.adapter

import com.melvodor.framwork.adapter.listener.OnItemChildClickListener
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.zhijiandan.bean.ZhijiandanDetailBean

class TabMainItemAdapter( onItemChildClickListener: OnItemChildClickListener) : BaseListAdapter<ZhijiandanDetailBean.Pj.Pj_2>(R.layout.item_child_pijian) {

    init {
        // Registers tv_look for child clicks. This adapter sets no child-click listener itself, so
        // those taps are handled by whatever listener is set on it elsewhere.
        addChildClickViewIds(R.id.tv_look)
        // A click on the whole item is forwarded to the parent's child-click listener
        setOnItemClickListener { adapter, view, position ->
            onItemChildClickListener.onItemChildClick(adapter, view, position)
        }
    }

    override fun convert(helper: BaseViewHolder, item: ZhijiandanDetailBean.Pj.Pj_2) {
        helper.setText(R.id.tv_pihao, item.pjmc)
        helper.setText(R.id.tv_date, item.scsj)
    }
}
