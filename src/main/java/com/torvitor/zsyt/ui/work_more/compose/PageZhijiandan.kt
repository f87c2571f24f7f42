/*
 * Composable screen that lists query results for a chosen supplier and a search keyword. Two
 * remembered state values, the picked supplier and the keyword, drive the loading. Any change to
 * either reloads the list through the view model. The pull-down list shows the model's resultList
 * and refreshes with the same two arguments. Tapping a row opens its detail screen.
 */
package com.torvitor.zsyt.ui.work_more.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.melvodor.framwork.base.BaseComposeActivity
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.ui.work_more.ZhijiandanDetailActivity
import com.torvitor.zsyt.ui.work_more.ZjdSelectProviderActivity
import com.torvitor.zsyt.ui.work_more.bean.ZhijiandanBean
import com.torvitor.zsyt.ui.work_more.bean.ZhijiandanSelectProviderBean
import com.torvitor.zsyt.ui.work_more.vm.ZhijiandanViewModel
import com.torvitor.zsyt.widget.common.MenuItem
import com.torvitor.zsyt.widget.common.TitleView
import com.torvitor.zsyt.widget.form.SearchInput
import com.torvitor.zsyt.widget.item.ListCard
import com.torvitor.zsyt.widget.item.PullDownRefreshView

@Composable
fun PageZhijiandan(context: BaseComposeActivity) {
    // remember keeps one view model for the life of this composition, so recompositions reuse the
    // same model and its resultList.
    val model = remember { ZhijiandanViewModel() }
    // Starts with an empty ID and name, so the first load passes an empty supplierID and the menu
    // shows its placeholder value.
    var selector1 by remember { mutableStateOf(ZhijiandanSelectProviderBean("", "")) }
    var keyword by remember { mutableStateOf("") }

    // Runs on first composition and again whenever either key changes, such as after a supplier
    // pick or an accepted search.
    LaunchedEffect(selector1, keyword) {
        model.getInfo(selector1.supplierID, keyword)
    }

    TitleView(
        "质检单/批件查询",
        "",
        null,
        onClick = { context.finish() }
    )
    Spacer(modifier = Modifier.height(16.dp))
    ListCard(
        content = {
            MenuItem(
                title = "供应商",
                value = selector1.supplierName.ifEmpty { "选择" },
                showArrow = true,
                onClick = {
                    ZjdSelectProviderActivity.select(context, selector1.supplierName) {
                        // Writing selector1 recomposes the page, which reloads the list for the
                        // picked supplier.
                        selector1 = it
                    }
                }
            )
        }
    )
    Spacer(modifier = Modifier.height(16.dp))
    SearchInput(
        hint = "请输入商品编号或名称",
        onSearch = {
            if (it.isEmpty()) {
                toast("请填写商品编号或名称")
                return@SearchInput
            }
            keyword = it
        }
    )
    Spacer(modifier = Modifier.height(16.dp))
    PullDownRefreshView(
        refreshData = { model.getInfo(selector1.supplierID, keyword) },
        list = model.resultList as MutableLiveData<List<Any>>,
        content = {
            val bean = it as ZhijiandanBean
            ItemZhijiandan(
                bean = bean,
                modifier = Modifier.clickable {
                    //跳转详情
                    ZhijiandanDetailActivity.start(context, bean.spid)
                }
            )
        }
    )
}

@Preview
@Composable
fun PreviewPageZhijiandan() {
    MyMaterialTheme {
    }
}
