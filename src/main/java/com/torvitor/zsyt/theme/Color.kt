/*
 * ARGB colour constants for the theme palettes; Purple500 and Purple700 hold the same value.
 */
package com.torvitor.zsyt.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFF3974FF)
val Purple500 = Color(0xFF4765FD)
val Purple700 = Color(0xFF4765FD)
val Teal200 = Color(0xFF03DAC5)
val TextRed = Color(0xFFE74131)
val BackgroundColor = Color(0xFFF8F8F8)
val DarkBackgroundColor = Color(0xFF030303)
