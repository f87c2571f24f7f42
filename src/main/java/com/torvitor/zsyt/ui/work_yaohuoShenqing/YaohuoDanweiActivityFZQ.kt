/*
 * Shows a paged, searchable list of customer units for one provider and hands the tapped unit back
 * to the caller through a callback kept in the companion object. A caller uses select, which
 * stores the callback and provider and starts the screen with the provider and unit name as
 * extras. getApi builds each page query from the search text and the provider extra. onItemClick
 * runs a chain of status checks and then delivers the unit, asking for confirmation first in one
 * case. Child clicks open the address screens, and onRestart reloads the list when the user comes
 * back.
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
import com.torvitor.zsyt.ui.work_yaohuoShenqing.adapter.YaohuoSelectDanweiAdapterFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectDanweiBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectGysBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoDanweiParams

/**
 * @describe 选择单位
 */
class YaohuoDanweiActivityFZQ : BasePageListGatActivity<YaohuoSelectDanweiBeanFZQ>( R.layout.activity_search_list){

    /**
     * Static state shared by every instance, so it outlives the launching screen; select must set
     * it before the activity starts for a tap to reach the caller.
     */
    companion object {
        /**
         * 选择单位
         */
        private var selectFinish: ((YaohuoSelectDanweiBeanFZQ) -> Unit)? = null

        /**
         * 供应商
         */
        private var providerBean: YaohuoSelectGysBeanFZQ?=null


        /**
         * The provider is both kept here and sent as an extra: the query reads it from the intent,
         * while the freeze toast reads this stored copy.
         */
        fun select(context: Context, provider:YaohuoSelectGysBeanFZQ?, unitName:String, action: (YaohuoSelectDanweiBeanFZQ) -> Unit) {
            selectFinish = action
            providerBean=provider
            context.startActivity(Intent(context, YaohuoDanweiActivityFZQ::class.java).apply {
                putExtra("INTENT_PROVIDER_KEY",provider)
                putExtra("INTENT_BUY_UNIT_KEY", unitName)
            })
        }
    }
    private val etSearch: EditText by lazy<EditText> {  findViewById<EditText>(
        R.id.et_search)}
    private val btnSearch: Button by lazy<Button> {    findViewById<Button>(
        R.id.btn_search) }
    private val title: TitleView by lazy<TitleView> {  findViewById<TitleView>(
        R.id.title)}
    /**
     * getStringExtra gives null when the extra is missing, and null is not equal to the text
     * "null", so a missing extra leads to the confirmation dialog.
     */
    private val unitName by lazy { intent.getStringExtra("INTENT_BUY_UNIT_KEY") }
    private val intentData by lazy { intent.getParcelableExtra<YaohuoSelectGysBeanFZQ>("INTENT_PROVIDER_KEY") }

    /**
     * Reloads the list when the user returns from an address screen, so new receipt and invoice
     * IDs replace the all-zero ones that block selection.
     */
    override fun onRestart() {
        super.onRestart()
        refreshData()
    }

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        title.setTitle("选择客户")
        btnSearch.setOnClickListener {
            refreshData()
        }
    }

    /**
     * Checks run in this order, and the first one that matches shows its toast and returns without
     * selecting; an all-zero GUID means no address has been set.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<YaohuoSelectDanweiBeanFZQ, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        if (getItemData(position).gspFlag==0){  //单位不正常
            toast(getItemData(position).vipName+"已被 "+"【"+providerBean?.vipName+"】"+" 冻结")
            return
        }

        if (getItemData(position).tsyphz == 1){  //单位不正常
            toast("该客户尚有含麻药品订单未回执或订单未回款 ， 请尽快回执回款 ！")
            return
        }

        if (getItemData(position).khhkty == 1){  //单位不正常
            toast("该客户未回款已停用 ！")
            return
        }

        if (getItemData(position).receiptID == "00000000-0000-0000-0000-000000000000"){  //单位不正常
            toast("请新建收货信息 ！")
            return
        }

        if (getItemData(position).invoiceID == "00000000-0000-0000-0000-000000000000"){  //单位不正常
            toast("请选择发票收件信息")
            return
        }

        // Only the exact text "null" skips the dialog; any other value, including a missing extra,
        // asks the user to confirm first, because the list of chosen goods will be cleared.
        if (unitName=="null"){
            selectFinish?.invoke(getItemData(position))
            finish()
        }else{
            DefaultDialog(getThisActivity(), "温馨提示","选择不同的供货单位或仓库将会清空已选商品列表"){
                selectFinish?.invoke(getItemData(position))
                finish()
            }
        }
    }

    override fun onItemChildClickListener(adapter: BaseQuickAdapter<YaohuoSelectDanweiBeanFZQ, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        // Edit passes the existing address ID; new passes only the unit id, for the invoice
        // address or the receipt address.
        when (view.id) {
            //"+"是新建收货地址，"编辑" 是编辑收货地址
            R.id.tv_fapiao_edit -> {
                EditAddressActivity. start(getThisActivity(), "发票收件地址", getItemData(position).id,getItemData(position).invoiceID,"")
            }
            R.id.tv_fapiao_new -> {
                AddAddressActivity.start(getThisActivity(), "发票收件地址", getItemData(position).id,"")
            }

            R.id.tv_receiver_edit -> {
                EditAddressActivity. start(getThisActivity(), "收货地址", getItemData(position).id,getItemData(position).receiptID,"")
            }
            R.id.tv_receiver_new -> {
                AddAddressActivity.start(getThisActivity(), "收货地址", getItemData(position).id,"")
            }
        }
    }

    override suspend fun getApi(page: Int, size: Int): ResultList<List<YaohuoSelectDanweiBeanFZQ>> {
        // Needs the provider extra to be present, because each !! throws if it is missing; the
        // search text is read again on every page load.
        var params= YaohuoDanweiParams(
            page,size,"","",etSearch.text.toString(),YaohuoDanweiParams.Search(intentData!!.id,intentData!!.isDJ.toString(),intentData!!.mjid))
        return getApi().fzqGetNeedBuyUnitList(params)
    }

    override fun getAdapter(): BaseListAdapter<YaohuoSelectDanweiBeanFZQ> {
        return YaohuoSelectDanweiAdapterFZQ()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared only when the activity is really finishing, so it survives a
        // rotation that recreates the activity.
        if (isFinishing) {
            selectFinish = null
        }
    }
}
