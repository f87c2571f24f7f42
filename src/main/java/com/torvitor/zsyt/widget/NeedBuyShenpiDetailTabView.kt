/*
 * Two-tab header whose indicator bars show which tab is current. Each constructor inflates the
 * layout, wires tab clicks to report index 0 or 1 through the stored callback, and highlights the
 * first tab. Clicks do not move the highlight, so the host must call setSelect to change it.
 */
package com.torvitor.zsyt.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.torvitor.zsyt.R

class NeedBuyShenpiDetailTabView : ConstraintLayout {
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

    /**
     * These lazy lookups work only because initViews inflates the layout before any of them is
     * first read.
     */
    private val tab1: LinearLayout by lazy { findViewById(R.id.tab_1) }
    private val v1: View by lazy { findViewById(R.id.v_1) }
    private val tab2: LinearLayout by lazy { findViewById(R.id.tab_2) }
    private val v2: View by lazy { findViewById(R.id.v_2) }

    private val selectColor by lazy {
        Color.parseColor("#4765FE")
    }
    private val selectNoColor by lazy {
        Color.parseColor("#00000000")
    }

    private var chatSelect: ((select: Boolean) -> Unit)? = null
    private var tabClick: ((index: Int) -> Unit)? = null

    private fun initViews() {
        inflate(context, R.layout.tab_shenpi_detail, this)
        tab1.setOnClickListener {
            tabClick?.invoke(0)
        }
        tab2.setOnClickListener {
            tabClick?.invoke(1)
        }
        switchImage(0)
    }

    /**
     * The selected bar gets the blue color and the other turns transparent; positions other than 0
     * or 1 leave both bars unchanged.
     */
    private fun switchImage(position: Int) {
        when (position) {
            0 -> {
                v1.setBackgroundColor(selectColor)
                v2.setBackgroundColor(selectNoColor)
            }
            1 -> {
                v1.setBackgroundColor(selectNoColor)
                v2.setBackgroundColor(selectColor)
            }
        }
        chatSelect?.invoke(false)
    }

    fun setSelect(position: Int) {
        switchImage(position)
    }

    /**
     * Replaces any earlier callback, so only one listener is kept.
     */
    fun setTabClick(tabClick: (index: Int) -> Unit) {
        this.tabClick = tabClick
    }
}
