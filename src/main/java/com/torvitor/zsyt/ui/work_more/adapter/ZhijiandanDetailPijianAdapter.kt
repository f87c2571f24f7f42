package com.torvitor.zsyt.ui.work_more.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvodor.framwork.adapter.listener.OnItemChildClickListener
import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_more.bean.ZhijiandanDetailBean

class ZhijiandanDetailPijianAdapter : BaseListAdapter<ZhijiandanDetailBean.Pj>(R.layout.item_zhijiandan_pijian), LoadMoreModule {

    // the child RecyclerView's tag holds the position of its parent item
    private val mOnItemChildClickListener = OnItemChildClickListener { adapter, view, position ->
        childItemClick?.invoke(
            data[adapter.recyclerView.tag as Int].pj[position].pj
        )
    }

    /**
     * Gets the pj of the clicked child row. While this is null, child clicks do nothing.
     */
    private var childItemClick: ((pj: String) -> Unit)? = null

    fun setChildItemClick(childItemClick: (pj: String) -> Unit) {
        this.childItemClick = childItemClick
    }

    override fun convert(holder: BaseViewHolder, item: ZhijiandanDetailBean.Pj) {
        // The title row shows only when the group has child rows.
        holder.setVisible(R.id.ll_list_title,item.pj.isNotEmpty())
        holder.setText(R.id.tv_title,item.pjmc)
        val rv = holder.getView<RecyclerView>(R.id.rv_item)
        rv.tag = holder.layoutPosition

        // There is one child adapter per row position. It is made on first bind and reused after
        // that, so its listener is set only once.
        val key = "${holder.layoutPosition}"
        if (adapterMap[key] == null) {
            adapterMap[key] = TabMainItemAdapter(mOnItemChildClickListener)
        }

        rv.run {
            adapter = adapterMap[key]
        }
        // Makes a layout manager only when the view has none. A recycled view keeps its own.
        rv.layoutManager ?: LinearLayoutManager(context).apply {
            rv.layoutManager = this

        }
        rv.tag = holder.layoutPosition

        // Puts this group's rows into the reused child adapter and redraws it.
        adapterMap[key]?.setNewInstance(item.pj)
        rv.adapter?.notifyDataSetChanged()
    }


    // one child adapter per row position
    private val adapterMap: MutableMap<String, TabMainItemAdapter> = mutableMapOf()

}
