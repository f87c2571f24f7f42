/*
 * Renders each child of a process step inside a ComposeView, using ItemProcessChild wrapped in
 * MyMaterialTheme. It serves as the nested adapter that SZQNeedBuyApplyProcessAdapter creates for
 * every step row.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.adapter

import androidx.compose.ui.platform.ComposeView

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.detail.bean.SZQYaohuoDetailInfoBean
import com.torvitor.zsyt.widget.item.ItemProcessChild

class TabMainItemAdapter() : BaseListAdapter<SZQYaohuoDetailInfoBean.Proces.Children>(R.layout.item_compose) { // 嵌套的 RecyclerView 列表

    override fun convert(holder: BaseViewHolder, item: SZQYaohuoDetailInfoBean.Proces.Children) {
        // 在 compose_item 中用 Compose 渲染
        val composeView = holder.getView<ComposeView>(R.id.compose_item)
        // Every bind calls setContent again, so a recycled view gets a composition for the current
        // item.
        composeView.setContent {
            MyMaterialTheme {
                ItemProcessChild(item)
            }
        }
    }
}
