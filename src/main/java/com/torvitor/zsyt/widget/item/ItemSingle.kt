/*
 * Draws a full-width 56dp row on the surface colour, with one NormalText inset 16dp and centred
 * vertically.
 */
package com.torvitor.zsyt.widget.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvitor.zsyt.widget.form.NormalText

/**
 * A 56dp list row holding one line of text; the caller's modifier makes it tappable.
 */
@Composable
fun ItemSingle(text: String, modifier: Modifier = Modifier) {
    // The caller's modifier leads the chain, so a clickable passed in covers the whole row,
    // padding included, and reacts across the full 56dp height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(MaterialTheme.colors.surface)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        NormalText(text = text)
    }
}
