/*
 * Hosts a Compose provider picker that loads page 1 on start and reports each pick through a
 * callback stored in the companion object. The caller's previous provider string travels as an
 * extra and is handed to the page.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.torvitor.zsyt.base.ComposeBaseAct
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.compose.PageYaohuoSelectProvider
import com.torvitor.zsyt.ui.work_yaohuoShenqing.vm.SelectYaohuoProviderViewModel

class SelectYaohuoProviderActivity : ComposeBaseAct() {
    companion object {
        /**
         * This defaults to a no-op and is overwritten by every select call, so only the latest
         * caller receives picks.
         */
        var select = { item: BaseBean -> }

        fun select(context: Context, s: String?, selectItem: (BaseBean) -> Unit) {
            select = selectItem
            Intent(context, SelectYaohuoProviderActivity::class.java).apply {
                putExtra("INTENT_PROVIDER_KEY", s)
                context.startActivity(this)
            }
        }
    }

    val viewModel = SelectYaohuoProviderViewModel()
    private val lastSelectProvider by lazy { intent.getStringExtra("INTENT_PROVIDER_KEY") }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        // This load runs unconditionally, unlike the customer picker, which needs a provider bean
        // first.
        viewModel.refreshData(1)
    }

    @Composable
    override fun InitComposeView() {
        // Each item the page reports is forwarded to the stored callback. This activity does not
        // finish itself here.
        PageYaohuoSelectProvider(thisActivity, viewModel, lastSelectProvider) {
            select.invoke(it)
        }
    }
}
