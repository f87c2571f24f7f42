/*
 * Shows a paged, searchable list of customer units for the provider passed in the launching
 * intent, and hands the picked unit back through a static callback. select stores the callback and
 * starts the activity. getApi builds each page request from the search box and the provider.
 * onItemClick checks the row's flags and address ids before it invokes the callback and finishes.
 * Child clicks open address add or edit screens, and onRestart reloads the list when the user
 * comes back from them.
 */
package com.torvitor.zsyt.ui.work.yaohuo.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.melvodor.framwork.adapter.BaseQuickAdapter
import com.melvodor.framwork.base.list.adapter.BaseListAdapter
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.http.ResultList
import com.melvodor.framwork.widget.TitleView
import com.torvitor.zsyt.R
import com.torvitor.zsyt.base.BasePageListGatActivity
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.customer.address.AddAddressActivity
import com.torvitor.zsyt.ui.customer.address.EditAddressActivity
import com.torvitor.zsyt.ui.work.yaohuo.select.adapter.SZQApplySelectUnitAdapter
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectGysBeanSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectDanweiBeanSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoDanweiParams
import com.torvitor.zsyt.dialog.DefaultDialog

class SZQApplySelectUnitActivity: BasePageListGatActivity<YaohuoSelectDanweiBeanSZQ>(R.layout.activity_search_list){
    private val etSearch by lazy { findViewById<EditText>(R.id.et_search) }
    private val btnSearch by lazy { findViewById<Button>(R.id.btn_search) }
    private val titleView by lazy { findViewById<TitleView>(R.id.title) }
    private val unitName by lazy { intent.getStringExtra("INTENT_BUY_UNIT_KEY") }
    private val intentData by lazy {
        intent.getParcelableExtra<YaohuoSelectGysBeanSZQ>("INTENT_PROVIDER_KEY")
    }

    /**
     * Runs when the activity returns to the foreground, for example after an address screen opened
     * from a child click closes, so the rows show the changed addresses.
     */
    override fun onRestart() {
        super.onRestart()
        refreshData()
    }
    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        titleView.setTitle("选择客户")
        // The search text is only applied on this press: getApi reads the box each time it builds
        // a request, so refreshData uses whatever the box holds at that moment.
        btnSearch.setOnClickListener {
            refreshData()
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<YaohuoSelectDanweiBeanSZQ, *>,
        view: View,
        position: Int
    ) {
        super.onItemClick(adapter, view, position)

        // The checks run in this order, and the first match shows a toast and keeps the screen
        // open. For example, a row with gspFlag 1, tsyphz 0, khhkty 0 and an all-zero receiptID
        // stops at the receipt check and never reaches the invoice check.
        if (getItemData(position).gspFlag == 0){
            toast("该客户已被 【 取选择供应商名称 】 冻结 ， 停止使用 ！")
            return
        }
        if (getItemData(position).tsyphz == 1) {
            toast("该客户尚有含麻药品订单未回执或订单未回款 ， 请尽快回执回款 ！")
            return
        }
        if (getItemData(position).khhkty == 1) {
            toast("该客户未回款已停用 ！")
            return
        }
        if (getItemData(position).receiptID == "00000000-0000-0000-0000-000000000000"){
            toast("请新建收货信息 ！")
            return
        }
        if (getItemData(position).invoiceID == "00000000-0000-0000-0000-000000000000"){
            toast("请选择发票收件信息")
            return
        }
        // When unitName is the literal text "null", the row is returned at once. Any other value,
        // including a missing extra (which reads as null, not "null"), first shows DefaultDialog,
        // and the row is returned from the dialog's block instead.
        if (unitName == "null") {
            // selectFinish is null if the activity was not started through select; the screen then
            // just closes without returning anything.
            selectFinish?.invoke(getItemData(position))
            finish()
        } else {
            DefaultDialog((getThisActivity() as Context),"温馨提示","选择不同的供货单位或仓库将会清空已选商品列表"){
                selectFinish?.invoke(getItemData(position))
                finish()
            }
        }
    }

    override fun onItemChildClickListener(
        adapter: BaseQuickAdapter<YaohuoSelectDanweiBeanSZQ, *>,
        view: View,
        position: Int
    ) {
        super.onItemChildClickListener(adapter, view, position)
        // The edit buttons pass the row id plus its existing receiptID or invoiceID, while the new
        // buttons pass only the row id. These ids are the ones the adapter registers as
        // child-click targets.
        when (view.id) {
            R.id.tv_receiver_edit -> {
                EditAddressActivity.start((getThisActivity() as Context), "收货地址", getItemData(position).id,getItemData(position).receiptID,"1")
            }
            R.id.tv_receiver_new -> {
                AddAddressActivity.start((getThisActivity() as Context), "收货地址", getItemData(position).id,"1")
            }
            R.id.tv_fapiao_edit -> {
                EditAddressActivity.start((getThisActivity() as Context), "发票收件地址", getItemData(position).id,getItemData(position).invoiceID,"1")
            }
            R.id.tv_fapiao_new -> {
                AddAddressActivity.start((getThisActivity() as Context), "发票收件地址", getItemData(position).id,"1")
            }
        }
    }

    /**
     * Each page request carries the page index, the page size, the current search text, and the
     * provider's gysid, isDJ (as text) and mjid. The !! on intentData throws on the first load if
     * no provider was passed.
     */
    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoSelectDanweiBeanSZQ>> {
        val params = YaohuoDanweiParams(
            page,
            size,
            "",
            "",
            etSearch.text.toString(),
            YaohuoDanweiParams.Search(
                intentData!!.gysid,
                intentData!!.isDJ.toString(),
                intentData!!.mjid
            )
        )
        return getApi().zqGetNeedBuyUnitList(params)
    }

    override fun getAdapter(): BaseListAdapter<YaohuoSelectDanweiBeanSZQ> {
        return SZQApplySelectUnitAdapter()
    }
    companion object {
        /**
         * Kept static so the caller's lambda reaches this activity without going through the
         * intent. A later select call replaces it.
         */
        private var selectFinish : ((YaohuoSelectDanweiBeanSZQ)->Unit)? = null
        fun select(context: Context, provider:YaohuoSelectGysBeanSZQ?,unitName:String,action:(YaohuoSelectDanweiBeanSZQ)->Unit){
            selectFinish = action
            context.startActivity(
                Intent(context,SZQApplySelectUnitActivity::class.java)
                    .putExtra("INTENT_PROVIDER_KEY",provider)
                    .putExtra("INTENT_BUY_UNIT_KEY",unitName)
            )
        }
    }

    /**
     * The callback is cleared only when the activity is really finishing, so a destroy caused by a
     * configuration change keeps it for the recreated instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            selectFinish = null
        }
    }
}
