/*
 * Binds each message record to a list row, filling the title, supplier, certificate, expiry date
 * and last update time. An extra overdue line appears only when the record reports days past
 * expiry. The load-more module lets the paged list base append further pages to it.
 */
package com.torvitor.zsyt.ui.work.message.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work.message.bean.MessageBean

class MessageAdapter : BaseListAdapter<MessageBean>(R.layout.item_message), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        holder.setText(R.id.tv_title, item.vipName)
        holder.setText(R.id.tv_gysmc, item.gysmc)
        holder.setText(R.id.tv_zhengshu, item.title)
        holder.setText(R.id.tv_expire_time, "到期日期：${item.expireTime}")
        // Both branches set visibility explicitly because rows are reused; yjdqts of 5 shows the
        // line with 5 days, while 0 or less hides it.
        if (item.yjdqts > 0) {
            holder.setGone(R.id.tv_already_expire_time, false)
            holder.setText(R.id.tv_already_expire_time, "已经到期【${item.yjdqts}】天")
        } else {
            holder.setGone(R.id.tv_already_expire_time, true)
        }
        holder.setText(R.id.tv_last_update_time, "最后更新时间 ${item.lastTime}")

    }
}
