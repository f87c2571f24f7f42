/*
 * Binds each product bean into the same editable row layout used for the FZQ goods list, with two
 * additions. A sales-category label is shown only when yhlx is non-empty. The xjjsj price and
 * amount rows are shown or hidden according to the typeSID in baseInfo. Child clicks on the add,
 * edit, count and price views are registered the same way.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.adapter

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.SZQYaohuoDetailProductBean

class SZQYaohuoGoodListEditAdapter :
    BaseListAdapter<SZQYaohuoDetailProductBean>(R.layout.item_yaohuo_apply_shenpi_edit) {

    /**
     * BaseInfoBean.get() is called on first access, and that value is reused for every later row.
     */
    private val baseInfo by lazy{
        BaseInfoBean.get()
    }
    init {
        addChildClickViewIds(R.id.tv_add, R.id.tv_edit, R.id.tv_count, R.id.tv_price)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: SZQYaohuoDetailProductBean
    ) {
        // With isOpen false the detail block is gone, so rebinding after toggling it expands or
        // collapses the row.
        holder.setGone(R.id.ll_child_item,!item.isOpen)
        holder.setText(R.id.tv_name, item.productName)
        // Both branches set visibility explicitly, because a recycled view would otherwise keep
        // the previous row's label state.
        if(item.yhlx.isEmpty()){
            holder.setGone(R.id.tv_xslb,true)
        }else{
            holder.setVisible(R.id.tv_xslb,true)
            holder.setText(R.id.tv_xslb,"销售类别:${item.yhlx}")
        }

        holder.setText(R.id.tv_gg, "规格:${item.gg}")
        holder.setText(R.id.tv_sccs, "生产厂商:${item.sccs}")
        holder.setText(R.id.tv_ph, "批号：${item.ph}")

        holder.setText(R.id.tv_count, item.currentCount.toString())
        holder.setText(R.id.tv_price, this@SZQYaohuoGoodListEditAdapter.toDecimal(item.currentPrice).toString())
        holder.setText(R.id.tv_total, this@SZQYaohuoGoodListEditAdapter.toDecimal(item.currentAmount).toString())
        holder.setText(R.id.tv_yaohuo, "${item.orderCount}")
        holder.setText(R.id.tv_shenhe, "${item.auditCount}")
        holder.setText(R.id.tv_shifa, "${item.sendOutCount}")
        holder.setText(R.id.tv_yxqz,  item.yxqz)
        holder.setText(R.id.tv_zhengxiang,  "${item.zxsl}")
        holder.setText(R.id.tv_wuquan, item.hq)
        holder.setText(R.id.tv_jhj, this@SZQYaohuoGoodListEditAdapter.toDecimal(item.jinhuojia).toString())
        holder.setText(R.id.tv_ck, item.warehouse)

        // A typeSID of 2 hides both xjjsj rows. Any other value shows them and fills xjjsj and
        // xjjse through toDecimal.
        if(baseInfo.typeSID==2){
            holder.setGone(R.id.ll_xjjsj,true)
            holder.setGone(R.id.ll_xjjsje,true)
        }else{
            holder.setVisible(R.id.ll_xjjsj,true)
            holder.setVisible(R.id.ll_xjjsje,true)
            holder.setText(R.id.tv_xjjsj, this@SZQYaohuoGoodListEditAdapter.toDecimal(item.xjjsj).toString())
            holder.setText(R.id.tv_xjjsje, this@SZQYaohuoGoodListEditAdapter.toDecimal(item.xjjse).toString())
        }


    }
}
