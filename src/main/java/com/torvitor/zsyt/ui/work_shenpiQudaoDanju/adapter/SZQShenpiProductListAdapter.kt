/*
 * Shows each SZQShenpiDetailBean.Product in the ComposeView of an item_compose row by wrapping the
 * SZQItemShenpiProcess composable in MyMaterialTheme. This lets Compose content sit inside a
 * View-based list.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju.adapter

import androidx.compose.ui.platform.ComposeView

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.SZQShenpiDetailBean
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.item.SZQItemShenpiProcess

class SZQShenpiProductListAdapter() :
    BaseListAdapter<SZQShenpiDetailBean.Product>(R.layout.item_compose) {
    override fun convert(holder: BaseViewHolder, item: SZQShenpiDetailBean.Product) {
        // setContent runs on every bind and replaces whatever the recycled ComposeView showed
        // before.
        holder.getView<ComposeView>(R.id.compose_item).setContent {
            MyMaterialTheme {
                SZQItemShenpiProcess(item)
            }
        }
    }
}
