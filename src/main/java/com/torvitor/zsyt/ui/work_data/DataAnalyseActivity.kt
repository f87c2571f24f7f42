/*
 * Shows one of three Compose pages, chosen by a string code passed in the launching Intent.
 * Callers go through start, which stores the code as an extra. The lazy code property reads it
 * back the first time InitComposeView runs, and the when block then renders the matching page with
 * thisActivity.
 */
package com.torvitor.zsyt.ui.work_data

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.torvitor.zsyt.base.ComposeBaseAct
import com.torvitor.zsyt.ui.work_data.compose.PageHuizong
import com.torvitor.zsyt.ui.work_data.compose.PageMaijiaBangding
import com.torvitor.zsyt.ui.work_data.compose.PageQudaoXiaoshou

class DataAnalyseActivity : ComposeBaseAct() {
    companion object {
        private const val CODE = "CODE"

        fun start(context: Context, code: String) {
            context.startActivity(Intent(context, DataAnalyseActivity::class.java).apply {
                putExtra(CODE, code)
            })
        }
    }

    /**
     * A missing extra comes back as null, and toString turns it into the text "null", which no
     * branch matches, so the screen stays empty.
     */
    private val code by lazy { intent.getStringExtra(CODE).toString() }

    @Composable
    override fun InitComposeView() {
        when (code) {
            "stock_summary" -> {
                PageHuizong(thisActivity)
            }
            "channels_sale_order" -> {
                PageQudaoXiaoshou(thisActivity)
            }
            "query_channels_buyer_custom_bind" -> {
                PageMaijiaBangding(thisActivity)
            }
        }
    }
}
