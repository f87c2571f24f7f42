/*
 * Shows one order's product list. start() puts the order id into the launching intent, onInit
 * reads it back and asks ProductListViewModel to load the list once, and InitComposeView hands the
 * same view model to PageCaigouProductView for display.
 */
package com.torvitor.zsyt.ui.work_shangcai.caigoudingdan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.torvitor.zsyt.base.ComposeBaseAct
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.compose.PageCaigouProductView
import com.torvitor.zsyt.ui.work_shangcai.caigoudingdan.vm.ProductListViewModel

class CaigouProductActivity : ComposeBaseAct() {
    val viewModel by viewModels<ProductListViewModel>()
    /**
     * Resolved lazily on first use in onInit; if the extra is absent, toString on the null result
     * gives the text "null", so getDataList always gets a non-null string.
     */
    private val orderId: String by lazy { intent.getStringExtra("INTENT_ORDER_ID").toString() }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        //todo 进入直接请求
        viewModel.getDataList(orderId)
    }

    @Composable
    override fun InitComposeView() {
        PageCaigouProductView(thisActivity, viewModel)
    }

    companion object {
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, CaigouProductActivity::class.java)
            // The key must match the one orderId reads back.
            intent.putExtra("INTENT_ORDER_ID", orderId)
            context.startActivity(intent)
        }

    }

}
