/*
 * Shows a filterable, paged list. Two option lists are fetched into bottom sheets. The chosen
 * filters, a keyword and a date range are pushed into ChongtuipiaoViewModel before page 1 is
 * reloaded. The local page variable holds the last requested page, and getDataList writes it
 * before asking the model for data. Scrolling to the last row sets loadMoreState, and a keyed
 * LaunchedEffect turns that into a request for the next page while hasMore is true. Results and
 * filter labels come back from LiveData observed as Compose state.
 */
package com.torvitor.zsyt.ui.work_chanye.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.melvodor.framwork.base.BaseComposeActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.work_chanye.bean.ChanyeShiyebuBean
import com.torvitor.zsyt.ui.work_chanye.bean.ChongtuiBean
import com.torvitor.zsyt.ui.work_chanye.vm.ChongtuipiaoViewModel
import com.torvitor.zsyt.widget.common.MenuItem
import com.torvitor.zsyt.widget.common.NoMoreData
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.form.ComposeDatePicker
import com.torvitor.zsyt.widget.form.SearchInput
import com.torvitor.zsyt.widget.item.ListCard

/**
 * 随货（冲退票）页面
 */
@Composable
fun PageChongtuipiao(context: BaseComposeActivity){
    // remember keeps one model across recompositions, so observed LiveData and filters survive
    // redraws but not leaving the composition.
    val model = remember { ChongtuipiaoViewModel() }
    val hasMore = model.hasMore.observeAsState(true)
    val resultList = model.resultList.observeAsState(listOf())
    // The placeholder has empty text, so the menu shows "选择" until an option is picked.
    val selector1 = model.selector1.observeAsState(ChanyeShiyebuBean("","",false))
    val selector2 = model.selector2.observeAsState(ChanyeShiyebuBean("","",false))
    // The dates stay local to the screen and reach the model only when a search is submitted.
    var startDate by remember { mutableStateOf("") }
    var endDate by remember { mutableStateOf("") }
    // The builders are remembered so that items added once in the launched effect persist, and
    // each click builds a fresh sheet from them.
    val selectBuilder1 = remember { QMUIBottomSheet.BottomListSheetBuilder(context) }
    val selectBuilder2 = remember { QMUIBottomSheet.BottomListSheetBuilder(context) }
    // Load-more adds one to this value, so it must match the last page requested.
    var page by remember { mutableStateOf(1) }
    val getDataList:(page:Int)->Unit = {
        page = it
        model.refreshData(it)
    }
    // Runs once on entry. The click handlers look up the fetched list by sheet position, so sheet
    // order must match list order.
    LaunchedEffect(Unit) {
        getDataList(1)
        model.getChanquanDanwei {
            it.forEach { bean->
                selectBuilder1.addItem(bean.text)
            }
            selectBuilder1.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                model.selector1.value = it[position]
                getDataList(1)
                dialog.dismiss()
            }
        }
        model.getSuihuotongxingZhuangtai {
            it.forEach { bean->
                selectBuilder2.addItem(bean.text)
            }
            selectBuilder2.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                model.selector2.value = it[position]
                getDataList(1)
                dialog.dismiss()
            }
        }
    }

    //标题
    TitleView("随货（冲退票）","", null, onClick = {
        context.finish()
    })
    Spacer(modifier = Modifier.height(16.dp))

    ListCard {
        MenuItem(title = "全部产权单位",
            value = if(selector1.value.text.isEmpty()) "选择" else selector1.value.text,
            onClick = {
                selectBuilder1.build().show()
            }
        )
        MenuItem(title = "全部状态",
            value = if(selector2.value.text.isEmpty()) "选择" else selector2.value.text,
            onClick = {
                selectBuilder2.build().show()
            }
        )
        ComposeDatePicker(context,
            "时间日期",
            startDate,
            endDate,
            onSelectStart = {
                startDate = it
            }, onSelectEnd = {
                endDate = it
            }
        )
    }
    Spacer(modifier = Modifier.height(16.dp))

    // Searching applies the keyword and the pending dates together, so dates picked without a
    // search do not filter anything.
    SearchInput(hint = "请输入查询关键字", onSearch = {
        model.keyword.value = it
        model.selectStartDate.value = startDate
        model.selectEndDate.value = endDate
        getDataList(1)
    })
    Spacer(modifier = Modifier.height(16.dp))

    Column (
        Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        var loadMoreState by remember { mutableStateOf(false) }
        val listState = rememberLazyListState()


        // Pulling to refresh resets to page 1 and keeps the current filters.
        SwipeRefresh(state = rememberSwipeRefreshState(false),
            onRefresh = {
                page = 1
                getDataList(page)
            },
            modifier = Modifier.weight(1f)
        ) {

            // Keyed on the flag, so it runs only when loadMoreState changes. For example, reaching
            // the end while on page 2 turns it true and requests page 3. It does not fire again
            // until the flag drops to false and rises again.
            LaunchedEffect(key1 = loadMoreState, block = {
                if (loadMoreState && hasMore.value) {
                    page += 1
                    getDataList(page)
                }
            })

            Column (
                Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ){

                    itemsIndexed(resultList.value){ index,item->
                        ItemChongtuipiao(item as ChongtuiBean)
                        val layoutInfo by remember { derivedStateOf { listState.layoutInfo } }
                        // The end is reached when the last visible index equals totalItemsCount
                        // minus one, for example index 19 of 20 items.
                        val isAtEnd = layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1
                        loadMoreState = isAtEnd

                        // The footer appears only under the final row, and only once the model
                        // reports no further pages.
                        if (index == resultList.value.lastIndex && !hasMore.value) {
                            NoMoreData()
                        }
                    }

                }
            }
        }

    }

}


@Preview(name = "默认预览", showBackground = true)
@Composable
fun PreviewPageChongtuipiao() {
    MyMaterialTheme {
        PageChongtuipiao(context = BaseComposeActivity())
    }
}
