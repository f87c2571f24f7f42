/*
 * Renders each SZQOrderDetailBean.Proces.Children entry by hosting a Compose ItemProcessChild
 * inside the ComposeView of item_compose. ProcessListAdapter uses it as the nested adapter for
 * each process step.
 */
package com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.adapter

import androidx.compose.ui.platform.ComposeView

import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.bean.SZQOrderDetailBean
import com.torvitor.zsyt.widget.item.ItemProcessChild

/**
 * @ Describe 描述: compose创建RecycleView的ItemView的Adapter
 */
class TabMainItemAdapter : BaseListAdapter<SZQOrderDetailBean.Proces.Children>(R.layout.item_compose) {


    override fun convert(holder: BaseViewHolder, item: SZQOrderDetailBean.Proces.Children) {
        // setContent runs on every bind and replaces the previous composition, so a recycled
        // holder shows the newly bound child.
        holder.getView<ComposeView>(R.id.compose_item).setContent {
            MyMaterialTheme(false) {
                ItemProcessChild(item)
            }
        }
    }
}
