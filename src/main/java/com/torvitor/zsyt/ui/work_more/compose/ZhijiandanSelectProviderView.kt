/*
 * Shows a full-screen list of suppliers in which tapping a row passes that row's bean to the
 * caller through onItemClick. The list comes from the view model's resultList LiveData, which is
 * filled by calling getInfo once when the view enters composition.
 */
package com.torvitor.zsyt.ui.work_more.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvodor.framwork.base.BaseComposeActivity
import com.torvitor.zsyt.ui.work_more.bean.ZhijiandanSelectProviderBean
import com.torvitor.zsyt.ui.work_more.vm.ZhijiandanSelectProviderViewModel
import com.torvitor.zsyt.widget.common.DefaultDivider
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.item.ItemSingle

@Composable
fun ZhijiandanSelectProviderView(context: BaseComposeActivity, onItemClick: (ZhijiandanSelectProviderBean) -> Unit) {

    // remember keeps the same view model instance across recompositions, so the loaded list and
    // the LaunchedEffect key stay stable.
    val viewModel = remember { ZhijiandanSelectProviderViewModel() }

    // Starts as an empty list, so the LazyColumn shows no rows until resultList emits; each later
    // emission recomposes the list.
    val providerList by viewModel.resultList.observeAsState(initial = emptyList())

    // Because the key is the remembered view model, getInfo runs once when the view enters
    // composition rather than on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.getInfo()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tapping the title closes the hosting activity that was passed in as context.
        TitleView(
            titleText = "供应商",
            rightText = "",
            rightIconResource = null,
            onClick = {
                context.finish()
            }
        )

        Spacer(modifier = Modifier.height(16.dp))

        LazyColumn() {
            // The index is used only to find the last row, where the divider is left out.
            itemsIndexed(providerList) { index, bean ->

                ItemSingle(text = bean.supplierName, modifier = Modifier.clickable {
                    // The tapped bean goes straight to the caller; this view keeps no selection
                    // state of its own.
                    onItemClick(bean)
                })

                // No divider after the last row
                if (index != providerList.lastIndex) {
                    DefaultDivider(16.dp)
                }
            }
        }
    }


}
