/*
 * Uses the same item_compose row binding as the sell adapter, but each FZQApplyGoodBean is drawn
 * by FZQItemApplySellOut inside the app theme.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter

import androidx.compose.ui.platform.ComposeView
import com.melvodor.framwork.adapter.module.LoadMoreModule
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.FZQApplyGoodBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.compose.FZQItemApplySellOut

class FZQApplySellOutAdapter : BaseListAdapter<FZQApplyGoodBean>(R.layout.item_compose), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: FZQApplyGoodBean) {
        val composeView = holder.getView<ComposeView>(R.id.compose_item)
        // setContent replaces whatever a recycled holder last showed, so each bind draws only the
        // current item.
        composeView.setContent {
            // The row's composition inherits no theme from the screen, so it is wrapped here.
            MyMaterialTheme {
                FZQItemApplySellOut(item)
            }
        }
    }
}
