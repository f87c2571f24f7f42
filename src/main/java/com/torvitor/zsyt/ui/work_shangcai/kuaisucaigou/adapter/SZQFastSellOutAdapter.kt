/*
 * Shows each SZQFastBuyBean through the SZQItemFastSellOut composable inside the ComposeView of a
 * generic row layout, wrapped in the app theme. The recycling and paging of the list stay with the
 * base adapter.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.adapter

import androidx.compose.ui.platform.ComposeView
import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastBuyBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.item.SZQItemFastSellOut

class SZQFastSellOutAdapter : BaseListAdapter<SZQFastBuyBean>(R.layout.item_compose),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SZQFastBuyBean) {
        // Each bind calls setContent again, which replaces the previous composition so a reused
        // row shows the newly bound item.
        holder.getView<ComposeView>(R.id.compose_item).setContent {
            MyMaterialTheme {
                SZQItemFastSellOut(item = item)
            }
        }
    }
}
