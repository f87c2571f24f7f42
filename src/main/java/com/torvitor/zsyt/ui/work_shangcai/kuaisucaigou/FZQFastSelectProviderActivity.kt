/*
 * Lets the user pick a provider from a paged list and returns it through a static callback stored
 * by select(). A provider whose isQYCK is 0 is returned at once. Any other provider first loads
 * its warehouse list and shows it in a bottom sheet, and the chosen warehouse id goes into the
 * provider's ckid before it is returned. On both paths, providerName decides whether a
 * confirmation dialog comes first. The sheet is kept in a field so onDestroy can close it.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou

import android.content.Context
import android.content.Intent
import android.view.View

import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.http.ResultList
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BaseBeanPageListGatActivity
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.adapter.FastSelectProviderAdapter
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.FZQFastSelectProviderBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.param.SelectCaigouProviderParams

import java.util.LinkedHashMap

class FZQFastSelectProviderActivity :
    BaseBeanPageListGatActivity<FZQFastSelectProviderBean, BaseBean>(R.layout.activity_select_provider) {

    companion object {
        /**
         * Internal rather than private, so code in the same module can reach it. Each select()
         * call overwrites it.
         */
        internal var select: ((FZQFastSelectProviderBean) -> Unit)? = null


        fun select(
            context: Context,
            vipName: String,
            action: (FZQFastSelectProviderBean) -> Unit
        ) {
            select = action

            context.startActivity(Intent(context, FZQFastSelectProviderActivity::class.java).apply {
                putExtra("INTENT_PROVIDER_KEY", vipName)
            })
        }

    }


    /**
     * Holds the last sheet that was shown so onDestroy can dismiss it if it is still on screen.
     */
    internal var bottomSelect: QMUIBottomSheet? = null


    // "null" when no provider has been chosen yet
    private val providerName by lazy { intent.getStringExtra("INTENT_PROVIDER_KEY").toString() }

    override fun onItemClick(
        adapter: BaseQuickAdapter<FZQFastSelectProviderBean, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)
        val bean = getItemData(position) as FZQFastSelectProviderBean
        // Only 0 skips the warehouse step. Every other value goes on to fetch warehouses.
        if (bean.isQYCK == 0) {
            if(providerName == "null"){
                select?.invoke(bean)
                finish()
            }else{
                DefaultDialog(getThisActivity(),"温馨提示", "选择不同的购货单位将会清空已选商品列表"){
                    select?.invoke(bean)
                    finish()
                }
            }

        } else {
            // Provider uses warehouses: let the user pick one first
            val map = LinkedHashMap<String, String>()
            // The provider's fields are sent as text under these keys. For example, isDJ = 1
            // becomes "1", and ckType is sent under the key isZJCL.
            map["mjid"] = bean.mjid
            map["gysid"] = bean.id
            map["isDJ"] = bean.isDJ.toString()
            map["isQYStock"] = bean.isQYStock.toString()
            map["isZJCL"] = bean.ckType

            // Only the success branch is handled here, so a failed warehouse request leaves the
            // user on the provider list with no sheet.
            launch {
                getApi().fzqGetFastProviderCangkuList(map)
                    .success {
                        val builder = QMUIBottomSheet.BottomListSheetBuilder(getThisActivity())
                        // Labels are added in result order, so the sheet index maps straight to
                        // it[index].
                        it.forEach { cangku ->
                            builder.addItem(cangku.ckName)
                        }
                        builder.setOnSheetItemClickListener { dialog, _, index, _ ->
                            dialog.dismiss()

                            if(providerName == "null"){
                                bean.apply {
                                    // Sets the warehouse id on the list item object itself before
                                    // passing it to the callback.
                                    ckid = it[index].id
                                }
                                select?.invoke(bean)
                                finish()
                            }else{
                                // On this path ckid is set only after the user confirms, so
                                // dismissing the dialog leaves the bean unchanged.
                                DefaultDialog(getThisActivity(),"温馨提示", "选择不同的购货单位将会清空已选商品列表"){
                                    bean.apply {
                                        ckid = it[index].id
                                    }
                                    select?.invoke(bean)
                                    finish()
                                }
                            }


                        }

                        bottomSelect = builder.build()
                        // Tapping outside does not close the sheet. It closes when an item is
                        // picked.
                        bottomSelect?.setCanceledOnTouchOutside(false)
                        bottomSelect?.show()
                    }
            }
        }
    }


    override fun getAdapter(): BaseListAdapter<BaseBean> =
        FastSelectProviderAdapter()

    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQFastSelectProviderBean>> {
        // The search keyword is always empty, so this screen requests pages without a text filter.
        val params =
            SelectCaigouProviderParams(page, size, "", "", "", SelectCaigouProviderParams.Search(""))

        return getApi().fzqGetFastProviderList(params)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a sheet that may still be open before the activity goes away.
        bottomSelect?.dismiss()
        // Cleared only when finishing, so a recreated activity can still deliver the result.
        if (isFinishing) {
            select = null
        }
    }
}
