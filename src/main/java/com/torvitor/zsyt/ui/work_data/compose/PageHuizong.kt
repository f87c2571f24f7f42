/*
 * Builds the stock summary screen: a title bar, a filter card with four pickers and a keyword
 * search, and a paged list with pull-to-refresh and load-more. Filters and results live in
 * HuizongViewModel LiveData, which the screen reads through observeAsState, while the current page
 * number is local Compose state. Each reload goes through getDataList, which records the page and
 * passes it to model.refreshData. Picking a division clears the branch, and the branch picker
 * needs a division id first. The list asks for the next page when its last row becomes visible.
 */
package com.torvitor.zsyt.ui.work_data.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.melvodor.framwork.base.BaseComposeActivity
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.work_data.SelectFenbuActivity
import com.torvitor.zsyt.ui.work_data.SelectShiyebuActivity
import com.torvitor.zsyt.ui.work_data.SelectYiyaoGongsiActivity
import com.torvitor.zsyt.ui.work_data.bean.FenbuBean
import com.torvitor.zsyt.ui.work_data.bean.HuizongBean
import com.torvitor.zsyt.ui.work_data.vm.HuizongViewModel
import com.torvitor.zsyt.widget.common.MenuItem
import com.torvitor.zsyt.widget.common.NoMoreData
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.form.NormalText
import com.torvitor.zsyt.widget.form.PrimaryCircleButton
import com.torvitor.zsyt.widget.form.SimpleInput
import com.torvitor.zsyt.widget.item.ListCard

