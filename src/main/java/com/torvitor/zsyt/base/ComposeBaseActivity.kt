/*
 * Base activity for Compose screens. In onCreate it sets the content to the subclass's setView,
 * wrapped in MyMaterialTheme, and then calls the subclass's init with the saved state. From
 * setView, subclasses can call InitTheme to set how the window fits the system bars and what
 * colour the bars are. InitTheme then places the subclass's InitBody in a full-size Column.
 */
package com.torvitor.zsyt.base

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.melvodor.framwork.base.BaseActivity
import com.torvitor.zsyt.theme.MyMaterialTheme

abstract class ComposeBaseActivity : BaseActivity() {
    @Composable
    abstract fun InitBody()
    abstract fun init(savedInstanceState: Bundle?)
    @Composable
    abstract fun setView()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MyMaterialTheme {
                setView()
            }
        }
        // init is called only after setContent has been given the content lambda, so any setup
        // done in init comes after the content is registered.
        init(savedInstanceState)
    }
     @Composable
     fun InitTheme(
         modifier: Modifier = Modifier,
         isFitSys:Boolean=true,
         stateBarColor:Color= Color.White,
         navigationBarColor:Color= Color.White,
         isDarkFont: Boolean = true

    ) {
        // Passing false lets content draw behind the system bars, which is why status-bar padding
        // is added below only in that case.
        WindowCompat.setDecorFitsSystemWindows(window, isFitSys)
        MaterialTheme {
            val systemUiController = rememberSystemUiController()
            // Apply the bar colors after each successful composition
            SideEffect(
                remember(systemUiController, stateBarColor, isDarkFont, navigationBarColor) {
                    {
                        // Both bars use the same isDarkFont flag for icon contrast.
                        systemUiController.setStatusBarColor(
                            color =stateBarColor,
                            darkIcons = isDarkFont
                        )
                        systemUiController.setNavigationBarColor(
                            color =navigationBarColor,
                            darkIcons = isDarkFont
                        )
                    }
                }
            )
            var contentModifier =modifier.fillMaxSize()
            // Status-bar padding is added only when content draws behind the bars and the status
            // bar is visible; with isFitSys=true, no padding is added here.
            if(!isFitSys&&systemUiController.isStatusBarVisible)
            {
                contentModifier=contentModifier.statusBarsPadding()
            }
            // Navigation-bar padding is added whenever that bar is visible, whatever the value of
            // isFitSys.
            if(systemUiController.isNavigationBarVisible)
            {
                contentModifier=contentModifier.navigationBarsPadding()
            }
            Column(
                modifier =contentModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The subclass's body is laid out top-start inside the padded column.
                InitBody()
            }

        }
    }

}
