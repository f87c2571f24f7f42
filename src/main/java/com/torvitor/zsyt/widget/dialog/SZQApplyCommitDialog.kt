/*
 * Shows a modal form as soon as it is constructed, collecting delivery, invoice, payment,
 * own-number and print choices for a request and writing them into the passed
 * SZQApplyCommitParams. The init block sets each section's visibility from selectProvider flags
 * and hasSpecial. It also fills four QMUI bottom-list sheets and preselects defaults. Sheet item
 * clicks and the radio group update the private selection fields. The commit listener checks those
 * fields, copies them into inputParam, dismisses the dialog and hands inputParam to getData, which
 * is called nowhere else.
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
import com.torvitor.zsyt.ui.work.yaohuo.add.param.SZQApplyCommitParams
import com.torvitor.zsyt.ui.work.yaohuo.select.bean.SZQApplySelectProviderBean
import com.torvitor.zsyt.ui.work.yaohuo.select.bean.SZQApplySelectUnitBean

class SZQApplyCommitDialog(
    context: BaseActivity,
    inputParam: SZQApplyCommitParams,
    selectProvider: SZQApplySelectProviderBean,
    selectUnit: SZQApplySelectUnitBean,
    addressList: MutableList<AddressBean>,
    fapiaoList: MutableList<AddressBean>,
    hasSpecial: Boolean,
    getData: (SZQApplyCommitParams) -> Unit
) :
    Dialog(context, R.style.MyDialog) {
    //下拉列表的dialog
    private var receptSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
    /**
     * The builders are kept rather than built sheets; each row click calls build() again, so a new
     * sheet is made from the same item list on every tap.
     */
    private var fapiaoSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
    private var fapiaoTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
    private var payTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
    /**
     * Inflated with a null parent on first access; every view field below resolves from this one
     * view, and setContentView in init is the first to touch it.
     */
    private val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_apply, null)
    }
    /**
     * 收货地址输入view
     */
    private val llEditAddress: LinearLayout by lazy {
        dialogView.findViewById<LinearLayout>(R.id.ll_edit_address)
    }
    /**
     * 仓库地址view
     */
    private val llCkAddress: LinearLayout by lazy {
        dialogView.findViewById<LinearLayout>(R.id.ll_ck_address)
    }
    /**
     * 收货地址输入
     */
    private val etAddress: EditText by lazy {
        dialogView.findViewById<EditText>(R.id.et_address)
    }
    /**
     * 仓库地址
     */
    private val tvCkAddress: TextView by lazy {
        dialogView.findViewById(R.id.tv_ck_address);
    }
    /**
     * 收货地址view
     */
    private val llReceiveAddress: LinearLayout by lazy {
        dialogView.findViewById<LinearLayout>(R.id.ll_receive_address)
    }
    /**
     * 发票地址view
     */
    private val llFapiaoAddress: LinearLayout by lazy {
        dialogView.findViewById<LinearLayout>(R.id.ll_fapiao_address)
    }
    /**
     * 开票类型view
     */
    private val llFapiaoType: LinearLayout by lazy {
        dialogView.findViewById<LinearLayout>(R.id.ll_fapiao_type)
    }
    /**
     * 支付方式view
     */
    private val llPayType: LinearLayout by lazy {
        dialogView.findViewById<LinearLayout>(R.id.ll_pay_type)
    }
    /**
     * 自编号view
     */
    private val llZibianhao: LinearLayout by lazy {
        dialogView.findViewById<LinearLayout>(R.id.ll_zibianhao)
    }
    /**
     * 选择收货地址
     */
    private val tvReceiverAddress: TextView by lazy {
        dialogView.findViewById<TextView>(R.id.tv_receiver_address)
    }
    /**
     * 选择发票地址
     */
    private val tvFapiaoAddress: TextView by lazy {
        dialogView.findViewById<TextView>(R.id.tv_fapiao_address)
    }
    /**
     * 选择发票类型
     */
    private val tvFapiaoType: TextView by lazy {
        dialogView.findViewById<TextView>(R.id.tv_fapiao_type)
    }
    /**
     * 选择支付方式
     */
    private val tvPayType: TextView by lazy {
        dialogView.findViewById<TextView>(R.id.tv_pay_type)
    }
    /**
     * 备注输入框
     */
    private val etRemark: EditText by lazy {
        dialogView.findViewById<EditText>(R.id.et_remark)
    }
    /**
     * 自编号input
     */
    private val etZibianhao: EditText by lazy {
        dialogView.findViewById<EditText>(R.id.et_zibianhao)
    }
    /**
     * 打印标题radiogroup
     */
    private val rgPrintType: RadioGroup by lazy {
        dialogView.findViewById<RadioGroup>(R.id.rg_print_type)
    }
    /**
     * 打印 标题 需要
     */
    private val rbNeed: RadioButton by lazy {
        dialogView.findViewById<RadioButton>(R.id.rb_need)
    }
    /**
     * 打印 标题 不需要
     */
    private val rbNotNeed: RadioButton by lazy {
        dialogView.findViewById<RadioButton>(R.id.rb_not_need)
    }
    /**
     * 打印 标题
     */
    private val tvPrintType: TextView by lazy {
        dialogView.findViewById<TextView>(R.id.tv_print_type)
    }
    /**
     * 关闭
     */
    private val tvClose: TextView by lazy {
        dialogView.findViewById<TextView>(R.id.tv_close)
    }
    /**
     * 提交
     */
    private val tvCommit: TextView by lazy {
        dialogView.findViewById<TextView>(R.id.tv_commit)
    }
    /**
     * 选中的收货地址ID
     */
    private var selectReceiveID = ""
    /**
     * 选中的发票地址ID
     */
    private var selectFapiaoID = ""
    /**
     * 选中的发票类型ID  //0增值税普通发票	1增值税专用发票	2普通发票	3电子发票
     */
    private var selectFapiaoTypeID = ""
    /**
     * 选中的支付方式ID
     */
    private var selectPayTypeID = ""
    /**
     * 选中的是否打印 需要
     */
    private var selectPrintNeed = true

    init {
        setContentView(dialogView)
        setCanceledOnTouchOutside(false)
        // The dialog is visible before the listeners below are attached, but all of them are in
        // place before init returns, so before the user can tap anything.
        show()

        receptSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
        fapiaoSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
        fapiaoTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
        payTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
        //如果设置为可写仓库地址并且包含特殊单位  才显示输入地址
        if (selectProvider.isTSYPMustCKDZ == 1 && hasSpecial) {
            // Typed-address mode: the manual input and the unit's warehouse address replace both
            // pickers, so selectReceiveID and selectFapiaoID keep only their first-entry defaults
            // from below.
            llEditAddress.visibility = View.VISIBLE
            llCkAddress.visibility = View.VISIBLE
            llReceiveAddress.visibility = View.GONE
            llFapiaoAddress.visibility = View.GONE
        } else {
            llEditAddress.visibility = View.GONE
            llCkAddress.visibility = View.GONE
            llReceiveAddress.visibility = View.VISIBLE
            if (selectProvider.isPHTX == 0) {//非普通提形 才需要发票地址
                llFapiaoAddress.visibility = View.VISIBLE
            } else {
                llFapiaoAddress.visibility = View.GONE
            }
        }
        // Set even when llCkAddress is hidden, so the text is ready whichever branch ran.
        tvCkAddress.text = selectUnit.ckAddress

        //城市要求自编号
        llZibianhao.visibility = if (selectProvider.isMJTXZBH != 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        tvPrintType.text = selectProvider.printTitle //设置打印标题

        // Only "1" and "0" set the radios here; any other value leaves them as the layout defines
        // them and keeps selectPrintNeed at its initial true.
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
        // With isDJ 1, fplx "z" gives ID "1" and an empty fplx gives "0"; any other fplx leaves
        // both the ID and the label untouched. Without isDJ the label shows the no-invoice text
        // and the ID is empty.
        if (selectProvider.isDJ == 1) { //点井时 按单位发票类型设置默认发票类型
            if (selectUnit.fplx == "z") {
                selectFapiaoTypeID = "1"
                tvFapiaoType.text = "增值税专用发票"
            } else if (selectUnit.fplx == "") {
                selectFapiaoTypeID = "0"
                tvFapiaoType.text = "增值税普通发票"
            }
        } else {
            selectFapiaoTypeID = ""
            tvFapiaoType.text = "不需要发票"
        }

        // Splitting on commas turns "0,3" into two codes. The sheet always starts with the
        // no-invoice entry, then adds one entry per known code in fpType order, dropping unknown
        // codes.
        val fapiaoTypeCodes = selectProvider.fpType.split(",")

        //处理开票类型
        fapiaoTypeSelect.addItem("不需要发票")
        for (item in fapiaoTypeCodes) {
            when (item) {
                "0" -> fapiaoTypeSelect.addItem("增值税普通发票")
                "1" -> fapiaoTypeSelect.addItem("增值税专用发票")
                "2" -> fapiaoTypeSelect.addItem("普通发票")
                "3" -> fapiaoTypeSelect.addItem("电子发票")
                else -> {
                }
            }
        }
        //支付方式 默认存在
        payTypeSelect.addItem("现款").addItem("记账").addItem("电汇").addItem("代收")

        // Items go in in list order, so a sheet position equals the list index; the sheet click
        // listeners below depend on this to look up the id.
        if (addressList.isNotEmpty()) {
            for (item in addressList) {
                receptSelect.addItem(item.name)
            }
        }

        if (fapiaoList.isNotEmpty()) {
            for (item in fapiaoList) {
                fapiaoSelect.addItem(item.name)
            }
        }
        //默认初始值选择第一项
        if (addressList.isNotEmpty()) {
            // The first entry is preselected so the picker has a value and label without any tap.
            val value = addressList[0].name
            selectReceiveID = addressList[0].id
            tvReceiverAddress.text = addressList[0].name
        }
        if (fapiaoList.isNotEmpty()) {
            val value = fapiaoList[0].name
            selectFapiaoID = fapiaoList[0].id
            tvFapiaoAddress.text = fapiaoList[0].name
        }

        tvCommit.setOnClickListener {
            // When isTSYPMustCKDZ is 1 and a special unit is present the typed address is required.
            // The checks run in order, and the first failure shows a toast and keeps the dialog open.
            if (selectProvider.isTSYPMustCKDZ == 1 && hasSpecial) {//如果充装单位地址可手动
                if (etAddress.text.isEmpty()) {
                    toast("请输入地址")
                    return@setOnClickListener
                }
            }

            // selectPayTypeID has no default and is set only by the pay type sheet, so a pay type
            // must be picked on every commit.
            if (selectPayTypeID.isEmpty()) {
                toast("请选择支付方式")
                return@setOnClickListener
            }
            // The own-number row shows for any nonzero isMJTXZBH, but input is required only when
            // it equals 1; for example, a value of 2 shows the field yet lets an empty entry
            // through.
            if (selectProvider.isMJTXZBH == 1) {
                if (etZibianhao.text.isNullOrEmpty()) {
                    toast("请输入自编号")
                    return@setOnClickListener
                }
            }
            if (selectProvider.isMustSelect == 1) {
                // Tests the radio buttons, not selectPrintNeed, which can still be true while
                // neither button is checked.
                if (!rbNeed.isChecked && !rbNotNeed.isChecked) {
                    toast("请选择" + selectProvider.printTitle)
                    return@setOnClickListener
                }
            }
            // Every field is written whatever sections were visible, so hidden inputs submit their
            // current text and unused pickers submit their defaults.
            inputParam.shdzid = selectReceiveID
            inputParam.fpshid = selectFapiaoID
            inputParam.fplx = selectFapiaoTypeID
            inputParam.zffs = selectPayTypeID
            inputParam.remark = etRemark.text.toString()
            inputParam.printSHTXD = if (selectPrintNeed) "1" else "0"
            inputParam.zbh = etZibianhao.text.toString()
            inputParam.cksdx = etAddress.text.toString()
            // Dismissed before getData runs, so the callback works with the dialog already closed.
            dismiss()
            getData(inputParam)
        }

        // tag is the tapped item's text; position indexes addressList because of the matching
        // insertion order above.
        receptSelect.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            tvReceiverAddress.text = tag
            this.selectReceiveID = addressList[position].id
            dialog.dismiss()
        }
        // Same lookup as the address sheet, by position into fapiaoList.
        fapiaoSelect.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            tvFapiaoAddress.text = tag
            this.selectFapiaoID = fapiaoList[position].id
            dialog.dismiss()
        }
        // Labels are mapped back to codes by exact text, so these strings must match those added
        // above; an unmatched tag keeps the previous ID while the label still changes below.
        fapiaoTypeSelect.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            when (tag) {
                "不需要发票" -> selectFapiaoTypeID = ""
                "增值税专用发票" -> selectFapiaoTypeID = "1"
                "增值税普通发票" -> selectFapiaoTypeID = "0"
                "普通发票" -> selectFapiaoTypeID = "2"
                "电子发票" -> selectFapiaoTypeID = "3"
                else -> {
                }
            }
            LogUtils.i(tag)
            LogUtils.i(selectFapiaoTypeID)
            tvFapiaoType.text = tag
            dialog.dismiss()
        }
        // Codes do not follow the listing order: picking 现款, listed first, stores "2", while 电汇,
        // listed third, stores "0".
        payTypeSelect.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            when (tag) {
                "现款" -> selectPayTypeID = "2"
                "电汇" -> selectPayTypeID = "0"
                "记账" -> selectPayTypeID = "3"
                "代收" -> selectPayTypeID = "4"
                else -> {
                }
            }
            tvPayType.text = tag
            dialog.dismiss()
        }
        // Opens a freshly built sheet each time from the receptSelect builder.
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

        // Keeps selectPrintNeed in step with the user's choice; the defaults in init were applied
        // before this listener existed, which is why that block also sets selectPrintNeed
        // directly.
        rgPrintType.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_need -> selectPrintNeed = true
                R.id.rb_not_need -> selectPrintNeed = false
                else -> {
                }
            }
        }

        // Closes without calling getData, so inputParam is left as the caller passed it.
        tvClose.setOnClickListener {
            dismiss()
        }
    }
}
