/*
 * Shows a titled, card-wrapped list of FenbuBean names read from the view model's resultList
 * LiveData, and reports the tapped item through a callback. The page keeps no selection state of
 * its own; the caller decides what a tap does.
 */
package com.torvitor.zsyt.ui.work_data.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvodor.framwork.base.BaseComposeActivity
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.work_data.bean.FenbuBean
import com.torvitor.zsyt.ui.work_data.vm.SelectFenbuViewModel
import com.torvitor.zsyt.widget.common.DefaultDivider
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.item.ItemSingle
import com.torvitor.zsyt.widget.item.ListCard

@Composable
fun PageSelectFenbu(context: BaseComposeActivity, viewModel: SelectFenbuViewModel, title: String,onItemClick: (FenbuBean) -> Unit) {
    // Starts as an empty list, so no rows are drawn until the LiveData emits; each later emission
    // recomposes the rows.
    val list1 = viewModel.resultList.observeAsState(initial = listOf())
    // TitleView's click callback finishes the hosting activity, closing the page without passing
    // on any item.
    TitleView(title, "", null, onClick = { context.finish() })
    Spacer(modifier = Modifier.height(16.dp))
    ListCard {
        LazyColumn{
            itemsIndexed(list1.value){ index, item ->
                ItemSingle(text = item.name, modifier = Modifier.clickable {
                    onItemClick.invoke(item)
                })
                // No divider after the last row
                if (index != list1.value.lastIndex){
                    DefaultDivider(16.dp)
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewPageSelectFenbu(){

    // The preview draws only the empty theme, since the page needs a real activity and view model.
    MyMaterialTheme {
    }

}
