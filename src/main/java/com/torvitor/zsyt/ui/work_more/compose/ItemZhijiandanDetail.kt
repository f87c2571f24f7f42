/*
 * Draws one fixed-height list row for a ZhijiandanDetailBean.Zjd: two text cells share the width,
 * and a tappable label hands the same item back through onClickPreview.
 */
package com.torvitor.zsyt.ui.work_more.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torvitor.zsyt.ui.work_more.bean.ZhijiandanDetailBean
import com.torvitor.zsyt.widget.form.SmallNormalText
import com.torvitor.zsyt.widget.form.SmallPrimaryText

@Composable
fun ItemZhijiandanDetail(
    item: ZhijiandanDetailBean.Zjd,
    onClickPreview: (ZhijiandanDetailBean.Zjd) -> Unit
) {
    Row(
        Modifier.height(36.dp), Arrangement.Start, Alignment.CenterVertically
    ) {
        // The weights 2 and 3 split whatever width the label and spacer leave. For example, 100dp
        // left gives 40dp here and 60dp to the next cell.
        Row(
            Modifier.weight(2f), Arrangement.Center, Alignment.Top
        ) {
            SmallNormalText(item.spph)
        }
        Row(
            Modifier.weight(3f), Arrangement.Center, Alignment.Top
        ) {
            SmallNormalText(item.scsj)
        }
        // The label keeps its own width. A tap passes the whole item to the caller, and the row
        // itself holds no state.
        SmallPrimaryText(
            "查看",
            Modifier.clickable { onClickPreview(item) })
        Spacer(modifier = Modifier.width(16.dp))
    }
}
