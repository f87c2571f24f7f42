/*
 * Fills one item_chanquan_danwei row per ChanquanDanweiBean. The state field becomes a coloured
 * status badge, and the remaining fields are copied as plain text.
 */
package com.torvitor.zsyt.ui.work_chanye.adapter

import android.annotation.SuppressLint
import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_chanye.bean.ChanquanDanweiBean

@SuppressLint("SetTextI18n")
class ChanquanDanweiAdapter : BaseListAdapter<ChanquanDanweiBean>(R.layout.item_chanquan_danwei), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ChanquanDanweiBean) {
        holder.setText(R.id.tv_title, item.cygs)
        holder.setText(R.id.tv_type, item.jc)

        // Only state 1 gets the blue badge with the first text; any other value, such as 0, falls
        // to the red one. Both branches set both background and text, so a recycled row keeps
        // nothing from its previous item.
        if (item.state == 1) {
            holder.setBackgroundResource(R.id.tv_state, R.drawable.bg_blue_circle)
            holder.setText(R.id.tv_state, "启用中")
        } else {
            holder.setBackgroundResource(R.id.tv_state, R.drawable.bg_red_circle)
            holder.setText(R.id.tv_state, "已停用")
        }

        holder.setText(R.id.tv_address, item.thdd)
    }
}
