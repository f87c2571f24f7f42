/*
 * Lists providers and returns the tapped one as the activity result, in some cases after the user
 * picks one of its warehouses. A provider whose isQYCK is 0 is returned at once. Any other value
 * requests that provider's warehouse list, shows it in a bottom sheet, and stores the chosen
 * warehouse's ckid on the provider bean before returning it. If the caller passed a provider name,
 * every path first shows a confirmation dialog, and cancelling it leaves this screen open.
 */
package com.torvitor.zsyt.ui.fast_buy.szq

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatActivity
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.fast_buy.common.FastSelectProviderParams
import com.torvitor.zsyt.ui.fast_buy.szq.adapter.SZQFastSelectProviderAdapter
import com.torvitor.zsyt.ui.fast_buy.szq.bean.SZQFastSelectProviderBean

class SZQFastSelectProviderActivity :
        BasePageListGatActivity<SZQFastSelectProviderBean>(R.layout.activity_select_provider) {

    /**
     * Holds the tapped provider so that the dialog and sheet callbacks, which run later, can still
     * reach it.
     */
    var selectProviderBean: SZQFastSelectProviderBean? = null
    var providerName: String = ""

    /**
     * Every page is requested with an empty search value, so the list comes back unfiltered.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQFastSelectProviderBean>> {
            return api.zqGetFastProviderList(FastSelectProviderParams(page, size,"", "","",
                FastSelectProviderParams.Search("")))
    }

    override fun getAdapter(): BaseListAdapter<SZQFastSelectProviderBean> {
        return SZQFastSelectProviderAdapter()
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)

        providerName = intent.getStringExtra(INTENT_PROVIDER_KEY).toString()
    }

    override fun onItemClick(
            adapter: BaseQuickAdapter<SZQFastSelectProviderBean, *>,
            view: View,
            position: Int
    ) {
        super.onItemClick(adapter, view, position)

        selectProviderBean = adapter.data[position]
        // A fresh intent is made for each tap, and it is the one later filled and set as the
        // result, even on the asynchronous warehouse path.
        intent = Intent()
        if (adapter.data[position].isQYCK == 0) {
            if (providerName.isNotEmpty()) {
                QMUIDialog.MessageDialogBuilder(getThisActivity()).apply {
                    setMessage("选择不同的购货单位将会清空已选商品列表")
                    addAction("取消") {dialog, _ ->
                        dialog.dismiss()
                    }
                    addAction("确定") {dialog, _ ->
                        dialog.dismiss()
                        intent.putExtra(INTENT_PROVIDER_KEY, selectProviderBean)
                        getThisActivity().setResult(RESULT_OK, intent)
                        finish()
                    }
                }.show()
            } else {
                intent.putExtra(INTENT_PROVIDER_KEY, selectProviderBean)
                getThisActivity().setResult(RESULT_OK, intent)
                finish()
            }
        } else {
            // Load the provider's warehouses and let the user pick one before returning
            val map: MutableMap<String, String> = mutableMapOf()
            map["mjid"] = adapter.data[position].mjid
            map["gysid"] = adapter.data[position].gysid
            map["isDJ"] = adapter.data[position].isDJ.toString()
            map["isQYStock"] = adapter.data[position].isQYStock.toString()
            map["isZJCL"] = adapter.data[position].ckType
            val list = QMUIBottomSheet.BottomListSheetBuilder(getThisActivity())
            // The request runs in a coroutine, and the sheet is built and shown only inside the
            // success callback, after the list has arrived.
            launch {
                api.zqGetFastProviderCangkuList(map).success {
                    it.forEach {
                        list.addItem(it.ckName)
                    }
                    // Here position is the tapped sheet row and it is the warehouse list; rows
                    // were added in list order, so it[position] is the warehouse whose name was
                    // tapped.
                    list.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                        dialog.dismiss()
                        if (providerName.isNotEmpty()) {
                            QMUIDialog.MessageDialogBuilder(getThisActivity()).apply {
                                setMessage("选择不同的购货单位将会清空已选商品列表")
                                addAction("取消") {dialog, _ ->
                                    dialog.dismiss()
                                }
                                addAction("确定") {dialog, _ ->
                                    dialog.dismiss()
                                    // ckid is written only after confirmation, so cancelling
                                    // leaves the bean's warehouse unchanged.
                                    selectProviderBean!!.ckid = it[position].ckid
                                    intent.putExtra(INTENT_PROVIDER_KEY, selectProviderBean)
                                    getThisActivity().setResult(RESULT_OK, intent)
                                    finish()
                                }
                            }.show()
                        } else {
                            selectProviderBean!!.ckid = it[position].ckid
                            intent.putExtra(INTENT_PROVIDER_KEY, selectProviderBean)
                            getThisActivity().setResult(RESULT_OK, intent)
                            finish()
                        }
                    }
                    list.build().show()
                }
            }
        }

    }

}

/**
 * Used both to read the previous provider name in and to return the chosen provider bean out.
 */
const val INTENT_PROVIDER_KEY = "INTENT_PROVIDER_KEY"
