/*
 * Shows a paged list of providers and returns the tapped one through a callback kept in the
 * companion object. Providers whose isQYCK is 0 are returned directly. For any other provider a
 * warehouse list is fetched and shown in a bottom sheet, and the chosen warehouse id is written
 * into the provider's ckid before it is returned. When a provider name was already given, each
 * return first goes through a confirmation dialog. onDestroy closes the sheet and drops the
 * callback once finishing.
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
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.select.bean.FZQFastSelectProviderBean
import com.torvitor.zsyt.ui.work.shangcai.fast_buy.select.param.FastSelectProviderParams
import com.torvitor.zsyt.widget.dialog.DefaultDialog

class FZQFastSelectProviderActivity :
    BaseBeanPageListGatActivity<FZQFastSelectProviderBean, BaseBean>(R.layout.activity_select_provider) {

    companion object {
        private const val INTENT_PROVIDER_KEY = "INTENT_PROVIDER_KEY"

        /**
         * One callback shared by all instances; each call to select replaces it.
         */
        private var select: ((FZQFastSelectProviderBean) -> Unit)? = null

        fun select(context: Context, vipName: String, item: (FZQFastSelectProviderBean) -> Unit) {
            select = item
            context.startActivity(Intent(context, FZQFastSelectProviderActivity::class.java).apply {
                putExtra(INTENT_PROVIDER_KEY, vipName)
            })
        }
    }

    /**
     * toString turns a missing extra into the text "null", so providerName is "null" both when no
     * name was passed and when the name itself was "null". Both cases skip the confirmation
     * dialog.
     */
    private val providerName by lazy { intent.getStringExtra(INTENT_PROVIDER_KEY).toString() }
    var bottomSelect: QMUIBottomSheet? = null
    override fun onItemClick(adapter: BaseQuickAdapter<FZQFastSelectProviderBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val bean = getItemData(position) as FZQFastSelectProviderBean
        //isQYCK 为 0 时直接返回，否则先选择仓库
        if (bean.isQYCK == 0) {
            if (providerName == "null") {
                select?.invoke(bean)
                finish()
            } else {
                DefaultDialog(getThisActivity() as Context,
                        "温馨提示",
                        "选择不同的购货单位将会清空已选商品列表") {
                    select?.invoke(bean)
                    finish()
                }
            }
        } else {
            // Request parameters for the warehouse query, all sent as text; isZJCL takes the
            // provider's ckType.
            val map = mutableMapOf<String, String>()
            map["mjid"] = bean.mjid
            map["gysid"] = bean.id
            map["isDJ"] = bean.isDJ.toString()
            map["isQYStock"] = bean.isQYStock.toString()
            map["isZJCL"] = bean.ckType
            launch {
                getApi().fzqGetFastProviderCangkuList(map).success { result ->
                    QMUIBottomSheet.BottomListSheetBuilder(getThisActivity() as Context).apply {
                        //添加内容
                        for (cangku in result) {
                            // Items are added in the order of result, so the sheet position later
                            // indexes straight into result.
                            this.addItem(cangku.ckName)
                        }
                        //给内容添加点击方法
                        this.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                            dialog.dismiss()
                            if (providerName == "null") {
                                // For example, tapping the third entry gives position 2, and
                                // result[2].id becomes ckid on the same bean object handed to the
                                // callback.
                                bean.ckid = result[position].id
                                select?.invoke(bean)
                                finish()
                            } else {
                                DefaultDialog(getThisActivity() as Context,
                                        "温馨提示",
                                        "选择不同的购货单位将会清空已选商品列表") {
                                    // ckid is set only after confirmation, so cancelling the
                                    // dialog leaves the bean unchanged.
                                    bean.ckid = result[position].id
                                    select?.invoke(bean)
                                    finish()
                                }
                            }
                        }
                    }.build().also {
                        // Kept in a field so that onDestroy can dismiss the sheet if the screen
                        // closes while it is showing.
                        bottomSelect = it
                        // Outside taps do not close the sheet, so the user must pick a warehouse
                        // or leave with back.
                        bottomSelect?.setCanceledOnTouchOutside(false)
                        bottomSelect?.show()
                    }

                }
            }
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<FZQFastSelectProviderBean>> {
        // No filter is applied: the three strings and Search's argument are empty, so only page
        // and size change between loads.
        return getApi().fzqGetFastProviderList(
            FastSelectProviderParams(
                page,
                size,
                "",
                "",
                "",
                FastSelectProviderParams.Search("")
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Prevents the sheet window from staying attached to a destroyed activity.
        bottomSelect?.dismiss()
        // Dropped only when finishing, so a recreated instance keeps returning results to the
        // caller.
        if (isFinishing) select = null
    }

    override fun getAdapter(): BaseListAdapter<BaseBean> {
        return FastSelectProviderAdapter()
    }
}
