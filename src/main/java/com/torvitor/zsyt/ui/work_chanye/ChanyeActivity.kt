/*
 * Routes a menu code to one of seven industry-marketing Compose pages: start stores the code as an
 * Intent extra, and InitComposeView reads it lazily and picks the matching page, passing the
 * activity itself.
 */
package com.torvitor.zsyt.ui.work_chanye

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.torvitor.zsyt.base.ComposeBaseAct
import com.torvitor.zsyt.ui.work_chanye.compose.PageBumenPinzhong
import com.torvitor.zsyt.ui.work_chanye.compose.PageChanquanDanwei
import com.torvitor.zsyt.ui.work_chanye.compose.PageChongtuipiao
import com.torvitor.zsyt.ui.work_chanye.compose.PageFahuoDuizhang
import com.torvitor.zsyt.ui.work_chanye.compose.PageKucunHuizong
import com.torvitor.zsyt.ui.work_chanye.compose.PageKucunMingxi
import com.torvitor.zsyt.ui.work_chanye.compose.PageTongxingdan

/**
 * 产业营销
 */
class ChanyeActivity : ComposeBaseAct() {
    companion object {
        private const val CODE = "CODE"
        fun start(context: Context, code: String) {
            val intent = Intent(context, ChanyeActivity::class.java)
            intent.putExtra(CODE, code)
            context.startActivity(intent)
        }
    }

    /**
     * A missing extra becomes the string "null" through nullable toString, which matches none of
     * the branches below.
     */
    private val code: String by lazy { intent.getStringExtra(CODE).toString() }

    @Composable
    override fun InitComposeView() {
        // Codes must equal these literals exactly; any other value, such as
        // "industrymarketing_kucunhuizong " with a trailing space, falls to the else branch and
        // the screen composes nothing.
        when(code){
            "industrymarketing_kucunhuizong"  -> {  PageKucunHuizong(thisActivity) }
            "industrymarketing_kucunmingxi" -> {  PageKucunMingxi(thisActivity)}
            "industrymarketing_suihuochongtuipiao"   -> {  PageChongtuipiao(thisActivity)}
            "industrymarketing_fahuoduizhanghuizong" -> {  PageFahuoDuizhang(thisActivity)}
            "industrymarketing_bumenpinzhong" -> {  PageBumenPinzhong(thisActivity)}
            "industrymarketing_suihuotongxingdan"  -> {  PageTongxingdan(thisActivity)}
            "industrymarketing_chanquandanwei"   -> {  PageChanquanDanwei(thisActivity)}
            else -> { }
        }
    }

}
