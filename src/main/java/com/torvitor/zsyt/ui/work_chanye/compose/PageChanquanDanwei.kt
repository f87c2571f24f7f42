package com.torvitor.zsyt.ui.work_chanye.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvodor.framwork.base.BaseComposeActivity
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.work_chanye.vm.ChanquanDanweiViewModel
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.form.SearchInput
import com.torvitor.zsyt.widget.item.PullDownRefreshView

@Composable
fun PageChanquanDanwei(context: BaseComposeActivity) {
    val viewModel = ChanquanDanweiViewModel()
    viewModel.refreshData()
    TitleView("产权单位", "", null,
        onBackPressed = {
            context.finish()
        })
    Spacer(modifier = Modifier.height(16.dp))
    // Every keystroke stores the text in keyword before refreshing, so the list always reflects
    // the current input.
    SearchInput(
        "请输入产权单位或单位简称",
        onValueChange = {
            viewModel.keyword.value = it
            viewModel.refreshData()
        }
    )
    Spacer(modifier = Modifier.height(16.dp))
    // Pull-down reruns refreshData, which uses whatever keyword was last typed.
    PullDownRefreshView(
        refresh = {
            viewModel.refreshData()
        },
        listData = viewModel.resultList,
        item = {
            ChanquanDanweiItem(it)
        }
    )
}
@Preview("PageChanquanDanwei")
@Composable
fun PreviewPageChanquanDanwei() {
    MyMaterialTheme {
        // Previews a single item with a sample string, because the page itself needs a
        // BaseComposeActivity.
        ChanquanDanweiItem("1231232321")
    }
}
