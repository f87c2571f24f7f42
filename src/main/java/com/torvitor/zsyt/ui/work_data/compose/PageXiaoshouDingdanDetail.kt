/*
 * Shows a detail screen for one order: a title bar whose back action finishes the activity, then
 * two tabs that swap the body between two views of the same order id.
 */
package com.torvitor.zsyt.ui.work_data.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.melvodor.framwork.base.BaseComposeActivity
import com.torvitor.zsyt.theme.MyMaterialTheme
import com.torvitor.zsyt.widget.common.TabChangeLimit
import com.torvitor.zsyt.widget.common.TabItem
import com.torvitor.zsyt.widget.common.TitleView

@Composable
fun PageXiaoshouDingdanDetail(context: BaseComposeActivity, orderId: String) {
    // Starts at 0, so the first tab shows until TabChangeLimit reports a click; remember keeps the
    // choice across recompositions.
    val chooseTabState: MutableState<Int> = remember { mutableStateOf(0) }
    Column(modifier = Modifier.fillMaxWidth()) {
        TitleView("详情", "", null, { context.finish() })
        val list = listOf(TabItem("订单信息", -1), TabItem("商品明细", -1))
        TabChangeLimit(list, onClick = {
            chooseTabState.value = it
        })
        // weight(1f) gives the tab body the height left under the title and tabs.
        Column(modifier = Modifier.weight(1f)) {
            // An index other than 0 or 1 leaves the body empty.
            when (chooseTabState.value) {
                0 -> {
                    TabXiaoshouDetail(orderId)
                }

                1 -> {
                    TabXiaoshouList(orderId)

                }
            }
        }
    }
}

@Preview(widthDp = 320, heightDp = 640)
@Composable
fun PreviewPageXiaoshouDingdanDetail() {
    MyMaterialTheme() {
    }
}
