/*
 * Renders a detail screen from the view model's resultList: a title bar whose back action finishes
 * the hosting activity, a 16dp gap, then a lazy list that chooses one row composable for each
 * product by its runtime type.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing.compose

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
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.FZQProductBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.SZQProductBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.vm.NeedBuyProductViewModel
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.item.FZQItemProductList
import com.torvitor.zsyt.widget.item.SZQItemProductList

@Composable
fun NeedBuyProductView(context: BaseComposeActivity, viewModel: NeedBuyProductViewModel) {
    // observeAsState starts from an empty list, so the list shows no rows until the LiveData
    // emits, and each later emission recomposes with the new list.
    val items = viewModel.resultList.observeAsState(emptyList())
    TitleView("明细", "", null, { context.finish() })
    Spacer(modifier = Modifier.height(16.dp))
    LazyColumn {
        // FZQProductBean and SZQProductBean each get their own row composable; the when has no
        // else branch, so an item of any other type renders nothing.
        itemsIndexed(items.value) { index, itemBean ->
            when (itemBean) {
                is FZQProductBean -> FZQItemProductList(itemBean)
                is SZQProductBean -> SZQItemProductList(itemBean)
            }
        }
    }
}
