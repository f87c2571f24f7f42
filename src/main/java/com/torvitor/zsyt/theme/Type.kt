/*
 * Text styles for the theme, all in the default font family; any style not set here keeps
 * Material's default.
 */
package com.torvitor.zsyt.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Sizes step down from 17sp (h1 bold, button W500) to 15sp (h2, body1), 13sp (h3, body2) and 11sp
 * (h4, medium weight).
 */
val Typography = Typography(body1 = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Normal, fontSize = 15.sp),
		h2 = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily.Default),
		h1 = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Default),
		h3 = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily.Default),
		h4 = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily.Default),
		body2 = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Normal, fontSize = 13.sp),
		button = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.W500, fontSize = 17.sp)
)
