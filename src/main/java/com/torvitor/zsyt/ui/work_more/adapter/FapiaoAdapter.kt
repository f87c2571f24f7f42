/*
 * Binds each FapiaoBean to one item_dianzifapiao row by copying six of its fields into text views.
 */
package com.torvitor.zsyt.ui.work_more.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_more.bean.FapiaoBean

class FapiaoAdapter : BaseListAdapter<FapiaoBean>(R.layout.item_dianzifapiao) {
    init {
        // Only tv_look-style taps on tv_chakan reach a child-click listener set on this adapter;
        // the other text views register no clicks.
        addChildClickViewIds(R.id.tv_chakan)
    }

    override fun convert(holder: BaseViewHolder, item: FapiaoBean) {
        with(holder) {
            setText(R.id.tv_company, item.yygs)
            setText(R.id.tv_taitou, item.fptt)
            setText(R.id.tv_price, item.kpje)
            setText(R.id.tv_daima, item.fpdm)
            setText(R.id.tv_haoma, item.fphm)
            setText(R.id.tv_time, item.fprq)
        }
    }
}
