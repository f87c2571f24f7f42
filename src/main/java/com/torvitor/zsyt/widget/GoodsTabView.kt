/*
 * Shows two tabs, each with an indicator bar, and reports taps through a callback. A tap only
 * calls tabClick with 0 or 1; the highlight moves only when the owner calls setSelect, which also
 * calls chatSelect with false.
 */
package com.torvitor.zsyt.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.torvitor.zsyt.R

/**
 * @desc 商品购买tab
 */
class GoodsTabView : ConstraintLayout {
    /**
     * These lazy lookups rely on initViews inflating tab_good_main into this view first; all three
     * constructors call it.
     */
    private val llUpBuy by lazy { findViewById<LinearLayout>(R.id.ll_up_buy) }
    private val vUpBuy by lazy { findViewById<View>(R.id.v_up_buy) }
    private val llSellOut by lazy { findViewById<LinearLayout>(R.id.ll_sell_out) }
    private val vSellOut by lazy { findViewById<View>(R.id.v_sell_out) }

    private val selectColor by lazy { Color.parseColor("#4765FE") }
    /**
     * Fully transparent (alpha zero), so the unselected bar disappears.
     */
    private val selectNoColor by lazy { Color.parseColor("#00000000") }
    private var chatSelect: ((select: Boolean) -> Unit)? = null
    /**
     * Taps before setTabClick is called are ignored.
     */
    private var tabClick: ((index: Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    private fun initViews() {
        inflate(context, R.layout.tab_good_main, this)
        llUpBuy.setOnClickListener {
            tabClick?.invoke(0)
        }
        llSellOut.setOnClickListener {
            tabClick?.invoke(1)
        }
    }

    /**
     * Any position other than 0 or 1 leaves both bars as they were but still fires
     * chatSelect(false).
     */
    private fun switchImage(position: Int) {
        when (position) {
            0 -> {
                vUpBuy.setBackgroundColor(selectColor)
                vSellOut.setBackgroundColor(selectNoColor)
            }
            1 -> {
                vUpBuy.setBackgroundColor(selectNoColor)
                vSellOut.setBackgroundColor(selectColor)
            }
        }
        chatSelect?.invoke(false)
    }

    fun setSelect(position: Int) {
        switchImage(position)
    }

    fun setChatSelect(chatSelect: ((select: Boolean) -> Unit)) {
        this.chatSelect = chatSelect
    }

    fun setTabClick(tabClick: ((index: Int) -> Unit)) {
        this.tabClick = tabClick
    }
}
