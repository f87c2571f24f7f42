/*
 * Fills a ConstraintLayout scope with the two sides of a menu item. The left row holds an optional
 * icon and a title, and the right row holds a content text and an optional icon. Each row is
 * placed with constrainAs, using its own reference and constraint block. The caller passes in the
 * scope and a callback, which runs only when the scope's helper hash differs after both rows are
 * built.
 */
package com.torvitor.zsyt.ui_compose.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

@Composable
fun MenuItemConstraintLayoutContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    @DrawableRes leftIconResource: Int?,
    titleText: String,
    contentText: String,
    @DrawableRes rightIconResource: Int?
) {
    with(scope) {
        // The hash is read before reset, so the check at the end compares the scope's state before
        // this whole pass with its state after it.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val (
            iconLeftRef,
            iconRightRef
        ) = createRefs()
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.constrainAs(iconLeftRef, MenuItemConstraint1)
        ) {
            // The order is a 16dp edge gap, the icon, an 8dp gap, then the title. With no left
            // icon, the two spacers still leave 24dp before the title.
            Spacer(Modifier.width(16.dp))
            // The icon box is 24dp with 3dp padding inside it, so the image draws at 18dp.
            leftIconResource?.let { leftIconResource ->
                androidx.compose.foundation.Image(
                    painter = painterResource(
                        id = leftIconResource
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .padding(3.dp)
                )
            }
            Spacer(Modifier.width(8.dp))
            // An empty title skips the Text but keeps both spacers.
            if (!titleText.isNullOrEmpty()) Text(
                text = titleText,
                color = Color.Black,
                fontSize = 16.sp,
            )
        }
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.constrainAs(iconRightRef, MenuItemConstraint3)
        ) {
            // This row mirrors the left one: content text, an 8dp gap, the icon, then 16dp to the
            // edge.
            if (!contentText.isNullOrEmpty()) Text(
                text = contentText,
                color = Color.Black,
                fontSize = 16.sp,
            )
            Spacer(Modifier.width(8.dp))
            rightIconResource?.let { rightIconResource ->
                androidx.compose.foundation.Image(
                    painter = painterResource(
                        id = rightIconResource
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .padding(3.dp)
                )
            }
            Spacer(Modifier.width(16.dp))
        }
        // Helpers changed during this pass, so the constraints must be rebuilt
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
