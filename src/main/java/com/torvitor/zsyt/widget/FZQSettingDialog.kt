/*
 * Collects an optional self-assigned number, a purchaser and a remark in a non-cancelable dialog,
 * then passes them to a callback on commit. The Context constructor inflates the layout and builds
 * the inner dialog that is actually shown. The full constructor delegates to it first, so the lazy
 * view lookups can dereference dialogView, then sets row visibility from the setting bean and
 * wires the commit button. The purchaser comes from a bottom sheet over the bean's wts list when
 * zddj is true, or from a typed field otherwise. Nothing appears until toFixShow is called.
 */
package com.torvitor.zsyt.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.LogUtils
import com.melvodor.framwork.base.BaseActivity
import com.melvodor.framwork.ext.fixShow
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.IncomeDialogBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.FZQIncomeSettingBean

open class FZQSettingDialog : AlertDialog {

    private var context: BaseActivity? = null

    /**
     * Null when only the Context constructor is used; every read goes through a safe call, so both
     * flags then count as off.
     */
    private var incomeSettingBean: FZQIncomeSettingBean? = null
    /**
     * One instance is reused: each commit overwrites its three fields and hands the same object to
     * the callback.
     */
    private var incomeDialogBean = IncomeDialogBean("", "", "")

    private var dialogView: View? = null
    private var alert: AlertDialog? = null

    private val etZibianhao: EditText by lazy { dialogView!!.findViewById(R.id.et_zibianhao) }

    private val tvBuyUnit: TextView by lazy { dialogView!!.findViewById(R.id.tv_buy_unit) }

    private val etBuyUnit: EditText by lazy { dialogView!!.findViewById(R.id.et_buy_unit) }

    private val etRemark: EditText by lazy { dialogView!!.findViewById(R.id.et_remark) }

    private val llZibianhao: LinearLayout by lazy { dialogView!!.findViewById(R.id.ll_zibianhao) }

    private val llBuyUnit: LinearLayout by lazy { dialogView!!.findViewById(R.id.ll_buy_unit) }

    private val llBuyInput: LinearLayout by lazy { dialogView!!.findViewById(R.id.ll_buy_unit_input) }

    private val tvCommit: TextView by lazy { dialogView!!.findViewById(R.id.tv_commit) }

    private val tvClose: TextView by lazy { dialogView!!.findViewById(R.id.tv_close) }

    /**
     * Filled by the bottom sheet when zddj is true, or copied from the typed field at commit time
     * otherwise.
     */
    private var selectBuyUnit = ""
    private var zddj = false

    constructor(context: BaseActivity, paramBean: FZQIncomeSettingBean?, zddj: Boolean, getData: (IncomeDialogBean) -> Unit) : this(
        context
    ) {
        this.context = context
        this.incomeSettingBean = paramBean
        this.zddj = zddj

        if (this.incomeSettingBean?.displayPaymentCustom == true) {
            llZibianhao.visibility = View.VISIBLE
        } else {
            llZibianhao.visibility = View.GONE
        }

        // cgwts true with zddj shows the picker row and hides the input; cgwts true without zddj
        // shows only the input; cgwts false or null hides both, and commit then skips the
        // purchaser check.
        if (this.incomeSettingBean?.cgwts == true) {
            if (zddj) {
                llBuyUnit.visibility = View.VISIBLE
                llBuyInput.visibility = View.GONE
            } else {
                llBuyUnit.visibility = View.GONE
                llBuyInput.visibility = View.VISIBLE
            }
        } else {
            llBuyUnit.visibility = View.GONE
            llBuyInput.visibility = View.GONE
        }

        tvCommit.setOnClickListener {
            if (incomeSettingBean?.displayPaymentCustom == true) {
                if (etZibianhao.text.isNullOrEmpty()) {
                    toast("请输入自编号")
                    return@setOnClickListener
                }
            }

            // An untouched field yields an empty string here, which blocks commit only when cgwts
            // is true.
            if (!zddj) selectBuyUnit = etBuyUnit.text.toString()
            if (incomeSettingBean?.cgwts == true && selectBuyUnit.isEmpty()) {
                toast("请选择采购商(提货人)")
                return@setOnClickListener
            }

            incomeDialogBean.zibianhao = etZibianhao.text.toString()
            // The purchaser picked from the sheet (zddj) or typed into the field.
            incomeDialogBean.caigoushang = selectBuyUnit
            incomeDialogBean.remark = etRemark.text.toString()
            // The dialog closes before the callback runs, so the callback sees it already
            // dismissed.
            alert!!.dismiss()
            getData(incomeDialogBean)
        }
    }

    constructor(context: Context) : super(context) {
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_get_setting, null)
        // Because of setCancelable(false), back presses and outside taps don't close it; only
        // tvClose or a successful commit do.
        alert = AlertDialog.Builder(context).setView(dialogView).setCancelable(false).create()


        tvClose.setOnClickListener { alert!!.dismiss() }

        tvBuyUnit.setOnClickListener {
            // Taps do nothing while the bean or its wts list is null; an empty list opens a sheet
            // with no items.
            if (incomeSettingBean?.wts != null) {
                val bottomSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
                for (i in incomeSettingBean?.wts!!) {
                    LogUtils.i(i)
                    bottomSelect.addItem(i)
                }
                bottomSelect.setOnSheetItemClickListener { dialog, itemView, position, text ->
                    tvBuyUnit.text = text
                    selectBuyUnit = text
                    dialog.dismiss()
                }
                    .build().show()
            }
        }


    }

    fun toFixShow() {
        alert?.fixShow()
    }
}
