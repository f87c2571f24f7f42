/*
 * Binds each CustomerBean into the item_customer row layout of a paged list, choosing which action
 * buttons show from the item's flag and from its own approval setting. The five buttons are
 * registered as child click targets so that taps reach the list's listener. In convert, both modes
 * set the visibility of open, apply and cancel. A recycled row therefore never keeps a button from
 * the other mode. getStateText appends a bracketed state label to the name.
 */
package com.torvitor.zsyt.ui.main.szq.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.main.common.CustomerBean

class SZQCustomAdapter : BaseListAdapter<CustomerBean>(R.layout.item_customer),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.btn_unbind, R.id.btn_apply_open, R.id.btn_cancel_apply, R.id.btn_open, R.id.btn_stop)
    }

    override fun convert(holder: BaseViewHolder, item: CustomerBean) {
        holder.setGone(R.id.btn_unbind, item.isOrder() != 0)
        holder.setGone(R.id.btn_stop, item.flag != 20)
        // Approval flow: apply/cancel buttons instead of a direct open button
        if (item.isSPGHDWBind() == 1) {
            holder.setGone(R.id.btn_apply_open, item.flag != 0 && item.flag != 30)
            holder.setGone(R.id.btn_cancel_apply, item.flag != 10)
            holder.setGone(R.id.btn_open, true)
        } else {
            // For example, flag 20 hides open here while the stop button above becomes visible.
            holder.setGone(R.id.btn_open, item.flag != 0 && item.flag != 10 && item.flag != 30)
            holder.setGone(R.id.btn_apply_open, true)
            holder.setGone(R.id.btn_cancel_apply, true)
        }
        holder.setText(R.id.tv_name, "${item.khmc} ${getStateText(item.flag)}")
        holder.setText(R.id.tv_id, item.khdwbh.toString())
        holder.setGone(R.id.tv_provider, item.gysmc.isEmpty())
        holder.setText(R.id.tv_provider, item.gysmc)
        holder.setGone(R.id.tv_recent_time, item.lastTime.isEmpty())
        holder.setText(R.id.tv_recent_time, "最近订单:${item.lastTime}")
        holder.setGone(R.id.tv_total_amount, item.totalAmount.isEmpty())
        holder.setText(R.id.tv_total_amount, "累计金额:${item.totalAmount}")
        holder.setText(R.id.tv_total_account, "订货次数:${item.totalCount}")
        holder.setText(R.id.tv_bind_time, "绑定时间:${item.createTime}")
    }

    /**
     * Maps the flag codes 0, 10, 20 and 30 to labels; any other value yields an empty string,
     * leaving a trailing space after the name.
     */
    private fun getStateText(state: Int) = when(state) {
        0 -> "(已停用)"
        10 -> "(待审批)"
        20 -> "(已启用)"
        30 -> "(已退回)"
        else -> ""
    }
}
