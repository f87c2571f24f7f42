/*
 * Lists providers page by page and returns the tapped one to the caller under
 * "INTENT_PROVIDER_KEY". A provider whose isQYCK is 0 is returned at once. Any other value first
 * loads that provider's warehouses into a bottom sheet, and the chosen warehouse id is written
 * into the bean before it is returned. When the caller passed a non-empty provider name, each
 * return path waits for a confirmation dialog, and cancelling keeps the screen open. The tapped
 * bean and the result intent are set on the tap, and the later callbacks fill those same objects.
 */
package com.torvitor.zsyt.ui.fast_buy.fzq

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
import com.torvitor.zsyt.ui.fast_buy.fzq.adapter.FZQFastSelectProviderAdapter
import com.torvitor.zsyt.ui.fast_buy.fzq.bean.FZQCangkuBean
import com.torvitor.zsyt.ui.fast_buy.fzq.bean.FZQFastSelectProviderBean

class FZQFastSelectProviderActivity : BasePageListGatActivity<FZQFastSelectProviderBean>(R.layout.activity_select_provider) {
    private var selectProviderBean : FZQFastSelectProviderBean? = null
    private var providerName = ""

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        // This is the same key the result uses. A missing extra becomes the text "null" through
        // toString and so counts as non-empty.
        providerName = intent.getStringExtra("INTENT_PROVIDER_KEY").toString()
    }
    /**
     * Kept so onDestroy can dismiss a sheet that is still showing.
     */
    var bottomSelect : QMUIBottomSheet? = null

    override fun onItemClick(
        adapter: BaseQuickAdapter<FZQFastSelectProviderBean, *>,
        view: View,
        position: Int,
    ) {
        super.onItemClick(adapter, view, position)
        selectProviderBean = adapter.data[position]
        // Created before branching so the dialog and sheet callbacks, which run later, all write
        // into this one result intent.
        intent = Intent()
        //自选仓库为否 直接返回
        if (adapter.data[position].isQYCK == 0) {
            if (providerName.isNotEmpty()) {
                QMUIDialog.MessageDialogBuilder(getThisActivity())
                    .setMessage("选择不同的购货单位将会清空已选商品列表")
                    .addAction(
                        "取消"
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .addAction("确定"
                    ) { dialog, _ ->
                        dialog.dismiss()
                        intent.putExtra("INTENT_PROVIDER_KEY", selectProviderBean)
                        getThisActivity().setResult(RESULT_OK, intent)
                        finish()
                    }
                    .show()
            } else {
                intent.putExtra("INTENT_PROVIDER_KEY", selectProviderBean)
                getThisActivity().setResult(RESULT_OK, intent)
                finish()
            }
        } else {
            //自选仓库为是 需要先选择仓库
            val params = mutableMapOf<String, String>()
            // Built from the tapped provider's fields. isDJ and isQYStock are sent as text, and
            // ckType is sent under the name isZJCL.
            params["mjid"] = adapter.data[position].mjid
            params["gysid"] = adapter.data[position].id
            params["isDJ"] = adapter.data[position].isDJ.toString()
            params["isQYStock"] = adapter.data[position].isQYStock.toString()
            params["isZJCL"] = adapter.data[position].ckType
            // The request runs in a coroutine, and the sheet below is built only inside the
            // success callback.
            launch {
                api.fzqGetFastProviderCangkuList(params)
                    .success {  t: List<FZQCangkuBean> ->
                        val builder = QMUIBottomSheet.BottomListSheetBuilder(getThisActivity())
                        // Rows are added in the order of t, so a row index maps straight back to
                        // an entry of t.
                        t.forEach {
                            builder.addItem(it.ckName)
                        }
                        // This position is the sheet row and shadows the adapter position. It
                        // indexes t to pick the warehouse.
                        builder.setOnSheetItemClickListener { dialog, _, position, _ ->
                            dialog.dismiss()
                            if (providerName.isNotEmpty()) {
                                QMUIDialog.MessageDialogBuilder(getThisActivity())
                                    .setMessage("选择不同的购货单位将会清空已选商品列表")
                                    .addAction(
                                        "取消"
                                    ) { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                    .addAction("确定"
                                    ) { dialog, _ ->
                                        dialog.dismiss()
                                        // Sets ckid on the held bean, so the returned provider
                                        // carries the chosen warehouse id.
                                        selectProviderBean!!.ckid = t[position].id
                                        intent.putExtra("INTENT_PROVIDER_KEY", selectProviderBean)
                                        getThisActivity().setResult(RESULT_OK, intent)
                                        finish()
                                    }
                                    .show()
                            } else {
                                // Same as the confirmed path, without asking first, because no
                                // provider name was passed.
                                selectProviderBean!!.ckid = t[position].id
                                intent.putExtra("INTENT_PROVIDER_KEY", selectProviderBean)
                                getThisActivity().setResult(RESULT_OK, intent)
                                finish()
                            }
                        }
                        bottomSelect = builder.build()
                        bottomSelect?.show()
                    }
            }

        }
    }

    override suspend fun getApi(
        page: Int,
        size: Int,
    ): ResultList<List<FZQFastSelectProviderBean>> {
        // No keyword or filter values are passed, so only page and size change between requests.
        return api.fzqGetFastProviderList(FastSelectProviderParams(page, size, "", "", "", FastSelectProviderParams.Search("")))
    }

    /**
     * A new adapter instance is created on each read of this property.
     */
    override val adapter: BaseListAdapter<FZQFastSelectProviderBean>
        get() = FZQFastSelectProviderAdapter()

    override fun onDestroy() {
        super.onDestroy()
        // Closes a warehouse sheet left open so it does not stay attached after the activity is
        // destroyed.
        if (bottomSelect != null) bottomSelect!!.dismiss()
    }
}
