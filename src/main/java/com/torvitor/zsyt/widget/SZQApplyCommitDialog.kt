/*
 * Builds a modal form where the user picks a receiving address, an invoice title, an invoice type
 * and a payment method, and enters a remark, a self-assigned number and a print choice before an
 * application is submitted. The init block runs first: it inflates the layout, wraps it in the
 * inner alert dialog, and registers the bottom-sheet and click listeners. The secondary
 * constructor's body then fills the sheets from the provider and address data and sets the
 * starting selections. The listeners record each choice in the select* fields, and the commit
 * button copies those fields into the passed-in params before invoking the callback.
 */
package com.torvitor.zsyt.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.LogUtils
import com.melvodor.framwork.base.BaseActivity
import com.melvodor.framwork.ext.fixShow
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.address.common.AddressBean
import com.torvitor.zsyt.ui.need_buy.szq.bean.SZQApplySelectProviderBean
import com.torvitor.zsyt.ui.need_buy.szq.bean.SZQApplySelectUnitBean
import com.torvitor.zsyt.ui.need_buy.szq.param.SZQApplyCommitParams

class SZQApplyCommitDialog(context: Context) : AlertDialog(context) {
    /**
     * These four builders are created in init, so they already exist when the secondary
     * constructor body adds items to them.
     */
    private  lateinit var receptSelect: QMUIBottomSheet.BottomListSheetBuilder
    private  lateinit var fapiaoSelect: QMUIBottomSheet.BottomListSheetBuilder
    private  lateinit var fapiaoTypeSelect: QMUIBottomSheet.BottomListSheetBuilder
    private  lateinit var payTypeSelect: QMUIBottomSheet.BottomListSheetBuilder
    private val llReceiveAddress by lazy {  dialogView.findViewById<LinearLayout>(R.id.ll_receive_address) }
    private val llFapiaoAddress by lazy {  dialogView.findViewById<LinearLayout>(R.id.ll_fapiao_address) }
    private val llFapiaoType by lazy { dialogView.findViewById<LinearLayout>(R.id.ll_fapiao_type) }
    private val llPayType by lazy { dialogView.findViewById<LinearLayout>(R.id.ll_pay_type) }
    private val llZibianhao by lazy { dialogView.findViewById<LinearLayout>(R.id.ll_zibianhao) }
    private val tvReceiverAddress by lazy {  dialogView.findViewById<TextView>(R.id.tv_receiver_address) }
    private val tvFapiaoAddress by lazy { dialogView.findViewById<TextView>(R.id.tv_fapiao_address) }
    private val tvFapiaoType by lazy { dialogView.findViewById<TextView>(R.id.tv_fapiao_type) }
    private val tvPayType by lazy { dialogView.findViewById<TextView>(R.id.tv_pay_type) }
    private val etRemark by lazy { dialogView.findViewById<EditText>(R.id.et_remark) }
    private val etZibianhao by lazy { dialogView.findViewById<EditText>(R.id.et_zibianhao) }
    private val rgPrintType by lazy {  dialogView.findViewById<RadioGroup>(R.id.rg_print_type) }
    private val tvClose by lazy {  dialogView.findViewById<TextView>(R.id.tv_close) }
    private val tvCommit by lazy {  dialogView.findViewById<TextView>(R.id.tv_commit) }
    /**
     * Holds the id of the chosen address and stays empty when addressList is empty, so an empty id
     * reaches shdzid.
     */
    private  var selectReceiveID =""
    private  var selectFapiaoID ="" //发票抬头
    private  var selectFapiaoTypeID ="" //发票类型
    private  var selectPayTypeID ="" //支付方式
    private  var selectPrintNeed =true //是否需要打印
    private var addressList: List<AddressBean> = emptyList()
    private var fapiaoList: List<AddressBean> = emptyList()
     private  lateinit var dialogView: View
    /**
     * The window the user actually sees is this inner dialog holding dialogView; toFixShow shows
     * it, and both commit and close dismiss it.
     */
    private  var alert: AlertDialog? = null
    private var context: BaseActivity? = null
    private  lateinit var selectProvider : SZQApplySelectProviderBean
    private  lateinit var selectUnit : SZQApplySelectUnitBean



