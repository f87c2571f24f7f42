/*
 * Compose screen for one order: start puts the order id in the intent, onInit asks the view model
 * to load data for that id, and InitComposeView renders NeedBuyProductView with the same view
 * model.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.torvitor.zsyt.base.ComposeBaseAct
import com.torvitor.zsyt.ui.work_yaohuoShenqing.compose.NeedBuyProductView
import com.torvitor.zsyt.ui.work_yaohuoShenqing.vm.NeedBuyProductViewModel

class NeedBuyProductActivity : ComposeBaseAct() {

    companion object {
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, NeedBuyProductActivity::class.java)
            intent.putExtra("INTENT_ORDER_ID", orderId)
            context.startActivity(intent)
        }
    }

    val viewModel: NeedBuyProductViewModel by viewModels()
    private val orderId: String? by lazy { intent.getStringExtra("INTENT_ORDER_ID") }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        // If the extra is missing, orderId is null and toString() passes the text "null" as the
        // id.
        viewModel.getDataList(orderId.toString())
    }

    @Composable
    override fun InitComposeView() {
        NeedBuyProductView(thisActivity, viewModel)
    }

}
