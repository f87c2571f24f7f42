/*
 * Draws a one-line search bar: a back icon, then a rounded pill holding a search icon, the text
 * field with its hint, and a confirm label. The text is controlled by the caller. Each edit goes
 * out through onValueChange and comes back as text on the next composition. The back icon calls
 * onBackClick, and the confirm label passes the current text to onSearch.
 */
package com.torvitor.zsyt.widget.form

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.torvitor.zsyt.R

/**
 * The whole row is the decoration of one BasicTextField, so every part of it sits inside the
 * field's modifier.
 */
@Composable
fun TitleSearch(
    text: String,
    hint: String,
    onValueChange: (String) -> Unit,
    onBackClick: () -> Unit,
    onSearch: (String) -> Unit,
    modifier: Modifier = Modifier,
    cursorBrush: Brush = SolidColor(MaterialTheme.colors.primary)
) {
    // The hint below uses the same h2 style but with its own faded colour.
    val textStyle = MaterialTheme.typography.h2.copy(color = MaterialTheme.colors.onSurface)

    // Because value is always text, nothing typed stays unless the caller feeds the new string
    // back in through text.
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier.fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .onFocusChanged {

            }
        ,
        enabled = true,
        readOnly = false,
        textStyle = textStyle,
        singleLine = true,
        maxLines = 1,
        visualTransformation = VisualTransformation.None,
        onTextLayout = { },
        cursorBrush = cursorBrush
    ) { innerTextField ->
        Row(modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            //返回按钮
            Icon(
                painterResource(R.drawable.ic_back),
                "返回",
                modifier = Modifier.size(24.dp)
                    .padding(3.dp)
                    .clickable {
                        // padding comes before clickable in the chain, so the tap area is the
                        // inner 18dp (24 minus 3 on each side), not the full 24dp icon.
                        onBackClick.invoke()
                    },
                tint = MaterialTheme.colors.onSurface.copy(alpha = 0.6f)
            )
            // Keeps the back icon 8dp from the pill.
            Spacer(
                modifier = Modifier.width(8.dp)
            )
            //输入框
            Row(
                modifier = Modifier.weight(1f)
                    .clip(RoundedCornerShape(100.dp))
                    .background(MaterialTheme.colors.background),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Indents the search icon 16dp from the pill's rounded left edge.
                Spacer(Modifier.width(16.dp))
                //搜索图标
                Icon(painterResource(R.mipmap.ic_search),
                    null,
                    Modifier.size(16.dp),
                    MaterialTheme.colors.onSurface.copy(alpha = 0.7f))
                Spacer(Modifier.width(8.dp))
                //输入框
                Box(modifier = Modifier.weight(1f).padding(vertical = 8.dp),
                    contentAlignment = Alignment.CenterStart) {
                    // The hint is drawn under the inner field while the text is empty, so the
                    // cursor still shows; both use h2 so the size stays the same.
                    if (text.isEmpty()) {
                        // The hint is drawn fainter (0.3 alpha) than the icons (0.6 and 0.7), so
                        // it reads as a placeholder.
                        Text(
                            text = hint,
                            color = MaterialTheme.colors.onSurface.copy(alpha = 0.3f),
                            style = MaterialTheme.typography.h2
                        )
                    }
                    // The decoration must call innerTextField to show the editable text. Calling
                    // it after the hint stacks it on top within the Box.
                    innerTextField()
                }
                Spacer(Modifier.width(8.dp))
                //确定按钮
                SmallPrimaryText("确定",
                    Modifier.clickable {
                        // Sends text exactly as it stands, even an empty string. clickable sits
                        // before padding, so the 16dp sides are tappable too.
                        onSearch(text)
                    }.padding(horizontal = 16.dp))
            }
        }
    }
}
