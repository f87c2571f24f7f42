/*
 * Token and login flag in the default MMKV instance. TokenInterceptor reads the token, and
 * TokenInvalidHandler and logout clear both.
 */
package com.melvodor.framwork.http.token

import com.tencent.mmkv.MMKV

/**
 * 登录令牌和登录标记，保存在 MMKV 中
 */
object TokenManager {
    private const val KEY_TOKEN = "TOKEN"
    private const val KEY_LOGIN = "IS_LOGIN"

    /**
     * Looked up on each access, so MMKV.initialize must have run first.
     */
    private val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    /**
     * 当前令牌，没有时为空串
     */
    val token: String
        /**
         * The JvmName avoids a clash with getToken().
         */
        @JvmName("currentToken") get() = getToken()

    /**
     * Both the default and the ?: turn an absent or null value into an empty string.
     */
    fun getToken(): String = mmkv.decodeString(KEY_TOKEN, "") ?: ""

    fun saveToken(token: String) {
        mmkv.encode(KEY_TOKEN, token)
    }

    fun clearToken() {
        mmkv.removeValueForKey(KEY_TOKEN)
    }

    /**
     * 标记为已登录
     */
    fun loginSuccess() {
        mmkv.encode(KEY_LOGIN, true)
    }

    fun clearLoginFlag() {
        mmkv.removeValueForKey(KEY_LOGIN)
    }

    fun isLogin(): Boolean = mmkv.decodeBool(KEY_LOGIN, false)

    /**
     * 退出登录：清除令牌和登录标记，然后执行 block（通常是跳转登录页）
     */
    fun logout(block: () -> Unit) {
        // Both are cleared before block runs, so a login page opened there sees the logged-out
        // state.
        clearToken()
        clearLoginFlag()
        block()
    }
}
