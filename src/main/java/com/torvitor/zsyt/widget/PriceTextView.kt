/*
 * Shows one price string as a symbol, an integer part and a fraction part, all set together by
 * setPrice.
 */
package com.torvitor.zsyt.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.melvodor.framwork.ext.autoInvisible
import com.torvitor.zsyt.R

class PriceTextView : LinearLayout {

    private val tvSymbol: TextView by lazy { findViewById(R.id.tv_symbol) }
    private val tvFirst: TextView by lazy { findViewById(R.id.tv_first) }
    private val tvSecond: TextView by lazy { findViewById(R.id.tv_second) }

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    private fun initViews() {
        inflate(context, R.layout.view_price_text, this)
    }

    fun setPrice(price: String) {
        // Split the price into integer and two-digit fraction parts
        val allPrice: String = "$price${if (price.contains(".")) "" else ".00"}"

        // If there is more than one dot, only the first and last pieces are used, so "1.2.3" shows
        // "1" and ".30".
        val prices = allPrice.split(".")
        var firstPrice = prices.first()
        var secondPrice = prices.last()
        // A single fraction digit gets a trailing zero, so "12.5" shows "12" and ".50". Longer
        // fractions are kept as given.
        secondPrice = "$secondPrice${if (secondPrice.length == 1) "0" else ""}"

        // An empty price hides the symbol and falls back to "0" and ".00". The input "12." also
        // shows ".00" because its fraction is empty.
        tvSymbol.autoInvisible(price.isNotEmpty())
        tvFirst.text = if (firstPrice.isNotEmpty()) firstPrice else "0"
        tvSecond.text = if (secondPrice.isNotEmpty()) ".$secondPrice" else ".00"

    }

}
