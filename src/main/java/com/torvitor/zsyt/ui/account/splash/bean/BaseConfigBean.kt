/*
 * Carries the splash configuration and keeps at most one copy of it as JSON in the default MMKV
 * store under the key BASE_CONFIG; save overwrites it, get reads it back and remove deletes it.
 */
package com.torvitor.zsyt.ui.account.splash.bean

import com.google.gson.reflect.TypeToken
import com.melvodor.framwork.ext.gson
import com.melvodor.framwork.ext.toJson
import com.tencent.mmkv.MMKV

data class BaseConfigBean(
    val advertImgUrl: String,
    val advertLinkUrl: String,
    val isAdvertView: Int,
    val isMustUpdate: Int,
    val messageList: List<GonggaoMessage>,
    val updateDownLoadUrl: String,
    val updateMsg: String,
) {
    companion object {
        private val mmkv: MMKV by lazy {
            MMKV.defaultMMKV()
        }

        fun save(baseInfoBean: BaseConfigBean) {
            mmkv.encode("BASE_CONFIG", baseInfoBean.toJson())
        }

        fun get(): BaseConfigBean? {
            // A missing key yields the empty default, so get returns null both before any save and
            // after remove.
            val json = mmkv?.decodeString("BASE_CONFIG", "")

            if (json.isNullOrEmpty()) {
                return null
            }

            // Gson rebuilds the bean and its nested message list from the stored JSON.
            val type = object : TypeToken<BaseConfigBean>() {}.type
            return gson.fromJson(json, type)
        }

        fun remove() {
            mmkv.removeValueForKey("BASE_CONFIG")
        }
    }

    data class GonggaoMessage(
        val close: Int,
        val content: String,
        val timeout: Int,
        val title: String,
        val url: String,
    )
}
