/*
 * A four-tab strip that inflates its own layout, reports taps on each tab as an index from 0 to 3
 * to a callback, and colors the indicator bar under the selected tab. A tap only calls the
 * callback and never moves the indicator, so the host must call setSelect to change the highlight.
 * setCount fills the four count labels, showing anything above 99 as "99+". All child lookups are
 * lazy, so they resolve only after initViews has inflated the layout, which every constructor does
 * first.
 */
package com.torvitor.zsyt.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torvitor.zsyt.R

class ShenpiChannelTabView : ConstraintLayout {

    /**
     * Each lookup runs on first access, so nothing may touch these fields before inflate in
     * initViews.
     */
    private val tabOne by lazy { findViewById<LinearLayout>(R.id.tab_one) }
    private val tvOne by lazy { findViewById<TextView>(R.id.tv_count_one) }
    private val vOne by lazy { findViewById<View>(R.id.v_one) }
    private val tabTwo by lazy { findViewById<LinearLayout>(R.id.tab_two) }
    private val tvTwo by lazy { findViewById<TextView>(R.id.tv_count_two) }
    private val vTwo by lazy { findViewById<View>(R.id.v_two) }
    private val tabThree by lazy { findViewById<LinearLayout>(R.id.tab_three) }
    private val tvThree by lazy { findViewById<TextView>(R.id.tv_count_three) }
    private val vThree by lazy { findViewById<View>(R.id.v_three) }
    private val tabFour by lazy { findViewById<LinearLayout>(R.id.tab_four) }
    private val tvFour by lazy { findViewById<TextView>(R.id.tv_count_four) }
    private val vFour by lazy { findViewById<View>(R.id.v_four) }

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
     * Stays null until setTabClick is called, so taps before that are silently ignored through the
     * safe call.
     */
    private var tabClick: ((Int) -> Unit)? = null

    private fun initViews() {
        inflate(context, R.layout.tab_shenpi_channel, this)
        tabOne.setOnClickListener { tabClick?.invoke(0) }
        tabTwo.setOnClickListener { tabClick?.invoke(1) }
        tabThree.setOnClickListener { tabClick?.invoke(2) }
        tabFour.setOnClickListener { tabClick?.invoke(3) }
        // The first tab starts highlighted.
        switchImage(0)
    }


    /**
     * The bar color for the selected tab; the other three bars get selectNoColor.
     */
    private val selectColor by lazy { Color.parseColor("#4765FE") }
    private val selectNoColor by lazy { Color.parseColor("#00000000") }

    /**
     * A position outside 0–3 matches no branch and leaves every bar as it was.
     */
    private fun switchImage(position: Int) {
        when (position) {
            0 -> {
                vOne.setBackgroundColor(selectColor)
                vTwo.setBackgroundColor(selectNoColor)
                vThree.setBackgroundColor(selectNoColor)
                vFour.setBackgroundColor(selectNoColor)
            }

            1 -> {
                vOne.setBackgroundColor(selectNoColor)
                vTwo.setBackgroundColor(selectColor)
                vThree.setBackgroundColor(selectNoColor)
                vFour.setBackgroundColor(selectNoColor)
            }

            2 -> {
                vOne.setBackgroundColor(selectNoColor)
                vTwo.setBackgroundColor(selectNoColor)
                vThree.setBackgroundColor(selectColor)
                vFour.setBackgroundColor(selectNoColor)
            }

            3 -> {
                vOne.setBackgroundColor(selectNoColor)
                vTwo.setBackgroundColor(selectNoColor)
                vThree.setBackgroundColor(selectNoColor)
                vFour.setBackgroundColor(selectColor)
            }

        }
        chatSelect?.invoke(false)
    }

    fun setCount(t1: Int, t2: Int, t3: Int, t4: Int) {
        tvOne.text = maxCount(tvOne, t1)
        tvTwo.text = maxCount(tvTwo, t2)
        tvThree.text = maxCount(tvThree, t3)
        tvFour.text = maxCount(tvFour, t4)
    }

    /**
     * The first maxCount call builds this map before any label is recolored, so it holds each
     * label's original text colors.
     */
    private val defaultColors by lazy {
        listOf(tvOne, tvTwo, tvThree, tvFour).associateWith { it.textColors }
    }

    // Counts above 99 are shown as "99+" in red
    private fun maxCount(view: TextView, count: Int): String {
        // For example, setCount(150, 0, 0, 0) turns the first label red with "99+". A later count
        // of 5 restores its saved colors and shows "5".
        val normalColors = defaultColors[view]
        return if (count > 99) {
            view.setTextColor(resources.getColor(R.color.tc_red))
            "99+"
        } else {
            normalColors?.let { view.setTextColor(it) }
            count.toString()
        }
    }


    private var chatSelect: ((Boolean) -> Unit)? = null
    /**
     * This is the only public way to move the indicator, because taps don't move it.
     */
    fun setSelect(position: Int) {
        switchImage(position)
    }

    fun setTabClick(tabClick: (Int) -> Unit) {
        this.tabClick = tabClick
    }


}
