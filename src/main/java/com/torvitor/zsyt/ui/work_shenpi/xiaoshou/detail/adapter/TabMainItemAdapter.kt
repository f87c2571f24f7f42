/*
 * Shows each process child in a list by filling the Compose view of the shared compose item layout
 * with that child's content, wrapped in the app's Material theme.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.adapter

import androidx.compose.ui.platform.ComposeView

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.SZQXiaoshouDetailInfoBean
import com.torvitor.zsyt.widget.item.ItemProcessChild

class TabMainItemAdapter :
    BaseListAdapter<SZQXiaoshouDetailInfoBean.Proces.Children>(R.layout.item_compose) {
    override fun convert(
        holder: BaseViewHolder,
        item: SZQXiaoshouDetailInfoBean.Proces.Children
    ) {
        holder.getView<ComposeView>(R.id.compose_item).apply {
            // setContent runs on every bind, so a recycled holder drops the previous item's
            // content and shows only the current one.
            setContent {
                MyMaterialTheme {
                    ItemProcessChild(item)
                }
            }
        }
    }
}
