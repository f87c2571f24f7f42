package com.torvitor.zsyt.ui.account.baidu.utils

import android.content.Context

/**
 * Face settings saved on the device (e.g. "quality_save", the chosen quality level).
 */
class SharedPreferencesUtil(context: Context) {

    private val sp = context.getSharedPreferences("baidu_face", Context.MODE_PRIVATE)

    /**
     * Returns the saved value, typed like [defaultObject] (Int or String), or [defaultObject] when
     * none is saved.
     */
    fun getSharedPreference(key: String, defaultObject: Any): Any =
        if (defaultObject is Int) sp.getInt(key, defaultObject)
        else sp.getString(key, defaultObject.toString()) ?: defaultObject
}
