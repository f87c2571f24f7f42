/*
 * Reaction to a 401, called from Result.error. It clears the login state in TokenManager and
 * restarts the app from its launcher page.
 */
package com.melvodor.framwork.http.token

import android.content.Intent
import com.melvodor.framwork.FrameWorkApp

/**
 * 处理令牌失效（接口返回 errorCode 401）
 */
object TokenInvalidHandler {

    /**
     * 清除令牌和登录标记，并以新任务栈重启应用的启动页，启动页在未登录时转到登录页。
     * 已经清除过时不再处理，所以同时失败的多个请求只重启一次
     */
    fun error() {
        // Once both the token and the flag are gone, later calls stop here.
        if (!TokenManager.isLogin() && TokenManager.getToken().isEmpty()) return
        TokenManager.clearToken()
        TokenManager.clearLoginFlag()
        val app = FrameWorkApp.frameWorkApp
        // Without a launch intent, the state is still cleared but no page opens.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: return
        // NEW_TASK is also needed because the start comes from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        app.startActivity(intent)
    }
}
