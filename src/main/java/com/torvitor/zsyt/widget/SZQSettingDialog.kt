/*
 * Collects optional zibianhao and remark entries in an inflated form and returns them through a
 * callback. The layout is wrapped in a separate non-cancelable AlertDialog, `alert`, and toFixShow
 * shows that one, not this instance. The secondary constructor sets row visibility from an
 * SZQIncomeSettingBean and wires the commit button to the callback. Tapping tvBuyUnit opens a
 * bottom sheet whose chosen tag is written into tvBuyUnit and selectBuyUnit.
 */
package com.torvitor.zsyt.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.melvodor.framwork.base.BaseActivity
import com.melvodor.framwork.ext.fixShow
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.IncomeDialogBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.SZQIncomeSettingBean

@SuppressLint("InflateParams")
class SZQSettingDialog(context: Context) : AlertDialog(context) {

    /**
     * Each view is looked up in dialogView on first access, which first happens in init or the
     * secondary constructor.
     */
    private val etZibianhao: EditText by lazy {
        dialogView!!.findViewById<EditText>(R.id.et_zibianhao)
    }
    private val tvBuyUnit: TextView by lazy {
        dialogView!!.findViewById<TextView>(R.id.tv_buy_unit)
    }
    private val etBuyUnit: EditText by lazy {
        dialogView!!.findViewById<EditText>(R.id.et_buy_unit)
    }
    private val etRemark: EditText by lazy {
        dialogView!!.findViewById<EditText>(R.id.et_remark)
    }

    private val llZibianhao: LinearLayout by lazy {
        dialogView!!.findViewById<LinearLayout>(R.id.ll_zibianhao)
    }
    private val llBuyUnit: LinearLayout by lazy {
        dialogView!!.findViewById<LinearLayout>(R.id.ll_buy_unit)
    }
    private val llBuyInput: LinearLayout by lazy {
        dialogView!!.findViewById<LinearLayout>(R.id.ll_buy_unit_input)
    }


    private val tvCommit: TextView by lazy {
        dialogView!!.findViewById<TextView>(R.id.tv_commit)
    }
    private val tvClose: TextView by lazy {
        dialogView!!.findViewById<TextView>(R.id.tv_close)
    }
    private val bottomSelect = QMUIBottomSheet.BottomListSheetBuilder(context)

    private var dialogView: View? =
        LayoutInflater.from(context).inflate(R.layout.dialog_get_setting, null)
    private var alert: AlertDialog? = null

    /**
     * One instance is filled in and passed on every commit, so a caller keeping it sees the values
     * from later commits.
     */
    private var incomeDialogBean = IncomeDialogBean("", "", "")
    private var context: BaseActivity? = null
    private var selectBuyUnit = ""
    private var incomeSettingBean: SZQIncomeSettingBean? = null

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below dialogView;
     * above it, dialogView would still be null and the lazy lookups would throw.
     */
    init {
        alert = AlertDialog.Builder(context).setView(dialogView).setCancelable(false).create()
        tvClose.setOnClickListener { onCloseClick() }
        tvBuyUnit.setOnClickListener { onBuyUnitClick() }
    }

    constructor(
        context: BaseActivity,
        bean: SZQIncomeSettingBean?,
        getData: ((bean: IncomeDialogBean) -> Unit)
    ) : this(context) {
        this.context = context
        this.incomeSettingBean = bean
        // A null bean or a false flag hides the zibianhao row.
        if (this.incomeSettingBean?.displayCustomerNumber == true) {
            llZibianhao.visibility = View.VISIBLE
        } else {
            llZibianhao.visibility = View.GONE
        }
        llBuyUnit.visibility = View.GONE
        llBuyInput.visibility = View.GONE
        tvCommit.setOnClickListener { onCommitClick(getData) }
    }

    private fun onCommitClick(getData: ((bean: IncomeDialogBean) -> Unit)) {
        // The check applies only when the bean is non-null and required is true; otherwise an
        // empty zibianhao is accepted as an empty string.
        if (incomeSettingBean?.required == true && etZibianhao.text.isNullOrEmpty()) {
            toast("请输入自编号")
            return
        }
        incomeDialogBean.zibianhao = etZibianhao.text.toString()
        incomeDialogBean.remark = etRemark.text.toString()
        // The dialog is closed before the callback runs.
        alert?.dismiss()
        getData.invoke(incomeDialogBean)
    }

    private fun onCloseClick() {
        alert?.dismiss()
    }

    private fun onBuyUnitClick() {
        bottomSelect.setOnSheetItemClickListener { dialog, _, _, tag ->
            onBuyUnitSelected(dialog, tag)
        }.build().show()
    }

    /**
     * selectBuyUnit receives the tag of the tapped sheet item.
     */
    private fun onBuyUnitSelected(dialog: QMUIBottomSheet, selectBuyUnit: String) {
        tvBuyUnit.text = selectBuyUnit
        this.selectBuyUnit = selectBuyUnit
        dialog.dismiss()
    }

    fun toFixShow() {
        alert?.fixShow()
    }
}
