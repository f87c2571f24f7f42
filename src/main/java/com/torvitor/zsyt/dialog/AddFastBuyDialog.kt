/*
 * Shows a modal dialog, displayed as soon as it is constructed, where the user sets a purchase
 * quantity and, where allowed, a unit price for one fast-buy item. The constructor fills the
 * inflated views from the bean. It then wires the radio group, count field and plus/minus buttons
 * to the shared selectTotalMode and editCount state. On commit it checks quantity, stock and price
 * limits, writes the accepted values back onto the passed bean and calls getData. FZQ and SZQ
 * beans go through parallel branches that differ only in the name field used for the title and
 * messages; a bean of any other type gets only the close button and the mode toggle.
 */
package com.torvitor.zsyt.dialog

import android.app.Dialog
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
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.FZQFastBuyBean
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastBuyBean

//用于添加商品到快速采购
class AddFastBuyDialog(context: Context, selectBean: BaseBean, getData: () -> Unit) :
    Dialog(context, R.style.MyDialog) {
    /**
     * Inflated on first access, which is the setContentView call in init; every view field below
     * is looked up in this same tree.
     */
    private val dialogView: View by lazy { LayoutInflater.from(context).inflate(R.layout.dialog_add_cart, null) }
    private val tvTitle: TextView by lazy { dialogView.findViewById(R.id.tv_title) }
    private val tvClose: TextView by lazy { dialogView.findViewById(R.id.tv_close) }
    private val tvCommit: TextView by lazy { dialogView.findViewById(R.id.tv_commit) }
    private val tvStock: TextView by lazy { dialogView.findViewById(R.id.tv_stock) }
    private val tvPriceUnit: TextView by lazy { dialogView.findViewById(R.id.tv_price_unit) }
    private val tvLimit: TextView by lazy { dialogView.findViewById(R.id.tv_limit_price) }
    /**
     * Row that holds tvLimit; it is hidden entirely when the item's price is fixed.
     */
    private val llLimit: LinearLayout by lazy { dialogView.findViewById(R.id.ll_limit) }
    private val etPrice: EditText by lazy { dialogView.findViewById(R.id.et_price) }
    private val etCount: EditText by lazy { dialogView.findViewById(R.id.et_count) }
    private val rgCount: RadioGroup by lazy { dialogView.findViewById(R.id.rg_count_type) }
    private val imgMinus: ImageView by lazy { dialogView.findViewById(R.id.img_minus) }
    private val imgAdd: ImageView by lazy { dialogView.findViewById(R.id.img_add) }
    //false:数量模式
    private var selectTotalMode = true
    /**
     * Quantity being edited, shared by the text watcher, the plus/minus buttons and commit.
     * selectTotalMode (true means whole-unit steps of dwsl) is the other piece of shared state.
     */
    private var editCount = 0

    init {
        setContentView(dialogView)
        setCanceledOnTouchOutside(false)
        // Calling show() here means that constructing the dialog displays it; the views are filled
        // in after it is already visible.
        show()
        // Registered before the branches call rgCount.check, so that programmatic check also runs
        // through this listener and leaves selectTotalMode matching the checked button.
        rgCount.setOnCheckedChangeListener { _, checkedId ->
            selectTotalMode = checkedId == R.id.rb_total
        }

        tvClose.setOnClickListener {
            dismiss()
        }

        // The SZQ branch below repeats all of this logic with spmc in place of cymc, so a change
        // here has to be made in both branches.
        if (selectBean is FZQFastBuyBean){
            //根据是否拆零设置整件模式
            selectTotalMode = !selectBean.isChailing
            // A bean with isChailing true opens in count mode, and one with it false opens in
            // whole-unit mode.
            rgCount.check(if (selectTotalMode) R.id.rb_total else R.id.rb_count)

            // Prefilled even if the field is hidden below; the custom-price commit path parses
            // this text, so with no limits set the submitted price is this default.
            etPrice.setText(selectBean.price.toString())
            // isCustomPrice 1 lets the user enter a price; any other value shows the fixed price
            // as text and hides the limit row.
            when (selectBean.isCustomPrice){
                1->{
                    // A zero in either bound counts as no limit: the price input is hidden and
                    // "暂无限价" is shown.
                    if (selectBean.minPrice != 0.0 && selectBean.maxPrice != 0.0) {
                        // isViewLowPrice 1 shows both bounds, for example min 5.0 and max 8.0 as a
                        // "¥ ~ ¥" range. Equal bounds show the bare number without ¥, and
                        // otherwise only the maximum is shown.
                        if (selectBean.isViewLowPrice == 1) {
                            if (selectBean.minPrice == selectBean.maxPrice) {
                                tvLimit.text = selectBean.maxPrice.toString()
                            } else {
                                tvLimit.text = "¥${toDecimal(selectBean.minPrice)} ~ ¥${toDecimal(selectBean.maxPrice)}"
                            }
                        } else {
                            tvLimit.text = "¥${toDecimal(selectBean.maxPrice)}"
                        }
                    }  else {
                        etPrice.visibility = View.GONE
                        tvPriceUnit.text = "${selectBean.price}元"
                        tvLimit.text = "暂无限价"
                    }
                }
                else ->{
                    etPrice.visibility = View.GONE
                    tvPriceUnit.text = "${selectBean.price}元"
                    llLimit.visibility = View.GONE
                }
            }
            // spkc is also the cap used by the add button and by commit.
            tvStock.text = selectBean.spkc.toString()
            tvTitle.text = selectBean.cymc

            // Filled before the watcher is attached, so this first setText does not fire it; later
            // setText calls from the buttons do fire it, and the watcher reparses the same number.
            editCount = selectBean.totalCount
            etCount.setText(editCount.toString())
            etCount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
                override fun afterTextChanged(s: Editable?) {
                    // Empty or non-numeric text, such as a lone "-", gives 0, which commit
                    // rejects.
                    editCount = if (s.toString().isNotEmpty()) s.toString().toIntOrNull() ?: 0 else 0
                }
            })

            imgMinus.setOnClickListener {
                if (selectTotalMode) {
                    // Whole-unit mode subtracts a full dwsl only when enough remains: with dwsl
                    // 12, a count of 20 becomes 8 and then stays at 8. Count mode stops at 0.
                    if (editCount>=selectBean.dwsl) editCount -= selectBean.dwsl
                } else {
                    if (editCount != 0) editCount--
                }
                etCount.setText(editCount.toString())
            }
            imgAdd.setOnClickListener {
                if (selectTotalMode) {
                    // Only the count before the step is compared with stock, so one whole-unit
                    // step can go past it: with spkc 30, count 24 and dwsl 12 the result is 36,
                    // which commit then rejects. Count mode stops at spkc.
                    if (editCount<selectBean.spkc){
                        editCount += selectBean.dwsl
                    }else{
                        toast("库存不足，无法整件添加")
                    }
                } else {
                    if (editCount<selectBean.spkc) editCount++
                }
                etCount.setText(editCount.toString())
            }
            tvCommit.setOnClickListener {
                // Checks run in order (nonzero quantity, within stock, then price). The first
                // failure calls toast and returns, leaving the bean unchanged.
                if (editCount == 0) {
                    toast("请输入采购数量")
                    return@setOnClickListener
                }
                if (editCount>selectBean.spkc){
                    toast("可售库存不足")
                    return@setOnClickListener
                }
                when (selectBean.isCustomPrice){
                    1->{
                        // Text is empty only if the field is visible and the user cleared it.
                        if (etPrice.text.toString().isEmpty()) {
                            toast("请输入采购单价")
                            return@setOnClickListener
                        }
                        if (selectBean.isViewLowPrice == 1) {
                            if (selectBean.minPrice != 0.0 && selectBean.maxPrice != 0.0) {
                                // The bounds are inclusive: a price equal to minPrice or maxPrice
                                // passes. Both bounds must be nonzero for any range check to run.
                                if (etPrice.text.toString().toDouble() < selectBean.minPrice || etPrice.text.toString().toDouble() > selectBean.maxPrice) {
                                    toast("商品" + selectBean.cymc + " 限价" + selectBean.minPrice + " ~ " + selectBean.maxPrice)
                                    return@setOnClickListener
                                }
                            }
                        } else {
                            // Without isViewLowPrice, a low price and a high price get separate
                            // messages, and only the maximum is named.
                            if (selectBean.minPrice != 0.0 && selectBean.maxPrice != 0.0) {
                                if (etPrice.text.toString().toDouble() < selectBean.minPrice) {
                                    toast("商品" + selectBean.cymc + "价格过低，请重新填写")
                                    return@setOnClickListener
                                } else if (etPrice.text.toString().toDouble() > selectBean.maxPrice) {
                                    toast("商品" + selectBean.cymc + "超出最高限价" + selectBean.maxPrice)
                                    return@setOnClickListener
                                }
                            }
                        }
                        // Stores the entered text after passing it through toDecimal.
                        selectBean.cgdj = toDecimal(etPrice.text.toString())!!.toDouble()
                    }
                    else ->{
                        // A fixed-price item always buys at the listed price.
                        selectBean.cgdj = selectBean.price
                    }
                }
                // Writes onto the caller's bean object. isChailing is stored as the inverse of the
                // mode, so reopening the dialog restores the same radio choice.
                selectBean.totalCount = editCount
                selectBean.isChailing = !selectTotalMode
                // getData runs after the dialog is dismissed and reads the bean as already
                // updated.
                dismiss()
                getData.invoke()
            }
        }else if (selectBean is SZQFastBuyBean){
            //根据是否拆零设置整件模式
            selectTotalMode = !selectBean.isChailing
            rgCount.check(if (selectTotalMode) R.id.rb_total else R.id.rb_count)

            // As in the other branch, this default is what commit parses when the price field is
            // hidden because no limits are set.
            etPrice.setText(selectBean.price.toString())
            when (selectBean.isCustomPrice){
                1->{
                    if (selectBean.minPrice != 0.0 && selectBean.maxPrice != 0.0) {
                        if (selectBean.isViewLowPrice == 1) {
                            if (selectBean.minPrice == selectBean.maxPrice) {
                                tvLimit.text = selectBean.maxPrice.toString()
                            } else {
                                tvLimit.text = "¥${toDecimal(selectBean.minPrice)} ~ ¥${toDecimal(selectBean.maxPrice)}"
                            }
                        } else {
                            tvLimit.text = "¥${toDecimal(selectBean.maxPrice)}"
                        }
                    }  else {
                        etPrice.visibility = View.GONE
                        tvPriceUnit.text = "${selectBean.price}元"
                        tvLimit.text = "暂无限价"
                    }
                }
                else ->{
                    etPrice.visibility = View.GONE
                    tvPriceUnit.text = "${selectBean.price}元"
                    llLimit.visibility = View.GONE
                }
            }
            tvStock.text = selectBean.spkc.toString()
            tvTitle.text = selectBean.spmc

            editCount = selectBean.totalCount
            // Filled before the watcher is attached, so only later edits and button presses update
            // editCount through it.
            etCount.setText(editCount.toString())
            etCount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
                override fun afterTextChanged(s: Editable?) {
                    editCount = if (s.toString().isNotEmpty()) s.toString().toIntOrNull() ?: 0 else 0
                }
            })

            imgMinus.setOnClickListener {
                if (selectTotalMode) {
                    if (editCount>=selectBean.dwsl) editCount -= selectBean.dwsl
                } else {
                    if (editCount != 0) editCount--
                }
                etCount.setText(editCount.toString())
            }
            imgAdd.setOnClickListener {
                if (selectTotalMode) {
                    // The same stock check as the FZQ branch: one whole-unit step can go past
                    // spkc, and commit then rejects the result.
                    if (editCount<selectBean.spkc){
                        editCount += selectBean.dwsl
                    }else{
                        toast("库存不足，无法整件添加")
                    }
                } else {
                    if (editCount<selectBean.spkc) editCount++
                }
                etCount.setText(editCount.toString())
            }
            tvCommit.setOnClickListener {
                if (editCount == 0) {
                    toast("请输入采购数量")
                    return@setOnClickListener
                }
                if (editCount>selectBean.spkc){
                    toast("可售库存不足")
                    return@setOnClickListener
                }
                when (selectBean.isCustomPrice){
                    1->{
                        if (etPrice.text.toString().isEmpty()) {
                            toast("请输入采购单价")
                            return@setOnClickListener
                        }
                        if (selectBean.isViewLowPrice == 1) {
                            if (selectBean.minPrice != 0.0 && selectBean.maxPrice != 0.0) {
                                // Inclusive range check against minPrice and maxPrice, applied
                                // only when both are nonzero.
                                if (etPrice.text.toString().toDouble() < selectBean.minPrice || etPrice.text.toString().toDouble() > selectBean.maxPrice) {
                                    toast("商品" + selectBean.spmc + " 限价" + selectBean.minPrice + " ~ " + selectBean.maxPrice)
                                    return@setOnClickListener
                                }
                            }
                        } else {
                            if (selectBean.minPrice != 0.0 && selectBean.maxPrice != 0.0) {
                                if (etPrice.text.toString().toDouble() < selectBean.minPrice) {
                                    toast("商品" + selectBean.spmc + "价格过低，请重新填写")
                                    return@setOnClickListener
                                } else if (etPrice.text.toString().toDouble() > selectBean.maxPrice) {
                                    toast("商品" + selectBean.spmc + "超出最高限价" + selectBean.maxPrice)
                                    return@setOnClickListener
                                }
                            }
                        }
                        selectBean.cgdj = toDecimal(etPrice.text.toString())!!.toDouble()
                    }
                    else ->{
                        selectBean.cgdj = selectBean.price
                    }
                }
                selectBean.totalCount = editCount
                // Saved inverted so a later dialog for this bean starts in the same mode.
                selectBean.isChailing = !selectTotalMode
                dismiss()
                getData.invoke()
            }
        }
    }
}
