/*
 * Lets the user pick a supply unit from a paged list and returns it to the caller as an activity
 * result. The base list activity loads pages through getApi and shows them with
 * SZQApplySelectProviderAdapter. Tapping a row either returns it straight away or first fetches
 * its warehouses into a bottom sheet. The providerName read in onInit decides whether a confirm
 * dialog guards each return.
 */
package com.torvitor.zsyt.ui.need_buy.szq

import android.app.Activity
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
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.need_buy.szq.adapter.SZQApplySelectProviderAdapter
import com.torvitor.zsyt.ui.need_buy.szq.bean.SZQApplySelectProviderBean
import com.torvitor.zsyt.ui.need_buy.szq.param.SZQApplySelectProviderParams

class SZQApplySelectProviderActivity : BasePageListGatActivity<SZQApplySelectProviderBean>(R.layout.activity_select_provider) {

    /**
     * Last tapped row; the warehouse sheet's callbacks later write the chosen ckid into it before
     * returning it.
     */
    private var selectProviderBean: SZQApplySelectProviderBean? = null
    /**
     * Provider name passed in by the caller; when empty, results are returned without the confirm
     * dialog.
     */
    private var providerName: String = ""

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        providerName = intent.getStringExtra("INTENT_PROVIDER_KEY") ?: ""
    }

    override fun onItemClick(adapter: BaseQuickAdapter<SZQApplySelectProviderBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        selectProviderBean = adapter.data[position]
        // Replaces the activity's own intent with a fresh one for the result; the dialog and sheet
        // callbacks read this property when they fire, so their extras land on this new Intent.
        intent = Intent()
        // isQYCK 0 returns the row as it is; any other value needs a warehouse picked first.
        when(adapter.data[position].isQYCK){
            0 -> {
                // With an earlier provider the user must confirm, since changing supplier or
                // warehouse clears the chosen goods; cancel only closes the dialog and stays on
                // this list.
                if(providerName.isNotEmpty()){
                    QMUIDialog.MessageDialogBuilder(getThisActivity())
                        .setMessage("选择不同的供货单位或仓库将会清空已选商品列表")
                        .addAction("取消"){dialog, _ ->
                            dialog.dismiss()
                        }
                        .addAction("确定"){dialog, _ ->
                            dialog.dismiss()
                            intent.putExtra("INTENT_PROVIDER_KEY", selectProviderBean)
                            getThisActivity().setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                        .show()
                }else{
                    intent.putExtra("INTENT_PROVIDER_KEY", selectProviderBean)
                    getThisActivity().setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            else -> {
                // Query for this row's warehouses; LinkedHashMap keeps the keys in insertion
                // order, and the isZJCL entry takes its value from ckType.
                val hashMap = LinkedHashMap<String, String>()
                hashMap["mjid"] = adapter.data[position].mjid
                hashMap["gysid"] = adapter.data[position].gysid
                hashMap["isDJ"] = adapter.data[position].isDJ.toString()
                hashMap["isQYStock"] = adapter.data[position].isQYStock.toString()
                hashMap["isZJCL"] = adapter.data[position].ckType
                // The sheet is filled and shown only inside the request's success callback.
                launch {
                    val listSheetBuilder = QMUIBottomSheet.BottomListSheetBuilder(getThisActivity())
                    getApi().zqGetNeedBuyProviderCangkuList(hashMap)
                        .success {list ->
                            for(beanList in list){
                                // Rows are added in list order, so the index given to the click
                                // listener maps straight back to list[index].
                                listSheetBuilder.addItem(beanList.ckName)
                            }
                            listSheetBuilder.setOnSheetItemClickListener { dialog, _, index, _ ->
                                dialog.dismiss()
                                if(providerName.isNotEmpty()) {
                                    QMUIDialog.MessageDialogBuilder(getThisActivity())
                                        .setMessage("选择不同的供货单位或仓库将会清空已选商品列表")
                                        .addAction("取消") { dialog, _ ->
                                            dialog.dismiss()
                                        }
                                        .addAction("确定") { dialog, _ ->
                                            dialog.dismiss()
                                            // The stored bean is non-null here because it was set
                                            // at the start of this click.
                                            selectProviderBean!!.ckid = list[index].ckid
                                            intent.putExtra("INTENT_PROVIDER_KEY", selectProviderBean)
                                            getThisActivity().setResult(Activity.RESULT_OK, intent)
                                            finish()
                                        }
                                        .show()
                                }else{
                                    selectProviderBean!!.ckid = list[index].ckid
                                    intent.putExtra("INTENT_PROVIDER_KEY", selectProviderBean)
                                    getThisActivity().setResult(Activity.RESULT_OK, intent)
                                    finish()
                                }
                            }
                            listSheetBuilder.build().show()
                        }
                }
            }
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<MutableList<SZQApplySelectProviderBean>> {
        // Requests one page with the three string fields and the search keyword all left empty.
        val params = SZQApplySelectProviderParams(
            page,
            size,
            "",
            "",
            "",
            SZQApplySelectProviderParams.Search("")
        )
        return getApi().zqGetNeedBuyProviderList(params)
    }

    override fun getAdapter(): BaseListAdapter<SZQApplySelectProviderBean> {
        return SZQApplySelectProviderAdapter()
    }
}
