/*
 * Draws a 40dp-high pill button in the primary colour with white h2 text. The caller's modifier
 * starts the chain, so any size or margin it sets applies outside the clipped, tappable shape.
 */
package com.torvitor.zsyt.widget.form

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A round-ended button filled with the primary colour.
 */
@Composable
fun PrimaryCircleButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // A 100dp corner radius exceeds half the 40dp height, so both ends come out fully round. Clip
    // comes before clickable, so the press ripple stays inside the pill.
    Row(
        modifier = modifier
            .height(40.dp)
            .clip(RoundedCornerShape(100.dp))
            .background(MaterialTheme.colors.primary)
            .clickable { onClick() }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = Color.White,
            style = MaterialTheme.typography.h2,
        )
    }
}
