/*
 * Builds a screen for filtering work data by a start and end value, a three-level cascade of
 * selectors and a maijia name, under a native top navigation bar. Each choice is written into the
 * view model's LiveData and read back through observeAsState, so the view model holds the
 * selections and this composable only renders them. Picking a higher level resets the levels below
 * it, clears the name and reloads page 1 through getDataList. The third-level sheet is filled
 * after a fenbu is picked and can only be opened once one exists. The city and area sheets are
 * built by an effect at the end.
 */
package com.torvitor.zsyt.ui.work_data.compose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.melvodor.framwork.base.BaseComposeActivity
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.ui.work_data.SelectFenbuActivity
import com.torvitor.zsyt.ui.work_data.SelectShiyebuActivity
import com.torvitor.zsyt.ui.work_data.bean.FenbuBean
import com.torvitor.zsyt.ui.work_data.vm.MaijiaBangdingViewModel

@Composable
fun PageMaijiaBangding(context: BaseComposeActivity, viewModel: MaijiaBangdingViewModel) {
    // Remembered empty lambda, so the same instance reaches UserInfoRangeView on every
    // recomposition.
    val onSubmit = remember { { } }
    val startDate by viewModel.startDate.observeAsState("2022-01-01")
    // Unlike startDate, this value lives only in this composable's remembered state, not in the
    // view model.
    var endDate by remember { mutableStateOf("2022-02-01") }
    var maijiaName by remember { mutableStateOf("") }
    // The blank FenbuBean stands for "nothing chosen", and the checks below test only its id for
    // emptiness.
    val selector1 by viewModel.selector1.observeAsState(FenbuBean("", "", 0))
    val selector2 by viewModel.selector2.observeAsState(FenbuBean("", "", 0))
    val selector3 by viewModel.selector3.observeAsState(FenbuBean("", "", 0))
    val showAll by viewModel.showAll.observeAsState(false)
    // Plain locals, not remembered. The fenbu callback replaces selectBuilder3, and the effect at
    // the end replaces the city and area builders.
    var selectBuilder3 = QMUIBottomSheet.BottomListSheetBuilder(context)
    var selectBuilderCity = QMUIBottomSheet.BottomListSheetBuilder(context)
    var selectBuilderArea = QMUIBottomSheet.BottomListSheetBuilder(context)

    fun getDataList(pageIndex: Int) {
        // The third selector's id is the business filter, so it is an empty string until a
        // third-level item is chosen.
        viewModel.getDataList(business_id = selector3.id, pageIndex = pageIndex)
    }

    val selectShiyebu = remember {
        {
            // The picker's result resets the two lower levels and the name, so no lower choice
            // outlives a change of its parent.
            SelectShiyebuActivity.start(context) {
                viewModel.selector1.value = it
                viewModel.selector2.value = FenbuBean("", "", 0)
                viewModel.selector3.value = FenbuBean("", "", 0)
                getDataList(1)
                maijiaName = ""
            }
        }
    }
    val selectFenbu = remember {
        {
            // A fenbu can only be chosen under a shiyebu, so without one a toast is shown and no
            // picker opens.
            if (selector1.id.isEmpty()) {
                toast("请选择事业部")
            } else {
                SelectFenbuActivity.start(context, selector1.id) {
                    viewModel.selector2.value = it
                    viewModel.selector3.value = FenbuBean("", "", 0)
                    getDataList(1)
                    maijiaName = ""
                    // A fresh builder per fenbu pick, because addItem appends and items from an
                    // earlier role list would otherwise stay.
                    selectBuilder3 = QMUIBottomSheet.BottomListSheetBuilder(context)
                    viewModel.getSelectRole { roleList ->
                        roleList.forEach {
                            selectBuilder3.addItem(it.name)
                        }
                        // The position indexes roleList directly, since the items were added in
                        // the same order.
                        selectBuilder3.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                            viewModel.selector3.value = roleList[position]
                            dialog.dismiss()
                        }
                    }
                }
            }
        }
    }
    val showSheet = remember {
        {
            if (selector2.id.isEmpty()) {
                toast("请选择分部")
            } else {
                // Until a fenbu is picked, selectBuilder3 is the builder created at composition
                // and has no items.
                selectBuilder3.build()?.show()
            }
        }
    }

    /*卖家的选择框*/
    val onRangeNameSelect: (String) -> Unit = remember {
        {
            maijiaName = it
        }
    }


    // Remembered so AndroidView keeps one factory, which creates the navigation bar once when the
    // view is made.
    val viewFactory = remember {
        {context: Context ->

            CommonTopNavigationBar(context)
        }
    }
    Column(
        Modifier
            .background(Color(0xFFF8F8F8))
            .fillMaxSize()
    ) {
        AndroidView(viewFactory)
        // Arguments are positional. startDate goes back to the view model, while the end value and
        // name stay in local state, and both lambdas after selectFenbu open the third-level sheet.
        UserInfoRangeView(
            startDate,
            { viewModel.startDate.value = it },
            {
                endDate = it
            },
            {
                maijiaName = it
            },
            selector1.name,
            selector2.name,
            selector3.name,
            maijiaName,
            showAll ?: false,
            { it ->
                viewModel.showAll.value = it
            }, onRangeNameSelect,
            onSubmit,
            selectShiyebu, {},
            selectFenbu, { showSheet() },
            { showSheet() },
            { },
            Modifier
                .fillMaxSize()
                .padding(20.dp)
        )
    }
    // This runs each time a new list arrives, rebuilding and showing the city sheet once per list.
    val provinceCityList = viewModel.provinceCityList.observeAsState().value
    LaunchedEffect(provinceCityList) {
    provinceCityList?.let {
        selectBuilderCity = QMUIBottomSheet.BottomListSheetBuilder(context)
        it.forEach {
            selectBuilderCity.addItem(it.name)
        }
        selectBuilderCity.setOnSheetItemClickListener { dialog, itemView, i, s ->
            dialog.dismiss()
            // The index maps into the same list the items were added from.
            viewModel.selectorCity.value = it[i]
            if (viewModel.selectorCity.value?.id != "00000000-0000-0000-0000-000000000000")
                // When the area list returns, the area sheet is built and shown right away,
                // following the city sheet.
                viewModel.getAreaList { areaList ->
                    selectBuilderArea = QMUIBottomSheet.BottomListSheetBuilder(context)
                    areaList.forEach {
                        selectBuilderArea.addItem(it.name)
                    }
                    selectBuilderArea
                        .setOnSheetItemClickListener { dialog, itemView, i, s ->
                            dialog.dismiss()
                            viewModel.selectorArea.value = areaList[i]
                        }
                        .build()
                        .show()
                }
        }
        selectBuilderCity.build()?.show()
    }
    }
}
