/*
 * Collects delivery, invoice, payment and print choices for an order submission in a dialog that
 * shows itself as soon as it is constructed. The constructor decides which address rows are
 * visible from flags on selectProvider and hasSpecial. It then fills four bottom-sheet pickers
 * from the lists and fixed labels, and preselects the first entry of each address list. Picker
 * clicks and the radio group update private selection fields. The commit button validates, copies
 * those fields and the text inputs into inputParam, dismisses, then calls getData; closing
 * dismisses without calling it.
 */
package com.torvitor.zsyt.widget.dialog

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.melvodor.framwork.base.BaseActivity
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.customer.address.bean.AddressBean
import com.torvitor.zsyt.ui.work.yaohuo.add.param.FZQApplyCommitParams
import com.torvitor.zsyt.ui.work.yaohuo.select.bean.FZQApplySelectProviderBean
import com.torvitor.zsyt.ui.work.yaohuo.select.bean.FZQApplySelectUnitBean

/**
 * addressList and fapiaoList are read by index in the picker listeners, so their order must stay
 * the same while the dialog is open.
 */
class FZQApplyCommitDialog(
    context: BaseActivity,
    inputParam: FZQApplyCommitParams,
    selectProvider: FZQApplySelectProviderBean,
    selectUnit: FZQApplySelectUnitBean,
    addressList: MutableList<AddressBean>,
    fapiaoList: MutableList<AddressBean>,
    hasSpecial: Boolean,
    getData: (FZQApplyCommitParams) -> Unit
) : Dialog(context, R.style.MyDialog) {
    /**
     * Inflated on first access, which is the setContentView call in init; every view field below
     * is found inside this view.
     */
    private val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_apply, null)
    }

    /**
     * Each builder gathers its items during init; tapping its row builds and shows a new sheet
     * from those items.
     */
    private var receptSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
    private var fapiaoSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
    private var fapiaoTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
    private var payTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(context)

    private val llEditAddress: LinearLayout by lazy { dialogView.findViewById(R.id.ll_edit_address) }
    private val llCkAddress: LinearLayout by lazy { dialogView.findViewById(R.id.ll_ck_address) }
    private val etAddress: EditText by lazy { dialogView.findViewById(R.id.et_address) }
    private val tvCkAddress: TextView by lazy { dialogView.findViewById(R.id.tv_ck_address) }
    private val llReceiveAddress: LinearLayout by lazy { dialogView.findViewById(R.id.ll_receive_address) }
    private val llFapiaoAddress: LinearLayout by lazy { dialogView.findViewById(R.id.ll_fapiao_address) }
    private val llFapiaoType: LinearLayout by lazy { dialogView.findViewById(R.id.ll_fapiao_type) }
    private val llPayType: LinearLayout by lazy { dialogView.findViewById(R.id.ll_pay_type) }
    private val llZibianhao: LinearLayout by lazy { dialogView.findViewById(R.id.ll_zibianhao) }
    private val tvReceiverAddress: TextView by lazy { dialogView.findViewById(R.id.tv_receiver_address) }
    private val tvFapiaoAddress: TextView by lazy { dialogView.findViewById(R.id.tv_fapiao_address) }
    private val tvFapiaoType: TextView by lazy { dialogView.findViewById(R.id.tv_fapiao_type) }
    private val tvPayType: TextView by lazy { dialogView.findViewById(R.id.tv_pay_type) }
    private val etRemark: EditText by lazy { dialogView.findViewById(R.id.et_remark) }
    private val etZibianhao: EditText by lazy { dialogView.findViewById(R.id.et_zibianhao) }
    private val rgPrintType: RadioGroup by lazy { dialogView.findViewById(R.id.rg_print_type) }
    private val rbNeed: RadioButton by lazy { dialogView.findViewById(R.id.rb_need) }
    private val rbNotNeed: RadioButton by lazy { dialogView.findViewById(R.id.rb_not_need) }
    private val tvPrintType: TextView by lazy { dialogView.findViewById(R.id.tv_print_type) }
    private val tvClose: TextView by lazy { dialogView.findViewById(R.id.tv_close) }
    private val tvCommit: TextView by lazy { dialogView.findViewById(R.id.tv_commit) }

    /**
     * These hold the codes written into inputParam on commit, and an empty string means nothing is
     * chosen. The pay type never gets a default, so commit is blocked until one is picked.
     */
    private var selectReceiveID = ""//收货地址
    private var selectFapiaoID = ""//发票地址
    private var selectFapiaoTypeID = ""//发票类型
    private var selectPayTypeID = ""//支付方式

    /**
     * Starts true and stays true when isDefaultSelect is neither "1" nor "0".
     */
    private var selectPrintNeed = true

    init {
        setContentView(dialogView)
        setCanceledOnTouchOutside(false)
        // The dialog appears as soon as it is constructed, before the listeners below are
        // attached.
        show()
        receptSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
        fapiaoSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
        fapiaoTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
        payTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
        //是否有特药

        if (selectProvider.isTSYPMustCKDZ == 1 && hasSpecial) {
            llEditAddress.visibility = View.VISIBLE
            llCkAddress.visibility = View.VISIBLE
            llReceiveAddress.visibility = View.GONE
            llFapiaoAddress.visibility = View.GONE
        } else {
            llEditAddress.visibility = View.GONE
            llCkAddress.visibility = View.GONE
            llReceiveAddress.visibility = View.VISIBLE
            // The invoice address row is shown only when isPHTX == 0.
            if (selectProvider.isPHTX == 0) {
                llFapiaoAddress.visibility = View.VISIBLE
            } else {
                llFapiaoAddress.visibility = View.GONE
            }
        }

        tvCkAddress.text = selectUnit.ckAddress
        llZibianhao.visibility = if (selectProvider.isMJTXZBH == 0) View.GONE else View.VISIBLE
        tvPrintType.text = selectProvider.printTitle

        if (selectProvider.isDefaultSelect == "1") {
            rbNeed.isChecked = true
            rbNotNeed.isChecked = false
            selectPrintNeed = true
        }
        if (selectProvider.isDefaultSelect == "0") {
            rbNeed.isChecked = false
            rbNotNeed.isChecked = true
            selectPrintNeed = false
        }
        // Preselects the invoice type from selectUnit.fplx: "z" gives "1", an empty value gives
        // "0", and any other value leaves the ID empty and the label unchanged.
        if ((selectUnit.fplx) == "z") {
            selectFapiaoTypeID = "1"
            tvFapiaoType.text = "增值税专用发票"
        } else if ((selectUnit.fplx) == "") {
            selectFapiaoTypeID = "0"
            tvFapiaoType.text = "增值税普通发票"
        }

        //发票类型
        val splitFapiaoTypeList = selectProvider.fpType.split(",")
        // "不需要发票" is always the first item, and each comma-separated code in fpType adds one
        // label; unknown codes add nothing. For example, "1,3" gives three items, and picking
        // "电子发票" is mapped back to "3" in the listener below.
        fapiaoTypeSelect.addItem("不需要发票")
        for (item in splitFapiaoTypeList) {
            when (item) {
                "0" -> fapiaoTypeSelect.addItem("增值税普通发票")
                "1" -> fapiaoTypeSelect.addItem("增值税专用发票")
                "2" -> fapiaoTypeSelect.addItem("普通发票")
                "3" -> fapiaoTypeSelect.addItem("电子发票")
            }
        }

        //支付方式
        payTypeSelect.addItem("现款").addItem("记账").addItem("电汇").addItem("代收")

        //收货地址
        if (addressList.isNotEmpty()) {
            // Items are added in list order, so a sheet position equals an index into addressList.
            for (item in addressList) {
                receptSelect.addItem(item.name)
            }
        }
        //发票地址
        if (fapiaoList.isNotEmpty()) {
            for (item in fapiaoList) {
                fapiaoSelect.addItem(item.name)
            }
        }
        // Defaults to the first address; with an empty list the ID stays empty and is submitted
        // that way.
        if (addressList.isNotEmpty()) {
            selectReceiveID = addressList[0].id
            tvReceiverAddress.text = addressList[0].name
        }

        if (fapiaoList.isNotEmpty()) {
            selectFapiaoID = fapiaoList[0].id
            tvFapiaoAddress.text = fapiaoList[0].name
        }

        // Checks run in order and stop at the first failure with a toast; inputParam is written
        // only after every check passes.
        tvCommit.setOnClickListener {
            if (selectProvider.isTSYPMustCKDZ == 1 && hasSpecial) {
                if (etAddress.text.isEmpty()) {
                    toast("请输入地址")
                    return@setOnClickListener
                }
            }
            if (selectPayTypeID.isEmpty()) {
                toast("请选择支付方式")
                return@setOnClickListener
            }
            if (selectProvider.isMJTXZBH == 1) {
                if (etZibianhao.text.isNullOrEmpty()) {
                    toast("请输入自编号")
                    return@setOnClickListener
                }
            }

            // Rejects only when neither radio button is checked, which can happen when
            // isDefaultSelect set neither one.
            if (selectProvider.isMustSelect == 1 && (!rbNeed.isChecked && !rbNotNeed.isChecked)) {
                toast("请选择${selectProvider.printTitle}")
                return@setOnClickListener
            }
            // inputParam is changed in place, and this same instance is passed to getData.
            inputParam.let {
                it.shdzid = selectReceiveID//收货地址
                it.fpshid = selectFapiaoID//发票收货地址
                it.fplx = selectFapiaoTypeID//发票类型
                it.zffs = selectPayTypeID//支付方式
                it.remark = etRemark.text.toString()//备注提示
                it.printSHTXD = if (selectPrintNeed) "1" else "0"//是否打印送货通知单
                it.zbh = etZibianhao.text.toString()//自编号
                it.cksdx = etAddress.text.toString()//送货地址

            }
            // The dialog is dismissed before the callback runs, so the callback sees it already
            // closed.
            dismiss()
            getData.invoke(inputParam)
        }
        //收货地点
        receptSelect.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            tvReceiverAddress.text = tag
            LogUtils.i(selectReceiveID)
            // Relies on the sheet position matching addressList, because the items were added in
            // the same order.
            selectReceiveID = addressList[position].id
            dialog.dismiss()
        }
        //发票收货地点
        fapiaoSelect.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            tvFapiaoAddress.text = tag
            // The same position-to-index rule applies to fapiaoList.
            selectFapiaoID = fapiaoList[position].id
            dialog.dismiss()
        }
        // Turns the tapped label back into the same code table used when the list was filled.
        // "不需要发票" clears the ID to empty.
        fapiaoTypeSelect.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            when (tag) {
                "不需要发票" -> {
                    selectFapiaoTypeID = ""
                }
                "增值税专用发票" -> {
                    selectFapiaoTypeID = "1"
                }
                "增值税普通发票" -> {
                    selectFapiaoTypeID = "0"
                }
                "普通发票" -> {
                    selectFapiaoTypeID = "2"
                }
                "电子发票" -> {
                    selectFapiaoTypeID = "3"
                }
            }
            tvFapiaoType.text = tag
            dialog.dismiss()
        }
        payTypeSelect.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            when (tag) {
                "现款" -> {
                    // The codes do not follow the order of the labels: 现款 is "2", 记账 is "3", 电汇 is
                    // "0" and 代收 is "4".
                    selectPayTypeID = "2"
                }
                "记账" -> {
                    selectPayTypeID = "3"
                }
                "电汇" -> {
                    selectPayTypeID = "0"
                }
                "代收" -> {
                    selectPayTypeID = "4"
                }
            }
            tvPayType.text = tag

            dialog.dismiss()
        }
        llReceiveAddress.setOnClickListener {
            // build() runs on every tap, so a fresh sheet is created each time from the stored
            // items.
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
        // Attached after the defaults were checked, so those defaults set selectPrintNeed directly
        // instead of through this listener.
        rgPrintType.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_need -> {
                    selectPrintNeed = true
                }
                R.id.rb_not_need -> {
                    selectPrintNeed = false
                }
            }
        }
        // Closing leaves inputParam untouched and never calls getData.
        tvClose.setOnClickListener {
            dismiss()
        }

    }
}
