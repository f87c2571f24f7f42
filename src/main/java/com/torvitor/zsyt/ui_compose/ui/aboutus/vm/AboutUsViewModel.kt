/*
 * Keeps a fixed version label in Compose state and exposes only its current value.
 */
package com.torvitor.zsyt.ui_compose.ui.aboutus.vm

import androidx.compose.runtime.mutableStateOf

import com.melvodor.framwork.base.BaseViewModel

class AboutUsViewModel : BaseViewModel() {
    private val _versionInfo = mutableStateOf("Version 1.2.8")
    val versionInfo get() = _versionInfo.value
}
