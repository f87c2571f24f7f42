/*
 * Lets the user set a purchase quantity and unit price for one product and stores them on that
 * product's bean. Construction inflates the layout, shows the dialog and then branches on the
 * bean's runtime type. The two branches repeat the same logic and differ only in which field
 * supplies the title and message text. Each branch fills the views from the bean and wires the
 * step buttons that change editCount. It also wires commit, which checks the count against stock
 * and the price against the limits before writing cgdj, totalCount and isChailing. editCount is
 * mirrored from the count field by a text watcher, selectTotalMode follows the radio group, and a
 * successful commit dismisses the dialog before calling getData.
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
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanFZQ
import com.torvitor.zsyt.ui.work_yaohuoShenqing.bean.YaohuoProductBeanSZQ

/**
 * Bottom-sheet style editor for one product's purchase count and unit price. It writes the
 * accepted values back into productBean and calls getData after dismissing. It shows itself from
 * init, so constructing it is enough to display it.
 */
class AddYaohuoDialog(context: Context, productBean: BaseBean, getData: () -> Unit) :
    Dialog(context, R.style.MyDialog) {

    /**
     * Inflated without a parent on first access, which happens at setContentView in init; every
     * lazy view below reads from it, so a view access would also trigger inflation.
     */
    private val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_apply_good, null)
    }
    /**
     * Each view is looked up once on first use and then cached by lazy.
     */
    private val tvTitle by lazy {
        dialogView.findViewById<TextView>(R.id.tv_title)
    }
    private val tvClose by lazy {
        dialogView.findViewById<TextView>(R.id.tv_close)
    }
    private val tvCommit by lazy {
        dialogView.findViewById<TextView>(R.id.tv_commit)
    }
    private val tvStock by lazy {
        dialogView.findViewById<TextView>(R.id.tv_stock)
    }
    private val tvPriceUnit by lazy {
        dialogView.findViewById<TextView>(R.id.tv_price_unit)
    }
    private val tvLimit by lazy {
        dialogView.findViewById<TextView>(R.id.tv_limit_price)
    }
    private val llLimit by lazy {
        dialogView.findViewById<LinearLayout>(R.id.ll_limit)
    }
    private val etPrice by lazy {
        dialogView.findViewById<EditText>(R.id.et_price)
    }
    private val etCount by lazy {
        dialogView.findViewById<EditText>(R.id.et_count)
    }
    private val rgCount by lazy {
        dialogView.findViewById<RadioGroup>(R.id.rg_count_type)
    }
    private val imgMinus by lazy {
        dialogView.findViewById<ImageView>(R.id.img_minus)
    }
    private val imgAdd by lazy {
        dialogView.findViewById<ImageView>(R.id.img_add)
    }
    // true: the count steps by whole packages (dwsl); false: by single units
    private var selectTotalMode = true
    /**
     * Working quantity shown in etCount; the buttons change it and write it back to the field, and
     * typing updates it through the watcher, so the two stay equal.
     */
    private var editCount = 0

    init {
        setContentView(dialogView)
        setCanceledOnTouchOutside(false)
        // Shown before the listeners and initial values are set, all of which are assigned within
        // this same constructor call.
        this.show()
        // Attached before rgCount.check runs below, so the initial check also passes through this
        // listener; any id other than rb_total means single-unit mode.
        rgCount.setOnCheckedChangeListener { _, checkedId ->
            selectTotalMode = checkedId == R.id.rb_total
        }
        etCount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Blank or non-numeric text, or a value too big for Int, becomes 0: "12" gives 12
                // and "abc" gives 0, which commit then treats as no quantity.
                editCount = if (s.toString().isNotEmpty()) {
                    s.toString().toIntOrNull() ?: 0
                } else 0
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        tvClose.setOnClickListener {
            dismiss()
        }
        // Beans of any other type get no branch, so their dialog shows the unfilled layout with
        // only the close button wired.
        when (productBean) {
            is YaohuoProductBeanFZQ -> {
                productBean.apply {
                    // A stored isChailing of true means single-unit mode; commit writes the
                    // inverse back, so the mode survives reopening the dialog for the same bean.
                    selectTotalMode = !isChailing
                    rgCount.check(if (selectTotalMode) R.id.rb_total else R.id.rb_count)
                    // Filled even when the field is hidden below, so commit's empty check still
                    // passes for a hidden field.
                    etPrice.setText(price.toString())
                    if (isCustomPrice == 1) {
                        // A zero at either end means there is no usable range: the price cannot be
                        // typed, and the fixed price is shown with a no-limit notice.
                        if (minPrice == 0.0 || maxPrice == 0.0) {
                            etPrice.visibility = View.GONE
                            tvPriceUnit.text = "${price}元"
                            tvLimit.text = "暂无限价"
                        } else {
                            // isViewLowPrice decides whether the range or only the ceiling is
                            // displayed, and also which messages commit uses; with min 10.0 and
                            // max 12.0 the range is shown, while equal ends show just the one
                            // value.
                            if (isViewLowPrice == 1) {
                                if (minPrice == maxPrice) {
                                    tvLimit.text = "$maxPrice"
                                } else {
                                    tvLimit.text =
                                        "¥${toDecimal(minPrice)} ~ ${
                                            toDecimal(
                                                maxPrice
                                            )
                                        }"
                                }

                            } else {
                                tvLimit.text = "¥${toDecimal(maxPrice)}"
                            }
                        }
                    } else {
                        // Without custom pricing the whole limit row and the price field are
                        // hidden, and commit stores the bean's own price.
                        llLimit.visibility = View.GONE
                        etPrice.visibility = View.GONE
                        tvPriceUnit.text = "${price}元"
                    }
                    tvStock.text = "$spkc"
                    tvTitle.text = cymc
                    // Starts from the last committed quantity; the setText below passes through
                    // the watcher, which parses the same number back.
                    editCount = totalCount
                    etCount.setText("$editCount")
                }
                tvCommit.setOnClickListener {
                    // Zero covers an untouched field, a cleared field and unparsable text alike.
                    if (editCount == 0) {
                        toast("请输入采购数量")
                        return@setOnClickListener
                    }
                    productBean.apply {
                        // Checked before the price, so an over-stock count is reported even when
                        // the price is also wrong; with spkc 20, a count of 24 stops here.
                        if (editCount > spkc) {
                            toast("可售库存不足")
                            return@setOnClickListener
                        }
                        if (etPrice.text.toString().isEmpty()) {
                            toast("请输入采购单价")
                            return@setOnClickListener
                        }
                        // The typed price is parsed here and written to cgdj only once the range
                        // checks below accept it.
                        val typedPrice = toDecimal(etPrice.text.toString())!!.toDouble()
                        // With custom pricing, the typed price is range-checked only when both
                        // limits are nonzero; otherwise the parsed value is stored unchecked.
                        if (isCustomPrice == 1) {
                            if (isViewLowPrice == 1) {
                                // Inclusive range: with min 10.0 and max 12.0, both 10.0 and 12.0
                                // pass, while 9.5 and 12.5 show one combined message and nothing
                                // is written.
                                if (minPrice != 0.0 && maxPrice != 0.0) {
                                    if (etPrice.text.toString().toDouble() < minPrice || etPrice.text.toString()
                                            .toDouble() > maxPrice
                                    ) {
                                        toast("商品${cymc} 限价${minPrice} ~ ${maxPrice}")
                                        return@setOnClickListener
                                    }
                                }

                            } else {
                                // Same bounds as above, but reported as separate too-low and
                                // too-high messages, matching the display that shows only the
                                // ceiling.
                                if (minPrice != 0.0 && maxPrice != 0.0) {
                                    if (etPrice.text.toString().toDouble() < minPrice) {
                                        toast("商品${cymc}价格过低，请重新填写")
                                        return@setOnClickListener
                                    }
                                    if (etPrice.text.toString().toDouble() > maxPrice) {
                                        toast("商品${cymc}超出最高限价$maxPrice")
                                        return@setOnClickListener
                                    }
                                }
                            }
                            // The bean's own price is left unchanged; only cgdj takes the typed
                            // value.
                            cgdj = typedPrice
                        } else {
                            cgdj = price
                        }
                        // The three writes happen only after every check has passed, so a rejected
                        // commit leaves the bean as it was.
                        totalCount = editCount
                        this.isChailing = !selectTotalMode
                    }
                    // Dismissed before getData, so the caller refreshes from the already updated
                    // bean while the dialog is closing.
                    dismiss()
                    getData()
                }
                imgMinus.setOnClickListener {
                    if (selectTotalMode) {
                        // A whole-package step never goes below zero: with dwsl 6, a count of 10
                        // becomes 4, but 4 stays 4 because a full package no longer fits.
                        if (editCount >= productBean.dwsl) {
                            editCount -= productBean.dwsl
                        }
                    } else {
                        if (editCount != 0) {
                            editCount--
                        }
                    }
                    etCount.setText("$editCount")
                }
                imgAdd.setOnClickListener {
                    if (selectTotalMode) {
                        // Only the starting count is compared with stock, so a package step can
                        // pass spkc: with spkc 20, dwsl 6 and a count of 18, the result is 24,
                        // which commit then refuses.
                        if (editCount < productBean.spkc) {
                            editCount += productBean.dwsl
                        } else {
                            toast("库存不足，无法整件添加")
                        }
                    } else {
                        // Single steps stop at spkc, so pressing add in this mode never takes the
                        // count above stock.
                        if (editCount < productBean.spkc) {
                            editCount++
                        }
                    }
                    etCount.setText("$editCount")
                }
            }
            is YaohuoProductBeanSZQ -> {
                // Same flow as the branch above for the other bean type; the title and message
                // text come from spmc instead of cymc.
                productBean.apply {
                    // Same mode round-trip through isChailing as in the other branch.
                    selectTotalMode = !isChailing
                    rgCount.check(if (selectTotalMode) R.id.rb_total else R.id.rb_count)
                    etPrice.setText(price.toString())
                    if (isCustomPrice == 1) {
                        if (minPrice == 0.0 || maxPrice == 0.0) {
                            etPrice.visibility = View.GONE
                            tvPriceUnit.text = "${price}元"
                            tvLimit.text = "暂无限价"
                        } else {
                            if (isViewLowPrice == 1) {
                                if (minPrice == maxPrice) {
                                    tvLimit.text = "$maxPrice"
                                } else {
                                    tvLimit.text =
                                        "¥${toDecimal(minPrice)} ~ ${
                                            toDecimal(
                                                maxPrice
                                            )
                                        }"
                                }

                            } else {
                                tvLimit.text = "¥${toDecimal(maxPrice)}"
                            }
                        }
                    } else {
                        llLimit.visibility = View.GONE
                        etPrice.visibility = View.GONE
                        tvPriceUnit.text = "${price}元"
                    }
                    tvStock.text = "$spkc"
                    tvTitle.text = spmc
                    editCount = totalCount
                    etCount.setText("$editCount")
                }
                tvCommit.setOnClickListener {
                    if (editCount == 0) {
                        toast("请输入采购数量")
                        return@setOnClickListener
                    }
                    productBean.apply {
                        if (editCount > spkc) {
                            toast("可售库存不足")
                            return@setOnClickListener
                        }
                        if (etPrice.text.toString().isEmpty()) {
                            toast("请输入采购单价")
                            return@setOnClickListener
                        }
                        // Parsed before the checks, as in the other branch; cgdj receives it only
                        // if the checks below pass.
                        val typedPrice = toDecimal(etPrice.text.toString())!!.toDouble()
                        if (isCustomPrice == 1) {
                            if (isViewLowPrice == 1) {
                                if (minPrice != 0.0 && maxPrice != 0.0) {
                                    if (etPrice.text.toString().toDouble() < minPrice || etPrice.text.toString()
                                            .toDouble() > maxPrice
                                    ) {
                                        toast("商品${spmc} 限价${minPrice} ~ ${maxPrice}")
                                        return@setOnClickListener
                                    }
                                }

                            } else {
                                if (minPrice != 0.0 && maxPrice != 0.0) {
                                    if (etPrice.text.toString().toDouble() < minPrice) {
                                        toast("商品${spmc}价格过低，请重新填写")
                                        return@setOnClickListener
                                    }
                                    if (etPrice.text.toString().toDouble() > maxPrice) {
                                        toast("商品${spmc}超出最高限价$maxPrice")
                                        return@setOnClickListener
                                    }
                                }
                            }
                            cgdj = typedPrice
                        } else {
                            cgdj = price
                        }
                        totalCount = editCount
                        this.isChailing = !selectTotalMode
                    }
                    // Same order as the other branch: close first, then let the caller refresh.
                    dismiss()
                    getData()
                }
                imgMinus.setOnClickListener {
                    if (selectTotalMode) {
                        // Same floor rule: a package is removed only while at least dwsl remain.
                        if (editCount >= productBean.dwsl) {
                            editCount -= productBean.dwsl
                        }
                    } else {
                        if (editCount != 0) {
                            editCount--
                        }
                    }
                    etCount.setText("$editCount")
                }
                imgAdd.setOnClickListener {
                    if (selectTotalMode) {
                        // As above, a package step may carry the count past spkc, and commit then
                        // rejects it.
                        if (editCount < productBean.spkc) {
                            editCount += productBean.dwsl
                        } else {
                            toast("库存不足，无法整件添加")
                        }
                    } else {
                        if (editCount < productBean.spkc) {
                            editCount++
                        }
                    }
                    etCount.setText("$editCount")
                }
            }
        }
    }
}
