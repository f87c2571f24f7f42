/*
 * Binds SZQApplyGoodBean rows of a load-more list by drawing SZQItemApplySell, in the app theme,
 * into the item_compose ComposeView.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter

import androidx.compose.ui.platform.ComposeView
import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.SZQApplyGoodBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.compose.SZQItemApplySell

class SZQApplySellAdapter:BaseListAdapter<SZQApplyGoodBean>(R.layout.item_compose), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SZQApplyGoodBean) {
        val composeView = holder.getView<ComposeView>(R.id.compose_item)
        // Runs on every bind and replaces the previous composition of the reused holder's view.
        composeView.setContent {
            // The row's own composition does not inherit a theme from the screen, so the theme is
            // applied here.
            MyMaterialTheme {
                SZQItemApplySell(item)
            }
        }
    }

}
