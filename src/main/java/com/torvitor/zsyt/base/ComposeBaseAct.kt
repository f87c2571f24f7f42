package com.torvitor.zsyt.base

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.melvodor.framwork.base.BaseComposeActivity
import com.torvitor.zsyt.theme.MyMaterialTheme

/**
 * Host of one Compose page: sets InitComposeView as the content in the app theme, then runs
 * onInit.
 */
abstract class ComposeBaseAct : BaseComposeActivity() {

    @Composable
    abstract fun InitComposeView()

    open fun onInit(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MyMaterialTheme {
                InitComposeView()
            }
        }
        onInit(savedInstanceState)
    }
}
