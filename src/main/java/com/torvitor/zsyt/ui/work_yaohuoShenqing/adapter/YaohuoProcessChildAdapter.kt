/*
 * Binds each child entry of a process stage to a ComposeView that draws ItemProcessChild inside
 * MyMaterialTheme; YaohuoProcessAdapter creates these adapters and fills them.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter

import androidx.compose.ui.platform.ComposeView

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoDetailBeanSZQ
import com.torvitor.zsyt.widget.item.ItemProcessChild

class YaohuoProcessChildAdapter : BaseListAdapter<YaohuoDetailBeanSZQ.Proces.Children>(R.layout.item_compose){
    override fun convert(holder: BaseViewHolder, item: YaohuoDetailBeanSZQ.Proces.Children) {
        // setContent runs on every bind and replaces whatever a recycled holder showed before.
        holder.getView<ComposeView>(R.id.compose_item).setContent {
            MyMaterialTheme {
                ItemProcessChild(item)
            }
        }
    }
}
