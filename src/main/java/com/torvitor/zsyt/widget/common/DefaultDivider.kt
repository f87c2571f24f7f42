/*
 * Draws a divider as a row of three spacers, a transparent inset, a 1dp line taking the remaining
 * width and a matching inset, with a preview on white.
 */
package com.torvitor.zsyt.widget.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A 1dp light line inset by the same space on both sides. Screens name the inset padding or
 * decorationPadding; when both are given, decorationPadding is used.
 */
@Composable
fun DefaultDivider(padding: Dp = 0.dp, decorationPadding: Dp = padding) {
    // decorationPadding defaults to padding, so DefaultDivider(padding = 16.dp) gives 16dp insets
    // on both sides.
    val horizonSpace = decorationPadding
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Spacer(
            Modifier
                .width(horizonSpace)
                .background(Color(0))
        )
        // Only this spacer has a height, so the row is 1dp tall; weight(1f) leaves the line the
        // row width less twice the inset, e.g. 360dp − 32dp = 328dp.
        Spacer(
            Modifier
                .weight(1f)
                .height(1.dp)
                .background(Color(0xFFF5F5F5))
        )
        Spacer(
            Modifier
                .width(horizonSpace)
                .background(Color(0))
        )
    }
}

@Preview(backgroundColor = 0xFFFFFFFFL)
@Composable
fun PreviewDefaultDivider(){
    DefaultDivider(16.dp)
}
