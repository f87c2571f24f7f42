/*
 * Collects delivery choices for an FZQ apply request in a dialog and writes them into an
 * FZQApplyCommitParams before handing it to a callback. The init block inflates the layout into a
 * separate inner AlertDialog, creates four QMUI bottom-sheet builders and wires their item clicks
 * to the selectXxxID fields and labels. The secondary constructor runs after init, so the lazy
 * views already have a layout to search. It fills the sheets from the provider, unit and address
 * lists, preselects defaults and attaches the commit handler. Showing goes through toFixShow,
 * which acts on the inner dialog rather than on this instance.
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
import com.torvitor.zsyt.ui.need_buy.fzq.bean.FZQApplySelectProviderBean
import com.torvitor.zsyt.ui.need_buy.fzq.bean.FZQApplySelectUnitBean
import com.torvitor.zsyt.ui.need_buy.fzq.param.FZQApplyCommitParams

class FZQApplyCommitDialog(context: Context) : AlertDialog(context) {

    /**
     * Must be inflated before any lazy view below is first read, since each one dereferences it
     * with !!; init assigns it on its first line.
     */
    private var dialogView: View? = null
    /**
     * The dialog that close, commit and toFixShow actually act on, rather than this instance.
     */
    private var alert: AlertDialog? = null
    private var context: BaseActivity? = null
    private var selectProvider: FZQApplySelectProviderBean? = null
    private var selectUnit: FZQApplySelectUnitBean? = null

    /**
     * Assigned in init, but items are added only by the secondary constructor, so with the primary
     * constructor alone every sheet is empty.
     */
    private var receptSelect: QMUIBottomSheet.BottomListSheetBuilder
    private var fapiaoSelect: QMUIBottomSheet.BottomListSheetBuilder
    private var fapiaoTypeSelect: QMUIBottomSheet.BottomListSheetBuilder
    private var payTypeSelect: QMUIBottomSheet.BottomListSheetBuilder

    private val llReceiveAddress: LinearLayout by lazy {
        dialogView!!.findViewById<LinearLayout>(R.id.ll_receive_address)
    }
    private val llFapiaoAddress: LinearLayout by lazy {
        dialogView!!.findViewById<LinearLayout>(R.id.ll_fapiao_address)
    }
    private val llFapiaoType: LinearLayout by lazy {
        dialogView!!.findViewById<LinearLayout>(R.id.ll_fapiao_type)
    }
    private val llPayType: LinearLayout by lazy {
        dialogView!!.findViewById<LinearLayout>(R.id.ll_pay_type)
    }
    private val llZibianhao: LinearLayout by lazy {
        dialogView!!.findViewById<LinearLayout>(R.id.ll_zibianhao)
    }

    private val tvReceiverAddress: TextView by lazy {
        dialogView!!.findViewById<TextView>(R.id.tv_receiver_address)
    }
    private val tvFapiaoAddress: TextView by lazy {
        dialogView!!.findViewById<TextView>(R.id.tv_fapiao_address)
    }
    private val tvFapiaoType: TextView by lazy {
        dialogView!!.findViewById<TextView>(R.id.tv_fapiao_type)
    }
    private val tvPayType: TextView by lazy {
        dialogView!!.findViewById<TextView>(R.id.tv_pay_type)
    }
    private val etRemark: EditText by lazy {
        dialogView!!.findViewById<EditText>(R.id.et_remark)
    }
    private val etZibianhao: EditText by lazy {
        dialogView!!.findViewById<EditText>(R.id.et_zibianhao)
    }
    private val rgPrintType: RadioGroup by lazy { dialogView!!.findViewById<RadioGroup>(R.id.rg_print_type) }
    private val tvClose: TextView by lazy { dialogView!!.findViewById<TextView>(R.id.tv_close) }
    private val tvCommit: TextView by lazy { dialogView!!.findViewById<TextView>(R.id.tv_commit) }

    /**
     * Selection state read by the commit handler. An empty string means nothing is chosen; for the
     * fapiao type it is also the value of the first, no-fapiao option.
     */
    private var selectReceiveID = ""
    private var selectFapiaoID = ""
    private var selectFapiaoTypeID = ""
    private var selectPayTypeID = ""
    /**
     * Starts true; only the rb_need and rb_not_need ids change it, and any other id leaves it as
     * is.
     */
    private var selectPrintNeed = true
    private var addressList: List<AddressBean> = emptyList()
    private var fapiaoList: List<AddressBean> = emptyList()

    init {
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_apply, null)
        alert = AlertDialog.Builder(context)
            .setView(dialogView)
            .setCancelable(false)
            .create()
        receptSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
        fapiaoSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
        fapiaoTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
        payTypeSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
        // The sheet was filled from addressList in list order, so position indexes the same
        // AddressBean whose name was clicked.
        receptSelect.setOnSheetItemClickListener { dialog, itemView, position, text ->
            tvReceiverAddress.text = text
            // Runs before the assignment below, so it logs the previously selected ID.
            LogUtils.i(selectReceiveID)

            selectReceiveID = addressList[position].id
            dialog.dismiss()
        }
        fapiaoSelect.setOnSheetItemClickListener { dialog2, itemView, position, text ->
            tvFapiaoAddress.text = text
            selectFapiaoID = fapiaoList[position].id
            dialog2.dismiss()
        }
        // The ID is chosen by the clicked label text, not by position, so the order of addItem
        // calls doesn't matter; a label not matched here leaves the previous ID unchanged.
        fapiaoTypeSelect.setOnSheetItemClickListener { dialog3, itemView, position, text ->
            when (text) {
                "增值税专用发票" -> selectFapiaoTypeID = "1"
                "不需要发票" -> selectFapiaoTypeID = ""
                "增值税普通发票" -> selectFapiaoTypeID = "0"
                "普通发票" -> selectFapiaoTypeID = "2"
                "电子发票" -> selectFapiaoTypeID = "3"
            }
            tvFapiaoType.text = text
            dialog3.dismiss()
        }
        // Same text-to-ID mapping, e.g. tapping 代收 stores "4" although it is the fourth item
        // added.
        payTypeSelect.setOnSheetItemClickListener { dialog4, itemView, position, text ->
            when (text) {
                "代收" -> selectPayTypeID = "4"
                "现款" -> selectPayTypeID = "2"
                "电汇" -> selectPayTypeID = "0"
                "记账" -> selectPayTypeID = "3"
            }
            tvPayType.text = text
            dialog4.dismiss()
        }
        // build() runs on every click, so each tap creates a new sheet from the builder's current
        // items.
        llReceiveAddress.setOnClickListener { receptSelect.build().show() }
        llFapiaoAddress.setOnClickListener { fapiaoSelect.build().show() }
        llFapiaoType.setOnClickListener { fapiaoTypeSelect.build().show() }
        llPayType.setOnClickListener { payTypeSelect.build().show() }
        rgPrintType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_need -> selectPrintNeed = true
                R.id.rb_not_need -> selectPrintNeed = false
            }
        }
        tvClose.setOnClickListener {
            alert!!.dismiss()
        }
    }

    constructor(
        context: BaseActivity,
        inputParam: FZQApplyCommitParams,
        selectProvider: FZQApplySelectProviderBean,
        selectUnit: FZQApplySelectUnitBean,
        addressList: List<AddressBean>,
        fapiaoList: List<AddressBean>,
        getData: (param: FZQApplyCommitParams) -> Unit
    ) : this(context) {
        this.context = context
        this.addressList = addressList
        this.fapiaoList = fapiaoList
        this.selectProvider = selectProvider
        this.selectUnit = selectUnit
        // Any nonzero value shows the row, but the commit check below demands input only when the
        // value is exactly 1.
        if (selectProvider.isMJTXZBH == 0) {
            llZibianhao.visibility = View.GONE
        } else {
            llZibianhao.visibility = View.VISIBLE
        }

        // For any other fplx the ID stays empty and the label keeps whatever text the layout gives
        // it.
        if (selectUnit.fplx == "z") {
            selectFapiaoTypeID = "1"
            tvFapiaoType.text = "增值税专用发票"
        } else if (selectUnit.fplx == "") {
            selectFapiaoTypeID = "0"
            tvFapiaoType.text = "增值税普通发票"
        }

        // Offer only the invoice types the provider supports
        val list = selectProvider.fpType.split(",")
        // The no-fapiao option always comes first, then one label per known comma-separated code
        // in fpType, e.g. "0,3" adds two more. Unknown codes are skipped, and an empty fpType
        // splits to one empty entry, leaving only the first option.
        fapiaoTypeSelect.addItem("不需要发票")
        for (item in list) {
            when (item) {
                "0" -> fapiaoTypeSelect.addItem("增值税普通发票")
                "1" -> fapiaoTypeSelect.addItem("增值税专用发票")
                "2" -> fapiaoTypeSelect.addItem("普通发票")
                "3" -> fapiaoTypeSelect.addItem("电子发票")
            }
        }
        payTypeSelect
            .addItem("现款")
            .addItem("记账")
            .addItem("电汇")
            .addItem("代收")
        // Names are added in list order, here and for fapiaoList below, which keeps the click
        // handlers' position lookups aligned with their lists.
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

        // Defaults to the first entry so commit has an ID even if the sheet is never opened; with
        // an empty list the ID stays empty.
        if (addressList.isNotEmpty()) {
            val item0 = addressList[0].name
            selectReceiveID = addressList[0].id
            tvReceiverAddress.text = item0
        }
        if (fapiaoList.isNotEmpty()) {
            val item0 = fapiaoList[0].name
            selectFapiaoID = fapiaoList[0].id
            tvFapiaoAddress.text = item0
        }
        tvCommit.setOnClickListener {
            // No payment type is preselected, so the user must pick one from the sheet before
            // committing.
            if (selectPayTypeID.isEmpty()) {
                toast("请选择支付方式")
                return@setOnClickListener
            }
            // Validation stops at the first failure and leaves the dialog open.
            if (selectProvider.isMJTXZBH == 1) {
                if (etZibianhao.text.isNullOrEmpty()) {
                    toast("请输入自编号")
                    return@setOnClickListener
                }
            }
            // Writes into the caller's own inputParam object, so these fields are changed on it
            // before getData runs.
            inputParam.shdzid = selectReceiveID
            inputParam.fpshid = selectFapiaoID
            inputParam.fplx = selectFapiaoTypeID
            inputParam.zffs = selectPayTypeID
            inputParam.remark = etRemark.text.toString()
            // Encoded as "1" or "0" from the radio choice; it defaults to "1".
            if (selectPrintNeed) {
                inputParam.printSHTXD = "1"
            } else {
                inputParam.printSHTXD = "0"
            }
            // Read even when the row is hidden.
            inputParam.zbh = etZibianhao.text.toString()
            // Dismissal comes first, so getData runs with the dialog already closed.
            alert!!.dismiss()
            getData.invoke(inputParam)

        }
    }

    /**
     * Delegates to the fixShow extension on the inner dialog; nothing happens if alert is null.
     */
    fun toFixShow() {
        alert?.fixShow()
    }


}
