/*
 * Binds each NaturalBean into an item_natural row: title, labelled expiry and update times, and
 * two day-count labels hidden by sentinel values.
 */
package com.torvitor.zsyt.ui.customer.common.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.customer.common.NaturalBean

class NaturalAdapter : BaseListAdapter<NaturalBean>(R.layout.item_natural) {
    override fun convert(holder: BaseViewHolder, item: NaturalBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_end_date, "到期时间 " + item.expireTime)
        // Hidden only when jjdqts is 0; the text is set either way, e.g. 5 gives 即将到期5天.
        holder.setGone(R.id.tv_jj_date, item.jjdqts == 0)
        holder.setText(R.id.tv_jj_date, "即将到期" + item.jjdqts + "天")
        // Hidden only at -1, so a count of 0 stays visible as 已经到期0天.
        holder.setGone(R.id.tv_yj_date, item.yjdqts == -1)
        holder.setText(R.id.tv_yj_date, "已经到期" + item.yjdqts + "天")
        holder.setText(R.id.tv_update_time, "最后更新时间 " + item.modifyTime)
    }
}
