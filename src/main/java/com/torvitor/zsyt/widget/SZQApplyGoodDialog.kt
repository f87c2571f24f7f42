/*
 * Shows a product purchase dialog in which the user picks whole-package or loose mode, adjusts a
 * quantity against stock, and may type a unit price that is checked against a min/max range. The
 * one-argument constructor inflates the layout into a separate non-cancelable AlertDialog held in
 * alert, then wires the mode radio group, the minus and plus buttons, and close. The
 * three-argument constructor delegates to it, fills the views from the product bean and wires
 * commit. editCount is the shared quantity: the buttons change it and write it into the count
 * field, and the text watcher parses typed edits back into it.
 */
package com.torvitor.zsyt.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.melvodor.framwork.base.BaseActivity
import com.melvodor.framwork.ext.fixShow
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanSZQ

open class SZQApplyGoodDialog: AlertDialog {
    /**
     * These views resolve lazily from dialogView, so they work only after the constructor has
     * inflated it; before that the !! throws.
     */
    private val tvTitle by lazy { dialogView!!.findViewById<TextView>(R.id.tv_title) }
    private val tvClose by lazy { dialogView!!.findViewById<TextView>(R.id.tv_close) }
    private val tvCommit by lazy { dialogView!!.findViewById<TextView>(R.id.tv_commit) }
    private val tvStock by lazy { dialogView!!.findViewById<TextView>(R.id.tv_stock) }
    private val tvPriceUnit by lazy { dialogView!!.findViewById<TextView>(R.id.tv_price_unit) }
    private val tvLimit by lazy { dialogView!!.findViewById<TextView>(R.id.tv_limit_price) }
    private val llLimit by lazy { dialogView!!.findViewById<LinearLayout>(R.id.ll_limit) }
    private val etPrice by lazy { dialogView!!.findViewById<EditText>(R.id.et_price) }
    private val etCount by lazy { dialogView!!.findViewById<EditText>(R.id.et_count) }
    private val rgCount by lazy { dialogView!!.findViewById<RadioGroup>(R.id.rg_count_type) }

    private val imgMinus by lazy { dialogView!!.findViewById<ImageView>(R.id.img_minus) }
    private val imgAdd by lazy { dialogView!!.findViewById<ImageView>(R.id.img_add) }

    /**
     * When true, the buttons step by dwsl; when false, they step by one. The radio group listener
     * keeps this in sync with the checked button.
     */
    private var selectTotalMode = true //发单类型总单

