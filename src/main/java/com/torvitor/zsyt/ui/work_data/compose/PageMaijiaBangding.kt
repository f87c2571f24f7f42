/*
 * Builds a Compose screen that looks up customers bound to channel buyers, narrowed by pickers, a
 * buyer-name field, a date range and a search keyword, and shows the results in a pull-to-refresh
 * list that loads further pages on scroll. Data and paging flags live in a remembered view model
 * whose LiveData fields are observed as Compose state, while text fields, dates and the current
 * page number are local remembered state. Each request passes through getDataList, which stores
 * the page number and calls vm.refreshData. Picker choices reload page 1 at once, but the text
 * fields and dates reach the view model only when the search is clicked.
 */
package com.torvitor.zsyt.ui.work_data.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.melvodor.framwork.base.BaseComposeActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.customer.address.bean.ProvinceBean
import com.torvitor.zsyt.ui.work_data.bean.FenbuBean
import com.torvitor.zsyt.ui.work_data.vm.MaijiaBangdingViewModel
import com.torvitor.zsyt.widget.common.MenuItem
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.form.ComposeDatePicker
import com.torvitor.zsyt.widget.form.NormalText
import com.torvitor.zsyt.widget.form.SearchInput
import com.torvitor.zsyt.widget.form.SimpleInput
import com.torvitor.zsyt.widget.item.ListCard

