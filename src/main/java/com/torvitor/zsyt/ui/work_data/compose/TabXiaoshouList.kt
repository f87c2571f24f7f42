/*
 * Lists the entries of one sales order from its own view model instance. Entries load when
 * `orderId` changes and are observed from `resultList`, with 16dp between rows.
 */
package com.torvitor.zsyt.ui.work_data.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torvitor.zsyt.ui.work_data.vm.XiaoshouGoodDetailViewModel

@Composable
fun TabXiaoshouList(orderId: String) {
    val goodVm :XiaoshouGoodDetailViewModel = remember { XiaoshouGoodDetailViewModel() }
    // Starting from an empty list lets the LazyColumn render with no rows, instead of handling
    // null, before the first emission.
    val list = goodVm.resultList.observeAsState(emptyList())
    // Reloads only when `orderId` changes.
    LaunchedEffect(orderId) {
        goodVm.getDataList(orderId)
    }
    Spacer(modifier = Modifier.height(16.dp))
    LazyColumn( verticalArrangement = Arrangement.spacedBy(16.dp)){
        itemsIndexed(list.value){ i,it ->
            ItemXiaoshouOrderDetail(it)
        }
    }
}
