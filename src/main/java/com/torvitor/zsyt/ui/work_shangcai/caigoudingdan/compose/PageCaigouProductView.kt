/*
 * Draws the order detail page: a title bar whose click closes the given activity, a 16dp gap, then
 * a lazy column of the view model's resultList. The page recomposes each time that LiveData emits,
 * and picks each row's composable by the element's runtime class.
 */
package com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvodor.framwork.base.BaseComposeActivity
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.vm.ProductListViewModel
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.FZQProductBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.SZQProductBean
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.item.FZQItemProductList
import com.torvitor.zsyt.widget.item.SZQItemProductList

@Composable
fun PageCaigouProductView(context: BaseComposeActivity, viewModel: ProductListViewModel) {
    // Begins as an empty list, so the column has no rows until resultList first emits a value.
    val list by viewModel.resultList.observeAsState(listOf())
    // The click handler finishes the activity passed in, not one looked up from the composition.
    TitleView("明细", "", null, onClick = {
        context.finish()
    },)
    Spacer(modifier = Modifier.height(16.dp))
    // spacedBy adds 16dp only between rows, not before the first or after the last.
    LazyColumn(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Elements that are neither FZQProductBean nor SZQProductBean reach the empty else branch
        // and draw nothing, though they still count as list items.
        itemsIndexed(list) { _, element ->
            //注意要用element进行类型区分，而不是item
            when (element) {
                is FZQProductBean -> {
                    FZQItemProductList(element)
                }
                is SZQProductBean -> {
                    SZQItemProductList(element)
                }
                else -> {
                }
            }
        }
    }

}