@SuppressLint("RestrictedApi")
@Composable
fun PageMaijiaBangding(context: BaseComposeActivity) {
    // The view model is constructed directly, and remember keeps this one instance across
    // recompositions so its LiveData and filters are not rebuilt on every redraw.
    val vm = remember { MaijiaBangdingViewModel() }
    // Until the view model posts a value, hasMore reads true, so a scroll to the footer before the
    // first response still counts as having more data.
    val hasMore by vm.hasMore.observeAsState(true)
    val resultList by vm.resultList.observeAsState(emptyList())
    // The placeholder beans have an empty id and name. An empty name makes the menu rows show
    // their fallback text, and an empty id is what the later checks test for "nothing picked".
    val selector1 by vm.selector1.observeAsState(FenbuBean("", "", 0))
    val selector2 by vm.selector2.observeAsState(FenbuBean("", "", 0))
    val selector3 by vm.selector3.observeAsState(FenbuBean("", "", 0))
    // Starts as a builder with no rows. It is replaced each time a branch is picked, and the
    // remembered state keeps it across recompositions.
    val selector3Builder = remember { mutableStateOf(QMUIBottomSheet.BottomListSheetBuilder(context)) }
    val selectorProvince by vm.selectorProvince.observeAsState(ProvinceBean.default)
    val selectorCity by vm.selectorCity.observeAsState(ProvinceBean.default)
    val selectorArea by vm.selectorArea.observeAsState(ProvinceBean.default)
    // These are plain locals rather than remembered state, so every recomposition starts them at
    // null. The setter lambdas passed to openBuilderProvinceSheet write into them.
    var selectBuilderProvince: QMUIBottomSheet.BottomListSheetBuilder? = null
    var selectBuilderCity: QMUIBottomSheet.BottomListSheetBuilder? = null
    var selectBuilderArea: QMUIBottomSheet.BottomListSheetBuilder? = null

    // Holds the buyer-name text as typed. It is copied into vm.maijiaName only by the search
    // action, and it is cleared whenever the division or branch changes.
    val maijiaName = remember {
        mutableStateOf("")
    }
    // The date strings come from the date picker and, like the buyer name, reach the view model
    // only when search is clicked.
    val startDate = remember {
        mutableStateOf("")
    }
    val endDate = remember {
        mutableStateOf("")
    }

    // Starts at 1. getDataList overwrites it, load-more increments it, and pull-to-refresh resets
    // it.
    val page = remember {
        mutableStateOf(1)
    }

    // Every load goes through the view model and records the page it asked for. Page 1 is
    // requested on selector changes, searches, refreshes and first composition.
    val getDataList: (page: Int) -> Unit = { pageNo ->
        page.value = pageNo
        vm.refreshData(pageNo)
    }

    // This runs once when the page first enters composition, so page 1 is requested once.
    LaunchedEffect(Unit) {
        getDataList(1)
    }

    // The back action closes the hosting activity.
    TitleView(
        "渠道买家绑定客户查询",
        "",
        null,
        doBack = {
            context.finish()
        }
    )

    Spacer(modifier = Modifier.height(16.dp))
    ListCard {
        // The division row opens the shared selector. The result, which may be null, is passed to
        // the view model as selector 1.
        MenuItem(
            title = "事业部",
            value = selector1.name.ifEmpty { "选择" },
            showArrow = true,
            onClick = {
                context.startSelectFenbu(object : SelectCallback<FenbuItem> {
                    override fun onFinish(selection: FenbuItem?) {
                        // The selector is stored before the page 1 request, so the view model
                        // already holds the new division when refreshData runs.
                        vm.refreshSelector(1, selection)
                        getDataList(1)
                        // Only the local field is cleared. vm.maijiaName keeps the last searched
                        // name until the next search copies the empty value over.
                        maijiaName.value = ""
                    }
                })
            }
        )

        MenuItem(
            title = "分部",
            value = selector2.name.ifEmpty { "选择" },
            showArrow = true,
            onClick = {
                context.startSelectFenbu(
                    object : SelectCallback<FenbuItem> {
                        override fun onFinish(selection: FenbuItem?) {
                            // The branch is stored as selector 2 and page 1 is reloaded. The call
                            // also starts the buyer-type sheet over with a fresh builder, so rows
                            // from an earlier branch do not carry over.
                            vm.refreshSelector(2, selection)
                            getDataList(1)
                            maijiaName.value = ""
                            // the buyer-type sheet is rebuilt whenever the branch changes
                            selector3Builder.value = QMUIBottomSheet.BottomListSheetBuilder(context)
                            // Rows and the click listener are added only when the role list comes
                            // back through this callback.
                            vm.getSelectRole { roleList ->
                                roleList.forEach { selector3Builder.value.addItem(it.name) }
                                selector3Builder.value.setOnSheetItemClickListener { dialog, _, position, _ ->
                                    dialog.dismiss()
                                    // Rows were added in roleList order, so the row index picks
                                    // the buyer type.
                                    vm.refreshSelector(3, roleList[position])
                                    // The request follows the selector update, so it runs with the
                                    // newly picked buyer type.
                                    getDataList(1)
                                }
                            }
                        }
                    },
                    selector1.id.ifEmpty { null }
                )
            }
        )

        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The buyer-type pill opens the sheet only after a branch has been picked, that is,
            // once selector2 has a non-empty id.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(32.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colors.background)
                    .clickable(onClick = {
                        if (selector2.id.isNotEmpty()) {
                            // A new sheet is built from the current builder on each click.
                            selector3Builder.value.build().show()
                        }
                    })
                    .padding(horizontal = 16.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows the picked buyer type, or the placeholder label when selector 3 has an
                // empty name.
                NormalText(text = selector3.name.ifEmpty { "买家类型" })
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(id = R.drawable.ic_down_gray),
                    contentDescription = null
                )
            }

            Spacer(modifier = Modifier.width(8.dp))
            Row(Modifier.weight(1f), verticalAlignment = Alignment.Top) {
                // Typing changes only the local state. No request is sent until search is clicked.
                SimpleInput(
                    value = maijiaName.value,
                    hint = "买家名称",
                    onValueChange = {
                        maijiaName.value = it
                    }
                )
            }
        }

        // The label joins the province name with the city and area names, each added after a space
        // only when it is non-null and non-empty. For example, a province "P", an empty city and
        // an area "A" give "P A". A click hands the current sheet builders and three setters to
        // openBuilderProvinceSheet.
        MenuItem(
            title = "渠道所属区域",
            value = "${selectorProvince.name}${selectorCity.name.let { if (it.isNullOrEmpty()) "" else " $it" }}${selectorArea.name.let { if (it.isNullOrEmpty()) "" else " $it" }}",
            showArrow = true,
            onClick = {
                openBuilderProvinceSheet(vm, selectBuilderProvince, context, selectBuilderCity, selectBuilderArea,
                    { builder ->
                        selectBuilderProvince = builder
                    },
                    { builder ->
                        selectBuilderCity = builder
                    },
                    { builder ->
                        selectBuilderArea = builder
                    }
                )
            }
        )

        // The start and end values are kept only in local state here.
        ComposeDatePicker(
            context,
            "",
            startDate = startDate.value,
            endDate = endDate.value,
            onStartDateChange = {
                startDate.value = it
            },
            onEndDateChange = {
                endDate.value = it
            }
        )

    }

    Spacer(modifier = Modifier.height(16.dp))
    // Search copies the buyer name, both dates and the keyword into the view model before
    // requesting page 1, so one request sees all of them together.
    SearchInput(
        hint = "客户名称",
        onClick = { keyWord ->
            vm.maijiaName.value = maijiaName.value
            vm.selectStartDate.value = startDate.value
            vm.selectEndDate.value = endDate.value
            vm.keyword.value = keyWord
            getDataList(1)
        }
    )

    Spacer(modifier = Modifier.height(16.dp))
    Column(modifier = Modifier.fillMaxHeight()) {
        // This flag is the link between the footer item, which sets it, and the effect below,
        // which consumes it.
        val loadMore = remember {
            mutableStateOf(false)
        }
        val state = rememberLazyListState()
        val swipeRefreshState = rememberSwipeRefreshState(false)

        // Refresh sets page to 1 before calling getDataList, which writes the same value again and
        // requests the first page.
        val onRefresh: () -> Unit = {
            page.value = 1
            getDataList(page.value)
        }

        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = onRefresh,
            modifier = Modifier.weight(1f),
            swipeEnabled = true,
        ) {
            // Keyed on loadMore, so this runs only when the flag changes value. With more data it
            // advances the page and fetches it. In either case it clears the flag so a later
            // scroll can set it again.
            LaunchedEffect(key1 = loadMore.value) {
                if (loadMore.value) {
                    if (hasMore) {
                        // For example, if page is 2 and more data exists, page becomes 3 and page
                        // 3 is requested.
                        page.value += 1
                        getDataList(page.value)
                        loadMore.value = false
                    } else {
                        // With no more data, the flag is only cleared, so the page number stays
                        // where it is.
                        loadMore.value = false
                    }
                }
            }
            Column(modifier = Modifier.fillMaxHeight()) {
                LazyColumn(
                    state = state,
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Each result row is read by key with optString and optInt. The text lines
                    // simply print whatever string each key yields.
                    items(resultList) {
                        // listItem
                        ListCard {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                // 名称
                                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                                    NormalText(
                                        text = it.optString("customer_name"),
                                        maxLines = 2,
                                        overFlow = TextOverflow.Ellipsis
                                    )
                                }

                                // 渠道名称
                                NormalText(text = "渠道名称：${it.optString("channel_name")}")
                                // 法人/负责人
                                NormalText(text = "法人/负责人：${it.optString("corporation_name")}")

                                // 所属区域
                                NormalText(text = "所属区域：${it.optString("area_name")}")

                                // 归属关系
                                NormalText(text = "归属关系：${it.optString("seller_level")}")
                                // 事业部
                                NormalText(text = "事业部：${it.optString("category_name")}")

                                // 分部名称
                                NormalText(text = "分部名称：${it.optString("divide_name")}")

                                // 业务员
                                NormalText(text = "业务员：${it.optString("seller_name")}")

                                // 联系人
                                NormalText(text = "联系人：${it.optString("linkman_name")}")

                                // 联系方式
                                NormalText(text = "联系方式：${it.optString("linkman_phone")}")

                                // 结果 绑定成功/注册成功

                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(32.dp)
                                        .clip(RoundedCornerShape(32.dp))
                                        .stylingColor(
                                            Color(0xff63A76C),
                                            if (it.optInt("bind_state") == 1) Color(0xff63A76C) else Color(
                                                0xffFF8A8A
                                            )
                                        ),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // A bind_state of exactly 1 gives the green fill and the first
                                    // label. Any other value, for example 0, gives the red fill
                                    // and the second label.
                                    NormalText(text = if (it.optInt("bind_state") == 1) "绑定成功" else "注册成功")
                                }
                            }
                        }
                    }

                    // The footer item sits after all result rows. When it is composed while the
                    // list is scrolled past its first item, it raises loadMore, which the keyed
                    // effect turns into a next-page request. If the first visible index stays 0,
                    // as with a short list, no footer shows and no further page is requested.
                    item {
                        if (state.firstVisibleItemIndex > 0) {
                            loadMore.value = true
                            // The loading view receives hasMore to decide what to show at the end
                            // of the list.
                            LoadingView(hasMore = hasMore)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders the page inside the app theme, casting the current Compose context to the activity type
 * the page needs.
 */
@Composable
fun PreviewPageMaijiaBangding() {
    MyMaterialTheme {
        PageMaijiaBangding(context = LocalContext.current as BaseComposeActivity)
    }
}
