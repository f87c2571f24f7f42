/*
 * Shows a bar of four tabs inflated from one layout, each tab holding a count label and an
 * indicator strip. Clicks only report the tab index (0 to 3) to the callback given to setTabClick.
 * Moving the highlight is separate: the caller must call setSelect, which colors one strip and
 * clears the other three. setCount writes all four labels at once, capping them at "99+" in red
 * and restoring each label's earlier color once its count drops back.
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

class NeedBuyShenpiTabView : ConstraintLayout {

    private var chatSelect: ((Boolean) -> Unit)? = null

    private var tabClick: ((Int) -> Unit)? = null


    /**
     * These lazy lookups must first run after the layout is inflated in initViews; touched earlier
     * they would cache null.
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

    private val selectColor by lazy { Color.parseColor("#4765FE") }

    /**
     * Fully transparent, so an unselected indicator strip is hidden rather than grey.
     */
    private val selectNoColor by lazy { Color.parseColor("#00000000") }
    /**
     * Keyed by count label, it holds the color each label had before it first turned red.
     */
    private val normalColors = HashMap<TextView, ColorStateList>()

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(
        context: Context,     //上下文
        attrs: AttributeSet,
        defStyleAttr: Int     //style
    ) : super(context, attrs, defStyleAttr) {
        initViews()
    }


    private fun initViews() {
        // Inflation comes before any lazy view is read, so the click listeners and indicators
        // below find their views.
        inflate(context, R.layout.tab_need_buy_shenpi, this)
        // A click does not move the indicator itself; the callback owner decides and calls
        // setSelect.
        tab1.setOnClickListener { tabClick?.invoke(0) }
        tab2.setOnClickListener { tabClick?.invoke(1) }
        tab3.setOnClickListener { tabClick?.invoke(2) }
        tab4.setOnClickListener { tabClick?.invoke(3) }
        //默认选中第一个tab
        switchImage(0)
    }




    /**
     * Any position other than 0 to 3 matches no branch and leaves all four indicators as they
     * were.
     */
    private fun switchImage(position: Int) {
        when (position) {
            0 -> {
                v1.setBackgroundColor(selectColor)
                v2.setBackgroundColor(selectNoColor)
                v3.setBackgroundColor(selectNoColor)
                v4.setBackgroundColor(selectNoColor)
            }
            1 -> {
                v1.setBackgroundColor(selectNoColor)
                v2.setBackgroundColor(selectColor)
                v3.setBackgroundColor(selectNoColor)
                v4.setBackgroundColor(selectNoColor)
            }
            2 -> {
                v1.setBackgroundColor(selectNoColor)
                v2.setBackgroundColor(selectNoColor)
                v3.setBackgroundColor(selectColor)
                v4.setBackgroundColor(selectNoColor)
            }
            3 -> {
                v1.setBackgroundColor(selectNoColor)
                v2.setBackgroundColor(selectNoColor)
                v3.setBackgroundColor(selectNoColor)
                v4.setBackgroundColor(selectColor)
            }
        }
        chatSelect?.invoke(false)
    }

    //设置各tab的数量，超过99显示99+
    fun setCount(t1: Int, t2: Int, t3: Int, t4: Int) {
        tv1.text = maxCount(tv1, t1)
        tv2.text = maxCount(tv2, t2)
        tv3.text = maxCount(tv3, t3)
        tv4.text = maxCount(tv4, t4)
    }

    /**
     * Counts above 99 set the red text color; smaller counts get back the color the view had
     * before it turned red. For example, 100 shows "99+", 99 shows "99" and -1 shows "-1".
     */
    private fun maxCount(view: TextView, count: Int): String {
        return if (count > 99) {
            // getOrPut stores the color only the first time, so a second count over 99 does not
            // record red as the normal color.
            normalColors.getOrPut(view) { view.textColors }
            view.setTextColor(resources.getColor(R.color.tc_red))
            "99+"
        } else {
            // A label that was never red has no entry and keeps whatever color it has now.
            normalColors[view]?.let { view.setTextColor(it) }
            count.toString()
        }
    }

    fun setSelect(position: Int) {
        switchImage(position)
    }

    /**
     * Replaces any earlier callback; clicks before the first call do nothing.
     */
    fun setTabClick(tabClick: (Int) -> Unit) {
        this.tabClick = tabClick
    }

}
