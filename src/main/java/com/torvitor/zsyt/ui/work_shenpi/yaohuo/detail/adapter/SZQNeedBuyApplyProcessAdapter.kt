/*
 * Renders each approval process step as a row with a status icon and a nested RecyclerView that
 * lists the step's children through TabMainItemAdapter. Child adapters are cached in adapterMap by
 * row position, so a rebind reuses the same child adapter and only replaces its data.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.SZQYaohuoDetailInfoBean

class SZQNeedBuyApplyProcessAdapter : BaseListAdapter<SZQYaohuoDetailInfoBean.Proces>
    (R.layout.item_process), LoadMoreModule {

    // 存储每个父 Item 对应的子 Adapter
    private val adapterMap = mutableMapOf<String, TabMainItemAdapter>()

    override fun convert(holder: BaseViewHolder, item: SZQYaohuoDetailInfoBean.Proces) {

        // The icon follows only the last child: an audited value of 0 gives the unchecked circle,
        // and any other value gives the checked one. children must not be empty, because last()
        // throws on an empty list.
        if(item.children.last().audited==0){
            holder.setImageResource(R.id.img_divide,R.drawable.ic_unchecked_circle)
        }else{
            holder.setImageResource(R.id.img_divide,R.drawable.ic_checked_circle)
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_item)

        // 获取或创建子 Adapter
        val key = holder.layoutPosition.toString()
        if(adapterMap[key]==null){
            adapterMap[key] = TabMainItemAdapter()
        }

        // 绑定子 Adapter
        recyclerView.adapter = adapterMap[key]

        // The layout manager is set only when missing, so a recycled view keeps the one it already
        // has.
        if(recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
        recyclerView.tag = holder.layoutPosition

        // 更新数据
        adapterMap[key]?.data?.clear()
        adapterMap[key]?.addData(item.children)

        recyclerView.adapter?.notifyDataSetChanged()
    }

}
