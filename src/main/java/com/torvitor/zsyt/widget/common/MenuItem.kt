package com.torvitor.zsyt.widget.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.Image
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torvitor.zsyt.R

/**
 * One 56dp row of a form or detail card: the title on the left, the value on the right, then an
 * arrow when the row opens a picker. A divider inset by 16dp closes the row when showDivider is set.
 */
@Composable
fun MenuItem(
    title: String,
    value: String,
    showArrow: Boolean? = null,
    showDivider: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // Unless the caller says otherwise, a row that opens something shows the arrow.
    val arrow = showArrow ?: (onClick != null)
    Column(modifier = Modifier.background(MaterialTheme.colors.surface)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clickable(enabled = onClick != null) { onClick?.invoke() }
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.8f),
                style = MaterialTheme.typography.h2,
            )
            Spacer(modifier = Modifier.width(16.dp))
            // The value takes the width left over and keeps to the right edge.
            Text(
                text = value,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                style = MaterialTheme.typography.h3,
                textAlign = TextAlign.End,
            )
            if (arrow) {
                Image(
                    painter = painterResource(id = R.drawable.ic_right),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
        }
        if (showDivider) {
            DefaultDivider(padding = 16.dp)
        }
    }
}
