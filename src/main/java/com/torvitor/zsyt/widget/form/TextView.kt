/*
 * Stateless Compose building blocks for forms: rounded tags, a collapse/expand toggle, and a set
 * of text styles. Colours and typography come from the current MaterialTheme, except the white tag
 * text and the fixed orange colour, so most pieces follow whatever theme wraps them. In the tag
 * and toggle functions, the caller's Modifier starts the chain, ahead of the component's own clip,
 * background and padding. This means caller-supplied sizing or click handling wraps the whole
 * styled box. No function keeps state, so the expand flag and any click behaviour belong to the
 * caller.
 */
package com.torvitor.zsyt.widget.form

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torvitor.zsyt.R

/**
 * The text is white at 0.9 alpha whatever the theme. It only reads well on a strong fill, such as
 * the primary colour that PrimaryTag, its only caller here, paints behind it.
 */
@Composable
fun TagContent(content: String) {
    Text(
        text = content,
        color = Color.White.copy(alpha = 0.9f),
        style = MaterialTheme.typography.h4,
    )
}

@Composable
fun PrimaryTag(content: String, modifier: Modifier = Modifier) {
    // clip comes before background so the fill is cut to the pill shape. The 100dp radius exceeds
    // half of any tag height, and RoundedCornerShape clamps it, giving fully round ends.
    // defaultMinSize precedes padding, so the 24dp minimum includes the padding: 24 minus 2 × 4dp
    // leaves at least 16dp for the text.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(100.dp))
            .background(MaterialTheme.colors.primary)
            .defaultMinSize(minHeight = 24.dp)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TagContent(content)
    }
}

@Composable
fun SecondaryTag(content: String, modifier: Modifier = Modifier) {
    // Uses the same pill geometry as PrimaryTag, but fills with the primary colour at 20% alpha.
    // It draws primary-coloured h3 text instead of TagContent, so the text stays readable on the
    // pale fill.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(100.dp))
            .background(MaterialTheme.colors.primary.copy(alpha = 0.2f))
            .defaultMinSize(minHeight = 24.dp)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = content,
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.h3,
        )
    }
}

@Composable
fun GrayTag(text: String, modifier: Modifier = Modifier) {
    // A variant with 4dp corners and a faint onSurface tint (0.05 alpha) as background. As in the
    // pills, the 24dp minimum counts the 4dp vertical padding.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .defaultMinSize(minHeight = 24.dp)
            .background(MaterialTheme.colors.onSurface.copy(alpha = 0.05f))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
            style = MaterialTheme.typography.h4,
        )
    }
}

@Composable
fun StrokeTag(content: String, modifier: Modifier = Modifier) {
    // There is no fill, only a 1dp outline. The border gets the same 4dp shape as the clip so the
    // stroke follows the rounded corners instead of drawing a square edge.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .border(1.dp, MaterialTheme.colors.onSurface.copy(alpha = 0.3f), RoundedCornerShape(4.dp))
            .defaultMinSize(minHeight = 24.dp)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = content,
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
            style = MaterialTheme.typography.h4,
        )
    }
}

@Composable
fun ExpandButton(expand: Boolean, modifier: Modifier = Modifier) {
    // Height is fixed at 24dp rather than set as a minimum, and only horizontal padding applies.
    // The 12dp icon and h4 text are centred vertically in that box, and larger text would not make
    // it grow.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .height(24.dp)
            .background(MaterialTheme.colors.primary.copy(alpha = 0.2f))
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null; the text label beside the icon carries the meaning.
        Icon(
            painter = painterResource(
                id = when(expand) {
                    // expand = true shows the up arrow, and the label below picks its string from
                    // the same flag, so icon and text always switch together.
                    true -> R.drawable.ic_up_blue
                    else -> R.drawable.ic_down_blue
                }
            ),
            modifier = Modifier.size(12.dp),
            tint = MaterialTheme.colors.primary,
            contentDescription = null,
        )

        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = when(expand) {
                // When expand is true the label offers to collapse, otherwise to expand. The
                // strings are written inline, not taken from string resources.
                true -> "收起"
                else -> "展开"
            },
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.h4,
        )
    }
}


/**
 * The text helpers differ only in typography level (h1 to h4) and onSurface alpha: 0.8 for normal
 * text, full strength for small titles, 0.5 for gray.
 */
@Composable
fun TitleText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.onSurface.copy(alpha = 0.8f),
        style = MaterialTheme.typography.h1,
    )
}

@Composable
fun SmallTitleText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.onSurface,
        style = MaterialTheme.typography.h3,
    )
}

@Composable
fun SmallPrimaryText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.primary,
        style = MaterialTheme.typography.h3,
    )
}

@Composable
fun NormalText(text: String, modifier: Modifier = Modifier) {
    // maxLines is left at its default, so the ellipsis appears only when the caller's modifier
    // constrains the size.
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.onSurface.copy(alpha = 0.8f),
        style = MaterialTheme.typography.h2,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
fun SmallNormalText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.onSurface.copy(alpha = 0.8f),
        style = MaterialTheme.typography.h3,
    )
}

@Composable
fun GrayText(content: String, modifier: Modifier = Modifier) {
    Text(
        text = content,
        modifier = modifier,
        color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
        style = MaterialTheme.typography.h3,
    )
}

@Composable
fun SmallGrayText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
        style = MaterialTheme.typography.h4,
    )
}

/**
 * The colour is a fixed literal, not a theme colour, so it stays the same under any theme.
 */
@Composable
fun OrangeText(content: String, modifier: Modifier = Modifier) {
    Text(
        text = content,
        modifier = modifier,
        color = Color(0xFFFF9A37),
        style = MaterialTheme.typography.h2,
    )
}
