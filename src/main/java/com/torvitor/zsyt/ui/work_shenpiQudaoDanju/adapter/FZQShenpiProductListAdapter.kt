/*
 * Shows each FZQShenpiDetailBean.Product in the ComposeView of an item_compose row. The View-based
 * list adapter hosts Compose content by wrapping the FZQItemShenpiProcess composable in
 * MyMaterialTheme.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju.adapter

import androidx.compose.ui.platform.ComposeView

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.FZQShenpiDetailBean
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.item.FZQItemShenpiProcess

class FZQShenpiProductListAdapter() :
    BaseListAdapter<FZQShenpiDetailBean.Product>(R.layout.item_compose) {
    override fun convert(holder: BaseViewHolder, item: FZQShenpiDetailBean.Product) {
        // setContent runs on every bind, so a recycled row's earlier composition is replaced by
        // this item's.
        holder.getView<ComposeView>(R.id.compose_item).setContent {
            MyMaterialTheme {
                FZQItemShenpiProcess(item)
            }
        }
    }
}