    private var dialogView: View? = null;
    private var alert: AlertDialog? = null
    private var context: BaseActivity? = null
    private var selectBean:YaohuoProductBeanSZQ? =null
    /**
     * The buttons and the text watcher both write this value, so it always matches the last button
     * press or typed edit.
     */
    private var editCount=0 //当前发单数量
    constructor(context: Context):super(context){
        dialogView=LayoutInflater.from(context).inflate(R.layout.dialog_apply_good,null)
        // The dialog that is actually shown is this builder-made instance, not this object.
        // Because it is not cancelable, only close or a valid commit dismisses it.
        alert=AlertDialog.Builder(context).setView(dialogView)
            .setCancelable(false)
            .create()
        rgCount.setOnCheckedChangeListener { group, checkedId ->
            selectTotalMode= checkedId == R.id.rb_total
        }
        // Whole mode subtracts dwsl only if at least dwsl remains. With dwsl 6, 18 becomes 12, but
        // 4 stays 4. Loose mode stops at zero. Both branches need selectBean, which only the
        // three-argument constructor sets.
        imgMinus.setOnClickListener {
           if(selectTotalMode){
               //整单减掉
               if(editCount>=selectBean!!.dwsl!!){
                   editCount-=selectBean!!.dwsl!!
               }
           }else{
               //散单减1
               if(editCount!=0){
                   editCount--
               }
           }
            // Setting the text also fires the text watcher once it is attached, which reparses the
            // same value.
            etCount.setText(editCount.toString())
        }
        // Whole mode steps only while editCount <= spkc - dwsl, so the total never passes stock.
        // With spkc 20 and dwsl 6, 12 becomes 18; then 18 > 14 shows the stock toast. Loose mode
        // stops at spkc without a toast.
        imgAdd.setOnClickListener {
            if(selectTotalMode){
                //整单加
                if(editCount<=(selectBean?.spkc!!-selectBean?.dwsl!!)){
                    editCount+=selectBean!!.dwsl!!
                }else{
                    toast("库存不足，无法整件添加")
                }
            }else{
                //散单加
                if( editCount<(selectBean?.spkc!!+0)){
                    editCount++
                }
            }
            etCount.setText(editCount.toString())
        }
        tvClose.setOnClickListener {
            alert!!.dismiss()
        }
    }
    constructor(context: BaseActivity,productBean: YaohuoProductBeanSZQ,getData:(YaohuoProductBeanSZQ)->Unit):this(context){
        this.context=context
        this.selectBean=productBean
        // Mode starts from isChailing, so true means loose mode. The following check() fires the
        // listener, which sets the same value again.
        selectTotalMode=!selectBean!!.isChailing
        rgCount.check(if (selectTotalMode) R.id.rb_total else R.id.rb_count)
        etPrice.setText(selectBean?.price .toString())
        // A custom price with both limits non-zero keeps the price input editable. It shows a
        // range, or only the max when isViewLowPrice is not 1. A custom price missing a limit
        // hides the input and shows the fixed price. A non-custom price hides the input and the
        // limit row.
        if(selectBean!!.isCustomPrice==1){
            if(selectBean!!.minPrice!=0.0&&selectBean!!.maxPrice!=0.0){
                if(selectBean!!.isViewLowPrice==1) {
                    if (selectBean!!.minPrice == selectBean!!.maxPrice) {
                        tvLimit.setText(selectBean!!.maxPrice.toString())
                    } else {
                        tvLimit.setText("\u00a5" + toDecimal(selectBean?.minPrice!!) + " ~ \u00a5" + toDecimal(selectBean?.maxPrice!!))
                    }
                }else{
                    tvLimit.setText("\u00a5" + toDecimal(selectBean?.maxPrice!!))
                }
            }else{
                etPrice.visibility=View.GONE
                tvPriceUnit.setText(selectBean!!.price.toString()+"元")
                tvLimit.setText("暂无限价")
            }
        }else{
            llLimit.visibility=View.GONE
            etPrice.visibility=View.GONE
            tvPriceUnit.setText(selectBean!!.price.toString()+"元")
        }
        tvStock.setText(selectBean?.spkc.toString())
        tvTitle.setText(selectBean?.spmc)
        editCount=selectBean!!.totalCount
        etCount.setText(editCount.toString())
        // The watcher is attached after the initial setText, so that call does not trigger it.
        // Empty or non-numeric text yields 0.
        etCount.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                editCount= if(s.toString().isNotEmpty()) s.toString().toIntOrNull() ?: 0  else 0
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Checks run in order: non-zero quantity, quantity within spkc, then a non-empty price
        // field. A hidden price field still holds the bean price set earlier, so it passes the
        // last check.
        tvCommit.setOnClickListener {
            if(editCount==0){
                toast("请输入采购数量")
                return@setOnClickListener
            }else if( editCount>selectBean!!.spkc!!){
                toast("可售库存不足")
                return@setOnClickListener
            }else if(etPrice.text.toString().isEmpty()){
                toast("请输入采购单价")
                return@setOnClickListener
            }
            // The typed price is written to cgdj only once the range checks below accept it.
            val typedPrice = toDecimal(etPrice.text.toString())!!.toDouble()
            // Range checks apply only to a custom price with both limits non-zero. With min 5 and
            // max 8, 4.5 or 9 is rejected and 6 is accepted. When isViewLowPrice is 1, a single
            // toast shows the range; otherwise too low and too high get separate toasts.
            if(selectBean!!.isCustomPrice==1){
                if(selectBean!!.isViewLowPrice==1){
                    if(selectBean!!.minPrice!=0.0&&selectBean!!.maxPrice!=0.0){
                        if( etPrice.text.toString().toDouble()<selectBean!!.minPrice || etPrice.text.toString().toDouble()>selectBean!!.maxPrice ){
                            toast("商品${selectBean!!.spmc} 限价${selectBean!!.minPrice} ~ ${selectBean!!.maxPrice}")
                            return@setOnClickListener
                        }
                    }
                }else{
                    if(selectBean!!.minPrice!=0.0&&selectBean!!.maxPrice!=0.0) {
                        if ( etPrice.text.toString().toDouble() < selectBean!!.minPrice){
                            toast("商品${selectBean!!.spmc}价格过低，请重新填写")
                            return@setOnClickListener
                        }else if(  etPrice.text.toString().toDouble() >selectBean!!.maxPrice){
                            toast("商品${selectBean!!.spmc}超出最高限价${selectBean!!.maxPrice}")
                            return@setOnClickListener
                        }
                    }
                }
                selectBean?.cgdj = typedPrice
            }else{
                // A non-custom price always stores the bean's own price as cgdj.
                selectBean?.cgdj = selectBean!!.price
            }
            // Count and mode are written back before dismissing, and the callback then receives
            // the same modified bean.
            selectBean?.totalCount=editCount
            selectBean?.isChailing=!selectTotalMode
            alert!!.dismiss()
            getData(selectBean!!)
        }
    }
    /**
     * Only the inner alert is shown, through fixShow; nothing happens while alert is null.
     */
    fun toFixShow(){
        if(alert!=null){
            alert!!.fixShow()
        }
    }

}
