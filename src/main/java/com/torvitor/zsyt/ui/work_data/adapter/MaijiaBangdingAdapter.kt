/*
 * Fills an item_qudao_bangding row from a MaijiaBangdingBean in a list adapter that also
 * implements LoadMoreModule. The base adapter supplies the holder and item to convert, which
 * writes eleven text views in one chained call.
 */
package com.torvitor.zsyt.ui.work_data.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_data.bean.MaijiaBangdingBean

class MaijiaBangdingAdapter : BaseListAdapter<MaijiaBangdingBean>(R.layout.item_qudao_bangding),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MaijiaBangdingBean) {
        holder.setText(R.id.tv_name, item.khmc)
            .setText(R.id.tv_date, item.bdsj)
            .setText(R.id.tv_shiyebu, item.bmName)
            .setText(R.id.tv_fenbu, item.fbName)
            .setText(R.id.tv_zqsl, item.qdlx)
            .setText(R.id.tv_role, item.qdName)
            .setText(R.id.tv_address, item.qdsf)
            .setText(R.id.tv_xdsl, item.xdsl)
            .setText(R.id.tv_xdje, "${toDecimal(item.xdje)}")
            .setText(R.id.tv_fhsl, item.fhsl)
            .setText(R.id.tv_fhje, "${toDecimal(item.fhje)}")
    }
}
