/*
 * Shows a batch-number selection screen: a title bar, then a scrolling list built from the view
 * model's LiveData of result beans. Each bean is drawn by the item composable that matches its
 * type, and item clicks go to onItemClick.
 */
package com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvodor.framwork.base.BaseComposeActivity
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.bean.FZQSelectPihaoBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.bean.SZQSelectPihaoBean
import com.torvitor.zsyt.ui.work_shenpi.yaohuo.select.vm.SelectPHViewModel
import com.torvitor.zsyt.widget.common.TitleView

@Composable
fun YaohuoDetailSelectView(
    context: BaseComposeActivity,
    viewModel: SelectPHViewModel,
    onItemClick: (BaseBean) -> Unit,
) {
    // Starts from an empty list, so the list shows no rows until the LiveData emits, and each new
    // emission recomposes it.
    val items = viewModel.resultList.observeAsState(initial = emptyList())
    // The title's callback finishes the hosting activity.
    TitleView("选择批号", "", null, { context.finish() })
    Spacer(Modifier.height(16.dp))
    LazyColumn(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The when has no else branch, so beans of any other type draw no row.
        itemsIndexed(items.value) { index, pi ->
            when(pi){
                is FZQSelectPihaoBean -> FZQItemYaohuoDetailSelect(pi,onItemClick)
                is SZQSelectPihaoBean -> SZQItemYaohuoDetailSelect(pi,onItemClick)
            }
        }
    }
}
