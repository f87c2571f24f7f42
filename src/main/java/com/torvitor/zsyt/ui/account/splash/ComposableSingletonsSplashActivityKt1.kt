/*
 * Holds one composable lambda whose body is empty, so invoking it renders nothing. It is built
 * untracked under a fixed key.
 */
package com.torvitor.zsyt.ui.account.splash

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$SplashActivityKt` {
    // SplashActivity 中使用的空 Composable 内容
    @Suppress("UNCHECKED_CAST")
    internal var `lambda-1`: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -153114469,
        tracked = false
    ) { _: Composer?, _: Int ->
    } as (Composer, Int) -> Unit
}
