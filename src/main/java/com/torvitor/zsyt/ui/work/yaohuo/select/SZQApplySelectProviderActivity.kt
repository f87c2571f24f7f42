/*
 * Shows a paged list of providers loaded from the server and hands the tapped row back to the
 * caller through a callback held in the companion object. Callers go through select, which stores
 * the callback before starting the activity; a tap invokes it with the chosen row and finishes.
 * Rows whose isQYCK is not 0 first need a warehouse, picked from a bottom sheet filled by a second
 * request. When a provider name other than the text "null" was passed, a confirmation dialog
 * guards each choice.
 */
package com.torvitor.zsyt.ui.work.yaohuo.select

import android.content.Context
import android.content.Intent
import android.view.View

import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatActivity
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter.YaohuoSelectGysAdapterSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectGysBeanSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoSelectGysParams
import com.torvitor.zsyt.dialog.DefaultDialog

class SZQApplySelectProviderActivity : BasePageListGatActivity<YaohuoSelectGysBeanSZQ>(R.layout.activity_select_provider) {
    /**
     * Written by select; compared with the literal text "null", so a missing extra (a Kotlin null)
     * still takes the confirmation path.
     */
    private val providerName by lazy { intent.getStringExtra("INTENT_PROVIDER_KEY") }
    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoSelectGysBeanSZQ>> {
        // Page and size come from the base class; every filter and the search text are empty
        // strings, so the unfiltered list is requested page by page.
        val queryParam = YaohuoSelectGysParams(page, size, "", "", "", YaohuoSelectGysParams.Search(""))
        return api.zqGetNeedBuyProviderList(queryParam)
    }

    override fun getAdapter(): BaseListAdapter<YaohuoSelectGysBeanSZQ> {
        return YaohuoSelectGysAdapterSZQ()
    }

    var bottomSelect: QMUIBottomSheet? = null


    override fun onItemClick(
        adapter: BaseQuickAdapter<YaohuoSelectGysBeanSZQ, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        // Rows where isQYCK is 0 are returned as they are. Any other value first asks the server
        // for that provider's warehouses and makes the user pick one.
        if (getItemData(position).isQYCK == 0){
            // "null" means no provider was chosen before, so there is nothing to clear
            if (providerName == "null"){
                selectFinish?.invoke(getItemData(position))
                finish()
            }else{
                DefaultDialog(
                    getThisActivity(),
                    "\u6e29\u99a8\u63d0\u793a",
                    "\u9009\u62e9\u4e0d\u540c\u7684\u4f9b\u8d27\u5355\u4f4d\u6216\u4ed3\u5e93\u5c06\u4f1a\u6e05\u7a7a\u5df2\u9009\u5546\u54c1\u5217\u8868"
                ) {
                    selectFinish?.invoke(getItemData(position))
                    finish()
                }
            }
        }else{
            // Request body for the warehouse lookup, built from the tapped row; the two numeric
            // flags are sent as their decimal text.
            val map = mutableMapOf<String,String>()
            map["mjid"] = getItemData(position).mjid
            map["gysid"] = getItemData(position).gysid
            map["isDJ"] = getItemData(position).isDJ.toString()
            map["isQYStock"] = getItemData(position).isQYStock.toString()
            map["isZJCL"] = getItemData(position).ckType
            // Runs in a coroutine; only the success branch builds the sheet, so a failed call
            // shows nothing from this code and the list stays open.
            launch {
                api.zqGetNeedBuyProviderCangkuList(map).success {list ->
                    val builder = QMUIBottomSheet.BottomListSheetBuilder(getThisActivity())
                    list.forEach {
                        builder.addItem(it.ckName)
                    }
                    // pos matches an index into list because the items were added in the same
                    // order.
                    builder.setOnSheetItemClickListener { dialog, itemView, pos, tag ->
                        dialog.dismiss()
                        if (providerName == "null"){
                            // The chosen warehouse id is written onto the row itself, so the
                            // caller receives it inside the same bean.
                            getItemData(position).ckid = list[pos].ckid
                            selectFinish?.invoke(getItemData(position))
                            finish()
                        }else{
                            DefaultDialog(
                                getThisActivity(),
                                "\u6e29\u99a8\u63d0\u793a",
                                "\u9009\u62e9\u4e0d\u540c\u7684\u4f9b\u8d27\u5355\u4f4d\u6216\u4ed3\u5e93\u5c06\u4f1a\u6e05\u7a7a\u5df2\u9009\u5546\u54c1\u5217\u8868"
                            ) {
                                getItemData(position).ckid = list[pos].ckid
                                selectFinish?.invoke(getItemData(position))
                                finish()
                            }
                        }
                    }
                    // Kept in a field so onDestroy can dismiss a sheet that is still open.
                    bottomSelect = builder.build()
                    bottomSelect?.show()
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when the activity is really finishing; on recreation the static callback is
        // kept so the new instance can still deliver the result.
        if (isFinishing) {
            selectFinish = null
        }
        bottomSelect?.dismiss()
    }

    companion object{
        fun select(
            context: Context,
            providerName: String,
            action: (YaohuoSelectGysBeanSZQ) -> Unit
        ) {
            // A lambda cannot be carried in an Intent, so it is stored statically before the
            // start; a second call replaces any earlier callback.
            selectFinish = action
            val intent =Intent(context,SZQApplySelectProviderActivity::class.java)
            intent.putExtra("INTENT_PROVIDER_KEY",providerName)
            context.startActivity(intent)
        }

        private var selectFinish:((YaohuoSelectGysBeanSZQ) -> Unit)? = null
    }
}
