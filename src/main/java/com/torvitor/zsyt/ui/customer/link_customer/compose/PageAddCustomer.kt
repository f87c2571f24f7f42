/*
 * Renders a form for creating a customer, with a type chosen from a bottom sheet, a typed name and
 * an area picked through the view model, followed by a save button and an info note. Type and area
 * live in the view model's LiveData and reach the screen through observeAsState, while the name is
 * held in local Compose state until save. On save the local name is copied into the model before
 * addCustomer runs, and that call's callback closes this activity and four selection activities.
 */
package com.torvitor.zsyt.ui.customer.link_customer.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvodor.framwork.base.BaseComposeActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.customer.link_customer.FZQSelectCustomerActivity
import com.torvitor.zsyt.ui.customer.link_customer.FZQSelectProviderActivity
import com.torvitor.zsyt.ui.customer.link_customer.SZQSelectCustomerActivity
import com.torvitor.zsyt.ui.customer.link_customer.SZQSelectProviderActivity
import com.torvitor.zsyt.ui.customer.link_customer.vm.AddCustomerViewModel
import com.torvitor.zsyt.widget.common.MenuItem
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.form.NormalText
import com.torvitor.zsyt.widget.form.PrimaryCircleButton
import com.torvitor.zsyt.widget.form.SimpleInput
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.item.ListCard

@Composable
fun PageAddCustomer(context: BaseComposeActivity, gysId: String, maijiaId: String) {
    // remember keeps one view model instance across recompositions, so its LiveData values and the
    // area list survive redraws.
    val model = remember { AddCustomerViewModel() }
    val customerName = remember { mutableStateOf("") }
    // Starts as an empty string; the MenuItem swaps empty for the placeholder label through
    // ifEmpty.
    val selector1 = model.selector1.observeAsState("")
    // The builder is recreated on every recomposition, but a sheet is built only when the type row
    // is clicked.
    val customerSheet = QMUIBottomSheet.BottomListSheetBuilder(context)
        .addItem("请选择")
        .addItem("零售企业")
        .addItem("医疗机构")
        .setOnSheetItemClickListener { sheet, _, _, s ->
            model.selector1.value = s
            sheet.dismiss()
        }
    val currentArea = model.currentArea.observeAsState("")
    // Runs during composition, so each recomposition calls it again with the activity as context.
    model.getProvinceList(context)

    TitleView("新建用户", "", null, { context.finish() })
    Spacer(modifier = Modifier.height(16.dp))
    ListCard {
        MenuItem(
            title = "客户类型",
            value = selector1.value.ifEmpty { "请选择" },
            showDivider = false,
            onClick = { customerSheet.build().show() }
        )
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            NormalText(text = "客户名称")
            Spacer(modifier = Modifier.width(16.dp))
            SimpleInput(
                content = customerName.value,
                hint = "请输入企业营业执照全称",
                onValueChange = remember(customerName) {
                    {
                        customerName.value = it
                    }
                }
            )
        }
        MenuItem(
            title = "所在地区",
            value = currentArea.value.ifEmpty { "请选择" },
            showDivider = false,
            onClick = { model.showProvinceSelectBottomSheet() }
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
    Row(
        modifier = Modifier.padding(horizontal = 32.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        PrimaryCircleButton(
            text = "保存",
            onClick = {
                model.run {
                    // Inside run, the unqualified customerName is the local state, because Kotlin
                    // locals take precedence over receiver members, while this.customerName is the
                    // model's field.
                    this.customerName.value = customerName.value
                    // gysId and maijiaId pass straight through from the caller; the trailing
                    // lambda finishes this page and then calls close() on each selection activity.
                    this.addCustomer(gysId, maijiaId) {
                        context.finish()
                        FZQSelectCustomerActivity.close()
                        SZQSelectCustomerActivity.close()
                        FZQSelectProviderActivity.close()
                        SZQSelectProviderActivity.close()
                    }
                }
            },
            modifier = Modifier
                .weight(1f)
                .height(56.dp)
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
    Row(
        modifier = Modifier.padding(horizontal = 32.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(painter = painterResource(id = R.mipmap.ic_info), contentDescription = null)
        Spacer(modifier = Modifier.width(8.dp))
        SmallGrayText(text = "客户名称不可重复，确认新增后即关联授权可用，请先确认医药公司已交换首营资质登记")
    }
    Spacer(modifier = Modifier.height(16.dp))
}

@Preview
@Composable
fun PreviewPageAddCustomer() {
    MyMaterialTheme {
        // The preview builds a bare activity and empty ids only to satisfy the parameters.
        PageAddCustomer(context = BaseComposeActivity(), gysId = "", maijiaId = "")
    }
}
