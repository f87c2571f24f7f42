/*
 * Binds each UpGoodBean to the same item_goods row layout that DownGoodAdapter uses, filling the
 * four text fields from the bean.
 */
package com.torvitor.zsyt.ui.work_base.shangpin.adapter

import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_base.shangpin.bean.UpGoodBean

class UpGoodAdapter : BaseListAdapter<UpGoodBean>(R.layout.item_goods), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UpGoodBean) {
        holder.setText(R.id.tv_name, item.spmc)
        holder.setText(R.id.tv_count, item.gg)
        holder.setText(R.id.tv_id, "编号：" + item.spbh)
        holder.setText(R.id.tv_provider, item.scqy)


        // The tv_flag badge stays visible only for flag 0, and any other value, such as 1, removes
        // it from the layout.
        if (item.flag == 0) {
            holder.setGone(R.id.tv_flag, false)
        }else {
            holder.setGone(R.id.tv_flag, true)

        }
    }
}
