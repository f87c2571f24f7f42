/*
 * Renders a single-line search box inside a ListCard with an optional search icon, the typed text
 * or a faded hint, and a round search button on the right. The typed text lives in state
 * remembered inside SearchInput, so callers cannot read or reset it; they only get it through
 * onSearch when the button is clicked. BasicTextField writes that state on each edit, and the
 * decoration box reads it to choose the hint and the value to search with.
 */
package com.torvitor.zsyt.widget.form

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
 * The modifier parameter goes to the BasicTextField, not to the surrounding ListCard.
 */
@Composable
fun SearchInput(
    hint: String,
    onSearch: (key:String) -> Unit, //返回值是 Key
    isShowLeftIcon: Boolean = true,
    modifier: Modifier = Modifier,
    cursorBrush: Brush = SolidColor(MaterialTheme.colors.primary),
) {
    // Starts empty and survives recomposition; the destructured setter is passed straight to
    // onValueChange.
    val (key, setKey) = remember { mutableStateOf("") }

    ListCard {
        BasicTextField(
            value = key,
            onValueChange = setKey,
            modifier = modifier.onFocusChanged { },
            textStyle = MaterialTheme.typography.h2.copy(color = MaterialTheme.colors.onSurface),
            singleLine = true,
            cursorBrush = cursorBrush,
            decorationBox = { innerTextField ->
                // places left(placeholder,text) right button to a row
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When false, both the icon and its 8dp gap are left out, so the text starts
                    // at the row's 16dp padding.
                    if (isShowLeftIcon){
                        Icon(
                            painter = painterResource(R.mipmap.ic_search),
                            contentDescription = "搜索",
                            modifier = Modifier.size(16.dp),
                            tint = MaterialTheme.colors.onSurface.copy(alpha = 0.7F)
                        )
                        Spacer(Modifier.width(8.dp))
                    }
                    // text field or place-holder
                    Box(modifier = Modifier.weight(1F), contentAlignment = Alignment.CenterStart) {
                        // While the text is empty the hint is drawn under innerTextField, so the
                        // cursor still shows.
                        if (key.isEmpty()) {
                            Text(
                                text = hint,
                                color = MaterialTheme.colors.onSurface.copy(alpha = 0.3F),
                                style = MaterialTheme.typography.h2
                            )
                        }
                        innerTextField()
                    }
                    Spacer(Modifier.width(8.dp))
                    // Keyed on key as well as onSearch so the lambda is rebuilt after each edit;
                    // after typing "ab" a click calls onSearch("ab") rather than an older value.
                    // An empty field still calls onSearch("").
                    val onSearchButtonClick = remember(onSearch, key) {
                        { onSearch(key) }
                    }
                    // Only this click triggers onSearch; pressing the keyboard action does not.
                    PrimaryCircleButton(
                        text = "搜索",
                        onClick = onSearchButtonClick
                    )
                }
            },
        )
    }
}
