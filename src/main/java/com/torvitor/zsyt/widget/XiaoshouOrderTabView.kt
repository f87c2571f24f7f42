/*
 * A five-tab header for an order screen. It inflates its own layout and reports taps on each tab
 * as a zero-based index through tabClick. It draws a coloured underline only under the selected
 * tab and fills each tab's count label. A tap does not move the underline by itself, so the owner
 * must call setSelect. Counts above 99 are shown capped and in red.
 */
package com.torvitor.zsyt.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torvitor.zsyt.R

class XiaoshouOrderTabView : ConstraintLayout {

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
     * Property initializers run before each constructor body, so these delegates and normalColors
     * already exist when initViews runs; each view is looked up by id on first access.
     */
    private val tab1 by lazy { findViewById<LinearLayout>(R.id.tab_1) }
    private val tv1 by lazy { findViewById<TextView>(R.id.tv_count_1) }
    private val v1 by lazy { findViewById<View>(R.id.v_1) }

    private val tab2 by lazy { findViewById<LinearLayout>(R.id.tab_2) }
    private val tv2 by lazy { findViewById<TextView>(R.id.tv_count_2) }
    private val v2 by lazy { findViewById<View>(R.id.v_2) }

    private val tab3 by lazy { findViewById<LinearLayout>(R.id.tab_3) }
    private val tv3 by lazy { findViewById<TextView>(R.id.tv_count_3) }
    private val v3 by lazy { findViewById<View>(R.id.v_3) }

    private val tab4 by lazy { findViewById<LinearLayout>(R.id.tab_4) }
    private val tv4 by lazy { findViewById<TextView>(R.id.tv_count_4) }
    private val v4 by lazy { findViewById<View>(R.id.v_4) }

    private val tab5 by lazy { findViewById<LinearLayout>(R.id.tab_5) }
    private val tv5 by lazy { findViewById<TextView>(R.id.tv_count_5) }
    private val v5 by lazy { findViewById<View>(R.id.v_5) }

    /**
     * Stays null until setTabClick is called, so taps before then do nothing.
     */
    private var tabClick: ((Int) -> Unit)? = null
    private val selectColor by lazy { Color.parseColor("#4765FE") }
    /**
     * Fully transparent, so an unselected underline is hidden but still takes up its layout space.
     */
    private val selectNoColor by lazy { Color.parseColor("#00000000") }
    private var chatSelect: ((Boolean) -> Unit)? = null
    /**
     * Holds each label's original text colours, keyed by the view, so they can be restored after
     * the label has been turned red.
     */
    private val normalColors = HashMap<TextView, ColorStateList>()

    private fun initViews() {
        // Must run before the listener setup below, because the first access to tab1 and the
        // others resolves the view by id inside this layout.
        inflate(context, R.layout.tab_xiaoshou_order, this)
        tab1.setOnClickListener {
            // Indices are zero-based: tab_1 reports 0 and tab_5 reports 4.
            tabClick?.invoke(0)
        }
        tab2.setOnClickListener {
            tabClick?.invoke(1)
        }
        tab3.setOnClickListener {
            tabClick?.invoke(2)
        }
        tab4.setOnClickListener {
            tabClick?.invoke(3)
        }
        tab5.setOnClickListener {
            tabClick?.invoke(4)
        }
        // The view starts with the first tab underlined.
        switchImage(0)
    }

    private fun switchImage(position: Int) {
        // A position outside 0..4 matches no branch and leaves every underline unchanged.
        when (position) {
            0 -> {
                v1.setBackgroundColor(selectColor)
                v2.setBackgroundColor(selectNoColor)
                v3.setBackgroundColor(selectNoColor)
                v4.setBackgroundColor(selectNoColor)
                v5.setBackgroundColor(selectNoColor)
            }
            1 -> {
                v1.setBackgroundColor(selectNoColor)
                v2.setBackgroundColor(selectColor)
                v3.setBackgroundColor(selectNoColor)
                v4.setBackgroundColor(selectNoColor)
                v5.setBackgroundColor(selectNoColor)

            }
            2 -> {
                v1.setBackgroundColor(selectNoColor)
                v2.setBackgroundColor(selectNoColor)
                v3.setBackgroundColor(selectColor)
                v4.setBackgroundColor(selectNoColor)
                v5.setBackgroundColor(selectNoColor)
            }
            3 -> {
                v1.setBackgroundColor(selectNoColor)
                v2.setBackgroundColor(selectNoColor)
                v3.setBackgroundColor(selectNoColor)
                v4.setBackgroundColor(selectColor)
                v5.setBackgroundColor(selectNoColor)
            }

            4 -> {
                v1.setBackgroundColor(selectNoColor)
                v2.setBackgroundColor(selectNoColor)
                v3.setBackgroundColor(selectNoColor)
                v4.setBackgroundColor(selectNoColor)
                v5.setBackgroundColor(selectColor)
            }

        }
        chatSelect?.invoke(false)
    }


    /**
     * Each count goes through maxCount; for example, setCount(0, 5, 100, 99, 3) shows "0", "5", a
     * red "99+", "99" and "3".
     */
    fun setCount(t1: Int, t2: Int, t3: Int, t4: Int, t5: Int) {
        tv1.text = maxCount(tv1, t1)
        tv2.text = maxCount(tv2, t2)
        tv3.text = maxCount(tv3, t3)
        tv4.text = maxCount(tv4, t4)
        tv5.text = maxCount(tv5, t5)
    }

    /**
     * Counts above 99 are shown as "99+" in red, so 150 becomes "99+" and 99 stays "99". Lower
     * counts get back the text colour the view had before it was first turned red.
     */
    private fun maxCount(view: TextView, count: Int) =
        if (count > 99) {
            // getOrPut saves the colour only the first time, so a second count above 99 does not
            // overwrite the saved original with red.
            normalColors.getOrPut(view) { view.textColors }
            view.setTextColor(resources.getColor(R.color.tc_red))
            "99+"
        } else {
            // A label that was never turned red has no entry and keeps its current colour; a
            // negative count is shown as is, such as "-2".
            normalColors[view]?.let { view.setTextColor(it) }
            count.toString()
        }

    fun setSelect(position: Int) {
        // This is the only way to move the underline from outside the view.
        switchImage(position)
    }

    fun setTabClick(tabClick: (Int) -> Unit) {
        // Replaces any earlier listener; only the latest one receives taps.
        this.tabClick = tabClick
    }


}
