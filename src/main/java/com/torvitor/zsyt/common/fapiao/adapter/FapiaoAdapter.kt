/*
 * Binds each FapiaoBean to an item_dianzifapiao row by copying six string fields into its text
 * views. It also registers the tv_chakan child so FapiaoActivity receives its clicks.
 */
package com.torvitor.zsyt.common.fapiao.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.fapiao.bean.FapiaoBean

class FapiaoAdapter : BaseListAdapter<FapiaoBean>(R.layout.item_dianzifapiao) {
    /**
     * Without this registration the activity's child click listener would never fire for
     * tv_chakan.
     */
    init {
        addChildClickViewIds(R.id.tv_chakan)
    }

    override fun convert(holder: BaseViewHolder, item: FapiaoBean) {
        holder.setText(R.id.tv_company, item.yygs)
        holder.setText(R.id.tv_taitou, item.fptt)
        holder.setText(R.id.tv_price, item.kpje)
        holder.setText(R.id.tv_daima, item.fpdm)
        holder.setText(R.id.tv_haoma, item.fphm)
        holder.setText(R.id.tv_time, item.fprq)
    }
}
