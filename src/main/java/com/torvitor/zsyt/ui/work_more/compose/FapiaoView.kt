/*
 * Builds a screen that searches by order number and lists the matching invoices. A submitted query
 * goes to the view model's getInfo, and its resultList LiveData is observed as state so each
 * update recomposes the list; tapping an item opens its pdfurl through an ACTION_VIEW intent.
 */
package com.torvitor.zsyt.ui.work_more.compose

import android.content.Intent
import android.net.Uri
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
import androidx.lifecycle.ViewModelProvider
import com.melvodor.framwork.base.BaseComposeActivity
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.ui.work_more.vm.FapiaoViewModel
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.form.SearchInput

@Composable
fun FapiaoView(context: BaseComposeActivity) {
    // Scoped to the activity, so recompositions reuse the same view model instance.
    val viewModel = ViewModelProvider(context)[FapiaoViewModel::class.java]
    // Starts empty, so no rows render until the first result arrives.
    val list by viewModel.resultList.observeAsState(initial = emptyList())
    TitleView(
        titleText = "电子发票查询",
        rightText = "",
        null,
        onClick = {
            context.finish()
        }
    )
    Spacer(
        modifier = Modifier.height(16.dp)
    )
    SearchInput(
        hint = "请输入订单号",
        onSearch = { query ->
            if (query.isEmpty()){
                toast("请填写销售订单号")
            }else{
                viewModel.getInfo(query)
            }
        }
    )
    Spacer(
        modifier = Modifier.height(16.dp)
    )
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        itemsIndexed(list) { _, bean ->
            ItemFapiao(
                item = bean,
                onItemPreview = {
                    val intent = Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = Uri.parse(it.pdfurl)
                    }
                    runCatching { context.startActivity(intent) }
                }
            )
        }
    }
}
