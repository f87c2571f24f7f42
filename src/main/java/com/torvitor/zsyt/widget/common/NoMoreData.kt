/*
 * Draws the closing row of a paged list: a full-width, 48dp strip holding one fixed line of dimmed
 * h4 text, with no inputs, so it looks the same wherever it is placed.
 */
package com.torvitor.zsyt.widget.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The last row of a paged list once the server reports no further page.
 */
@Composable
fun NoMoreData() {
    // Centring on both axes keeps the text in the middle of the strip, whatever its length.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "没有更多数据了",
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
            style = MaterialTheme.typography.h4,
        )
    }
}
