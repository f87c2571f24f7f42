/*
 * Binds one selectable batch row by writing each field of an SZQXiaoshouSelectPHBean into its own
 * TextView of the item layout, mostly after a fixed Chinese label prefix.
 */
package com.torvitor.zsyt.ui.xiaoshou_detail.szq.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.bean.SZQXiaoshouSelectPHBean

class SZQXiaoshouDetailSelectPHAdapter : BaseListAdapter<SZQXiaoshouSelectPHBean>(R.layout.item_need_buy_apply_select_ph) {
    override fun convert(holder: BaseViewHolder, item: SZQXiaoshouSelectPHBean) {
        holder.setText(R.id.tv_name, item.spmc)
        // jinHuoJia is passed through the framework's toDecimal and then appended after the label
        // and the ¥ sign.
        holder.setText(R.id.tv_jhj, "进货价：¥" + toDecimal(item.jinHuoJia))
        holder.setText(R.id.tv_gg, "规格：" + item.spgg)

        holder.setText(R.id.tv_ph, item.spph)
        holder.setText(R.id.tv_sccs, "生产日期：" + item.scqRTxt)
        holder.setText(R.id.tv_yxq, "有效期：" + item.yxqZTxt)
        holder.setText(R.id.tv_count, "可发数量：" + item.quantity)
    }
}
