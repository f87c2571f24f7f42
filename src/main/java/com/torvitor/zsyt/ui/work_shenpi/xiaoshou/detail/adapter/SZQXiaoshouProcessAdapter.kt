/*
 * Renders approval-process steps, each row holding a nested RecyclerView of that step's children.
 * Nested adapters are cached in adapterMap by layout position, so a holder bound at the same
 * position reuses the cached adapter. That adapter's data is replaced on every bind.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.SZQXiaoshouDetailInfoBean

class SZQXiaoshouProcessAdapter :
    BaseListAdapter<SZQXiaoshouDetailInfoBean.Proces>(R.layout.item_process), LoadMoreModule {

    // 按条目位置缓存子列表的TabMainItemAdapter实例
    private val adapterMap = mutableMapOf<String, TabMainItemAdapter?>()

    override fun convert(holder: BaseViewHolder, item: SZQXiaoshouDetailInfoBean.Proces) {
        // The status icon follows only the last child: audited 0 gives the unchecked circle, and
        // any other value gives the checked one. An empty children list makes last() throw
        // NoSuchElementException.
        if (item.children.last().audited==0){
            holder.setImageResource(R.id.img_divide,R.drawable.ic_unchecked_circle)
        }else{
            holder.setImageResource(R.id.img_divide,R.drawable.ic_checked_circle)
        }
        val view = holder.getView<RecyclerView>(R.id.rv_item)
        if (adapterMap[holder.layoutPosition.toString()] == null) {
            adapterMap[holder.layoutPosition.toString()] = TabMainItemAdapter()
        }
        view.adapter = adapterMap[holder.layoutPosition.toString()]
        if (view.layoutManager == null) {
            view.layoutManager = LinearLayoutManager(context)
        }
        view.tag = holder.layoutPosition
        val list = item.children
        // Clearing first keeps repeated binds from appending the same children twice.
        adapterMap[holder.layoutPosition.toString()]?.data?.clear()
        adapterMap[holder.layoutPosition.toString()]?.addData(list)
        view.adapter?.notifyDataSetChanged()
    }

}
