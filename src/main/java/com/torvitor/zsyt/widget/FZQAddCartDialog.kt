/*
 * Shows a non-cancelable add-to-cart dialog for one FZQFastBuyBean, where the user sets a quantity
 * and, when the bean allows a custom price, a unit price. The secondary constructor fills the
 * views from the bean, picks whole-unit or split mode from isChailing and chooses how the price
 * limit is shown, while init wires the step buttons and the close button. The step buttons and the
 * count field's watcher both write the quantity into editCount. On commit the inputs are checked
 * against stock and price limits and written back into the same bean, then the dialog is dismissed
 * and the bean is passed to the callback.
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
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.FZQFastBuyBean

/**
 * The step and commit handlers read selectBean with !!, and only the secondary constructor sets
 * it, so the dialog must be built through that constructor.
 */
open class FZQAddCartDialog(context: Context) : AlertDialog(context) {
    private var dialogView: View? = null
    /**
     * The inflated layout is set on this separately built dialog, not on this instance, so dismiss
     * and show go through alert.
     */
    private var alert: AlertDialog? = null
    private var context: BaseActivity? = null
    private var selectBean: FZQFastBuyBean? = null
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
    // true 为整件模式，按 dwsl 增减数量；false 为拆零模式，按 1 增减
    private var selectTotalMode = true
    /**
     * Current quantity. The step buttons, and the watcher added in the secondary constructor, keep
     * it equal to what etCount shows.
     */
    private var editCount=0

    init {
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_add_cart, null)
        alert = AlertDialog.Builder(context)
            .setView(dialogView)
            .setCancelable(false)
            .create()



        // Switching mode leaves the count as it is. With count 5 and dwsl 3, switching to
        // whole-unit mode and pressing plus gives 8.
        rgCount.setOnCheckedChangeListener { group, checkedId ->
            selectTotalMode= checkedId == R.id.rb_total
        }

        // Whole-unit mode subtracts dwsl only when a full unit remains. With dwsl 3, a count of 5
        // becomes 2, and a count of 2 stays 2. Split mode stops at 0.
        imgMinus.setOnClickListener {
            if (selectTotalMode){
                if (editCount>=selectBean!!.dwsl){
                    editCount -= selectBean!!.dwsl
                }
            }else{
                if (editCount!=0){
                    editCount--
                }
            }
            // setText also fires the count watcher, which parses the same number back into
            // editCount.
            etCount.setText(editCount.toString())
        }

        imgAdd.setOnClickListener {
            if (selectTotalMode){
               // A step is allowed only while count + dwsl stays within spkc. With spkc 10 and dwsl
               // 3 the count goes 0, 3, 6, 9, and the next press is refused.
               var freeStock=selectBean?.spkc!!-selectBean!!.dwsl
                 if (editCount<=freeStock){
                     editCount+=selectBean!!.dwsl
                 }else{
                     toast("库存不足，无法整件添加")
                 }
             }else{
                // Split mode adds one at a time up to spkc, with no message at the limit.
                if (editCount<selectBean?.spkc!!){
                    editCount++
                }
            }
            etCount.setText(editCount.toString())
        }

