/*
 * Hosts the Compose detail screen for one order. start packs an order id and a state into the
 * intent, and the lazy fields read them back. onInit picks which pair of ViewModel loads to run
 * from BaseInfoBean.get().isZQGL(). InitComposeView then hands the ViewModel and intent values to
 * XiaoshouDetailView, and opens GalleryActivity with whatever that view passes to its trailing
 * callback.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.torvitor.zsyt.base.ComposeBaseAct
import com.torvitor.zsyt.ui.common.gallery.GalleryActivity
import com.torvitor.zsyt.ui.main.bean.BUSINESS_TYPE
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.compose.XiaoshouDetailView
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.vm.XiaoshouListViewModel

class XiaoshouDetailActivity : ComposeBaseAct() {

    val orderId: String by lazy {
        // A missing extra yields null, and toString() turns it into the text "null" rather than
        // failing.
        intent.getStringExtra("INTENT_ORDER_ID").toString()
    }

    val orderState: Int by lazy {
        // Falls back to 1 when the caller put no state extra.
        intent.getIntExtra("INTENT_DETAIL_STATE", 1)
    }

    private val viewModel: XiaoshouListViewModel by viewModels()

    val baseInfo: BaseInfoBean by lazy {
        BaseInfoBean.get()
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        // Only BUSINESS_TYPE.FZQ runs the Fzq list and detail loads; every other value takes the
        // Szq pair.
        if(baseInfo.isZQGL() == BUSINESS_TYPE.FZQ) {
            viewModel.getFzqDataList(orderId)
            viewModel.getFzqDetailInfo(orderId)
        }else {
            viewModel.getSzqDataList(orderId)
            viewModel.getSzqDetailInfo(orderId)
        }
    }

    @Composable
    override fun InitComposeView() {
        XiaoshouDetailView(
            context = thisActivity,
            viewModel = viewModel,
            orderId = orderId,
            orderState = orderState,
        ){
            GalleryActivity.start(thisActivity, it)
        }
    }

    companion object {
        fun start(context: Context, orderId: String, state: Int) {
            Intent(context, XiaoshouDetailActivity::class.java).apply {
                putExtra("INTENT_ORDER_ID", orderId)
                putExtra("INTENT_DETAIL_STATE", state)
                context.startActivity(this)
            }
        }
    }

}
