/*
 * Preview of MenuItemEmpty with the mall icon, an empty string and a no-op lambda.
 */
package com.torvitor.zsyt.ui_compose.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.torvitor.zsyt.ui_compose.R

@Preview(showBackground = true)
@Composable
fun PreviewMenuItem() = MenuItemEmpty(R.drawable.icon_mall, "") {

}