    /**
     * Runs after init because it delegates to the primary constructor, so dialogView and the lazy
     * views can already be used here.
     */
    constructor(context: BaseActivity,
                inputParam: SZQApplyCommitParams,
                selectProvider: SZQApplySelectProviderBean,
                selectUnit: SZQApplySelectUnitBean,
                addressList: List<AddressBean>,
                fapiaoList: List<AddressBean>,
                getData:(SZQApplyCommitParams) -> Unit
    ):this(context){
        this.context=context
        this.addressList=addressList
        this.fapiaoList=fapiaoList
        this.selectProvider=selectProvider
        this.selectUnit=selectUnit

        if(selectProvider.isMJTXZBH==0){
            llZibianhao.visibility=View.GONE
        }else{
            llZibianhao.visibility=View.VISIBLE
        }
        // When isDJ is 1 and fplx is neither "z" nor empty, no branch matches, so the type id
        // stays empty and the label keeps its layout text.
        if(selectProvider.isDJ==1){
            //选择使用单位信息中的发票类型
            if(selectUnit.fplx =="z"){
                selectFapiaoTypeID="1"
                tvFapiaoType.text="增值税专用发票"
            }else if(selectUnit.fplx==""){
                selectFapiaoTypeID="0"
                tvFapiaoType.text="增值税普通发票"
            }

        }else{
            selectFapiaoTypeID=""
            tvFapiaoType.text="不需要发票"
        }


       // For example, fpType "0,2" yields the no-invoice item, then the general VAT item, then the
       // ordinary invoice item; unknown codes add nothing, and an empty fpType still gives the
       // no-invoice item alone.
       val list= selectProvider.fpType.split(",")
        fapiaoTypeSelect.addItem("不需要发票")
        for (str in list){
            when (str) {
                "0" -> {
                    fapiaoTypeSelect.addItem("增值税普通发票")
                }
                "1" -> {
                    fapiaoTypeSelect.addItem("增值税专用发票")
                }
                "2" -> {
                    fapiaoTypeSelect.addItem("普通发票")
                }
                "3" -> {
                    fapiaoTypeSelect.addItem("电子发票")
                }
            }
        }

        //先写死
        payTypeSelect.addItem("现款").addItem("记账")
            .addItem("电汇").addItem("代收")
        if(addressList.isNotEmpty()){
            addressList.forEach{
               // Items are added in list order, so the sheet position passed to the click
               // listeners indexes straight into addressList or fapiaoList.
               receptSelect.addItem(it.name)
            }
        }
        if(fapiaoList.isNotEmpty()){
            fapiaoList.forEach{
                fapiaoSelect.addItem(it.name)
            }
        }

        // Preselects the first entry so an address id is set even if the user never opens the
        // sheet.
        if(addressList.isNotEmpty()){
            val pos=0
            selectReceiveID = addressList[pos].id
            tvReceiverAddress.text=addressList[pos].name
        }

        if(fapiaoList.isNotEmpty()){
            val pos=0
            selectFapiaoID = fapiaoList[pos].id
            tvFapiaoAddress.text=fapiaoList[pos].name
        }

        tvCommit.setOnClickListener{
            // Payment is the only choice with no default, so commit is blocked until the user
            // picks from the payment sheet.
            if(selectPayTypeID.isEmpty()){
                toast("请选择支付方式")
                return@setOnClickListener
            }

            if(selectProvider.isMJTXZBH==1){
                if(etZibianhao.text.isNullOrEmpty()){
                    toast("请输入自编号")
                    return@setOnClickListener
                }
            }

            // The params object is changed in place and then handed to getData, so the caller
            // receives its own instance with these fields filled.
            inputParam.shdzid=selectReceiveID
            inputParam.fpshid=selectFapiaoID
            inputParam.fplx=selectFapiaoTypeID
            inputParam.zffs=selectPayTypeID
            inputParam.remark=etRemark.text.toString()
            if(selectPrintNeed){
                inputParam.printSHTXD="1"
            }else{
                inputParam.printSHTXD="0"
            }
            // zbh is copied whether or not the self-number row is visible.
            inputParam.zbh=etZibianhao.text.toString()
            // Dismisses before the callback, so the form closes even if getData fails.
            alert?.dismiss()
            getData(inputParam)
        }


    }




