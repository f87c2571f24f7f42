/*
 * Renders an approval-document section as a caption row with an icon, a tinted header, then one
 * row per entry of item.pj. ItemZhijiandanPihao emits these rows directly into the caller's
 * layout, so the caller decides how they stack. Each child row shows pjmc and scsj, and its
 * trailing link passes that entry back through onClickPreview.
 */
package com.torvitor.zsyt.ui.work_more.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_more.bean.ZhijiandanDetailBean
import com.torvitor.zsyt.widget.form.SmallGrayText
import com.torvitor.zsyt.widget.form.SmallNormalText
import com.torvitor.zsyt.widget.form.SmallPrimaryText

@Composable
fun ItemZhijiandanPihao(
    item: ZhijiandanDetailBean.Pj,
    onClickPreview: (ZhijiandanDetailBean.Pj.Pj_2) -> Unit
) {
    // The 32dp horizontal padding indents only the caption. The header and data rows below are not
    // padded.
    Row(
        modifier = Modifier
            .height(36.dp)
            .padding(horizontal = 32.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SmallGrayText("批件")
        Spacer(modifier = Modifier.width(8.dp))
        Image(
            painter = painterResource(id = R.mipmap.ic_bottom),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
    }

    // 表头
    Row(
        modifier = Modifier
            .height(36.dp)
            .background(MaterialTheme.colors.onSurface.copy(alpha = 0.1f)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 2f and 3f weights, the trailing text and the 16dp spacer match the layout of
        // ItemZhijiandanPihaoChild, so the header cells sit over the matching data cells.
        Row(modifier = Modifier.weight(2f), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
            SmallNormalText("批件名称")
        }
        Row(modifier = Modifier.weight(3f), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
            SmallNormalText("上传时间")
        }
        SmallNormalText("操作")
        Spacer(modifier = Modifier.width(16.dp))
    }

    // An empty pj list leaves just the caption and header. Each pass captures its own pihao, so a
    // tap reports the entry for that row.
    for (pihao in item.pj) {
        // This lambda ignores the argument it receives and forwards the captured pihao, which is
        // the same object passed in as item.
        ItemZhijiandanPihaoChild(item = pihao) {
            onClickPreview(pihao)
        }
    }
}

@Composable
fun ItemZhijiandanPihaoChild(
    item: ZhijiandanDetailBean.Pj.Pj_2,
    onClickPreview: (ZhijiandanDetailBean.Pj.Pj_2) -> Unit
) {
    Row(
        modifier = Modifier.height(36.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(modifier = Modifier.weight(2f), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
            SmallNormalText(item.pjmc)
        }
        Row(modifier = Modifier.weight(3f), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
            SmallNormalText(item.scsj)
        }
        // Only this text is clickable. Taps elsewhere on the row do nothing.
        SmallPrimaryText("查看", Modifier.clickable { onClickPreview(item) })
        Spacer(modifier = Modifier.width(16.dp))
    }
}
