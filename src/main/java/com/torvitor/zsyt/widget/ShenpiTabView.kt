/*
 * Shows a header of three tabs: it inflates its own layout, passes tab clicks to a host callback
 * as index 0–2, and colors an indicator under the selected tab. Clicking a tab does not move the
 * indicator, so the host must call setSelect itself after handling tabClick. Badge counts go
 * through maxCount, which shows "99+" in red and restores each TextView's first-seen color when
 * the count drops back.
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

class ShenpiTabView : ConstraintLayout{
    constructor(context: Context) : super(context){
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        initViews()
    }

    /**
     * These lookups resolve on first access, so nothing may read them before initViews has
     * inflated the layout; each constructor calls initViews for that reason.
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

    private fun initViews(){
        // Passing this as the root attaches the layout's children directly to this view, where the
        // lazy lookups search.
        inflate(context, R.layout.tab_shenpi, this)

        tab1.setOnClickListener {
            tabClick?.invoke(0)
        }
        tab2.setOnClickListener {
            tabClick?.invoke(1)
        }
        tab3.setOnClickListener {
            tabClick?.invoke(2)
        }

        switchImage(0)
    }

    private val selectColor by lazy { Color.parseColor("#4765FE") }
    private val selectNoColor by lazy { Color.parseColor("#00000000") }
    private var tabClick : ((Int) -> Unit) ?= null
    private var chatSelect : ((Boolean) -> Unit) ?= null
    private val defaultCountColors = HashMap<TextView, ColorStateList>()

    /**
     * A position other than 0, 1 or 2 matches no branch and leaves every indicator as it was.
     */
    private fun switchImage(position: Int){
        when(position){
            0 -> {
                v1.setBackgroundColor(selectColor)
                v2.setBackgroundColor(selectNoColor)
                v3.setBackgroundColor(selectNoColor)
            }
            1 -> {
                v1.setBackgroundColor(selectNoColor)
                v2.setBackgroundColor(selectColor)
                v3.setBackgroundColor(selectNoColor)
            }
            2 -> {
                v1.setBackgroundColor(selectNoColor)
                v2.setBackgroundColor(selectNoColor)
                v3.setBackgroundColor(selectColor)
            }
        }
        chatSelect?.invoke(false)
    }

    fun setCount(t1: Int, t2: Int, t3: Int){
        tv1.text = maxCount(tv1, t1)
        tv2.text = maxCount(tv2, t2)
        tv3.text = maxCount(tv3, t3)
    }

    // Counts above 99 are shown as "99+" in red
    private fun maxCount(view: TextView, count: Int): String{
        return if (count > 99){
            // getOrPut saves the colors only on a view's first overflow, so a later overflow can't
            // overwrite the saved value with red.
            defaultCountColors.getOrPut(view) { view.textColors }
            view.setTextColor(resources.getColor(R.color.tc_red))
            "99+"
        }else{
            // A view that never overflowed has nothing stored and keeps its color. For example,
            // 150 then 5 shows "99+" in red, then "5" in the saved color.
            defaultCountColors[view]?.let { view.setTextColor(it) }
            count.toString()
        }
    }

    fun setSelect(position: Int){
        switchImage(position)
    }

    /**
     * Until this is called, tab clicks do nothing.
     */
    fun setTabClick(tabClick: (Int) -> Unit) {
        this.tabClick = tabClick
    }

}
