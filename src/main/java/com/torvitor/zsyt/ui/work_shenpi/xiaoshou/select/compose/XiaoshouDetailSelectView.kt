/*
 * Shows a batch-selection screen. A title bar's back action closes the hosting activity, and a
 * lazy column below it draws each result from the view model as one of two item layouts, chosen by
 * bean type. Taps are passed to the caller's callback, and the list redraws whenever the view
 * model's LiveData emits.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.compose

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
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.bean.FZQXiaoshouSelectPHBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.bean.SZQXiaoshouSelectPHBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.select.vm.XiaoshouSelectPHViewModel
import com.torvitor.zsyt.widget.common.TitleView

@Composable
fun XiaoshouDetailSelectView(
    context: BaseComposeActivity,
    viewModel: XiaoshouSelectPHViewModel,
    onItemClick: (BaseBean) -> Unit
) {
    // Starting from an empty list means the column draws nothing until the LiveData emits a value,
    // and each later emission recomposes the list.
    val resultList = viewModel.resultList.observeAsState(listOf<BaseBean>())

    TitleView(
        "选择批号",
        "",
        null,
        { context.finish() }
    )
    Spacer(Modifier.height(16.dp))
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Beans that are neither of the two types below match no branch and draw nothing.
        itemsIndexed(resultList.value) { index, item ->
            when (item) {
                is FZQXiaoshouSelectPHBean -> {
                    FZQItemXiaoshouDetailSelect(item, onItemClick)
                }

                is SZQXiaoshouSelectPHBean -> {
                    SZQItemXiaoshouDetailSelect(item, onItemClick)
                }
            }
        }
    }
}
