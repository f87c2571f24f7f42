/*
 * Shows a paged, searchable list of customer units and hands the one the user picks back to the
 * caller through a callback. A caller opens the screen with select, which stores the callback and
 * provider in companion state and passes the provider and unit name as intent extras. Each page
 * request reads the provider extra and the current search text. Tapping a row runs checks that
 * stop at the first failure with a toast. Row buttons open address screens, and the list reloads
 * on return.
 */
package com.torvitor.zsyt.ui.work_yaohuoShenqing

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
import com.torvitor.zsyt.dialog.DefaultDialog
import com.torvitor.zsyt.http.getApi
import com.torvitor.zsyt.ui.customer.address.AddAddressActivity
import com.torvitor.zsyt.ui.customer.address.EditAddressActivity
import com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter.YaohuoSelectDanweiAdapterSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectDanweiBeanSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectGysBeanSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoDanweiParams

class YaohuoDanweiActivitySZQ :
    BasePageListGatActivity<YaohuoSelectDanweiBeanSZQ>(R.layout.activity_search_list) {
    /**
     * Views are looked up lazily, so they resolve only after the base class has inflated the
     * layout.
     */
    private val etSearch by lazy { findViewById<EditText>(R.id.et_search) }
    private val btnSearch by lazy { findViewById<Button>(R.id.btn_search) }
    private val titleView by lazy { findViewById<TitleView>(R.id.title) }
    /**
     * Both extras are written by select under these same keys.
     */
    private val unitName by lazy { intent.getStringExtra("INTENT_BUY_UNIT_KEY") }
    private val intentData by lazy {
        intent.getParcelableExtra<YaohuoSelectGysBeanSZQ>("INTENT_PROVIDER_KEY")
    }
    companion object {
        /**
         * Companion state outlives any one activity instance, so a recreated screen still reaches
         * the caller's callback.
         */
        private var selectFinish: ((YaohuoSelectDanweiBeanSZQ) -> Unit)? = null
        private var providerBean: YaohuoSelectGysBeanSZQ? = null
        /**
         * This is the entry point, because the callback must be stored before the activity starts
         * and getApi needs the provider extra to be present.
         */
        fun select(context: Context,provider:YaohuoSelectGysBeanSZQ?, unitName: String,action:(YaohuoSelectDanweiBeanSZQ)->Unit){
            selectFinish = action
            providerBean = provider
            Intent(context,YaohuoDanweiActivitySZQ::class.java).let {
                it.putExtra("INTENT_PROVIDER_KEY",provider)
                it.putExtra("INTENT_BUY_UNIT_KEY",unitName)
                context.startActivity(it)
            }
        }
    }


    /**
     * Returning from an address screen reloads the list, so rows show the receipt and invoice ids
     * saved there.
     */
    override fun onRestart() {
        super.onRestart()
        refreshData()
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        titleView.setTitle("选择客户")

        // refreshData reloads the list, so getApi reads whatever is in etSearch at that moment.
        btnSearch.setOnClickListener {
            refreshData()
        }
    }


    override fun onItemClick(adapter: BaseQuickAdapter<YaohuoSelectDanweiBeanSZQ, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)

        // The checks run in this order: frozen, pending orders, unpaid stop, missing receipt
        // address, missing invoice address.
        if (getItemData(position).gspFlag == 0) {
            // Names the provider from companion state and appends the stop reason only when
            // gspFlagReason is non-empty.
            toast("【${getItemData(position).vipName}】已被【${providerBean?.vipName}】冻结" +
                (if (getItemData(position).gspFlagReason.isNotEmpty()) "限制使用，停用原因【${getItemData(position).gspFlagReason}】" else "") )
            return
        }
        if (getItemData(position).tsyphz==1) {
            toast("该客户尚有含麻药品订单未回执或订单未回款，请尽快回执回款！")
            return
        }
        if (getItemData(position).khhkty==1) {
            toast("该客户未回款已停用 ！")
            return
        }
        // An all-zero id means no address has been set yet
        if (getItemData(position).receiptID == "00000000-0000-0000-0000-000000000000"){
            toast("请新建收货信息 ！")
            return
        }
        if (getItemData(position).invoiceID == "00000000-0000-0000-0000-000000000000"){
            toast("请选择发票收件信息")
            return
        }

        // No unit chosen before: select directly, otherwise confirm that the goods list gets cleared
        if (unitName == "null"){
            selectFinish?.invoke(getItemData(position))
            finish()
        }else {
            // The callback and finish run inside the lambda given to DefaultDialog, not at the
            // moment of the tap.
            DefaultDialog(getThisActivity(), "温馨提示","选择不同的供货单位或仓库将会清空已选商品列表",{
                selectFinish?.invoke(getItemData(position))
                finish()
            })
        }

    }

    override fun onItemChildClickListener(adapter: BaseQuickAdapter<YaohuoSelectDanweiBeanSZQ, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        when(view.id){
            // Edit buttons pass the row's existing address id; the new-address buttons pass only
            // the customer id.
            R.id.tv_receiver_edit -> EditAddressActivity.start(getThisActivity(), "收货地址",getItemData(position).id,getItemData(position).receiptID,"")
            R.id.tv_receiver_new -> AddAddressActivity.start(getThisActivity(), "收货地址",getItemData(position).id,"")
            R.id.tv_fapiao_edit -> EditAddressActivity.start(getThisActivity(), "发票收件地址",getItemData(position).id,getItemData(position).invoiceID,"")
            R.id.tv_fapiao_new -> AddAddressActivity.start(getThisActivity(), "发票收件地址",getItemData(position).id,"")
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoSelectDanweiBeanSZQ>> {
        // The filter comes from the provider extra, with isDJ sent as its string form.
        val searchData = YaohuoDanweiParams.Search(intentData!!.gysid,intentData!!.isDJ.toString(),intentData!!.mjid)
        // Page and size pass straight through, and the typed search text goes in as the keyword.
        return getApi().zqGetNeedBuyUnitList(YaohuoDanweiParams(page, size,"","",etSearch.text.toString(),searchData))
    }

    override fun getAdapter(): BaseListAdapter<YaohuoSelectDanweiBeanSZQ> {
        return YaohuoSelectDanweiAdapterSZQ()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is dropped only when the screen is really closing, not on a
        // configuration-change recreation.
        if (isFinishing) {
            selectFinish = null
        }
    }
}
