/*
 * Hosts a Compose customer picker for a chosen provider and returns the picked item through a
 * statically stored callback. The caller launches it through one of two overloads that differ only
 * in the provider bean type, and both write under the same extra key. On start it reads the bean
 * back as the type implied by BaseInfoBean.businessMode. It loads page 1 through the view model
 * and hands the bean and the previous customer name to the page.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.torvitor.zsyt.base.ComposeBaseAct
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.ui.main.bean.BaseInfoBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.FZQApplySelectProviderBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.SZQApplySelectProviderBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.compose.PageYaohuoSelectCustomer
import com.torvitor.zsyt.ui.work_yaohuoShenqing.vm.SelectYaohuoCustomerViewModel

class SelectYaohuoCustomerActivity : ComposeBaseAct() {
    companion object {
        /**
         * This defaults to a no-op and is replaced by each select call. It is never reset here, so
         * the last callback outlives the activity.
         */
        var select = { item: BaseBean -> }

        fun select(
            context: Context,
            bean: FZQApplySelectProviderBean?,
            customerName: String?,
            selectItem: (BaseBean) -> Unit
        ) {
            select = selectItem
            Intent(context, SelectYaohuoCustomerActivity::class.java).apply {
                putExtra("INTENT_PROVIDER_KEY", bean)
                putExtra("INTENT_BUY_UNIT_KEY", customerName)
                context.startActivity(this)
            }
        }

        fun select(
            context: Context,
            bean: SZQApplySelectProviderBean?,
            customerName: String?,
            selectItem: (BaseBean) -> Unit
        ) {
            select = selectItem
            Intent(context, SelectYaohuoCustomerActivity::class.java).apply {
                putExtra("INTENT_PROVIDER_KEY", bean)
                putExtra("INTENT_BUY_UNIT_KEY", customerName)
                context.startActivity(this)
            }
        }
    }

    val viewModel = SelectYaohuoCustomerViewModel()
    /**
     * This is typed Any? because it holds either bean type: mode 0 reads
     * FZQApplySelectProviderBean, and any other mode reads SZQApplySelectProviderBean.
     */
    private val selectProviderBean: Any? by lazy {
        if (BaseInfoBean.businessMode == 0) {
            intent.getParcelableExtra<FZQApplySelectProviderBean>("INTENT_PROVIDER_KEY")
        } else {
            intent.getParcelableExtra<SZQApplySelectProviderBean>("INTENT_PROVIDER_KEY")
        }
    }
    private val lastSelectCustomer by lazy { intent.getStringExtra("INTENT_BUY_UNIT_KEY") }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        // Without a bean, no data is loaded, and InitComposeView renders nothing.
        selectProviderBean?.also {
            viewModel.refreshData(1, it)
        }
    }

    @Composable
    override fun InitComposeView() {
        selectProviderBean?.also {
            // Each item the page reports is forwarded to the stored callback. This activity does
            // not finish itself here.
            PageYaohuoSelectCustomer(thisActivity, viewModel, it, lastSelectCustomer) {
                select.invoke(it)
            }
        }
    }
}
