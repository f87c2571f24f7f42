/*
 * Draws a labelled row of three pill-shaped choices for one, two or three months, while the caller
 * owns the chosen value. MonthPicker compares the caller's selectPosition string with "1", "2" and
 * "3" to pick the highlighted PickerItem, and each tap reports the next value through
 * changeItemClick without storing any state. The caller must keep that value and pass it back in
 * for the highlight to move.
 */
package com.torvitor.zsyt.widget.form

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torvitor.zsyt.theme.MyMaterialTheme

@Composable
fun MonthPicker(
    title: String,
    selectPosition: String,
    changeItemClick: (String) -> Unit
) {
    // 这里只修改了选中的索引值selectPosition，父组件可以接收到这个值改变
    // 主要是它的数据在父组件中，这个也可以被当成一个纯文本渲染组件使用
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        NormalText(title)
        Spacer(modifier = Modifier.width(8.dp))
        // The inner row takes the width left after the title, and the equal weights split it
        // evenly across the three items.
        Row(
            modifier = Modifier.weight(1F),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Tapping the highlighted item reports "0" to clear it. For example, with "2"
            // selected, tapping the second item sends "0" and tapping this one sends "1".
            PickerItem("一个月", selectPosition == "1", {
                changeItemClick(if (selectPosition == "1") "0" else "1")
            }, Modifier.weight(1F))
            Spacer(modifier = Modifier.width(12.dp))
            PickerItem("两个月", selectPosition == "2", {
                changeItemClick(if (selectPosition == "2") "0" else "2")
            }, Modifier.weight(1F))
            Spacer(modifier = Modifier.width(12.dp))
            PickerItem("三个月", selectPosition == "3", {
                changeItemClick(if (selectPosition == "3") "0" else "3")
            }, Modifier.weight(1F))
        }
    }
}

/**
 * The preview starts with the second item highlighted and prints each value that is reported.
 */
@Preview
@Composable
fun PreviewMonthPicker() {
    MyMaterialTheme {
        MonthPicker("显示最近", "2") {
            println(it)
        }
    }
}

@Composable
fun PickerItem(
    content: String,
    check: Boolean,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // 自适应——两端透明间隔
    val primary = MaterialTheme.colors.primary
    val color = MaterialTheme.colors.surface
    val onSurface = MaterialTheme.colors.onSurface.copy(alpha = 0.5F)
    val background = MaterialTheme.colors.background

    // The clip comes before background and clickable so the fill and the press indication keep the
    // rounded shape. The padding comes after clickable so the padded area is tappable too.
    Row(
        modifier = modifier.clip(RoundedCornerShape(100.dp)).height(32.dp)
            .background(if (check) primary else background)
            .clickable(onClick = onItemClick)
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // Selected text uses the surface color over the primary fill, and unselected text uses
        // onSurface at half alpha.
        Text(
            text = content,
            color = if (check) color else onSurface,
            style = MaterialTheme.typography.h3
        )
    }
}
