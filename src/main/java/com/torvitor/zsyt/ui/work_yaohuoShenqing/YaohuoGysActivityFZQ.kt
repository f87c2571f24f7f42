/*
 * Shows a paged list of suppliers and hands the tapped one back to the caller through a static
 * callback set by select(). An entry whose isQYCK is 0 is returned directly. Any other entry first
 * loads that supplier's warehouses into a bottom sheet, and the picked warehouse's id is written
 * into ckid before returning. Unless providerName equals the text "null", a dialog warning that
 * the chosen goods will be cleared runs before the callback.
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
import com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter.YaohuoSelectGysAdapterFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectGysBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoSelectGysParams

class YaohuoGysActivityFZQ : BasePageListGatActivity<YaohuoSelectGysBeanFZQ>(R.layout.activity_select_provider) {

    companion object {
        //选择仓库结束回调函数
        var selectFinish: ((YaohuoSelectGysBeanFZQ) -> Unit)? = null

        //设置启动方法
        fun select(context: Context, providerName: String, action: (YaohuoSelectGysBeanFZQ) -> Unit) {
            // Kept in the companion so the started activity can reach it; calling select() again
            // before a pick replaces the earlier action.
            selectFinish = action
            context.startActivity(
                Intent(
                    context,
                    YaohuoGysActivityFZQ::class.java
                ).apply {
                    putExtra("INTENT_PROVIDER_KEY", providerName)
                }
            )
        }
    }

    /**
     * Read lazily from the launching intent on first use; getStringExtra yields null when the
     * extra is absent.
     */
    val providerName by lazy { intent.getStringExtra("INTENT_PROVIDER_KEY") }

    override fun onItemClick(adapter: BaseQuickAdapter<YaohuoSelectGysBeanFZQ, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        if (getItemData(position).isQYCK == 0) {
            if (providerName == "null") {
                selectFinish?.invoke(getItemData(position))
                finish()
            } else {
                DefaultDialog(thisActivity, "温馨提示", "选择不同的供货单位或仓库将会清空已选商品列表") {
                    selectFinish?.invoke(getItemData(position))
                    finish()
                }
            }

        } else {
            // Query for this supplier's warehouses: the numeric flags are sent as text, and ckType
            // goes under the key isZJCL.
            val map = mutableMapOf<String, String>().apply {
                put("mjid", getItemData(position).mjid)
                put("gysid", getItemData(position).id)
                put("isDJ", getItemData(position).isDJ.toString())
                put("isQYStock", getItemData(position).isQYStock.toString())
                put("isZJCL", getItemData(position).ckType)
            }
            launch {
                val builder = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                // Items are added in list order, so the sheet index i below maps straight to
                // list[i].
                api.fzqGetNeedBuyProviderCangkuList(map).success { list ->
                    list.forEach { builder.addItem(it.ckName) }

                    builder.setOnSheetItemClickListener { dialog, _, i, _ ->
                        dialog.dismiss()
                        if (providerName == "null") {
                            // The warehouse id is stored on the list item itself, so the object
                            // passed to the callback carries it.
                            getItemData(position).ckid = list[i].id
                            selectFinish?.invoke(getItemData(position))
                            finish()
                        } else {
                            DefaultDialog(thisActivity, "温馨提示", "选择不同的供货单位或仓库将会清空已选商品列表") {
                                getItemData(position).ckid = list[i].id
                                selectFinish?.invoke(getItemData(position))
                                finish()
                            }
                        }
                    }
                    builder.build().show()
                }
            }
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoSelectGysBeanFZQ>> {
        // Only page and size vary; every request sends empty filter and search text.
        val params = YaohuoSelectGysParams(page, size, "", "", "",
            YaohuoSelectGysParams.Search(""))
        return api.fzqGetNeedBuyProviderList(params)
    }

    override fun getAdapter(): BaseListAdapter<YaohuoSelectGysBeanFZQ> {
        return YaohuoSelectGysAdapterFZQ()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only on a real exit, so the callback survives when the activity is destroyed and
        // recreated without finishing.
        if (isFinishing) {
            selectFinish = null
        }
    }
}
