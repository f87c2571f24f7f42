/*
 * Builds a screen that filters and lists orders page by page. The list, the more-pages flag, four
 * selector values and the province, city and area picks live in a view model, and are read as
 * Compose state through observeAsState. Seller name, buyer name and the two dates are local
 * remembered state, passed into the click handlers that need them. Every load goes through
 * getDataList, which forwards a page number to model.refreshData. The screen loads page 1 on entry
 * and again on swipe refresh, and a load-more effect hands the current page and hasMore to
 * loadMoreEffect.
 */
package com.torvitor.zsyt.ui.work_data.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.melvodor.framwork.base.BaseComposeActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.customer.address.bean.ProvinceBean
import com.torvitor.zsyt.ui.work_data.bean.FenbuBean
import com.torvitor.zsyt.ui.work_data.vm.QudaoXiaoshouViewModel
import com.torvitor.zsyt.widget.common.MenuItem
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.form.ComposeDatePicker
import com.torvitor.zsyt.widget.form.NormalText
import com.torvitor.zsyt.widget.form.PrimaryCircleButton
import com.torvitor.zsyt.widget.form.SimpleInput
import com.torvitor.zsyt.widget.item.ListCard

@Composable
fun PageQudaoXiaoshou(context: BaseComposeActivity) {
    // remember keeps one view model instance across recompositions of this composable, but it is
    // built with a plain constructor, so the instance is dropped when this composable leaves the
    // composition.
    val model = remember { QudaoXiaoshouViewModel() }
    // hasMore reads as true until the model first emits, so the first load-more check treats more
    // pages as available.
    val hasMore by model.hasMore.observeAsState(true)
    val resultList by model.resultList.observeAsState(listOf())
    // Until a selector emits, the initial FenbuBean with empty strings and 0 gives an empty name,
    // so the ifEmpty calls below show the placeholder labels.
    val selector1 by model.selector1.observeAsState(FenbuBean("", "", 0))
    val selector2 by model.selector2.observeAsState(FenbuBean("", "", 0))
    val selector3 by model.selector3.observeAsState(FenbuBean("", "", 0))
    val selector4 by model.selector4.observeAsState(FenbuBean("", "", 0))

    // These builders are plain locals, so a fresh pair is created on every recomposition; they are
    // handed to the division, seller-type and buyer-type handlers.
    var selectBuilder3 = QMUIBottomSheet.BottomListSheetBuilder(context)
    var selectBuilder4 = QMUIBottomSheet.BottomListSheetBuilder(context)
    val selectorProvince by model.selectorProvince.observeAsState(ProvinceBean.default)
    val selectorCity by model.selectorCity.observeAsState(ProvinceBean.default)
    val selectorArea by model.selectorArea.observeAsState(ProvinceBean.default)
    // The province, city and area builders start as null on each recomposition and are passed to
    // onAreaClick as they are.
    var selectBuilderProvince: QMUIBottomSheet.BottomListSheetBuilder? = null
    var selectBuilderCity: QMUIBottomSheet.BottomListSheetBuilder? = null
    var selectBuilderArea: QMUIBottomSheet.BottomListSheetBuilder? = null

    // These text filters survive recomposition through remember but are not stored in the model;
    // each handler that needs them receives their current values as arguments.
    var sellerName by remember { mutableStateOf("") }
    var buyerName by remember { mutableStateOf("") }
    var startDate by remember { mutableStateOf("") }
    var endDate by remember { mutableStateOf("") }

    // getDataList is the single loading entry point used by this screen, and it is passed to the
    // handlers so that they can trigger reloads.
    val getDataList = { currentPage: Int ->
        model.refreshData(currentPage)
    }

    // Keyed on Unit, this effect runs once when the composable enters the composition and loads
    // page 1.
    LaunchedEffect(Unit) {
        getDataList(1)
    }

    // The back action finishes the hosting activity.
    TitleView("渠道销售订单", "", null, { context.finish() })
    Spacer(modifier = Modifier.height(16.dp))
    ListCard {
        MenuItem(
            title = "事业部",
            value = selector1.name.ifEmpty { "选择" },
            showDivider = true,
            onClick = { onBusinessClick(context, model, getDataList, sellerName, buyerName) }
        )
        // The division handler receives selector1, the current business-unit value, along with
        // selectBuilder3 and selectBuilder4.
        MenuItem(
            title = "分部",
            value = selector2.name.ifEmpty { "选择" },
            showDivider = true,
            onClick = {
                onDivisionClick(
                    context, selector1, model, getDataList,
                    selectBuilder3, selectBuilder4, sellerName, buyerName
                )
            }
        )
        // The picker only writes the dates into local state; they reach the model when search is
        // pressed.
        ComposeDatePicker(
            context = context,
            title = "",
            startDate = startDate,
            endDate = endDate,
            onStartDateChanged = { startDate = it },
            onEndDateChanged = { endDate = it },
        )
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Both halves use weight(1f) with a 32dp spacer between them, so the type picker and
            // the name input split the row width evenly.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(32.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colors.background)
                    .clickable { onSellerTypeClick(selectBuilder3, selector2) }
                    .padding(horizontal = 16.dp, vertical = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                // The seller-type placeholder shows while selector3 has no name.
                NormalText("${selector3.name.ifEmpty { "卖家类型" }}")
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painterResource(R.drawable.ic_down_gray), modifier = Modifier
                        .size(16.dp),
                    contentDescription = null
                )
            }
            Spacer(modifier = Modifier.width(32.dp))
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                SimpleInput(
                    sellerName,
                    hint = "卖家名称",
                    onValueChange = { sellerName = it },
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The buyer-type picker mirrors the seller-type one: the handler also receives
            // selector2, and the text shown comes from selector4.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(32.dp)
                    .clip(RoundedCornerShape(100.dp))
                    .background(MaterialTheme.colors.background)
                    .clickable { onBuyerTypeClick(selectBuilder4, selector2) }
                    .padding(horizontal = 16.dp, vertical = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                NormalText("${selector4.name.ifEmpty { "买家类型" }}")
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painterResource(R.drawable.ic_down_gray), modifier = Modifier
                        .size(16.dp),
                    contentDescription = null
                )
            }
            Spacer(modifier = Modifier.width(32.dp))
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                SimpleInput(
                    buyerName,
                    hint = "买家名称",
                    onValueChange = { buyerName = it },
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(32.dp)
                    .clip(RoundedCornerShape(100.dp))
                    .background(MaterialTheme.colors.background)
                    .clickable {
                        onAreaClick(
                            model, selectBuilderProvince, context,
                            selectBuilderCity, selectBuilderArea
                        )
                    }
                    .padding(horizontal = 16.dp, vertical = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                // City and area are each prefixed with a space, and trim removes the spare spaces.
                // For example, province "A" with empty city and area gives "A  ", which trims to
                // "A". With all three empty, the result is blank and the placeholder shows.
                NormalText(
                    "${selectorProvince.name}${" ${selectorCity.name}".ifEmpty { "" }}${" ${selectorArea.name}".ifEmpty { "" }}".trim()
                        .ifEmpty { "到货区域" })
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painterResource(R.drawable.ic_down_gray), modifier = Modifier
                        .size(16.dp),
                    contentDescription = null
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // Search passes the current name and date values together with getDataList, so the
            // values typed so far take effect only at this point.
            PrimaryCircleButton("搜索",
                onClick = {
                    onSearchClick(
                        model, getDataList, sellerName, buyerName, startDate, endDate
                    )
                })
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
    Spacer(modifier = Modifier.height(16.dp))
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // page and loadMoreState are remembered inside this Column, so they belong to the list
        // section. loadMoreState both goes to the item builder and keys the effect below.
        var loadMoreState by remember { mutableStateOf(false) }
        var page by remember { mutableStateOf(1) }
        val lazyListState = rememberLazyListState()
        val swipeRefreshState = rememberSwipeRefreshState(false)
        // A swipe refresh resets page to 1 before loading, so a later load-more counts from the
        // first page again.
        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = {
                page = 1
                getDataList(page)
            },
            modifier = Modifier.weight(1f),
            swipeEnabled = true
        ) {
            // The effect runs on first composition and again each time loadMoreState changes. It
            // gets the hasMore and page values held at that recomposition.
            LaunchedEffect(loadMoreState) {
                loadMoreEffect(getDataList, loadMoreState, hasMore, page)
            }
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) lets the list take whatever height the parent column has left.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = lazyListState,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The item builder receives the list state, the load-more flag and hasMore
                    // along with the rows.
                    pageQudaoXiaoshouItems(resultList, context, lazyListState, loadMoreState, hasMore)
                }
            }
        }
    }
}

/**
 * The preview constructs a BaseComposeActivity directly and wraps the screen in the app theme.
 */
@Preview(showSystemUi = true)
@Composable
fun PreviewPageQudaoXiaoshou() {
    MyMaterialTheme {
        PageQudaoXiaoshou(BaseComposeActivity())
    }
}
