/*
 * Lists providers page by page and returns the chosen one, possibly with a warehouse id, through a
 * static callback set by the companion's select. A provider whose isQYCK is 0 is returned as it
 * is; any other value triggers a request for its warehouse list. That list is shown in a bottom
 * sheet, and the picked entry's ckid is written into the provider bean before it is returned. On
 * both paths, a provider name given at launch sends the return through a DefaultDialog first. The
 * sheet is kept in bottomSelect so that onDestroy can dismiss it.
 */
package com.torvitor.zsyt.ui.work.shangcai.fast_buy.select

import android.content.Context
import android.content.Intent
import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BaseBeanPageListGatActivity
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.select.adapter.FastSelectProviderAdapter
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.select.bean.SZQFastSelectProviderBean
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.select.param.FastSelectProviderParams
import com.torvitor.zsyt.widget.dialog.DefaultDialog

class SZQFastSelectProviderActivity : BaseBeanPageListGatActivity<SZQFastSelectProviderBean, BaseBean>(R.layout.activity_select_provider) {

    // A missing extra becomes the string "null"
    private val providerName by lazy {
        intent.getStringExtra("INTENT_PROVIDER_KEY").toString()
    }

    /**
     * Replaced each time a warehouse list loads, so only the latest sheet is referenced.
     */
    var bottomSelect: QMUIBottomSheet? = null

    companion object {

        /**
         * Static and overwritten by every select call, so only the most recent launcher receives
         * the result.
         */
        private var select: ((SZQFastSelectProviderBean) -> Unit)? = null

        /**
         * vipName becomes providerName, which onItemClick compares with "null" to decide whether
         * to confirm first.
         */
        fun select(context: Context, vipName: String, item: (SZQFastSelectProviderBean) -> Unit) {
            this.select = item

            val intent = Intent(context, SZQFastSelectProviderActivity::class.java)
            intent.putExtra("INTENT_PROVIDER_KEY", vipName)
            context.startActivity(intent)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<SZQFastSelectProviderBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val data = getItemData(position) as SZQFastSelectProviderBean
        // isQYCK 0 means no warehouse step, and the bean goes back exactly as the list delivered
        // it.
        if (data.isQYCK == 0) {
            if (providerName == "null") {
                select?.invoke(data)
                finish()
            } else {
                DefaultDialog(getThisActivity(), "温馨提示", "选择不同的购货单位将会清空已选商品列表") {
                    select?.invoke(data)
                    finish()
                }
            }
        } else {
            // The request runs in a coroutine, and the sheet is built only inside success.
            launch {
                // isDJ and isQYStock are sent as strings, and ckType is sent under the key isZJCL.
                val data2 = getApi().zqGetFastProviderCangkuList(mapOf(
                    "mjid" to data.mjid,
                    "gysid" to data.gysid,
                    "isDJ" to data.isDJ.toString(),
                    "isQYStock" to data.isQYStock.toString(),
                    "isZJCL" to data.ckType
                ))
                data2.success {
                    val builder = QMUIBottomSheet.BottomListSheetBuilder(getThisActivity())
                    // Rows are added in list order, so a row's position indexes straight back into
                    // it to find the ckid.
                    it.forEach {
                        builder.addItem(it.ckName)
                    }
                    builder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                        dialog.dismiss()

                        if (providerName == "null") {
                            data.ckid = it[position].ckid
                            select?.invoke(data)
                            finish()
                        } else {
                            DefaultDialog(getThisActivity(), "温馨提示", "选择不同的购货单位将会清空已选商品列表") {
                                // ckid is set inside the dialog action, so the bean changes only
                                // if that action runs.
                                data.ckid = it[position].ckid
                                select?.invoke(data)
                                finish()
                            }
                        }
                    }
                    bottomSelect = builder.build()
                    // Touching outside does not close the sheet.
                    bottomSelect?.setCanceledOnTouchOutside(false)
                    bottomSelect?.show()
                }
            }
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQFastSelectProviderBean>> {
        // All filter fields are fixed empty strings, so unlike the unit list this request takes no
        // search text.
        return getApi().zqGetFastProviderList(FastSelectProviderParams(page, size, "", "", "", FastSelectProviderParams.Search("")))
    }

    override fun getAdapter(): BaseListAdapter<BaseBean> {
        return FastSelectProviderAdapter() as BaseListAdapter<BaseBean>
    }

    override fun onDestroy() {
        super.onDestroy()

        // Closes any sheet still showing so that it does not outlive the activity.
        bottomSelect?.dismiss()
    }
}
