package com.torvitor.zsyt.ui.work.data.maijiashangpin.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_data.bean.MaijiaGoodsBean

/**
 * Rows of MaijiaShangpinActivity: one product with its buyer, seller and the ordered and sent
 * counts and amounts. The amounts use toDecimal, as in XiaoshouGoodsDetailAdapter.
 */
class MaijiaGoodsAdapter : BaseListAdapter<MaijiaGoodsBean>(R.layout.item_qudao_maijia_goods),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MaijiaGoodsBean) {
        holder.setText(R.id.tv_name, item.productName)
            .setText(R.id.tv_gg, item.gg)
            .setText(R.id.tv_cgs, item.cgs)
            .setText(R.id.tv_role, item.role)
            .setText(R.id.tv_seller, item.seller)
            .setText(R.id.tv_xdsl, "${item.orderCount}")
            .setText(R.id.tv_xdje, "${toDecimal(item.orderAmount)}")
            .setText(R.id.tv_fhsl, "${item.sendOutCount}")
            .setText(R.id.tv_fhje, "${toDecimal(item.sendOutAmount)}")
    }
}
