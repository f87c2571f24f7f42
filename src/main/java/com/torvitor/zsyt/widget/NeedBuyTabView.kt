/*
 * A five-tab header that inflates R.layout.tab_need_buy into itself, reports each tab click as a
 * zero-based index through a listener, and marks one tab as selected by coloring its indicator
 * view. Callers push badge numbers in through setCount, which shows any count above 99 as "99+" in
 * red and brings back the badge's own color once the count falls again. Child views are looked up
 * lazily, so they resolve only after initViews has inflated the layout, and every constructor runs
 * initViews, which starts with the first tab selected.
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

class NeedBuyTabView: ConstraintLayout {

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
        // Inflation has to come before any lazy view below is read, because each lookup searches
        // this view's children and finds nothing until the layout is attached.
        inflate(context, R.layout.tab_need_buy, this)
        // A click only reports its index and does not move the indicator, so the caller must call
        // setSelect to show the change; clicks before setTabClick do nothing.
        tabOne.setOnClickListener {
            tabClick?.invoke(0)
        }
        tabTwo.setOnClickListener {
            tabClick?.invoke(1)
        }
        tabThree.setOnClickListener {
            tabClick?.invoke(2)
        }
        tabFour.setOnClickListener {
            tabClick?.invoke(3)
        }
        tabFive.setOnClickListener {
            tabClick?.invoke(4)
        }
        switchImage(0)
    }

    private val tabOne: LinearLayout by lazy {
        findViewById(R.id.tab_one)
    }
    private val tvOne: TextView by lazy {
        findViewById(R.id.tv_count_one)
    }
    private val vOne: View by lazy {
        findViewById(R.id.v_one)
    }

    private val tabTwo: LinearLayout by lazy {
        findViewById(R.id.tab_two)
    }
    private val tvTwo: TextView by lazy {
        findViewById(R.id.tv_count_two)
    }
    private val vTwo: View by lazy {
        findViewById(R.id.v_two)
    }

    private val tabThree: LinearLayout by lazy {
        findViewById(R.id.tab_three)
    }
    private val tvThree: TextView by lazy {
        findViewById(R.id.tv_count_three)
    }
    private val vThree: View by lazy {
        findViewById(R.id.v_three)
    }

    private val tabFour: LinearLayout by lazy {
        findViewById(R.id.tab_four)
    }
    private val tvFour: TextView by lazy {
        findViewById(R.id.tv_count_four)
    }
    private val vFour: View by lazy {
        findViewById(R.id.v_four)
    }

    private val tabFive: LinearLayout by lazy {
        findViewById(R.id.tab_five)
    }
    private val tvFive: TextView by lazy {
        findViewById(R.id.tv_count_five)
    }
    private val vFive: View by lazy {
        findViewById(R.id.v_five)
    }

    /**
     * Color of the indicator under the selected tab.
     */
    private val selectColor: Int by lazy {
        Color.parseColor("#4765FE")
    }

    /**
     * Fully transparent, so unselected indicators show nothing.
     */
    private val selectNoColor: Int by lazy {
        Color.parseColor("#00000000")
    }

    private var chatSelect: ((Boolean) -> Unit)? = null

    /**
     * Exactly one indicator gets selectColor and the other four are cleared; a position outside
     * 0..4 matches no branch and leaves all indicators as they were.
     */
    private fun switchImage(position: Int) {
        when(position) {
            0-> {
                vOne.setBackgroundColor(selectColor)
                vTwo.setBackgroundColor(selectNoColor)
                vThree.setBackgroundColor(selectNoColor)
                vFour.setBackgroundColor(selectNoColor)
                vFive.setBackgroundColor(selectNoColor)
            }
            1-> {
                vOne.setBackgroundColor(selectNoColor)
                vTwo.setBackgroundColor(selectColor)
                vThree.setBackgroundColor(selectNoColor)
                vFour.setBackgroundColor(selectNoColor)
                vFive.setBackgroundColor(selectNoColor)
            }
            2-> {
                vOne.setBackgroundColor(selectNoColor)
                vTwo.setBackgroundColor(selectNoColor)
                vThree.setBackgroundColor(selectColor)
                vFour.setBackgroundColor(selectNoColor)
                vFive.setBackgroundColor(selectNoColor)
            }
            3-> {
                vOne.setBackgroundColor(selectNoColor)
                vTwo.setBackgroundColor(selectNoColor)
                vThree.setBackgroundColor(selectNoColor)
                vFour.setBackgroundColor(selectColor)
                vFive.setBackgroundColor(selectNoColor)
            }
            4-> {
                vOne.setBackgroundColor(selectNoColor)
                vTwo.setBackgroundColor(selectNoColor)
                vThree.setBackgroundColor(selectNoColor)
                vFour.setBackgroundColor(selectNoColor)
                vFive.setBackgroundColor(selectColor)
            }
        }
        chatSelect?.invoke(false)
    }

    fun setCount(t1: Int, t2: Int, t3: Int, t4: Int, t5: Int) {
        tvOne.text = maxCount(tvOne, t1)
        tvTwo.text = maxCount(tvTwo, t2)
        tvThree.text = maxCount(tvThree, t3)
        tvFour.text = maxCount(tvFour, t4)
        tvFive.text = maxCount(tvFive, t5)
    }

    /**
     * Holds each badge's original text colors, saved the first time that badge is capped, so the
     * red can be undone later.
     */
    private val defaultCountColors = HashMap<TextView, ColorStateList>()

    /**
     * For example, 150 saves the current colors, turns the text red and returns "99+"; a later 5
     * restores the saved colors and returns "5". A badge never capped has no entry, so its color
     * is left alone, and 99 or less, including negatives, is shown as is.
     */
    private fun maxCount(view: TextView, count: Int): String {
        return if (count > 99) {
            // getOrPut saves only on the first cap, so a badge capped twice in a row never records
            // red as its default.
            defaultCountColors.getOrPut(view) { view.textColors }
            view.setTextColor(resources.getColor(R.color.tc_red))
            "99+"
        }else {
            defaultCountColors[view]?.let { view.setTextColor(it) }
            count.toString()
        }
    }

    /**
     * 设置地几项选中
     */
    fun setSelect(position: Int) {
        switchImage(position)
    }

    private var tabClick: ((Int) -> Unit)? = null
    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    fun setTabClick(tabClick: (Int) -> Unit) {
        this.tabClick = tabClick
    }
}
