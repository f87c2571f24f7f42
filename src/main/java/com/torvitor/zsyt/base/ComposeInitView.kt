/*
 * Sets how the window fits the system bars, colors the status and navigation bars, and lays out
 * the caller's content in a full-size Column inside MaterialTheme. Which bar paddings the Column
 * gets depends on isFitSys and on which bars the system UI controller reports as visible.
 */
package com.torvitor.zsyt.base

import android.view.Window
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 *Description:初始化布局的框架，适配沉浸式，导航条
 */
@Composable
fun ComposeInitView(
    modifier: Modifier = Modifier,
    window: Window,
    isFitSys: Boolean = true,//false 内容延伸到系统栏下方 true 内容适配系统栏
    stateBarColor: Color = Color.White,
    navigationBarColor: Color = Color.White,
    isDarkFont: Boolean = true,
    content: @Composable () -> Unit
) {
    // This runs on every recomposition, not once. With false, the decor stops insetting content,
    // so it draws under the system bars.
    WindowCompat.setDecorFitsSystemWindows(
        window, isFitSys
    )

    MaterialTheme {
        val systemUiController = rememberSystemUiController()

        // SideEffect applies the colors after each successful composition, so changed color or
        // icon parameters reach the bars.
        SideEffect {
            systemUiController.setStatusBarColor(
                color = stateBarColor,
                darkIcons = isDarkFont
            )

            systemUiController.setNavigationBarColor(
                color = navigationBarColor,
                darkIcons = isDarkFont
            )
        }

        var screenModifier = modifier.then(
            Modifier.fillMaxSize()
        )

        // Status bar padding is added only when content extends under the bars and that bar is
        // showing.
        if (!isFitSys && systemUiController.isStatusBarVisible) {
            screenModifier = screenModifier.then(
                Modifier.statusBarsPadding()
            )
        }

        // Navigation bar padding is added whenever that bar is visible, whatever isFitSys is.
        screenModifier = when {
            systemUiController.isNavigationBarVisible -> screenModifier.then(
                Modifier.navigationBarsPadding()
            )
            else -> screenModifier
        }

        Column(
            modifier = screenModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            content()

        }

    }

}