@Composable
fun PageHuizong(context: BaseComposeActivity) {
    // The model is kept across recompositions by remember and holds the filters, the result list
    // and the hasMore flag.
    val model = remember { HuizongViewModel() }
    // hasMore starts as true, so the first load-more check is not blocked before the model posts a
    // value.
    val hasMore by model.hasMore.observeAsState(initial = true)
    val resultList by model.resultList.observeAsState(initial = listOf())

    var keyword by remember {  mutableStateOf("") }
    // Holds the last page requested; getDataList, onRefresh and the load-more effect write it.
    var page by remember { mutableStateOf(1) }

    val selector1 by model.selector1.observeAsState(initial = FenbuBean("","",0))
    val selector2 by model.selector2.observeAsState(initial = FenbuBean("","",0))
    val selector3 by model.selector3.observeAsState(initial = FenbuBean("","",0))
    val selector4 by model.selector4.observeAsState(initial = FenbuBean("","",0))

    // The builder is assigned a new instance at the start of each click before anything reads it.
    lateinit var selectBuilder: QMUIBottomSheet.BottomListSheetBuilder

    // Routing every load through this lambda keeps page equal to the page number last handed to
    // refreshData.
    val getDataList: (Int) -> Unit = {
        page = it
        model.refreshData(it)
    }

    // Keyed on Unit, this effect runs once on first composition and loads page 1.
    LaunchedEffect(Unit) {
        getDataList(1)
    }

    TitleView(
        titleText = "库存汇总",
        "",
        null,
        onClick = {
            context.finish()
        }
    )
    Spacer(modifier = Modifier.height(16.dp))

    ListCard(content = {
        MenuItem(
            title = "事业部",
            value = selector1.name.ifEmpty { "选择" },
            showDivider = true,
            onClick = {
                SelectShiyebuActivity.start(context){
                    // A new division resets the branch to the blank bean, because branches are
                    // fetched per division. The list then reloads from page 1.
                    model.selector1.value = it
                    model.selector2.value = FenbuBean("","",0)
                    getDataList(1)
                }
            }
        )

        MenuItem(
            title = "分部",
            value = selector2.name.ifEmpty { "选择" },
            showDivider = true,
            onClick = {
                if(selector1.id.isEmpty()){
                    // The branch picker is opened with selector1.id, so with no division chosen
                    // the click only shows a toast and returns.
                    toast("请选择事业部")
                    return@MenuItem
                }
                SelectFenbuActivity.start(context,selector1.id){
                    model.selector2.value = it
                    getDataList(1)
                }
            }
        )

        MenuItem(
            title = "医药公司",
            value = selector3.name.ifEmpty { "选择" },
            showDivider = true,
            onClick = {
                SelectYiyaoGongsiActivity.start(context){
                    model.selector3.value = it
                    getDataList(1)
                }
            }
        )

        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(32.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colors.background)
                    .clickable {
                        // Each opening builds a new sheet, so items from an earlier opening are
                        // not added twice.
                        selectBuilder = QMUIBottomSheet.BottomListSheetBuilder(context)

                        // Items are added in list order, so the clicked position indexes list
                        // directly. Choosing one sets selector4 and closes the sheet, and no
                        // reload starts here.
                        model.getYouxiaoqiList { list ->
                            list.forEach {
                                selectBuilder.addItem(it.name)
                            }

                            selectBuilder.apply {
                                setOnSheetItemClickListener { dialog, itemView, position, tag ->
                                    model.selector4.value = list[position]
                                    dialog.dismiss()
                                }
                            }.build()?.show()
                        }
                    }
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                NormalText(text = selector4.name.ifEmpty { "全部有效期" })
                Spacer(modifier = Modifier.weight(1f))
                Image(painter = painterResource(id = R.drawable.ic_down_gray), contentDescription = null, modifier = Modifier.size(16.dp))
            }
            Spacer(modifier = Modifier.width(8.dp))
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.Top
            ) {
                // The typed text stays local and is copied to model.keyword only when 搜索 is
                // pressed.
                SimpleInput(
                    content = keyword,
                    hint = "请输入品名",
                    onValueChange = {
                        keyword = it
                    }
                )
            }
            Spacer(modifier = Modifier.width(8.dp))

            PrimaryCircleButton(text = "搜索", onClick = {
                model.keyword.value = keyword

                getDataList(1)
            })
        }
        Spacer(modifier = Modifier.height(8.dp))
    })

    Spacer(modifier = Modifier.height(16.dp))

    Column(modifier = Modifier.fillMaxHeight()) {
        var loadMore by remember { mutableStateOf(false) }

        val lazyListState = rememberLazyListState()
        val swipeRefreshState = rememberSwipeRefreshState(false)
        // Pull-to-refresh always starts again from page 1.
        val onRefresh = remember(page, getDataList) {
            {
                page = 1
                getDataList(page)
            }
        }
        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = onRefresh,
            modifier = Modifier.weight(1f),
            swipeEnabled = true
        ) {
            // The effect restarts only when loadMore changes value, and only a change to true
            // while hasMore holds fetches a page. For example, with 10 rows, the last visible
            // index 9 equals 10 − 1, so loadMore becomes true and page goes from 1 to 2. Once new
            // rows are appended, the last visible index falls below the total minus one, so the
            // flag drops to false and is ready for the next page.
            LaunchedEffect(loadMore) {
                if (loadMore && hasMore) {
                    page += 1
                    getDataList(page)
                }
            }
            Column(modifier = Modifier.fillMaxHeight()) {
                LazyColumn(modifier = Modifier.weight(1f), state = lazyListState, verticalArrangement = Arrangement.spacedBy(16.dp)){
                    // Every element is cast to HuizongBean, so the model's list has to contain
                    // only that type.
                    itemsIndexed(items = resultList) { index, item ->
                        ItemHuizong(item as HuizongBean)
                        // Each composed row reads the layout info and rewrites loadMore with the
                        // same visibility check.
                        val layoutInfo by remember { derivedStateOf { lazyListState.layoutInfo } }
                        val lastItem = layoutInfo.visibleItemsInfo.lastOrNull()
                        // the last item being visible requests the next page
                        loadMore = lastItem?.index == layoutInfo.totalItemsCount - 1

                        // The end-of-list footer appears under the last row only after the model
                        // reports no more pages.
                        if (index == resultList.lastIndex && !hasMore) {
                            NoMoreData()
                        }
                    }
                }
            }
        }
    }
}

@Preview(showBackground = false)
@Composable
fun PreviewPageHuizong(){
    // The preview's theme body is empty, so it draws nothing.
    MyMaterialTheme {
    }
}
