package com.torvitor.zsyt.widget.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Card of a compose list: full width less 16dp on each side, rounded 8dp, on the surface color.
 * The content brings its own inner padding; the list spaces the cards.
 */
@Composable
fun ListCard(content: @Composable () -> Unit) {
    SurfaceCard(0.dp, content)
}

/**
 * The same card for a RecyclerView row (one ComposeView per row), with 8dp above and below so
 * that consecutive rows stand apart.
 */
@Composable
fun NormalCard(content: @Composable () -> Unit) {
    SurfaceCard(8.dp, content)
}

@Composable
private fun SurfaceCard(vertical: Dp, content: @Composable () -> Unit) {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = vertical)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colors.surface)
    ) {
        content()
    }
}
