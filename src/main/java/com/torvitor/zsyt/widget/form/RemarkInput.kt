/*
 * Draws a single-line remark field inside a ListCard, with a search icon on the left and a faded
 * hint while the text is empty. The caller owns the text: each edit goes out through
 * onValueChange, and the field shows only what the caller passes back as text, so the caller must
 * keep that value in state and update it.
 */
package com.torvitor.zsyt.widget.form

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvitor.zsyt.R
import com.torvitor.zsyt.widget.item.ListCard

/**
 * Holds no state of its own. The text, hint and change callback all come from the caller, and
 * cursorBrush defaults to the theme's primary color.
 */
@Composable
fun RemarkInput(
    text: String,
    hint: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    cursorBrush: Brush = SolidColor(MaterialTheme.colors.primary)
) {
    ListCard {
        // The caller's modifier comes first in the chain, then a fixed 96dp height and a 1dp
        // border at 30% onSurface alpha with 4dp corners. singleLine stops Enter from adding line
        // breaks.
        BasicTextField(
            text,
            onValueChange,
            modifier.onFocusChanged {

            }
                .height(96.dp)
                .border(
                    1.dp,
                    MaterialTheme.colors.onSurface.copy(0.3f),
                    RoundedCornerShape(4.dp)
                ),
            textStyle = MaterialTheme.typography.h2.copy(MaterialTheme.colors.onSurface),
            singleLine = true,
            cursorBrush = cursorBrush
        ) { innerTextField ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 8.dp,
                        horizontal = 16.dp
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is tinted at 70% onSurface alpha, which sits between the 30% hint and
                // the full-strength text.
                Icon(
                    painterResource(R.mipmap.ic_search),
                    "搜索",
                    Modifier.size(16.dp),
                    tint = MaterialTheme.colors.onSurface.copy(0.7f)
                )
                Spacer(Modifier.width(8.dp))
                // Weight 1 gives the hint and the field all the width left after the 16dp icon and
                // the 8dp spacer, so long text stays inside the padded row.
                Box(
                    modifier = Modifier.weight(1F),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // Show the hint under the field while nothing has been entered
                    if (text.isEmpty()) {
                        // The hint uses the same h2 style as the entered text, so it appears where
                        // the first typed characters will go.
                        Text(
                            hint,
                            color = MaterialTheme.colors.onSurface.copy(0.3f),
                            style = MaterialTheme.typography.h2
                        )
                    }
                    // This is drawn after the hint, so the field and its cursor sit on top of it
                    // in the Box.
                    innerTextField()
                }
            }
        }
    }
}
