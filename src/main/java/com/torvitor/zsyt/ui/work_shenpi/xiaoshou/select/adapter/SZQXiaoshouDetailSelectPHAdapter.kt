/*
 * Binds each SZQXiaoshouSelectPHBean in the list into the item_yaohuo_sq_select_ph layout, writing
 * its fields into seven text views.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.bean.SZQXiaoshouSelectPHBean

class SZQXiaoshouDetailSelectPHAdapter :
    BaseListAdapter<SZQXiaoshouSelectPHBean>(R.layout.item_yaohuo_sq_select_ph) {
    override fun convert(holder: BaseViewHolder, item: SZQXiaoshouSelectPHBean) {
        holder.setText(R.id.tv_name, item.spmc)
        // Only the price goes through toDecimal before the yen sign is added; the later fields are
        // put into their labels as they stand, so a null one shows as the text null.
        holder.setText(R.id.tv_jhj, "进货价：¥${toDecimal(item.jinHuoJia)}")
        holder.setText(R.id.tv_gg, "规格：${item.spgg}")
        holder.setText(R.id.tv_ph, "批号：${item.spph}")
        holder.setText(R.id.tv_sccs, "生产日期：${item.scqRTxt}")
        holder.setText(R.id.tv_yxq, "有效期：${item.yxqZTxt}")
        holder.setText(R.id.tv_count, "可发数量：${item.quantity}")
    }
}