        tvClose.setOnClickListener {
            alert!!.dismiss()
        }

    }

    constructor(context: BaseActivity, fastBuyBean: FZQFastBuyBean, getData: (data: FZQFastBuyBean) -> Unit) : this(context) {
        this.context = context
        this.selectBean = fastBuyBean
        // rgCount.check fires the change listener in init, which sets the same mode again.
        selectTotalMode = !selectBean!!.isChailing
        rgCount.check(if (selectTotalMode) R.id.rb_total else R.id.rb_count)
        etPrice.setText(selectBean?.price.toString())
        // With custom pricing and both limits non-zero, the price stays editable. A range is shown
        // when min and max differ, the bare maxPrice when they are equal, and ¥max when
        // isViewLowPrice is not 1.
        when {
            selectBean!!.isCustomPrice==1 && selectBean!!.minPrice!=0.0 && selectBean!!.maxPrice!=0.0 -> {
                when {
                    selectBean!!.isViewLowPrice==1 && selectBean!!.minPrice!=selectBean!!.maxPrice ->{
                        tvLimit.text="¥${toDecimal(selectBean?.minPrice!!)} ~ ¥${toDecimal(selectBean?.maxPrice!!)}"
                    }
                    selectBean!!.isViewLowPrice==1 -> {
                        tvLimit.text=selectBean!!.maxPrice.toString()
                    }
                    else -> {
                        tvLimit.text="¥${toDecimal(selectBean?.maxPrice!!)}"
                    }
                }
            }
            // The price field is hidden but still holds the bean price set above, and commit reads
            // that value.
            selectBean!!.isCustomPrice==1 -> {
                etPrice.visibility = View.GONE
                tvPriceUnit.text = "${selectBean!!.price}元"
                tvLimit.text = "暂无限价"
            }
            else -> {
                llLimit.visibility = View.GONE
                etPrice.visibility = View.GONE
                tvPriceUnit.text = "${selectBean!!.price}元"
            }
        }
        tvStock.text = "${selectBean?.spkc}"
        tvTitle.text = selectBean?.cymc
        editCount = selectBean!!. totalCount
        etCount.setText(editCount.toString())
        etCount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edit: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty or non-numeric text such as "12a" counts as 0.
                editCount = if (s.toString().isEmpty()) 0 else s.toString().toIntOrNull() ?: 0
            }


        })

        tvCommit.setOnClickListener {
            // Zero and quantities above spkc are refused before any price check.
            if (editCount==0){
                toast("请输入采购数量")
                return@setOnClickListener
            }
            if (editCount>selectBean!!.spkc){
                toast("可售库存不足")
                return@setOnClickListener
            }
            when{
                selectBean!!.isCustomPrice==1 -> {
                    if (etPrice.text.toString().isEmpty()){
                        toast("请输入采购单价")
                        return@setOnClickListener
                    }
                    // The limit checks below compare the raw field text, while the stored price is
                    // this toDecimal result.
                    val typedPrice = toDecimal(etPrice.text.toString())!!.toDouble()
                    when{
                        // With min 2.0 and max 5.0, a typed 5.5 is refused with the combined range
                        // message. When either limit is 0, neither branch applies and any price
                        // passes.
                        selectBean!!.isViewLowPrice==1 && selectBean!!.minPrice!=0.0 && selectBean!!.maxPrice!=0.0 -> {
                            if (etPrice.text.toString().toDouble()<selectBean!!.minPrice || etPrice.text.toString().toDouble()>selectBean!!.maxPrice){
                                toast("商品${selectBean!!.cymc} 限价${selectBean!!.minPrice} ~ ${selectBean!!.maxPrice}")
                                return@setOnClickListener
                            }
                        }
                        selectBean!!.minPrice!=0.0 && selectBean!!.maxPrice!=0.0 -> {
                            when{
                                etPrice.text.toString().toDouble()<selectBean!!.minPrice  -> {
                                    toast("商品${selectBean!!.cymc}价格过低，请重新填写")
                                    return@setOnClickListener
                                }
                                etPrice.text.toString().toDouble()>selectBean!!.maxPrice -> {
                                    toast("商品${selectBean!!.cymc}超出最高限价${selectBean!!.maxPrice}")
                                    return@setOnClickListener
                                }
                            }
                        }
                    }
                    selectBean?.cgdj = typedPrice
                }
                else -> {
                    // Without custom pricing the purchase price is always the bean's list price.
                    selectBean?.let { it.cgdj = it.price }
                }
            }

            // The caller's bean is changed in place, and isChailing is stored as the inverse of
            // the whole-unit mode.
            selectBean?.totalCount = editCount
            selectBean?.isChailing = !selectTotalMode
            alert!!.dismiss()
            getData(selectBean!!)
        }
    }

    /**
     * Shows the built alert through fixShow, not this dialog instance.
     */
    fun toFixShow(){
        alert?.fixShow()
    }

}
