/*
 * Picks a dark or light Material palette, tints the system bars to match it, then wraps the
 * content in MaterialTheme with the app's Typography and Shapes. The two palettes differ only in
 * primary and background: primaryVariant, secondary and error are shared, and roles left unset
 * keep the Material defaults.
 */
package com.torvitor.zsyt.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.rememberSystemUiController

//深色
private val DarkColorPalette = darkColors(
		primary = Purple200,
		primaryVariant = Purple700,
		secondary = Teal200,
		background = DarkBackgroundColor,
		error = TextRed
)

//浅色
private val LightColorPalette = lightColors(
		primary = Purple500,
		primaryVariant = Purple700,
		secondary = Teal200,
		background = BackgroundColor,
		error = TextRed
)

@Composable
fun MyMaterialTheme(darkTheme: Boolean = isSystemInDarkTheme(),
										content: @Composable () -> Unit) {
	val systemUiController = rememberSystemUiController()
	val colors = if (darkTheme) DarkColorPalette else LightColorPalette
	// Reads the palette chosen above, because this MaterialTheme
	// is applied only further down.
	val statusBarColor = if (darkTheme) colors.onSurface else colors.surface
	// Bar icons are requested dark in both themes, whichever bar colour was chosen.
	systemUiController.setSystemBarsColor(
			color = statusBarColor,
			darkIcons = true
	)

	MaterialTheme(
			colors = colors,
			typography = Typography,
			shapes = Shapes,
			content = content
	)
}
