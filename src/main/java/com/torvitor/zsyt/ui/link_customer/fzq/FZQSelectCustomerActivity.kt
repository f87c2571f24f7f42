/*
 * Lists customers for the provider passed in by FZQSelectProviderActivity and links one of them to
 * it. The base list activity calls getApi for each page. The search button calls refreshData, so
 * the next request reads the current search text. Tapping a row asks for confirmation first, then
 * posts the link request. On success, both this page and the provider page are closed.
 */
package com.torvitor.zsyt.ui.link_customer.fzq

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.ResultList
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatActivity
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.link_customer.common.SelectCustomerBean
import com.torvitor.zsyt.ui.link_customer.common.adapter.SelectCustomerAdapter
import com.torvitor.zsyt.ui.link_customer.fzq.bean.FZQSelectProviderBean
import com.torvitor.zsyt.ui.link_customer.fzq.param.FZQSelectCustomerParams

class FZQSelectCustomerActivity : BasePageListGatActivity<SelectCustomerBean>(R.layout.activity_select_customer) {

    /**
     * Set in onInit from the intent. getApi unwraps it with !!, so it must be present before the
     * first page is requested.
     */
    private var intentData: FZQSelectProviderBean? = null
    private val etSearch by lazy { findViewById<EditText>(R.id.et_search) }
    private val btnSearch by lazy { findViewById<Button>(R.id.btn_search) }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        // This key must match the one FZQSelectProviderActivity uses when it starts this page.
        intentData = intent.getParcelableExtra("INTENT_PROVIDER_KEY")
        btnSearch.setOnClickListener {
            refreshData()
        }
    }

    override fun getAdapter(): BaseListAdapter<SelectCustomerBean> {
        return SelectCustomerAdapter()
    }

    /**
     * The search box is read at request time, so every page uses the text currently typed. The
     * provider's id and mjid go into the nested Search filter, and the remaining strings are sent
     * empty.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<SelectCustomerBean>> {
        val params = FZQSelectCustomerParams(
            page, size, "", "", etSearch.text.toString(),
            FZQSelectCustomerParams.Search(intentData!!.id, intentData!!.mjid, "", "", "")
        )
        return getApi().fzqUnbindCustomerList(params)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<SelectCustomerBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        // The bind runs only from the confirm action. The cancel action only dismisses the dialog.
        QMUIDialog.MessageDialogBuilder(getThisActivity())
            .setMessage("确认关联?")
            .addAction("取消")
            { dialog, _ ->
                dialog.dismiss()
            }
            .addAction(
                "确定"
            )
            { dialog, _ ->
                onBindCustomer(adapter.data[position] as SelectCustomerBean)
                dialog.dismiss()
            }.show()

    }

    /**
     * The request is built from the chosen row's own gysid, mjid and id (the id is sent as khid),
     * not from intentData. Only a successful result is handled here.
     */
    private fun onBindCustomer(params: SelectCustomerBean) {
        val map = mutableMapOf<String, String>()
        map["gysid"] = params.gysid
        map["mjid"] = params.mjid
        map["khid"] = params.id
        launch {
            getApi().fzqLinkCustomer(map).result {
                if (it.isSuccess()) {
                    toast("关联成功")
                    refreshData()
                    // Also close the provider list that opened this page
                    FZQSelectProviderActivity.close()
                    // Closing the provider page first and then finishing this one leaves neither
                    // page on the back stack.
                    finish()
                }
            }
        }
    }
}
