/*
 * Binds each customer record to a row of item_customer. Unlike FZQCustomAdapter, it chooses
 * between the apply/cancel buttons and btn_open from each record's own isSPGHDWBind value, not
 * from a shared setting. The five button ids are registered in init, so taps on them reach the
 * adapter's child-click listener. The flag drives both the buttons' visibility and the tv_state
 * label, and LoadMoreModule adds paging.
 */
package com.torvitor.zsyt.ui.main.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.main.bean.CustomerBean

class SZQCustomAdapter : BaseListAdapter<CustomerBean>(R.layout.item_customer), LoadMoreModule {
    init {
        addChildClickViewIds(
            R.id.btn_unbind,
            R.id.btn_apply_open,
            R.id.btn_cancel_apply,
            R.id.btn_open,
            R.id.btn_stop
        )
    }

    override fun convert(holder: BaseViewHolder, item: CustomerBean) {
        // Unbind shows only when isOrder is 0, and stop only for flag 20; for example, flag 20
        // with isOrder 1 shows stop and hides unbind.
        holder.setGone(R.id.btn_unbind, item.isOrder != 0)
        holder.setGone(R.id.btn_stop, item.flag != 20)
        // With 1, flags 0 and 30 show btn_apply_open and 10 shows btn_cancel_apply; any other
        // value shows btn_open for 0, 10 and 30. Each branch hides the other's buttons, since a
        // recycled row may come from a row of the other kind.
        when (item.isSPGHDWBind) {
            1 -> {
                holder.setGone(R.id.btn_open, true)
                holder.setGone(R.id.btn_apply_open, item.flag != 0 && item.flag != 30)
                holder.setGone(R.id.btn_cancel_apply, item.flag != 10)
            }
            else -> {
                holder.setGone(R.id.btn_apply_open, true)
                holder.setGone(R.id.btn_cancel_apply, true)
                holder.setGone(
                    R.id.btn_open,
                    item.flag != 0 && item.flag != 10 && item.flag != 30
                )
            }
        }

        // Flags outside 0, 10, 20 and 30 leave tv_state with the text and background it already
        // had.
        when (item.flag) {
            0 -> {
                holder.setText(R.id.tv_state, "已停用")
                holder.setBackgroundResource(R.id.tv_state, R.drawable.bg_gray_r_4)
            }
            10 -> {
                holder.setText(R.id.tv_state, "待审批")
                holder.setBackgroundResource(R.id.tv_state, R.drawable.bg_orange_r_4)
            }
            20 -> {
                holder.setText(R.id.tv_state, "已启用")
                holder.setBackgroundResource(R.id.tv_state, R.drawable.bg_blue_4)
            }
            30 -> {
                holder.setText(R.id.tv_state, "已退回")
                holder.setBackgroundResource(R.id.tv_state, R.drawable.bg_red_r_4)
            }
        }
        holder.setText(R.id.tv_name, item.khmc)
        holder.setText(R.id.tv_id, "编号：${item.khdwbh}")
        // Provider, recent time and total amount are hidden when empty, though their text is still
        // written.
        holder.setGone(R.id.tv_provider, item.gysmc.isEmpty())
        holder.setText(R.id.tv_provider, item.gysmc)
        holder.setGone(R.id.tv_recent_time, item.lastTime.isEmpty())
        holder.setText(R.id.tv_recent_time, "最近订单：${item.lastTime}")
        holder.setGone(R.id.tv_total_amount, item.totalAmount.isEmpty())
        holder.setText(R.id.tv_total_amount, "累计金额：${item.totalAmount}")
        // Count, bind time, bank and account have no empty check, so an empty value shows just its
        // label.
        holder.setText(R.id.tv_total_account, "订货次数：${item.totalCount}次")
        holder.setText(R.id.tv_bind_time, "绑定时间：${item.createTime}")
        holder.setText(R.id.tv_khyh, "开户银行：${item.khyh}")
        holder.setText(R.id.tv_khzh, "开户账号：${item.khzh}")
    }
}
