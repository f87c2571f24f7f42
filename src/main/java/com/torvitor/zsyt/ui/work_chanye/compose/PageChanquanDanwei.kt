/*
 * Builds a screen for searching and listing property-rights units: a title bar whose back action
 * closes the activity, a search field, and a pull-to-refresh list fed by the view model's
 * resultList. The view model is created once and loads the first page right away. A search saves
 * its text as keyWord and then reloads.
 */
package com.torvitor.zsyt.ui.work_chanye.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseComposeActivity
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.work_chanye.bean.ChanquanDanweiBean
import com.torvitor.zsyt.ui.work_chanye.vm.ChanquanDanweiViewModel
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.form.SearchInput
import com.torvitor.zsyt.widget.item.PullDownRefreshView

@Composable
fun PageChanquanDanwei(context: BaseComposeActivity) {
    // remember keeps one view model across recompositions, so this first getInfo call runs only
    // when the page first enters composition.
    val viewModel = remember {
        ChanquanDanweiViewModel().also { it.getInfo() }
    }
    TitleView("产权单位", "", null,
        onClick = {
            context.finish()
        })
    Spacer(modifier = Modifier.height(16.dp))
    // A search stores the text in keyWord before refreshing, so the list reflects the searched
    // input.
    SearchInput(
        "请输入产权单位或单位简称",
        onSearch = {
            viewModel.keyWord.set(it)
            viewModel.getInfo()
        }
    )
    Spacer(modifier = Modifier.height(16.dp))
    // Pull-down reruns getInfo, which uses whatever keyword was last searched.
    PullDownRefreshView(
        refreshData = {
            viewModel.getInfo()
        },
        list = viewModel.resultList as MutableLiveData<List<Any>>,
        content = {
            ChanquanDanweiItem(it as ChanquanDanweiBean)
        }
    )
}
@Preview("PageChanquanDanwei")
@Composable
fun PreviewPageChanquanDanwei() {
    // The preview draws a single item from sample data, not the whole page.
    MyMaterialTheme {
        ChanquanDanweiItem(ChanquanDanweiBean("1231232321", "", "", 1))
    }
}
