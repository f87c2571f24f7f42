/*
 * Lets the user pick a supply provider from a paged list, then hands the chosen row back through a
 * static callback that select registers, and closes. Rows whose isQYCK is not 0 first need a
 * warehouse: the activity fetches that provider's warehouses, lists them in a bottom sheet and
 * writes the chosen ckid into the row before returning it. When the provider name passed in is
 * anything but the text "null", a confirmation dialog comes before each return.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing

import android.content.Context
import android.content.Intent
import android.view.View

import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatActivity
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter.YaohuoSelectGysAdapterSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectGysBeanSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoSelectGysParams

class YaohuoGysActivitySZQ :
    BasePageListGatActivity<YaohuoSelectGysBeanSZQ>(R.layout.activity_select_provider) {
    /**
     * Read once on first use and compared against the literal text "null". An absent extra is a
     * Kotlin null, which does not match, so it takes the confirmation path.
     */
    val providerName by lazy { intent.getStringExtra("INTENT_PROVIDER_KEY") }
    /**
     * Kept so onDestroy can dismiss the warehouse sheet if it is still showing when the activity
     * goes away.
     */
    var bottomSelect: QMUIBottomSheet? = null

    override fun onItemClick(
        adapter: BaseQuickAdapter<YaohuoSelectGysBeanSZQ, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        // isQYCK of 0 returns the row as is, with its ckid untouched. Any other value goes through
        // the warehouse lookup below.
        if (getItemData(position).isQYCK == 0) {
            if (providerName == "null") {
                selectFinish?.invoke(getItemData(position))
                finish()
            }else{
                // The block that reports the row and finishes is handed to the dialog rather than
                // run here, so nothing is returned until the dialog invokes it.
                DefaultDialog(getThisActivity(),"温馨提示","选择不同的供货单位或仓库将会清空已选商品列表"){
                    selectFinish?.invoke(getItemData(position))
                    finish()
                }
            }
        }else {
            // All parameters are strings: the numeric flags go through toString, and the row's
            // ckType is sent under the key isZJCL.
            val map = mutableMapOf<String,String>().apply {
                put("mjid",getItemData(position).mjid)
                put("gysid",getItemData(position).gysid)
                put("isDJ",getItemData(position).isDJ.toString())
                put("isQYStock",getItemData(position).isQYStock.toString())
                put("isZJCL",getItemData(position).ckType)

            }
            launch {
                api.zqGetNeedBuyProviderCangkuList(map)
                    .success {
                        QMUIBottomSheet.BottomListSheetBuilder(getThisActivity()).apply {
                            // Sheet entries keep the response order, so selectPosition indexes
                            // straight into the same list it.
                            it.forEach {
                                addItem(it.ckName)
                            }
                            // position is the clicked provider row, selectPosition the chosen warehouse
                            setOnSheetItemClickListener { dialog, itemView, selectPosition, tag ->
                                dialog.dismiss()
                                if (providerName == "null") {
                                    // The warehouse id is written into the list's own bean before
                                    // the callback runs, so the caller receives the provider row
                                    // carrying the chosen ckid.
                                    getItemData(position).ckid = it[selectPosition].ckid
                                    selectFinish?.invoke(getItemData(position))
                                    finish()
                                }else{
                                    DefaultDialog(getThisActivity(),"温馨提示","选择不同的供货单位或仓库将会清空已选商品列表"){
                                        getItemData(position).ckid = it[selectPosition].ckid
                                        selectFinish?.invoke(getItemData(position))
                                        finish()
                                    }
                                }
                            }
                        }.build().apply {
                            bottomSelect = this
                        }.show()

                    }
            }

        }

    }

    override suspend fun getApi(
        page: Int,
        size: Int
    ): ResultList<List<YaohuoSelectGysBeanSZQ>> {
        // Only page and size vary. The three string fields and the search text are always empty,
        // so this list is never filtered.
        return api.zqGetNeedBuyProviderList(
            YaohuoSelectGysParams(
                page,
                size,
                "",
                "",
                "",
                search = YaohuoSelectGysParams.Search("")
            )
        )
    }



    override fun getAdapter(): BaseListAdapter<YaohuoSelectGysBeanSZQ> {
        return YaohuoSelectGysAdapterSZQ()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            selectFinish = null
        }
        // Dismissing here keeps an open sheet from outliving its window, whether or not the
        // activity is finishing.
        bottomSelect?.dismiss()
    }

    companion object {
        /**
         * Static, so it survives configuration changes; cleared when the picker finishes. Each
         * select call overwrites it, so only the most recent caller gets a result.
         */
        private var selectFinish: ((YaohuoSelectGysBeanSZQ) -> Unit)? = null
        fun select(
            context: Context,
            providerName: String,
            action: (YaohuoSelectGysBeanSZQ) -> Unit
        ) {
            selectFinish = action
            val intent = Intent(context, YaohuoGysActivitySZQ::class.java)
            intent.putExtra("INTENT_PROVIDER_KEY",providerName)
            context.startActivity(intent)
        }
    }
}
