/*
 * Fetches the link settings with api.loginLinks() inside launch and hands them to the callback
 * only on success.
 */
package com.torvitor.zsyt.ui.me.web.vm

import com.melvodor.framwork.base.BaseViewModel
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.me.web.bean.BaseSettingBean

class WebViewModel : BaseViewModel() {

    fun getData(action: (BaseSettingBean) -> Unit) {
        launch {
            api.loginLinks().success {
                action(it)
            }
        }
    }
}
