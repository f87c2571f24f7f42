/*
 * Draws a row of equally wide tabs, each with a count above a title and a thin indicator bar at
 * the bottom. Each composable keeps its own selected index in remembered state, starting at 0. A
 * tap writes that index, which recomposes the title dimming and the bar opacity, and then passes
 * the tapped position to onClick. TabChangeLimit takes numeric counts that it caps at 99+ or hides
 * with -1, while TabChangeNormal prints its count string unchanged.
 */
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

// tab切换(能超过99的数字)
@Composable
fun TabChangeLimit(tabList: List<TabItem>, onClick: (index: Int) -> Unit = {}) {
    // Selection lives only inside this composable and the remember has no key, so a new tabList
    // keeps the old index. If the list shrinks below it, or is empty, no tab matches and no bar
    // shows.
    var selectIndex by remember { mutableStateOf(0) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
    ) {
        // Each cell gets weight(1f), so all tabs share the row width equally whatever their text
        // length.
        tabList.forEachIndexed { index, it ->
            ConstraintLayout(
                modifier = Modifier
                    .weight(1f),
            ) {
                // The content and the bar are not linked to each other: the content hangs from the
                // cell's top and the bar sits on its bottom edge.
                val (topRef, bottomRef) = createRefs()
                // 内容
                Column(
                    modifier = Modifier
                        .constrainAs(topRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.surface)
                            .height(56.dp)
                            .clickable {
                                // The local index is set before the callback, so the highlight
                                // moves even if the caller ignores onClick.
                                selectIndex = index
                                onClick(index)
                            },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A count of -1 hides both the number and its 4dp gap, leaving only the
                        // title centred in the 56dp box. Other negatives, such as -5, are still
                        // printed.
                        if (it.count != -1) {
                            Column {
                                // For example, 150 shows "99+" in the error colour, while 42 shows
                                // "42" in onSurface at 0.8 alpha.
                                Text(
                                    text = if (it.count > 99) "99+" else "${it.count}",
                                    color = if (it.count > 99) MaterialTheme.colors.error else MaterialTheme.colors.onSurface.copy(
                                        alpha = 0.8f
                                    ),
                                    style = MaterialTheme.typography.h3,
                                )
                            }
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                        // The selected title is fully opaque and the others are drawn at half
                        // alpha, so the selection shows even without the bar.
                        Text(
                            text = it.title,
                            color = MaterialTheme.colors.onSurface.copy(alpha = if (selectIndex == index) 1.0f else 0.5f),
                            style = MaterialTheme.typography.h2,
                        )
                    }
                    // Adds 2dp below the 56dp tap area, so the content column is 58dp tall.
                    Spacer(modifier = Modifier.height(2.dp))
                }
                // The padding comes before the width, so the drawn pill is 96dp by 4dp and sits
                // inside 24dp of empty space on each side. The clip before height and background
                // rounds its ends.
                Spacer( // 下边的指示标
                    modifier = Modifier
                        .padding(
                            horizontal = 24.dp,
                            vertical = 0.dp
                        )
                        .width(96.dp)
                        .clip(CircleShape)
                        .height(4.dp)
                        .background(
                            MaterialTheme.colors.primary.copy(
                                alpha = if (selectIndex == index) {
                                    // Unselected bars stay in the layout at zero alpha, so
                                    // switching tabs never changes the cell sizes.
                                    1f
                                } else 0f
                            )
                        )
                        .constrainAs(bottomRef) {
                            // Linking both start and end to the parent centres the bar
                            // horizontally in the cell.
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                )
            }
        }
    }
}

// tab切换(数量为文本)
@Composable
fun TabChangeNormal(tabList: List<TabItemString>, onClick: (index: Int) -> Unit = {}) {
    // Same unkeyed local selection as in TabChangeLimit, with the same out-of-range behaviour when
    // the list shrinks.
    var selectIndex by remember { mutableStateOf(0) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
    ) {
        tabList.forEachIndexed { index, it ->
            ConstraintLayout(
                modifier = Modifier
                    .weight(1f),
            ) {
                val (topRef, bottomRef) = createRefs()
                // 内容
                Column(
                    modifier = Modifier
                        .constrainAs(topRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.surface)
                            .height(56.dp)
                            .clickable {
                                // As above, the highlight updates before the caller is notified.
                                selectIndex = index
                                onClick(index)
                            },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The count is a string and is always rendered with its spacer. An empty
                        // string still keeps the 4dp gap above the title.
                        Column {
                            Text(
                                text = it.count,
                                color = MaterialTheme.colors.onSurface.copy(
                                    alpha = 0.8f
                                ),
                                style = MaterialTheme.typography.h3,
                            )
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        // The title follows the same 1.0 / 0.5 alpha rule as the numeric variant.
                        Text(
                            text = it.title,
                            color = MaterialTheme.colors.onSurface.copy(alpha = if (selectIndex == index) 1.0f else 0.5f),
                            style = MaterialTheme.typography.h2,
                        )
                    }
                    Spacer(modifier = Modifier.height(2.dp))
                }
                // The indicator pill has the same geometry as in TabChangeLimit: 96dp by 4dp, with
                // 24dp padding on each side.
                Spacer( // 下边的指示标
                    modifier = Modifier
                        .padding(
                            horizontal = 24.dp,
                            vertical = 0.dp
                        )
                        .width(96.dp)
                        .clip(CircleShape)
                        .height(4.dp)
                        .background(
                            MaterialTheme.colors.primary.copy(
                                alpha = if (selectIndex == index) {
                                    // A zero alpha keeps the bar's space reserved for unselected
                                    // tabs.
                                    1f
                                } else 0f
                            )
                        )
                        .constrainAs(bottomRef) {
                            // The bar is pinned to the bottom edge of the cell and centred
                            // horizontally.
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                )
            }
        }
    }
}
