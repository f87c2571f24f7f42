/*
 * Shows the 产销分析 screen: start packs a title and a URL into the Intent, and the activity reads
 * both back lazily and passes them, with itself, to PageChanxiaoFenxi.
 */
package com.torvitor.zsyt.ui.work_chanye

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.torvitor.zsyt.base.ComposeBaseAct
import com.torvitor.zsyt.ui.work_chanye.compose.PageChanxiaoFenxi

/**
 * 产销分析
 */
class ChanxiaoFenxiActivity : ComposeBaseAct() {

    // 启动页面并传入当前页面所需要的值
    companion object {
        private const val TITLE = "TITLE"
        private const val URL_KEY = "URL_KEY"
        fun start(context: Context, title:String, intentUrl:String) {
            val intent = Intent(context, ChanxiaoFenxiActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(URL_KEY, intentUrl)
            context.startActivity(intent)
        }
    }

    /**
     * getStringExtra returns null for a missing extra, and Kotlin's nullable toString turns that
     * into "null", so both values are always non-null strings.
     */
    private val title: String by lazy { intent.getStringExtra(TITLE).toString() }
    private val intentUrl: String by lazy {  intent.getStringExtra(URL_KEY).toString() }

    @Composable
    override fun InitComposeView() {
        PageChanxiaoFenxi(context = thisActivity, title = title, url = intentUrl)

    }

}
