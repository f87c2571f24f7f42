/*
 * Collects the final delivery, invoice, payment and print choices for a goods request and writes
 * them into the YaohuoCommitParamsSZQ that the caller passes in. The constructor inflates the
 * layout and shows the dialog. It then uses flags on the chosen provider and unit to decide
 * between a hand-entered consignee and address and list-based receive and invoice addresses. Four
 * QMUI bottom sheets offer the addresses, invoice types and payment methods. Their click handlers
 * write to local selection variables that the closures share. The commit button validates these
 * variables, copies them into the params, dismisses the dialog and then hands the params to
 * getData.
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
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectDanweiBeanSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoSelectGysBeanSZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.param.YaohuoCommitParamsSZQ

/**
 * Constructing an instance is enough to display it: init calls show() itself, so callers only
 * build it and wait for getData. addressList and fapiaoList must stay unchanged while the dialog
 * is open, because sheet positions are used as indexes into them.
 */
class SZQApplyCommitDialog(
    context: BaseActivity,
    inputParam: YaohuoCommitParamsSZQ,
    selectProvider: YaohuoSelectGysBeanSZQ,
    selectUnit: YaohuoSelectDanweiBeanSZQ,
    addressList: List<AddressBean>,
    fapiaoList: List<AddressBean>,
    hasSpecial: Boolean,
    getData: (YaohuoCommitParamsSZQ) -> Unit
) :
    Dialog(context, R.style.MyDialog) {
    /**
     * The layout is inflated with no parent and only on first access, which happens in
     * setContentView inside init. Every findViewById field below depends on this view.
     */
    private val dialogView: View by lazy { LayoutInflater.from(context).inflate(R.layout.dialog_apply, null) }

    //收货地址BottomSheet构造
    private var receptSelect = QMUIBottomSheet.BottomListSheetBuilder(context)

    //发票地址BottomSheet构造
    private var fapiaoSelect = QMUIBottomSheet.BottomListSheetBuilder(context)

    //发票类型BottomSheet构造
    private var fapiaoTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(context)

    //支付方式BottomSheet构造
    private var payTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
    /**
     * All view lookups are lazy, so each one runs findViewById once, on first use inside init.
     */
    private val tvNoticeHint by lazy { dialogView.findViewById<TextView>(R.id.tv_notice_hint) }
    private val etShouhuoren by lazy { dialogView.findViewById<EditText>(R.id.et_shouhuoren) }
    private val etShouhuodianhua by lazy { dialogView.findViewById<EditText>(R.id.et_shouhuodianhua) }
    private val llShouhuoren by lazy { dialogView.findViewById<LinearLayout>(R.id.ll_shouhuoren) }
    private val llShouhuodianhua by lazy { dialogView.findViewById<LinearLayout>(R.id.ll_shouhuodianhua) }
    private val llEditAddress by lazy { dialogView.findViewById<LinearLayout>(R.id.ll_edit_address) }
    private val llCkAddress by lazy { dialogView.findViewById<LinearLayout>(R.id.ll_ck_address) }
    private val etAddress by lazy { dialogView.findViewById<EditText>(R.id.et_address) }
    private val tvCkAddress by lazy { dialogView.findViewById<TextView>(R.id.tv_ck_address) }
    private val llReceiveAddress by lazy { dialogView.findViewById<LinearLayout>(R.id.ll_receive_address) }
    private val llFapiaoAddress by lazy { dialogView.findViewById<LinearLayout>(R.id.ll_fapiao_address) }
    private val llFapiaoType by lazy { dialogView.findViewById<LinearLayout>(R.id.ll_fapiao_type) }
    private val llPayType by lazy { dialogView.findViewById<LinearLayout>(R.id.ll_pay_type) }
    private val llZibianhao by lazy { dialogView.findViewById<LinearLayout>(R.id.ll_zibianhao) }
    private val tvReceiverAddress by lazy { dialogView.findViewById<TextView>(R.id.tv_receiver_address) }
    private val tvFapiaoAddress by lazy { dialogView.findViewById<TextView>(R.id.tv_fapiao_address) }
    private val tvFapiaoType by lazy { dialogView.findViewById<TextView>(R.id.tv_fapiao_type) }
    private val tvPayType by lazy { dialogView.findViewById<TextView>(R.id.tv_pay_type) }
    private val etRemark by lazy { dialogView.findViewById<EditText>(R.id.et_remark) }
    private val etZibianhao by lazy { dialogView.findViewById<EditText>(R.id.et_zibianhao) }
    private val rgPrintType by lazy { dialogView.findViewById<RadioGroup>(R.id.rg_print_type) }
    private val rbNeed by lazy { dialogView.findViewById<RadioButton>(R.id.rb_need) }
    private val rbNotNeed by lazy { dialogView.findViewById<RadioButton>(R.id.rb_not_need) }
    private val tvPrintType by lazy { dialogView.findViewById<TextView>(R.id.tv_print_type) }
    private val tvClose by lazy { dialogView.findViewById<TextView>(R.id.tv_close) }
    private val tvCommit by lazy { dialogView.findViewById<TextView>(R.id.tv_commit) }

    /**
     * The selection variables declared here are locals captured by every listener closure. They
     * live only as long as those listeners and are never stored as fields.
     */
    init {
        setContentView(dialogView)
        setCanceledOnTouchOutside(false)
        this.show()

        //初始化参数为空
        var selectReceiveID = ""
        var selectFapiaoID = ""
        var selectFapiaoTypeID = ""
        var selectPayTypeID = ""
        var selectPrintNeed = true
        //收货地址BottomSheet构造
        receptSelect = QMUIBottomSheet.BottomListSheetBuilder(context)

        //发票地址BottomSheet构造
        fapiaoSelect = QMUIBottomSheet.BottomListSheetBuilder(context)

        //发票类型BottomSheet构造
        fapiaoTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(context)

        //支付方式BottomSheet构造
        payTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
        //按是否特殊药品判断是否需要输入详细收货信息
        if (selectProvider.isTSYPMustCKDZ == 1 && selectProvider.isTSYPDDXD == 1 && hasSpecial && selectUnit.isIncludeLN == 1) {
            // The special-goods flag is written to the shared params object at construction time.
            // It stays set even if the dialog is later closed without committing.
            inputParam.isSN = "1"
            tvNoticeHint.visibility = View.VISIBLE
            llShouhuoren.visibility = View.VISIBLE
            llShouhuodianhua.visibility = View.VISIBLE
            llEditAddress.visibility = View.VISIBLE
            llCkAddress.visibility = View.VISIBLE
            llReceiveAddress.visibility = View.GONE
            llFapiaoAddress.visibility = View.GONE
            // In special mode the province/city/district box is prefilled from the unit. The
            // list-based receive and invoice address rows are hidden.
            etAddress.setText(selectUnit.ywqy)
        } else {
            inputParam.isSN = "0"
            tvNoticeHint.visibility = View.GONE
            llShouhuoren.visibility = View.GONE
            llShouhuodianhua.visibility = View.GONE
            llEditAddress.visibility = View.GONE
            llCkAddress.visibility = View.GONE
            llReceiveAddress.visibility = View.VISIBLE
            // Outside special mode, the invoice address row appears only when isPHTX is exactly 0.
            if (selectProvider.isPHTX == 0) {
                llFapiaoAddress.visibility = View.VISIBLE
            } else {
                llFapiaoAddress.visibility = View.GONE
            }
        }

        etShouhuoren.setText(selectUnit.shr)
        etShouhuodianhua.setText(selectUnit.shrdh)
        tvCkAddress.setText(selectUnit.ckAddress)
        // Any value other than 0 shows the self-number field, but the commit check requires it
        // only when isMJTXZBH is 1.
        llZibianhao.visibility = if (selectProvider.isMJTXZBH == 0) View.GONE else View.VISIBLE
        tvPrintType.setText(selectProvider.printTitle)
        // Only "1" or "0" choose a radio default. Any other value leaves the radio buttons as the
        // layout defines them, while selectPrintNeed keeps its initial true.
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

        //默认发票类型
        if (selectProvider.isDJ == 1) {
            if (selectUnit.fplx == "z") {
                selectFapiaoTypeID = ZZSZYFP.code
                tvFapiaoType.text = ZZSZYFP.name
            } else if (selectUnit.fplx == "") {
                selectFapiaoTypeID = ZZSPTFP.code
                tvFapiaoType.text = ZZSPTFP.name
            }
        } else {
            selectFapiaoTypeID = ""
            tvFapiaoType.text = "不需要发票"
        }

        // fpType is a comma-separated list of invoice codes. For example, "0,3" yields the sheet
        // items 不需要发票, 增值税普通发票 and 电子发票, in that order. Unknown codes are skipped. An empty fpType
        // splits into one empty string that matches nothing, so only 不需要发票 is offered.
        val fpTypeArray: Array<String> = selectProvider.fpType.split(",").toTypedArray()

        fapiaoTypeSelect.addItem("不需要发票")
        for (code in fpTypeArray) {
            when (code) {
                ZZSPTFP.code -> {
                    fapiaoTypeSelect.addItem(ZZSPTFP.name)
                }
                ZZSZYFP.code -> {
                    fapiaoTypeSelect.addItem(ZZSZYFP.name)
                }
                PTFP.code -> {
                    fapiaoTypeSelect.addItem(PTFP.name)
                }
                DZFP.code -> {
                    fapiaoTypeSelect.addItem(DZFP.name)
                }
            }
        }

        //初始化支付方式选项
        payTypeSelect
            .addItem("现款")
            .addItem("记账")
            .addItem("电汇")
            .addItem("代收")

        //把选项加入到bottomSheet中
        if (addressList.isNotEmpty()) {
            // Items are added in list order, so a sheet position later indexes the same entry in
            // addressList.
            addressList.forEach { address ->
                receptSelect.addItem(address.name)
            }
        }

        // Same ordering rule as the receive sheet: a fapiaoList position maps to the item at that
        // position.
        if (fapiaoList.isNotEmpty()) {
            fapiaoList.forEach { address ->
                fapiaoSelect.addItem(address.name)
            }
        }

        //默认选项
        //初始化提交页的收货地址
        if (addressList.isNotEmpty()) {
            // The first address is the default, so an address is preselected without user action
            // whenever the list is non-empty. An empty list leaves the ID as "".
            addressList[0].name
            selectReceiveID = addressList[0].id
            tvReceiverAddress.setText(addressList[0].name)
        }
        //初始化提交页的发票地址
        if (fapiaoList.isNotEmpty()) {
            fapiaoList[0].name
            // As with the receive address, the first invoice address is preselected. An empty list
            // leaves the ID as "".
            selectFapiaoID = fapiaoList[0].id
            tvFapiaoAddress.setText(fapiaoList[0].name)
        }

        // Checks run in order and the first one that fails shows a toast and returns, so the
        // dialog stays open for correction. Consignee name, phone and address are required only in
        // special mode. A payment method is always required because it has no default.
        tvCommit.setOnClickListener {
            //判断前置条件是否符合
            if (selectProvider.isTSYPMustCKDZ == 1 && selectProvider.isTSYPDDXD == 1 && hasSpecial && selectUnit.isIncludeLN == 1) {
                if (etShouhuoren.text.isEmpty()) {
                    toast("请输入收货人")
                    return@setOnClickListener
                }
                if (etShouhuodianhua.text.isEmpty()) {
                    toast("请输入收货人电话")
                    return@setOnClickListener
                }
                if (etAddress.text.isEmpty()) {
                    toast("请输入省份城市县区")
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
            if (selectProvider.isMustSelect == 1) {
                // This check relies on the radio buttons themselves, so it fails only when neither
                // button is checked, for example when isDefaultSelect gave no default and the user
                // picked nothing.
                if (!rbNeed.isChecked && !rbNotNeed.isChecked) {
                    toast("请选择${selectProvider.printTitle}")
                    return@setOnClickListener
                }
            }

            //赋值
            inputParam.shr = etShouhuoren.text.toString()
            // Consignee fields are copied even outside special mode. There they hold whatever the
            // hidden edit texts contain, which is the unit's shr and shrdh set earlier.
            inputParam.shrdh = etShouhuodianhua.text.toString()
            inputParam.shdzid = selectReceiveID
            inputParam.fpshid = selectFapiaoID
            inputParam.fplx = selectFapiaoTypeID
            inputParam.zffs = selectPayTypeID
            inputParam.remark = etRemark.text.toString()
            // The print flag comes from selectPrintNeed, which the radio-group listener keeps in
            // sync with the checked button.
            inputParam.isPrintSHTXD = if (selectPrintNeed) "1" else "0"
            inputParam.zbh = etZibianhao.text.toString()
            // cksdx takes the address box text in both modes. Only special mode fills that box
            // from the unit's ywqy.
            inputParam.cksdx = etAddress.text.toString()
            // The dialog is dismissed before the callback runs, so getData receives the fully
            // filled params after the dialog has been closed.
            this@SZQApplyCommitDialog.dismiss()
            //返回参数
            getData.invoke(inputParam)
        }

        //收货地址选择
        receptSelect.setOnSheetItemClickListener { dialog, itemView, position, title ->
            tvReceiverAddress.setText(title)
            // The clicked position indexes addressList directly, which depends on the items having
            // been added in list order.
            selectReceiveID = addressList[position].id
            dialog.dismiss()
        }

        //发票地址选择
        fapiaoSelect.setOnSheetItemClickListener { dialog, itemView, position, title ->
            tvFapiaoAddress.setText(title)
            selectFapiaoID = fapiaoList[position].id
            dialog.dismiss()
        }

        //发票类型选择
        fapiaoTypeSelect.setOnSheetItemClickListener { dialog, itemView, position, title ->
            when (title) {
                ZZSPTFP.name -> {
                    selectFapiaoTypeID = ZZSPTFP.code
                }
                ZZSZYFP.name -> {
                    selectFapiaoTypeID = ZZSZYFP.code
                }
                PTFP.name -> {
                    selectFapiaoTypeID = PTFP.code
                }
                DZFP.name -> {
                    selectFapiaoTypeID = DZFP.code
                }
                "不需要发票" -> {
                    selectFapiaoTypeID = ""
                }
            }
            tvFapiaoType.text = title
            dialog.dismiss()
        }

        //支付方式选择
        payTypeSelect.setOnSheetItemClickListener { dialog, itemView, position, title ->
            when (title) {
                "现款" -> {
                    // Payment labels map to fixed codes: 现款 to "2", 记账 to "3", 电汇 to "0" and 代收 to
                    // "4". Only a sheet click sets selectPayTypeID.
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
            tvPayType.text = title
            dialog.dismiss()
        }

        //收货地址选择点击
        llReceiveAddress.setOnClickListener {
            // Each tap builds a new sheet from the same builder, so the items added during init
            // are shown every time.
            receptSelect.build().show()
        }

        //发票地址选择点击
        llFapiaoAddress.setOnClickListener {
            fapiaoSelect.build().show()
        }

        //发票类型选择点击
        llFapiaoType.setOnClickListener {
            fapiaoTypeSelect.build().show()
        }

        //支付方式选择点击
        llPayType.setOnClickListener {
            payTypeSelect.build().show()
        }

        //是否需要打印
        rgPrintType.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // Only the two known radio IDs change selectPrintNeed. Any other checked ID leaves
                // it as it was.
                R.id.rb_need -> {
                    selectPrintNeed = true
                }
                R.id.rb_not_need -> {
                    selectPrintNeed = false
                }
            }
        }

        // Closing skips the callback, so getData is never invoked. The isSN value written during
        // init remains on the params.
        tvClose.setOnClickListener {
            dismiss()
        }
    }

    //增值税普通发票
    //APP发票类型参数
    object ZZSPTFP {
        /**
         * code is the value sent as fplx, and name is both the sheet label and the key matched
         * back to the code.
         */
        const val code = "0"
        const val name = "增值税普通发票"
    }

    //增值税专用发票
    //APP发票类型参数
    object ZZSZYFP {
        /**
         * Code "1" is the special VAT invoice. When isDJ is 1, it is preselected for a unit whose
         * fplx is "z".
         */
        const val code = "1"
        const val name = "增值税专用发票"
    }

    //普通发票
    //APP发票类型参数
    object PTFP {
        /**
         * Plain invoice. It is offered only when the provider's fpType lists code "2".
         */
        const val code = "2"
        const val name = "普通发票"
    }

    //电子发票
    //APP发票类型参数
    object DZFP {
        /**
         * Electronic invoice. It is offered only when the provider's fpType lists code "3".
         */
        const val code = "3"
        const val name = "电子发票"
    }
}
