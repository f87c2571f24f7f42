/*
 * Shows a paged list of customers that can be linked to a provider and buyer unit. The base list
 * class calls `getApi(page, size)` for each page, sending the search box text and the ids from the
 * intent; the search button just reloads. Tapping a row asks for confirmation and then posts the
 * link request. On success the list reloads, and this screen and the provider selector close.
 * While the screen is alive it registers a FreeSync callback under `FREE_FINISH_KEY`, so other
 * screens can finish it through `close()`; `onDestroy` removes the callback.
 */
package com.torvitor.zsyt.ui.customer.link_customer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText

import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.autoInvisible
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.ResultList
import com.melvodor.framwork.tools.FreeSync
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatActivity
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.customer.link_customer.adapter.SelectCustomerAdapter
import com.torvitor.zsyt.ui.customer.link_customer.bean.SelectCustomerBean
import com.torvitor.zsyt.ui.customer.link_customer.param.FZQSelectCustomerParams

class FZQSelectCustomerActivity : BasePageListGatActivity<SelectCustomerBean>(
    R.layout.activity_select_customer
) {

    companion object {
        /**
         * Also serves as the FreeSync key, shared by `onInit`, `close` and `onDestroy`.
         */
        const val FREE_FINISH_KEY = "FZQSelectCustomerActivity"
        fun start(context: Context, gysId: String, maijiaId: String, isDJ: Int) {
            var intent = Intent(context, FZQSelectCustomerActivity::class.java)
            intent.putExtra("INTENT_PROVIDER_KEY", gysId)
            intent.putExtra("INTENT_BUY_UNIT_KEY", maijiaId)
            intent.putExtra("INTENT_IS_DJ_KEY", isDJ)
            context.startActivity(intent)
        }

        // Finishes any open instance through the callback registered in onInit
        fun close() {
            FreeSync.default().call(FZQSelectCustomerActivity.FREE_FINISH_KEY)
        }
    }

    val gysId: String by lazy { "${intent.getStringExtra("INTENT_PROVIDER_KEY")}" }
    val maijiaId: String by lazy { "${intent.getStringExtra("INTENT_BUY_UNIT_KEY")}" }
    /**
     * Falls back to 0 when the extra is missing, and the create button's visibility depends on
     * that value.
     */
    val isDJ: Int by lazy { intent.getIntExtra("INTENT_IS_DJ_KEY", 0) }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        // This callback lets `AddCustomerActivity` finish this screen once it has saved a
        // customer.
        FreeSync.default().addCall<Any?>(FREE_FINISH_KEY) {
            finish()
        }
        btnCreate.autoInvisible(isDJ == 0)
        btnCreate.setOnClickListener {
            AddCustomerActivity.start(getThisActivity(), gysId, maijiaId)
        }
        btnSearch.setOnClickListener {
            refreshData()
        }
    }

    private val etSearch: EditText by lazy { findViewById(R.id.et_search) }

    private fun onBindCustomer(customer: SelectCustomerBean) {
        val map = mutableMapOf<String, String>()
        // The `gysid` and `mjid` values come from the chosen row, not from this screen's intent
        // ids, and `khid` is the row's own id.
        map["gysid"] = customer.gysid
        map["mjid"] = customer.mjid
        map["khid"] = customer.id
        launch {
            getApi().fzqLinkCustomer(map).result {
                // Only success is handled here; on any other result the screen stays as it is.
                if (it.isSuccess()) {
                    "关联成功".toast()
                    refreshData()
                    FZQSelectProviderActivity.close()
                    finish()
                }
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<SelectCustomerBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        // The bind runs only from the dialog's callback, using the row position captured from this
        // click.
        DefaultDialog(getThisActivity(), "温馨提示", "确认关联") {
            onBindCustomer(getItemData(position))
        }
    }

    private val btnSearch: Button by lazy { findViewById(R.id.btn_search) }
    private val btnCreate: Button by lazy { findViewById(R.id.btn_create_customer) }

    /**
     * The base list calls this for every page. The no-argument `getApi()` inside is the imported
     * API accessor, not this override. The search text is read on each call, so `refreshData` uses
     * whatever is typed at that moment; the other filter fields are sent empty.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<SelectCustomerBean>> {
        var params = FZQSelectCustomerParams(
            page, size, "", "",
            etSearch.text.toString(),
            FZQSelectCustomerParams.Search(
                gysId, maijiaId, "", "", ""
            )
        )
        return getApi().fzqUnbindCustomerList(params)
    }

    override fun getAdapter(): BaseListAdapter<SelectCustomerBean> = SelectCustomerAdapter()

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback stops a later `close()` from calling `finish` on this destroyed
        // activity.
        FreeSync.default().remove(FREE_FINISH_KEY)
    }
}
