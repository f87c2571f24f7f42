/*
 * Shows a non-cancelable dialog for adding one fast-buy item to the cart. The secondary
 * constructor fills the inflated view from an SZQFastBuyBean. The minus and plus buttons and a
 * text watcher keep editCount in step with the count field. The commit button checks count and
 * price, writes them back into the same bean and hands it to the callback. Property initializers
 * and the init block run before the secondary constructor's body, so the views, the inner alert
 * and the button listeners exist before any bean is set.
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
import com.torvitor.zsyt.ui.work_shangcai.kuaisucaigou.bean.SZQFastBuyBean

open class SZQAddCartDialog(context: Context) : AlertDialog(context) {

    constructor(
        context: BaseActivity,
        fastBuyBean: SZQFastBuyBean,
        getData: (SZQFastBuyBean) -> Unit
    ) : this(context) {
        this.context = context
        selectBean = fastBuyBean
        // The mode is the inverse of isChailing: a bean with isChailing false opens in total mode,
        // where the buttons step by dwsl.
        selectTotalMode = !fastBuyBean.isChailing
        // check() also fires the listener set in init, which assigns the same mode again.
        rgCount.check(if (selectTotalMode) R.id.rb_total else R.id.rb_count)
        etPrice.setText(selectBean?.price.toString())
        if (selectBean!!.isCustomPrice == 1) {
            // A zero in either limit is treated as no limit at all.
            if (selectBean!!.minPrice != 0.00 && selectBean!!.maxPrice != 0.00) {
                // With isViewLowPrice set, the full range is shown; otherwise only the upper limit
                // is shown.
                if (selectBean!!.isViewLowPrice == 1) {
                    if (selectBean!!.minPrice == selectBean!!.maxPrice) {
                        tvLimit.text = "${selectBean!!.maxPrice}"
                    } else {
                        tvLimit.text = "¥${toDecimal(selectBean!!.minPrice)} ~ ¥${
                            toDecimal(
                                selectBean!!.maxPrice
                            )
                        }"
                    }
                } else {
                    tvLimit.text = "¥${toDecimal(selectBean!!.maxPrice)}"
                }
            } else {
                // Without limits the price is fixed. The input is hidden and the price is shown as
                // text, but the field still holds the price set above, so commit passes its checks
                // with that value.
                etPrice.visibility = View.GONE
                tvPriceUnit.text = "${selectBean!!.price}元"
                tvLimit.text = "暂无限价"
            }
        } else {
            // A non-custom price hides both the limit row and the input; commit then uses the
            // bean's own price.
            llLimit.visibility = View.GONE
            etPrice.visibility = View.GONE
            tvPriceUnit.text = "${selectBean!!.price}元"

        }
        tvStock.text = "${selectBean?.spkc}"
        tvTitle.text = selectBean?.spmc
        editCount = selectBean!!.totalCount
        // This runs before the watcher is attached, so the initial text does not pass through
        // onTextChanged.
        etCount.setText(editCount.toString())
        etCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty, non-numeric or out-of-Int-range text all become 0, which commit then
                // rejects.
                editCount = if (s.toString().isEmpty()) 0 else s.toString().toIntOrNull() ?: 0
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        tvCommit.setOnClickListener {
            if (editCount == 0) {
                "请输入采购数量".toast()
                return@setOnClickListener
            }

            // A count above spkc can only come from typing, because the buttons never step past
            // it.
            if (editCount > selectBean!!.spkc) {
                "可售库存不足".toast()
                return@setOnClickListener
            }
            if (selectBean!!.isCustomPrice == 1) {
                if (etPrice.text.toString().isEmpty()) {
                    "请输入采购单价".toast()
                    return@setOnClickListener
                }
                // The typed price is written to cgdj only once the range checks below accept it.
                val typedPrice = toDecimal(etPrice.text.toString())!!.toDouble()
                // With min 5, max 8 and a typed 9, this branch shows one combined range message;
                // the else branch reports too low or too high separately. If either limit is 0, no
                // range check runs.
                if (selectBean!!.isViewLowPrice == 1
                    && selectBean!!.minPrice != 0.00
                    && selectBean!!.maxPrice != 0.00
                ) {
                    if (etPrice.text.toString().toDouble() < selectBean!!.minPrice
                        || etPrice.text.toString().toDouble() > selectBean!!.maxPrice
                    ) {
                        "商品${selectBean!!.spmc} 限价${selectBean!!.minPrice} ~ ${selectBean!!.maxPrice}".toast()
                        return@setOnClickListener
                    }
                } else {
                    if (selectBean!!.minPrice != 0.00 && selectBean!!.maxPrice != 0.00) {
                        if (etPrice.text.toString().toDouble() < selectBean!!.minPrice) {
                            "商品${selectBean!!.spmc}价格过低，请重新填写".toast()
                            return@setOnClickListener
                        } else if (etPrice.text.toString().toDouble() > selectBean!!.maxPrice) {
                            "商品${selectBean!!.spmc}超出最高限价${selectBean!!.maxPrice}".toast()
                            return@setOnClickListener
                        }
                    }
                }
                selectBean?.cgdj = typedPrice
            } else {
                selectBean?.cgdj = selectBean!!.price
            }
            selectBean?.totalCount = editCount
            // Writes the chosen mode back so the next dialog for this bean reopens in the same
            // mode.
            selectBean?.isChailing = !selectTotalMode
            // The inner alert is closed before the callback receives the mutated bean instance.
            alert.dismiss()
            getData.invoke(selectBean!!)
        }
    }

    private var dialogView: View =
        LayoutInflater.from(context).inflate(R.layout.dialog_add_cart, null)
    private val tvTitle by lazy { dialogView.findViewById<TextView>(R.id.tv_title) }
    private val tvClose by lazy { dialogView.findViewById<TextView>(R.id.tv_close) }
    private val tvCommit by lazy { dialogView.findViewById<TextView>(R.id.tv_commit) }
    private val tvStock by lazy { dialogView.findViewById<TextView>(R.id.tv_stock) }
    private val tvPriceUnit by lazy { dialogView.findViewById<TextView>(R.id.tv_price_unit) }
    private val tvLimit by lazy { dialogView.findViewById<TextView>(R.id.tv_limit_price) }
    private val llLimit by lazy { dialogView.findViewById<LinearLayout>(R.id.ll_limit) }
    private val etPrice by lazy { dialogView.findViewById<EditText>(R.id.et_price) }
    private val etCount by lazy { dialogView.findViewById<EditText>(R.id.et_count) }
    private val rgCount by lazy { dialogView.findViewById<RadioGroup>(R.id.rg_count_type) }
    private val imgMinus by lazy { dialogView.findViewById<ImageView>(R.id.img_minus) }
    private val imgAdd by lazy { dialogView.findViewById<ImageView>(R.id.img_add) }
    /**
     * This inner dialog, not this AlertDialog itself, is the window that holds dialogView.
     */
    private lateinit var alert: AlertDialog

    private var context: BaseActivity? = null
    private var selectBean: SZQFastBuyBean? = null
    /**
     * True steps the count by dwsl (whole units), false steps by single items.
     */
    private var selectTotalMode = true

    /**
     * Mirror of the count field, updated by the watcher and by the buttons.
     */
    private var editCount = 0

    init {
        alert = AlertDialog.Builder(context).setView(dialogView).setCancelable(false).create()
        // Only toggles the step mode; the current count is kept as it is.
        rgCount.setOnCheckedChangeListener { group, checkedId ->
            selectTotalMode = checkedId == R.id.rb_total
        }
        imgMinus.setOnClickListener {
            if (selectTotalMode) {
                // With dwsl 3, a count of 9 goes to 6, while a count of 2 stays 2 because a whole
                // unit cannot be removed.
                if (editCount >= selectBean!!.dwsl) {
                    editCount -= selectBean!!.dwsl
                }
            } else {
                if (editCount != 0) {
                    editCount--
                }

            }
            // setText passes through the watcher, which parses the same value back into editCount.
            etCount.setText(editCount.toString())
        }
        imgAdd.setOnClickListener {
            if (selectTotalMode) {
                // Largest count from which one more whole unit still fits into the stock
                val maxStock = selectBean!!.spkc - selectBean!!.dwsl
                // With spkc 10 and dwsl 3, maxStock is 7: a count of 6 becomes 9, and at 9 the
                // toast is shown.
                if (editCount <= maxStock) {
                    editCount += selectBean!!.dwsl
                } else {
                    "库存不足，无法整件添加".toast()
                }
            } else {
                // In single mode the count stops at spkc without a message.
                if (editCount < selectBean!!.spkc) {
                    editCount++
                }
            }
            etCount.setText(editCount.toString())
        }

        tvClose.setOnClickListener {
            alert.dismiss()
        }

    }

    /**
     * Shows the inner alert through the framework's fixShow extension; nothing is displayed until
     * this is called.
     */
    fun toFixShow() {
        alert?.fixShow()
    }
}
