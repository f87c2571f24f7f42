/*
 * Draws a 56dp title bar in a ConstraintLayout: a back icon at the start, a title centred across
 * the whole bar, and an optional text and icon at the end, all vertically centred. The caller
 * supplies callbacks: onClick serves the back icon and the end-side Row, while onTitleClick and
 * onRightClick serve the title and the end-side text and icon.
 */
package com.torvitor.zsyt.widget.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.torvitor.zsyt.R
import com.torvitor.zsyt.widget.form.TitleText

@Composable
fun TitleView(
    titleText: String,
    rightText: String,
    rightIconResource: Int?,
    onClick: () -> Unit,
    onTitleClick: (() -> Unit)? = {},
    onRightClick: (() -> Unit)? = {}
) {
    // The background comes before the 12dp padding added at the layout, so the surface colour
    // fills the full width while the content sits inset.
    val modifier = Modifier
        .fillMaxWidth()
        .height(56.dp)
        .background(MaterialTheme.colors.surface)
    ConstraintLayout(modifier.padding(start = 12.dp, end = 12.dp)) {
        val (back, title, right) = createRefs()
        // Size comes before padding, so the icon draws at 18dp (24 − 2×3) inside a 24dp tap box.
        Icon(
            painterResource(R.drawable.ic_back), "返回",
            modifier = Modifier
                .size(24.dp)
                .padding(3.dp)
                .clickable(onClick = onClick)
                .constrainAs(back) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                },
            MaterialTheme.colors.onSurface.copy(alpha = 0.6f)
        )
        // Linked to both parent start and end, the title centres on the whole bar rather than the
        // gap between the icons, so a long title can run beneath them. Clickable comes before
        // padding, so the 8dp padding also takes taps, and a null onTitleClick leaves it tappable
        // but inert.
        TitleText(
            titleText,
            modifier = Modifier
                .clickable { onTitleClick?.invoke() }
                .padding(8.dp)
                .constrainAs(title) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
        )
        // When rightText is empty and rightIconResource is null, this Row stays in place with no
        // children.
        Row(
            modifier = Modifier
                .clickable(onClick = onClick)
                .constrainAs(right) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (rightText.isNotEmpty()) {
                Text(
                    text = rightText,
                    modifier = Modifier
                        .clickable { onRightClick?.invoke() }
                        .padding(8.dp),
                )
            }
            // The icon is drawn only when a resource id is given.
            rightIconResource?.run {

                Icon(
                    painterResource(rightIconResource),
                    "搜索",
                    modifier = Modifier
                        .clickable { onRightClick?.invoke() }
                        .size(24.dp)
                        .padding(3.dp),
                )
            }
        }
    }

}

@Preview
@Composable
fun PreviewTitleView() {
    MaterialTheme {
        // onClick is passed by position as the fourth argument, and the two optional callbacks
        // keep their empty defaults.
        TitleView(
            titleText = "今日推荐",
            rightText = "发布",
            rightIconResource = R.drawable.ic_back,
            {},
        )
    }
}
