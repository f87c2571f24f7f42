/*
 * Binds each HuizongBean to an item_huizong row; the class also implements LoadMoreModule from the
 * list framework.
 */
package com.torvitor.zsyt.ui.work_data.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_data.bean.HuizongBean

class HuizongAdapter : BaseListAdapter<HuizongBean>(R.layout.item_huizong), LoadMoreModule {
    override fun convert(holder: BaseViewHolder,item: HuizongBean) {
        // setText returns the holder, so the calls chain, and each of the seven view ids gets one
        // bean field as it is, with no formatting.
        holder.setText(R.id.tv_name,item.bmName)
            .setText(R.id.tv_name_2,item.fbName)
            .setText(R.id.tv_name_3,item.ywgsName)
            .setText(R.id.tv_spmc,item.spmc)
            .setText(R.id.tv_ph,item.spph)
            .setText(R.id.tv_kcsl,item.kcsl)
            .setText(R.id.tv_kfsl,item.kfsl)
    }
}
