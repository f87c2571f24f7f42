/*
 * Binds each FZQApplyGoodBean of a load-more list by drawing FZQItemApplySell inside the
 * ComposeView of the shared item_compose row layout.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter

import androidx.compose.ui.platform.ComposeView
import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.FZQApplyGoodBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.compose.FZQItemApplySell

class FZQApplySellAdapter : BaseListAdapter<FZQApplyGoodBean>(R.layout.item_compose), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: FZQApplyGoodBean) {
        val composeView = holder.getView<ComposeView>(R.id.compose_item)
        // Each bind replaces the recycled row's content, so nothing from an earlier item stays on
        // screen.
        composeView.setContent {
            // Each ComposeView runs its own composition and gets no theme from the screen, so the
            // theme is applied here.
            MyMaterialTheme {
                FZQItemApplySell(item)
            }
        }
    }
}
