package com.torvitor.zsyt.widget.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvitor.zsyt.widget.form.PrimaryCircleButton

/**
 * The bar at the foot of a page with one full-width primary button.
 */
@Composable
fun BottomButton(text: String, onClick: () -> Unit) {
    BottomTwoButton {
        PrimaryCircleButton(text = text, onClick = onClick, modifier = Modifier.weight(1f))
    }
}

/**
 * The bar at the foot of a page; the caller places its buttons in the row.
 */
@Composable
fun BottomTwoButton(content: @Composable RowScope.() -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(MaterialTheme.colors.surface)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}
