package com.torvitor.zsyt.common.zhijiandan.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvodor.framwork.adapter.listener.OnItemChildClickListener
import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.zhijiandan.bean.ZhijiandanDetailBean

class ZhijiandanDetailPijianAdapter :
    BaseListAdapter<ZhijiandanDetailBean.Pj>(R.layout.item_zhijiandan_pijian), LoadMoreModule {

    private var childItemClick: ((pjbh: String) -> Unit)? = null

    fun setChildItemClick(childItemClick: (pjbh: String) -> Unit) {
        this.childItemClick = childItemClick
    }

    // The inner RecyclerView's tag holds the position of the parent item
    private val mOnItemChildClickListener = OnItemChildClickListener { adapter, view, position ->
        if (childItemClick != null) {
            // The parent index comes from the tag set in convert and the child index is position,
            // so the tag must be bound before any tap.
            childItemClick?.let {
                it(
                    data[adapter.recyclerView.tag as Int].pj[position].pj
                )
            }
        }
    }

    /**
     * Holds one inner adapter per parent position and is never cleared; each row has its own
     * adapter.
     */
    private val adapterMap = mutableMapOf<String, TabMainItemAdapter>()


    override fun convert(helper: BaseViewHolder, item: ZhijiandanDetailBean.Pj) {
        helper.setVisible(R.id.ll_list_title, item.pj.isNotEmpty())
        helper.setText(R.id.tv_title, item.pjmc)

        val rvList = helper.getView<RecyclerView>(R.id.rv_item)
        rvList.tag = helper.layoutPosition
        // Creating the adapter only once per position lets recycled rows reuse it instead of
        // rebuilding it on every bind.
        val adapterKey = helper.layoutPosition.toString()
        if (adapterMap[adapterKey] == null) {
            adapterMap[adapterKey] =
                TabMainItemAdapter(mOnItemChildClickListener)
        }
        rvList.adapter = adapterMap[adapterKey]
        // A recycled row keeps its layout manager, so it is set only once.
        if (rvList.layoutManager == null) {
            rvList.layoutManager = LinearLayoutManager(context)
        }
        rvList.tag = helper.layoutPosition
        var pj = item.pj

        // The shared adapter may have been showing another row's list, so its data is replaced and
        // refreshed on every bind.
        adapterMap[adapterKey]?.data = pj
        rvList.adapter?.notifyDataSetChanged()
    }

}
