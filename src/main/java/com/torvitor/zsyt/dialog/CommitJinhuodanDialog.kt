/*
 * Builds and immediately shows a modal form that collects a self-number, a buyer and a remark
 * before an incoming-goods commit. The constructor picks one of two setups from the runtime type
 * of incomeSettingBean: an FZQIncomeSettingBean enables buyer entry, either from a picker list or
 * a text field, while an SZQIncomeSettingBean keeps both buyer rows hidden. On a valid commit, the
 * input is copied into incomeDialogBean, the dialog is dismissed, and getData receives the bean. A
 * null bean, or any other type, leaves the commit button without a handler, so only close does
 * anything.
 */
package com.torvitor.zsyt.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.melvodor.framwork.ext.autoInvisible
import com.melvodor.framwork.ext.toast
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.torvitor.zsyt.R
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.FZQIncomeSettingBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.IncomeDialogBean
import com.torvitor.zsyt.ui.work_shangcai.jinhuodan.bean.SZQIncomeSettingBean

class CommitJinhuodanDialog(
    context: Context,
    incomeSettingBean: BaseBean?,
    zddj: Boolean,
    getData:(g:IncomeDialogBean)->Unit
) : Dialog(context, R.style.MyDialog) {

    /**
     * Inflated with no parent the first time it is read, which is at setContentView; every view
     * lazy below then looks its view up in this one tree.
     */
    private val dialogView by lazy { LayoutInflater.from(context).inflate(R.layout.dialog_get_setting,null) }

    /**
     * One instance is overwritten in place on each commit; the SZQ path never sets caigoushang, so
     * it stays "".
     */
    private var incomeDialogBean = IncomeDialogBean("","","")

    /**
     * Holds the buyer picked from the sheet, or on commit the typed buyer text when zddj is false;
     * an empty value fails the required check.
     */
    private var selectBuyUnit = ""


    private val etZibianhao:EditText by lazy {
        dialogView!!.findViewById(R.id.et_zibianhao)
    }
    private val tvBuyUnit:TextView by lazy {
        dialogView!!.findViewById(R.id.tv_buy_unit)
    }
    private val etBuyUnit:EditText by lazy {
        dialogView!!.findViewById(R.id.et_buy_unit)
    }
    private val etRemark:EditText by lazy {
        dialogView!!.findViewById(R.id.et_remark)
    }
    private val llZibianhao:LinearLayout by lazy {
        dialogView!!.findViewById(R.id.ll_zibianhao)
    }
    private val llBuyUnit:LinearLayout by lazy {
        dialogView!!.findViewById(R.id.ll_buy_unit)
    }
    private val llBuyInput:LinearLayout by lazy {
        dialogView!!.findViewById(R.id.ll_buy_unit_input)
    }
    private val tvCommit:TextView by lazy {
        dialogView!!.findViewById(R.id.tv_commit)
    }
    private val tvClose:TextView by lazy {
        dialogView!!.findViewById(R.id.tv_close)
    }
    private val bottomSelect = QMUIBottomSheet.BottomListSheetBuilder(context)

    init {
        setContentView(dialogView)
        // 设置窗口不可点外部消失
        setCanceledOnTouchOutside(false)
        // Constructing the dialog shows it, so callers do not call show(); the listeners are
        // attached right after.
        show()

        tvClose.setOnClickListener {
            dismiss()
        }
        if(incomeSettingBean is FZQIncomeSettingBean){
            llZibianhao.autoInvisible(incomeSettingBean.displayPaymentCustom)
            // Row choice: cgwts and zddj show the picker row; cgwts without zddj shows the
            // free-text input instead; no cgwts hides both.
            if (incomeSettingBean.cgwts){
                if (zddj){
                    llBuyUnit.visibility = View.VISIBLE
                    llBuyInput.visibility = View.GONE
                }else{
                    llBuyUnit.visibility = View.GONE
                    llBuyInput.visibility = View.VISIBLE
                }
            }else{
                llBuyUnit.visibility = View.GONE
                llBuyInput.visibility = View.GONE
            }
            tvBuyUnit.setOnClickListener{
                // A new builder on each tap keeps items from wts from piling up across repeated
                // opens.
                val bottomSelect = QMUIBottomSheet.BottomListSheetBuilder(context)
                incomeSettingBean.wts.forEach {
                    LogUtils.i(it)
                    bottomSelect.addItem(it)
                }
                bottomSelect.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                    tvBuyUnit.text = tag
                    selectBuyUnit = tag
                    dialog.dismiss()
                }.build().show()
            }

            tvCommit.setOnClickListener {
                //先判断是否启用了自编号，且输入是否为空
                if(incomeSettingBean.displayPaymentCustom&&etZibianhao.text.isNullOrEmpty()){
                    //启用但没有输入
                    "请输入自编号".toast()
                    return@setOnClickListener
                }
                //判断采购商（提货）人输入是否为空，且是否必填
                if (!zddj) selectBuyUnit = etBuyUnit.text.toString()
                if(incomeSettingBean.cgwts&&selectBuyUnit.isEmpty()){
                    "请选择采购商(提货)人".toast()
                    return@setOnClickListener
                }
                incomeDialogBean.zibianhao = etZibianhao.text.toString()
                // The buyer picked from the sheet (zddj) or typed into the field.
                incomeDialogBean.caigoushang = selectBuyUnit
                incomeDialogBean.remark = etRemark.text.toString()
                // Dismisses before the callback, so getData runs with the dialog already closed.
                dismiss()
                getData.invoke(incomeDialogBean)
            }
        }else if(incomeSettingBean is SZQIncomeSettingBean){
            llZibianhao.autoInvisible(incomeSettingBean.displayCustomerNumber)
            llBuyUnit.visibility = View.GONE
            llBuyInput.visibility = View.GONE
            tvBuyUnit.setOnClickListener{
                bottomSelect.setOnSheetItemClickListener { dialog, itemView, position, tag ->
                    tvBuyUnit.text = tag
                    selectBuyUnit = tag
                    dialog.dismiss()
                }.build().show()
            }
            tvCommit.setOnClickListener {
                // Uses the required flag here rather than the display flag, so a hidden row can
                // still block commit if required is true.
                if (incomeSettingBean.required  && etZibianhao.text.isNullOrEmpty()){
                    "请输入自编号".toast()
                    return@setOnClickListener
                }
                incomeDialogBean.zibianhao = etZibianhao.text.toString()
                incomeDialogBean.remark = etRemark.text.toString()
                dismiss()
                getData.invoke(incomeDialogBean)
            }
        }
    }
}
