/*
 * Shows a paged list of suppliers and returns the tapped one to the caller under
 * INTENT_PROVIDER_KEY. The base list activity loads pages through getApi and renders them with
 * getAdapter's adapter, and onItemClick picks the exit path. A row whose isQYCK is 0 is returned
 * at once. Any other row first loads that supplier's warehouses into a bottom sheet and stores the
 * picked warehouse id in ckid. A non-empty provider name from the caller puts a clearing-warning
 * dialog before each return.
 */
package com.torvitor.zsyt.ui.need_buy.fzq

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
import com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter.YaohuoSelectGysAdapterFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectGysBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoSelectGysParams

/**
 * 功能：取选择供应商
 */
class FZQApplySelectProviderActivity : BasePageListGatActivity<YaohuoSelectGysBeanFZQ>(R.layout.activity_select_provider) {

    /**
     * Row from the latest tap; the dialog and bottom-sheet callbacks read it later, so it must be
     * set before they run.
     */
    private var selectProviderBean: YaohuoSelectGysBeanFZQ? = null
    /**
     * Empty means no name was passed in. Any non-empty value sends every selection through the
     * confirmation dialog, even when the same row is chosen again.
     */
    private var providerName = ""

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        // Read here because onItemClick later replaces intent, and the launch extras are gone
        // after that.
        providerName = intent.getStringExtra("INTENT_PROVIDER_KEY") ?: ""
    }

    override fun onItemClick(adapter: BaseQuickAdapter<YaohuoSelectGysBeanFZQ, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        selectProviderBean = adapter.data[position]
        // Swaps the launch intent for a fresh one that carries only the result extra.
        intent = Intent()
        if (adapter.data[position].isQYCK == 0) {
            if (providerName.isNotEmpty()) {
                QMUIDialog.MessageDialogBuilder(getThisActivity())
                        .setMessage("选择不同的供货单位或仓库将会清空已选商品列表")
                        .addAction("取消") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .addAction("确定") { dialog, _ ->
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
            val map = mutableMapOf<String, String>()
            map["mjid"] = adapter.data[position].mjid
            map["gysid"] = adapter.data[position].id
            map["isDJ"] = adapter.data[position].isDJ.toString()
            map["isQYStock"] = adapter.data[position].isQYStock.toString()
            map["isZJCL"] = adapter.data[position].ckType
            // Runs in a coroutine because the warehouse request is a suspend call. The sheet is
            // built and shown only inside success, so a failed request shows nothing and the
            // screen stays open.
            launch {
                val builder = QMUIBottomSheet.BottomListSheetBuilder(getThisActivity())
                api.fzqGetNeedBuyProviderCangkuList(map).success { list ->
                    list.forEach {
                        // Items are added in list order, so the pos passed to the click listener
                        // indexes straight into list.
                        builder.addItem(it.ckName)
                    }
                    builder.setOnSheetItemClickListener { dialog, _, pos, _ ->
                        dialog.dismiss()
                        if (providerName.isNotEmpty()) {
                            QMUIDialog.MessageDialogBuilder(getThisActivity())
                                    .setMessage("选择不同的供货单位或仓库将会清空已选商品列表")
                                    .addAction("取消") { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                    .addAction("确定") { dialog, _ ->
                                        dialog.dismiss()
                                        // The picked warehouse id is written onto
                                        // selectProviderBean, the same object then placed in the
                                        // result.
                                        selectProviderBean!!.ckid = list[pos].id
                                        intent.putExtra("INTENT_PROVIDER_KEY", selectProviderBean)
                                        getThisActivity().setResult(RESULT_OK, intent)
                                        finish()
                                    }
                                    .show()
                        } else {
                            selectProviderBean!!.ckid = list[pos].id
                            intent.putExtra("INTENT_PROVIDER_KEY", selectProviderBean)
                            getThisActivity().setResult(RESULT_OK, intent)
                            finish()
                        }
                    }
                    builder.build().show()
                }
            }
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoSelectGysBeanFZQ>> {
        // Every page uses the same empty filters and search text, so only page and size change
        // between requests.
        val params = YaohuoSelectGysParams(page, size, "", "", "", YaohuoSelectGysParams.Search(""))
        return api.fzqGetNeedBuyProviderList(params)
    }

    override fun getAdapter(): BaseListAdapter<YaohuoSelectGysBeanFZQ> = YaohuoSelectGysAdapterFZQ()
}
