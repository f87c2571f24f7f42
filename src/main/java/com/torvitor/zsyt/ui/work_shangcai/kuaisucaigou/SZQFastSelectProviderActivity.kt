/*
 * Lists suppliers page by page and hands the chosen supplier to a callback stored in the
 * companion. A supplier with `isQYCK` equal to 0 is returned directly. Any other supplier first
 * has its warehouses fetched and shown in a bottom sheet, and the picked `ckid` is written into
 * the bean before it is returned. When the launcher passed a previous name, every return first
 * passes through a confirmation dialog. The sheet is kept in a field so `onDestroy` can dismiss
 * it.
 */
package com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou

import android.content.Context
import android.content.Intent
import android.view.View
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.http.ResultList
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BaseBeanPageListGatActivity
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.adapter.FastSelectProviderAdapter
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastSelectProviderBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.param.SelectCaigouProviderParams

class SZQFastSelectProviderActivity : BaseBeanPageListGatActivity<SZQFastSelectProviderBean, BaseBean>(R.layout.activity_select_provider) {
    companion object {
        var select: ((SZQFastSelectProviderBean) -> Unit)? = null
        fun select(context: Context, vipName:String, action: (SZQFastSelectProviderBean) -> Unit) {
            select = action
            val intent = Intent(context, SZQFastSelectProviderActivity::class.java)
            intent.putExtra("INTENT_PROVIDER_KEY",vipName)//查询供应商，
            context.startActivity(intent)
        }
    }
    private val providerName by lazy {
        // Calling `toString` on a missing extra yields the literal "null". That is why
        // `onItemClick` compares against "null" to detect a first selection, where no confirmation
        // is needed.
        intent.getStringExtra("INTENT_PROVIDER_KEY").toString()
    }

    var bottomSelect: QMUIBottomSheet?=null

    override fun onItemClick(adapter: BaseQuickAdapter<SZQFastSelectProviderBean, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val bean = getItemData(position) as SZQFastSelectProviderBean
        // With `isQYCK` equal to 0, the warehouse step is skipped and the bean is returned with
        // whatever `ckid` it already has.
        if(bean.isQYCK==0){
            if(providerName=="null"){
                select?.invoke(bean)
                finish()
            }else{
                DefaultDialog(thisActivity, "温馨提示", "选择不同的购货单位将会清空已选商品列表") {
                    select?.invoke(bean)
                    finish()
                }
            }
        }else{
            // 启用仓库的供应商需先选择仓库
            val map = mutableMapOf<String,String>()
            map["mjid"] = bean.mjid
            map["gysid"] = bean.gysid
            map["isDJ"] = bean.isDJ.toString()
            map["isQYStock"] = bean.isQYStock.toString()
            // The server key `isZJCL` is filled from the bean's `ckType`, not from a field of the
            // same name.
            map["isZJCL"] = bean.ckType
            launch {
                // The sheet is built only when the request succeeds. Items are added in result
                // order, so the clicked `position` indexes straight back into `result`.
                api.zqGetFastProviderCangkuList(map).success {result->
                    val builder = QMUIBottomSheet.BottomListSheetBuilder(thisActivity)
                    for (cangku in result){
                        builder.addItem(cangku.ckName)
                    }
                    builder.setOnSheetItemClickListener { dialog, _, position, _ -> dialog.dismiss()
                        if(providerName=="null"){
                            // `ckid` is set before invoking, so the caller receives the supplier
                            // together with its chosen warehouse.
                            bean.ckid = result.get(position).ckid
                            select?.invoke(bean)
                            finish()
                        }else{
                            DefaultDialog(thisActivity, "温馨提示", "选择不同的购货单位将会清空已选商品列表") {
                                // Here `ckid` is assigned only after confirmation, so declining
                                // the dialog leaves the bean unchanged.
                                bean.ckid = result.get(position).ckid
                                select?.invoke(bean)
                                finish()
                            }
                        }

                    }
                    bottomSelect = builder.build()
                    // With this set, tapping outside the sheet does not close it, so it closes
                    // only when a warehouse is picked or the screen is destroyed.
                    bottomSelect?.setCanceledOnTouchOutside(false)
                    bottomSelect?.show()
                }
            }
        }


    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<SZQFastSelectProviderBean>> {
        // Every search field is empty, so each page requests suppliers without any keyword filter.
        val params = SelectCaigouProviderParams(page,size, "", "", "", SelectCaigouProviderParams.Search(""))
        return api.zqGetFastProviderList(params)
    }

    override fun getAdapter()= FastSelectProviderAdapter()

    override fun onDestroy() {
        super.onDestroy()
        // This closes a warehouse sheet that is still showing, so it does not outlive the
        // destroyed screen.
        bottomSelect?.dismiss()
        if (isFinishing) {
            select = null
        }
    }

}
