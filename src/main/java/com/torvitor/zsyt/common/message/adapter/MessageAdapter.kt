/*
 * Binds each MessageBean to an item_message row, showing its names, title, expiry date and last
 * update time. An overdue-day line is shown only when the count is positive.
 */
package com.torvitor.zsyt.common.message.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.message.bean.MessageBean

class MessageAdapter : BaseListAdapter<MessageBean>(R.layout.item_message), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MessageBean): Unit = with(holder) {
        setText(R.id.tv_title, item.vipName)
        setText(R.id.tv_gysmc, item.gysmc)
        setText(R.id.tv_zhengshu, item.title)
        setText(R.id.tv_expire_time, "到期日期：${item.expireTime}")
        // For example, yjdqts 3 shows 已经到期【3】天, while 0 or less hides the line. It is hidden
        // explicitly because a reused row may still show an earlier item's count.
        if (item.yjdqts > 0) {
            setGone(R.id.tv_already_expire_time, false)
            setText(R.id.tv_already_expire_time, "已经到期【${item.yjdqts}】天")
        } else {
            setGone(R.id.tv_already_expire_time, true)
        }
        setText(R.id.tv_last_update_time, "最后更新时间 ${item.lastTime}")
    }
}