    init {
        receptSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
        fapiaoSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
        fapiaoTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
        payTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(context)

        dialogView=LayoutInflater.from(context).inflate(R.layout.dialog_apply, null)
        alert = Builder(context)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        receptSelect =QMUIBottomSheet.BottomListSheetBuilder(context)
        fapiaoSelect =QMUIBottomSheet.BottomListSheetBuilder(context)
        fapiaoTypeSelect =QMUIBottomSheet.BottomListSheetBuilder(context)
        payTypeSelect =QMUIBottomSheet.BottomListSheetBuilder(context)

        // Reads addressList when the item is clicked, so it uses the list the constructor set
        // after this listener was registered.
        receptSelect.setOnSheetItemClickListener { dialog, itemView, position, tag ->

            tvReceiverAddress.text=tag
            selectReceiveID=addressList[position].id
            dialog.dismiss()
        }

        fapiaoSelect.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            tvFapiaoAddress.text=tag
            selectFapiaoID=fapiaoList[position].id
            dialog.dismiss()
        }

        fapiaoTypeSelect.setOnSheetItemClickListener { dialog, itemView, position, tag ->

            when (tag) {
                "增值税专用发票" -> {
                    selectFapiaoTypeID="1"
                }
                "不需要发票" -> {
                    selectFapiaoTypeID=""
                }
                "增值税普通发票" -> {
                    selectFapiaoTypeID="0"
                }
                "普通发票" -> {
                    selectFapiaoTypeID="2"
                }
                "电子发票" -> {
                    selectFapiaoTypeID="3"
                }
            }
            LogUtils.i(tag)
            LogUtils.i(selectFapiaoTypeID)
            tvFapiaoType.text=tag
            dialog.dismiss()
        }

        // The payment codes do not follow list order, so tapping the first item stores "2", not
        // "0".
        payTypeSelect.setOnSheetItemClickListener { dialog, itemView, position, tag ->

            when (tag) {
                "现款" -> {
                    selectPayTypeID="2"
                }
                "记账" -> {
                    selectPayTypeID="3"
                }
                "电汇" -> {
                    selectPayTypeID="0"
                }
                "代收" -> {
                    selectPayTypeID="4"
                }

            }
            tvPayType.text=tag
            dialog.dismiss()
        }

        // Each click calls build(), which creates a fresh bottom sheet from the builder and its
        // current items.
        llReceiveAddress.setOnClickListener{receptSelect.build().show()}
        llFapiaoAddress.setOnClickListener{fapiaoSelect.build().show()}
        llFapiaoType.setOnClickListener{fapiaoTypeSelect.build().show()}
        llPayType.setOnClickListener{payTypeSelect.build().show()}


        // selectPrintNeed starts as true; only a checked change to one of these two ids updates
        // it.
        rgPrintType.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.rb_need->{
                    selectPrintNeed=true
                }
                R.id.rb_not_need->{
                    selectPrintNeed=false
                }

            }

        }

        // Closing dismisses the inner dialog without calling getData, so the params are left
        // unchanged.
        tvClose.setOnClickListener{
            alert?.dismiss()
        }


    }
















    /**
     * Callers must use this to show the form, since it displays the inner dialog built in init.
     */
    fun toFixShow(){
        if (alert != null) {
            alert?.fixShow()
        }
    }
}
