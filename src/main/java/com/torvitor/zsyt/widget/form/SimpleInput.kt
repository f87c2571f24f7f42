/*
 * Draws a single-line text field with its own pill-shaped background and a faded hint while it is
 * empty. The caller owns the text: the field shows `content` and passes each edit to
 * `onValueChange`, so the shown text and the hint change only when the caller passes back a new
 * `content`.
 */
package com.torvitor.zsyt.widget.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

/**
 * 输入框
 */
@Composable
fun SimpleInput(
    content: String,
    hint: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    cursorBrush: Brush = SolidColor(MaterialTheme.colors.primary),
) {
    // The decorationBox replaces any default look: a 32dp-high row with a 100dp corner radius,
    // which is over half the height and so clips to a pill.
    BasicTextField(
        value = content,
        onValueChange = onValueChange,
        modifier = modifier.onFocusChanged {  },
        textStyle = MaterialTheme.typography.h2.copy(color = MaterialTheme.colors.onSurface),
        singleLine = true,
        cursorBrush = cursorBrush,
        decorationBox = {  innerTextField ->
            Row(Modifier.fillMaxWidth()
                .height(32.dp)
                .clip(RoundedCornerShape(100.dp))
                .background(MaterialTheme.colors.background)
                .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Box stacks the hint and the inner field at the same start point.
                Box(contentAlignment = Alignment.CenterStart) {
                    // The hint follows the `content` parameter, not the field's own state, so it
                    // hides only after the caller updates `content`.
                    if (content.isEmpty()) {
                        // The hint uses the same h2 style as the typed text so both line up, faded
                        // to 30% alpha.
                        Text(
                            text = hint,
                            color = MaterialTheme.colors.onSurface.copy(alpha = 0.3f),
                            style = MaterialTheme.typography.h2,
                        )
                    }
                    // The inner field is always placed, over the hint while empty, so the cursor
                    // shows.
                    innerTextField()
                }
            }
        }
    )
}
