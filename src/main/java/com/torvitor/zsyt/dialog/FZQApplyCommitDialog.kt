/*
 * Shows a modal form for committing a request, prefilled from the chosen provider and unit, and
 * hands the completed YaohuoCommitParamsFZQ back through getData. The init block inflates the
 * layout and chooses between hand-entered receiver fields and list-picked addresses. It also fills
 * four QMUI bottom-sheet builders and wires them to their labels. Picks live in the select* fields
 * until commit, which validates the form, copies fields and picks into inputParam, dismisses and
 * then calls getData. Constructing the class already shows the dialog, so callers need no show()
 * call.
 */
package com.torvitor.zsyt.dialog

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.melvodor.framwork.base.BaseActivity
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.customer.address.bean.AddressBean
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectDanweiBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectGysBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoCommitParamsFZQ

class FZQApplyCommitDialog(
    context: BaseActivity,
    inputParam:YaohuoCommitParamsFZQ,
    selectProvider: YaohuoSelectGysBeanFZQ,
    selectUnit: YaohuoSelectDanweiBeanFZQ,
    addressList:List<AddressBean>,
    fapiaoList:List<AddressBean>,
    hasSpecial:Boolean,
    getData: (YaohuoCommitParamsFZQ) -> Unit
) : Dialog(context, R.style.MyDialog){

    /**
     * Each object pairs an invoice-type code, sent as fplx, with its label. The invoice-type sheet
     * listener matches the same labels as literal strings, so renaming a label here needs the same
     * change there.
     */
    object ZZSPTFP{
        const val code = "0"
        const val name = "增值税普通发票"
    }
    object ZZSZYFP{
        const val code = "1"
        const val name = "增值税专用发票"
    }
    object PTFP{
        const val code = "2"
        const val name = "普通发票"
    }
    object DZFP{
        const val code = "3"
        const val name = "电子发票"
    }


    /**
     * Inflated once, with no parent, on first use by setContentView in init. Every view field
     * below looks itself up in this view.
     */
    private val dialogView: View? by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_apply, null)
    }

    private val tvNoticeHint by lazy { dialogView!!.findViewById<TextView>(R.id.tv_notice_hint) }
    private val etShouhuoren by lazy { dialogView!!.findViewById<EditText>(R.id.et_shouhuoren) }
    private val etShouhuodianhua by lazy { dialogView!!.findViewById<EditText>(R.id.et_shouhuodianhua) }

    private val llShouhuoren by lazy { dialogView!!.findViewById<LinearLayout>(R.id.ll_shouhuoren) }
    private val llShouhuodianhua by lazy { dialogView!!.findViewById<LinearLayout>(R.id.ll_shouhuodianhua) }
    private val llEditAddress by lazy { dialogView!!.findViewById<LinearLayout>(R.id.ll_edit_address) }
    private val llCkAddress by lazy { dialogView!!.findViewById<LinearLayout>(R.id.ll_ck_address) }
    private val etAddress by lazy { dialogView!!.findViewById<EditText>(R.id.et_address) }
    private val tvCkAddress by lazy { dialogView!!.findViewById<TextView>(R.id.tv_ck_address) }

    private val llReceiveAddress by lazy { dialogView!!.findViewById<LinearLayout>(R.id.ll_receive_address) }
    private val llFapiaoAddress by lazy { dialogView!!.findViewById<LinearLayout>(R.id.ll_fapiao_address) }
    private val llFapiaoType by lazy { dialogView!!.findViewById<LinearLayout>(R.id.ll_fapiao_type) }
    private val llPayType by lazy { dialogView!!.findViewById<LinearLayout>(R.id.ll_pay_type) }
    private val llZibianhao by lazy { dialogView!!.findViewById<LinearLayout>(R.id.ll_zibianhao) }

    private val tvReceiverAddress by lazy { dialogView!!.findViewById<TextView>(R.id.tv_receiver_address) }
    private val tvFapiaoAddress by lazy { dialogView!!.findViewById<TextView>(R.id.tv_fapiao_address) }
    private val tvFapiaoType by lazy { dialogView!!.findViewById<TextView>(R.id.tv_fapiao_type) }
    private val tvPayType by lazy { dialogView!!.findViewById<TextView>(R.id.tv_pay_type) }
    private val etRemark by lazy { dialogView!!.findViewById<EditText>(R.id.et_remark) }
    private val etZibianhao by lazy { dialogView!!.findViewById<EditText>(R.id.et_zibianhao) }

    private val rgPrintType by lazy { dialogView!!.findViewById<RadioGroup>(R.id.rg_print_type) }
    private val rbNeed by lazy { dialogView!!.findViewById<RadioButton>(R.id.rb_need) }
    private val rbNotNeed by lazy { dialogView!!.findViewById<RadioButton>(R.id.rb_not_need) }
    private val tvPrintType by lazy { dialogView!!.findViewById<TextView>(R.id.tv_print_type) }

    /**
     * Builders for the four pick lists: receiving address, invoice address, invoice type and pay
     * type. Each tap on a row builds and shows a fresh sheet from its builder.
     */
    private var receptSelect : QMUIBottomSheet.BottomListSheetBuilder = QMUIBottomSheet.BottomListSheetBuilder(context)
    private var fapiaoSelect : QMUIBottomSheet.BottomListSheetBuilder = QMUIBottomSheet.BottomListSheetBuilder(context)
    private var fapiaoTypeSelect : QMUIBottomSheet.BottomListSheetBuilder = QMUIBottomSheet.BottomListSheetBuilder(context)
    private var payTypeSelect : QMUIBottomSheet.BottomListSheetBuilder = QMUIBottomSheet.BottomListSheetBuilder(context)

    /**
     * Current picks, copied into inputParam on commit. An empty selectPayTypeID means no pay type
     * has been chosen yet and blocks commit. An empty selectFapiaoTypeID is sent as no invoice
     * type.
     */
    private var selectReceiveID:String = ""
    private var selectFapiaoID:String = ""
    private var selectFapiaoTypeID:String = ""
    private var selectPayTypeID:String = ""
    /**
     * Starts as true; isDefaultSelect and the radio group listener override it.
     */
    private var selectPrintNeed = true


    private val tvClose by lazy { dialogView!!.findViewById<TextView>(R.id.tv_close) }
    private val tvCommit by lazy { dialogView!!.findViewById<TextView>(R.id.tv_commit) }

    init {
        setContentView(dialogView)
        setCanceledOnTouchOutside(false)
        show()
        receptSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
        fapiaoSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
        fapiaoTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
        payTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(context)


        // Special goods: receiver, phone and address are entered by hand instead of picked from the lists
        if(selectProvider.isTSYPMustCKDZ == 1 && selectProvider.isTSYPDDXD == 1 && hasSpecial && selectUnit.isIncludeLN == 1){
            // isSN records the mode: "1" for hand-entered receiver data, "0" otherwise. The same
            // four-part condition is checked again on commit to decide whether those fields must
            // be filled.
            inputParam.isSN = "1"
            tvNoticeHint.visibility = View.VISIBLE
            llShouhuoren.visibility = View.VISIBLE
            llShouhuodianhua.visibility = View.VISIBLE
            llEditAddress.visibility = View.VISIBLE
            llCkAddress.visibility = View.VISIBLE

            llReceiveAddress.visibility = View.GONE
            llFapiaoAddress.visibility = View.GONE
            // The address field starts with the unit's ywqy and stays editable.
            etAddress.setText(selectUnit.ywqy)
        }else{
            inputParam.isSN = "0"
            tvNoticeHint.visibility = View.GONE
            llShouhuoren.visibility = View.GONE
            llShouhuodianhua.visibility = View.GONE
            llEditAddress.visibility = View.GONE
            llCkAddress.visibility = View.GONE

            llReceiveAddress.visibility = View.VISIBLE
            // Outside the special mode, the invoice address row shows only when isPHTX is 0. Its
            // pick still goes into fpshid either way, defaulting to the first fapiaoList entry.
            if(selectProvider.isPHTX == 0) {
                llFapiaoAddress.visibility = View.VISIBLE
            }else{
                llFapiaoAddress.visibility = View.GONE
            }
        }
        // These fields are filled in both modes, so shr and shrdh are sent with selectUnit's
        // values even when their rows are hidden.
        etShouhuoren.setText(selectUnit.shr)
        etShouhuodianhua.setText(selectUnit.shrdh)
        tvCkAddress.setText(selectUnit.ckAddress)

        // The row shows for any nonzero isMJTXZBH, but commit requires a value only when it equals
        // 1.
        if (selectProvider.isMJTXZBH != 0){
            llZibianhao.visibility = View.VISIBLE
        }else{
            llZibianhao.visibility = View.GONE
        }
        tvPrintType.text = selectProvider.printTitle
        // Only "1" and "0" set the radios; any other value leaves the layout's checks as they are
        // and selectPrintNeed true.
        if (selectProvider.isDefaultSelect == "1"){
            rbNeed.isChecked = true
            rbNotNeed.isChecked = false
            selectPrintNeed = true
        }
        if (selectProvider.isDefaultSelect == "0"){
            rbNeed.isChecked = false
            rbNotNeed.isChecked = true
            selectPrintNeed = false
        }

        // Preselected invoice type: "z" picks code 1, and an empty fplx picks code 0. Any other
        // value leaves no type chosen and the label unchanged.
        if (selectUnit.fplx == "z"){
            selectFapiaoTypeID = "1"
            tvFapiaoType.text = ZZSZYFP.name
        }else if (selectUnit.fplx == "") {
            selectFapiaoTypeID = "0"
            tvFapiaoType.text = ZZSPTFP.name
        }

        // fpType is a comma list of codes. Items follow its order after the no-invoice entry, and
        // unknown codes are skipped. For example, "3,0" gives the no-invoice item, then 电子发票, then
        // 增值税普通发票. An empty fpType splits to one empty code and yields only the no-invoice item.
        val fapiaoTypeCodes = selectProvider.fpType.split(",")
        fapiaoTypeSelect.addItem("不需要发票")

        for (value in fapiaoTypeCodes){
            when(value){
                ZZSZYFP.code -> fapiaoTypeSelect.addItem(ZZSZYFP.name)
                ZZSPTFP.code -> fapiaoTypeSelect.addItem(ZZSPTFP.name)
                PTFP.code -> fapiaoTypeSelect.addItem(PTFP.name)
                DZFP.code -> fapiaoTypeSelect.addItem(DZFP.name)
            }
        }

        // The listener below maps labels to codes by text, not by position: 电汇 to 0, 现款 to 2, 记账
        // to 3, 代收 to 4.
        payTypeSelect.addItem("现款").addItem("记账").addItem("电汇").addItem("代收")


        // Items are added in list order, so a sheet position indexes straight back into
        // addressList or fapiaoList in the listeners.
        if (addressList.isNotEmpty()){
            for (address in addressList){
                receptSelect.addItem(address.name)
            }
        }
        if (fapiaoList.isNotEmpty()){
            for (address in fapiaoList){
                fapiaoSelect.addItem(address.name)
            }
        }
        // First entries become the default picks; with an empty list the ID stays empty.
        if (addressList.isNotEmpty()) {
            selectReceiveID = addressList[0].id
            tvReceiverAddress.text = addressList[0].name
        }
        if (fapiaoList.isNotEmpty()) {
            selectFapiaoID = fapiaoList[0].id
            tvFapiaoAddress.text = fapiaoList[0].name
        }
        tvCommit.setOnClickListener {
            // The hand-entered fields are checked only in the special mode. The order of the
            // checks decides which toast appears first.
            if(selectProvider.isTSYPMustCKDZ == 1 && selectProvider.isTSYPDDXD == 1 && hasSpecial && selectUnit.isIncludeLN == 1){
                if(etShouhuoren.text.isEmpty()){
                    toast("请输入收货人")
                    return@setOnClickListener
                }
                if(etShouhuodianhua.text.isEmpty()){
                    toast("请输入收货人电话")
                    return@setOnClickListener
                }
                if(etAddress.text.isEmpty()){
                    toast("请输入省份城市县区")
                    return@setOnClickListener
                }
            }
            if (selectPayTypeID.length == 0){
                toast("请选择支付方式")
                return@setOnClickListener
            }
            // Entered text is sent as zbh whatever isMJTXZBH is; this check only blocks an empty
            // field when the flag is 1.
            if (selectProvider.isMJTXZBH == 1 && etZibianhao.text.isNullOrEmpty()){
                toast("请输入自编号")
                return@setOnClickListener
            }
            // This can fail only when neither radio was checked by default and the user has not
            // picked one.
            if (selectProvider.isMustSelect == 1 && !rbNeed.isChecked && !rbNotNeed.isChecked){
                toast("请选择"+selectProvider.printTitle)
                return@setOnClickListener
            }


            // cksdx takes etAddress as it stands, and init fills that field only in the special
            // mode.
            inputParam.shr = etShouhuoren.text.toString()
            inputParam.shrdh = etShouhuodianhua.text.toString()
            inputParam.shdzid = selectReceiveID
            inputParam.fpshid = selectFapiaoID
            inputParam.fplx = selectFapiaoTypeID
            inputParam.zffs =selectPayTypeID
            inputParam.remark  = etRemark.text.toString()
            inputParam.isPrintSHTXD = if(selectPrintNeed) "1" else "0"
            inputParam.zbh = etZibianhao.text.toString()
            inputParam.cksdx = etAddress.text.toString()
            // inputParam is the caller's own object, changed in place and then passed back to
            // getData after dismiss().
            dismiss()
            getData(inputParam)
        }
        receptSelect.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            tvReceiverAddress.text = tag
            // tag is the clicked item's text and position is its index, which matches addressList
            // because the items were added in the same order.
            selectReceiveID = addressList[position].id
            dialog.dismiss()
        }

        fapiaoSelect.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            tvFapiaoAddress.text = tag
            selectFapiaoID = fapiaoList[position].id
            dialog.dismiss()
        }

        fapiaoTypeSelect.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            when(tag){
                "不需要发票" -> {
                    // The no-invoice label clears the code, so fplx is sent empty.
                    selectFapiaoTypeID = ""
                }
                "增值税专用发票" -> {
                    selectFapiaoTypeID = "1"
                }
                "增值税普通发票" -> {
                    selectFapiaoTypeID = "0"
                }
                "普通发票" ->{
                    selectFapiaoTypeID = "2"
                }
                "电子发票" ->{
                    selectFapiaoTypeID = "3"
                }
            }
            tvFapiaoType.text = tag
            dialog.dismiss()
        }
        payTypeSelect.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            when(tag){
                "电汇" -> {
                    selectPayTypeID = "0"
                }
                "现款" -> {
                    selectPayTypeID = "2"
                }
                "记账" -> {
                    selectPayTypeID = "3"
                }
                "代收" -> {
                    selectPayTypeID = "4"
                }
            }
            tvPayType.text = tag
            dialog.dismiss()
        }

        llReceiveAddress.setOnClickListener {
            receptSelect.build().show()
        }
        llFapiaoAddress.setOnClickListener {
            fapiaoSelect.build().show()
        }
        llFapiaoType.setOnClickListener {
            fapiaoTypeSelect.build().show()
        }
        llPayType.setOnClickListener {
            payTypeSelect.build().show()
        }

        // The user's radio changes override the default set from isDefaultSelect.
        rgPrintType.setOnCheckedChangeListener{ radioGroup, checkedId ->
            when(checkedId){
                R.id.rb_need -> selectPrintNeed = true
                R.id.rb_not_need -> selectPrintNeed = false
            }
        }

        // Closing only dismisses: getData is not called, though inputParam keeps the isSN value
        // set in init.
        tvClose.setOnClickListener {
            dismiss()
        }
    }
}
