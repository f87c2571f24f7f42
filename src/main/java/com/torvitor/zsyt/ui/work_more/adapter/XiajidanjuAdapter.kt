/*
 * Binds each XiajiDanjuBean to an item_xiajidanju row, and through LoadMoreModule supports
 * appending pages at the end of the list. The amounts xdje, spje and fhje are turned into strings,
 * passed through toDecimal and shown after ¥. The llyifahuo block appears only for one exact
 * orderState value.
 */
package com.torvitor.zsyt.ui.work_more.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toDecimal
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_more.bean.XiajiDanjuBean

class XiajidanjuAdapter : BaseListAdapter<XiajiDanjuBean>(R.layout.item_xiajidanju), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: XiajiDanjuBean) {
        with(holder){
            setText(R.id.tv_order_number,item.orderNO)
            setText(R.id.tv_order_state,item.orderState)
            setText(R.id.tv_gys,item.gys)
            setText(R.id.tv_cgs,item.cgs)
            setText(R.id.tv_qudao_name,item.qdName)
            setText(R.id.tv_xiadan_shijian,item.createTime)
            setText(R.id.tv_xiadan_jine,"¥"+this@XiajidanjuAdapter.toDecimal(item.xdje.toString()))
            setText(R.id.tv_shoukuan_shijian,"收款时间："+item.sksj)
            setText(R.id.tv_shenhe_jine,"¥"+this@XiajidanjuAdapter.toDecimal(item.spje.toString()))
            // This is exact string equality, so any other state text takes the else branch and
            // hides the block. Setting visibility in both branches stops a recycled row from
            // keeping a stale block.
            if(item.orderState=="已发货"){
                setVisible(R.id.llyifahuo,true)
            }else{
                setGone(R.id.llyifahuo,true)
            }
            // The shipping time and amount are filled even when llyifahuo is hidden.
            setText(R.id.tv_fahuo_shijian,"发货时间："+item.fhsj)
            setText(R.id.tv_fahuo_jine,"¥"+this@XiajidanjuAdapter.toDecimal(item.fhje.toString()))
        }
    }
}
