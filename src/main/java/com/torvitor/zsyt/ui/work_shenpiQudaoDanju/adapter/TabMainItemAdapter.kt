/*
 * Binds each approval-process child entry to a list row whose layout hosts a ComposeView. Each row
 * renders its entry with ItemProcessChild inside MyMaterialTheme.
 */
package com.torvitor.zsyt.ui.work_shenpiQudaoDanju.adapter

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.melvodor.framwork.adapter.viewholder.BaseViewHolder
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.torvitor.zsyt.R
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.work_shenpiQudaoDanju.bean.SZQShenpiDetailBean
import com.torvitor.zsyt.widget.item.ItemProcessChild

class TabMainItemAdapter : BaseListAdapter<SZQShenpiDetailBean.Proces.Children>(R.layout.item_compose) {
    override fun convert(holder: BaseViewHolder, item: SZQShenpiDetailBean.Proces.Children) {
        // The cast requires compose_item in item_compose to be a ComposeView, or binding throws
        // ClassCastException.
        val composeView = holder.getView<View>(R.id.compose_item) as ComposeView
        // Calling setContent on each bind replaces the earlier composition, so a recycled row
        // shows the current item.
        composeView.setContent {
            MyMaterialTheme {
                ItemProcessChild(item)
            }
        }
    }
}
