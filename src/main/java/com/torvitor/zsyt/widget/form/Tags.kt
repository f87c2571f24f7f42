/*
 * Draws two small tag styles that share one layout: a row at least 24dp high, with 8dp by 4dp
 * inner padding, around one line of h4 text. They differ only in shape and colour: an outlined box
 * with 4dp corners in the primary colour, or a pill tinted with the error colour.
 */
package com.torvitor.zsyt.widget.form

import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * Like StrokeTag, with the outline and text in the primary colour (the tappable tags of a card).
 */
@Composable
fun PrimaryStrokeTag(content: String, modifier: Modifier = Modifier) {
    // The border gets the same 4dp shape as the clip, so the outline follows the rounded corners
    // instead of drawing square ones.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .border(1.dp, MaterialTheme.colors.primary, RoundedCornerShape(4.dp))
            .defaultMinSize(minHeight = 24.dp)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = content,
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.h4,
        )
    }
}

/**
 * A tag in the error colour, for a state that needs attention.
 */
@Composable
fun WarnTag(content: String, modifier: Modifier = Modifier) {
    // The error colour at 10% alpha gives a light tint behind text drawn in the full error colour.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(100.dp))
            .background(MaterialTheme.colors.error.copy(alpha = 0.1f))
            .defaultMinSize(minHeight = 24.dp)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = content,
            color = MaterialTheme.colors.error,
            style = MaterialTheme.typography.h4,
        )
    }
}
