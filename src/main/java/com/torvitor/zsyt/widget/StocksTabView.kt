/*
 * Shows a two-tab header with a count label per tab and a colored bar under the selected tab.
 * Every constructor inflates the layout and wires the clicks. A tap only reports its index (0 or
 * 1) through the callback given to setTabClick, so the owner must call setSelect to move the
 * highlight. setCount writes both counts and caps each at "99+" in red.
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

class StocksTabView : ConstraintLayout {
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
        View.inflate(context, R.layout.tab_stock, this)
        // A tap before setTabClick has been called does nothing, because the callback is still
        // null.
        tabOne.setOnClickListener { tabClick?.invoke(0) }
        tabTwo.setOnClickListener { tabClick?.invoke(1) }
        // Tab 0 starts highlighted.
        switchImage(0)
    }

    private val tabOne by lazy { findViewById<LinearLayout>(R.id.tab_one) }
    private val tvOne by lazy { findViewById<TextView>(R.id.tv_count_one) }
    private val vOne by lazy { findViewById<View>(R.id.v_one) }
    private val tabTwo by lazy { findViewById<LinearLayout>(R.id.tab_two) }
    private val tvTwo by lazy { findViewById<TextView>(R.id.tv_count_two) }
    private val vTwo by lazy { findViewById<View>(R.id.v_two) }
    private val selectColor by lazy { Color.parseColor("#4765FE") }
    /**
     * Fully transparent, so the bar under an unselected tab disappears.
     */
    private val selectNoColor by lazy { Color.parseColor("#00000000") }

    /**
     * Any position other than 0 or 1 leaves both bars as they were.
     */
    private fun switchImage(position: Int) {
        when (position) {
            0 -> {
                vOne.setBackgroundColor(selectColor)
                vTwo.setBackgroundColor(selectNoColor)
            }
            1 -> {
                vOne.setBackgroundColor(selectNoColor)
                vTwo.setBackgroundColor(selectColor)
            }

        }
        chatSelect?.invoke(false)
    }

    private var chatSelect: ((isSelect: Boolean) -> Unit)? = null

    fun setCount(t1: Int, t2: Int) {
        tvOne.text = maxCount(tvOne, t1)
        tvTwo.text = maxCount(tvTwo, t2)
    }

    /**
     * Remembers each label's colors from before its first count was set, so a label that turned
     * red can get its original colors back.
     */
    private val defaultColors = HashMap<TextView, ColorStateList>()

    /**
     * For example, 150 gives "99+" in tc_red, and a later 5 gives "5" in the label's first-seen
     * colors; exactly 99 still shows "99".
     */
    private fun maxCount(view: TextView, count: Int): String {
        val defaultColor = defaultColors.getOrPut(view) { view.textColors }
        return if (count > 99) {
            view.setTextColor(resources.getColor(R.color.tc_red))
            "99+"
        } else {
            view.setTextColor(defaultColor)
            count.toString()
        }
    }


    fun setSelect(position: Int) {
        switchImage(position)
    }

    private var tabClick: ((position: Int) -> Unit)? = null

    fun setTabClick(tabClick: ((position: Int) -> Unit)) {
        this.tabClick = tabClick
    }


}
