/*
 * A LinearLayout that inflates a fixed strip of six tab slots, each with a title, a count text and
 * an underline, and drives them from outside. Each slot's views are looked up lazily by id once
 * the layout has been inflated, and a click on a slot reports its zero-based index to a single
 * stored callback. Highlighting is separate from clicking: switchImage resets all six slots to the
 * unselected look and then marks one, and callers reach it through setSelect. Titles also decide
 * each slot's visibility, while counts are either capped at 99 or written verbatim as strings.
 */
package com.torvitor.zsyt.widget.tabview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvodor.framwork.ext.autoInvisible
import com.torvitor.zsyt.R

class TopTabView : LinearLayout {

    /**
     * These lazy lookups resolve on first access, so nothing may touch them before inflate in
     * initViews has added the layout's children to this view.
     */
    private val llItem1: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_item_1) }
    private val tvTitle1: TextView by lazy { findViewById<TextView>(R.id.tv_1) }
    private val tvCount1: TextView by lazy { findViewById<TextView>(R.id.tv_count_1) }
    private val vUnderLine1: View by lazy { findViewById<View>(R.id.v_under_line1) }

    private val llItem2: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_item_2) }
    private val tvTitle2: TextView by lazy { findViewById<TextView>(R.id.tv_2) }
    private val tvCount2: TextView by lazy { findViewById<TextView>(R.id.tv_count_2) }
    private val vUnderLine2: View by lazy { findViewById<View>(R.id.v_under_line2) }

    private val llItem3: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_item_3) }
    private val tvTitle3: TextView by lazy { findViewById<TextView>(R.id.tv_3) }
    private val tvCount3: TextView by lazy { findViewById<TextView>(R.id.tv_count_3) }
    private val vUnderLine3: View by lazy { findViewById<View>(R.id.v_under_line3) }

    private val llItem4: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_item_4) }
    private val tvTitle4: TextView by lazy { findViewById<TextView>(R.id.tv_4) }
    private val tvCount4: TextView by lazy { findViewById<TextView>(R.id.tv_count_4) }
    private val vUnderLine4: View by lazy { findViewById<View>(R.id.v_under_line4) }

    private val llItem5: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_item_5) }
    private val tvTitle5: TextView by lazy { findViewById<TextView>(R.id.tv_5) }
    private val tvCount5: TextView by lazy { findViewById<TextView>(R.id.tv_count_5) }
    private val vUnderLine5: View by lazy { findViewById<View>(R.id.v_under_line5) }

    private val llItem6: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_item_6) }
    private val tvTitle6: TextView by lazy { findViewById<TextView>(R.id.tv_6) }
    private val tvCount6: TextView by lazy { findViewById<TextView>(R.id.tv_count_6) }
    private val vUnderLine6: View by lazy { findViewById<View>(R.id.v_under_line6) }

    /**
     * Stays null until setTabClick is called; clicks before that are ignored by the safe call.
     */
    private var tabClick: ((Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initViews()

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    /**
     * Besides initViews, this constructor clears all six titles, so every slot is passed to
     * autoInvisible with false, and sets every count to "0" in black; the one- and two-argument
     * constructors skip this and keep the inflated titles and counts.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
        setTitle("", "", "", "", "", "")
        setCount(0, 0, 0, 0, 0, 0)
    }

    private fun initViews() {
        // Must run before the listeners and switchImage below, since both read the lazily found
        // children that only exist after this call.
        inflate(context, R.layout.widget_tab_view, this)
        // Slots map to indices 0 to 5 in order. A click only reports the index and does not move
        // the highlight; the caller has to call setSelect for that.
        llItem1.setOnClickListener {
            tabClick?.invoke(0)
        }

        llItem2.setOnClickListener {
            tabClick?.invoke(1)
        }

        llItem3.setOnClickListener {
            tabClick?.invoke(2)
        }

        llItem4.setOnClickListener {
            tabClick?.invoke(3)
        }

        llItem5.setOnClickListener {
            tabClick?.invoke(4)
        }

        llItem6.setOnClickListener {
            tabClick?.invoke(5)
        }
        // Slot 0 starts highlighted, even before any titles have been set.
        switchImage(0)
    }

    /**
     * Resets every slot first so that exactly one is highlighted afterwards; a position outside 0
     * to 5 matches no branch and leaves all six slots unselected.
     */
    private fun switchImage(position: Int) {
        tvTitle1.setTextColor(ContextCompat.getColor(context, R.color.txt_black_50))
        tvTitle2.setTextColor(ContextCompat.getColor(context, R.color.txt_black_50))
        tvTitle3.setTextColor(ContextCompat.getColor(context, R.color.txt_black_50))
        tvTitle4.setTextColor(ContextCompat.getColor(context, R.color.txt_black_50))
        tvTitle5.setTextColor(ContextCompat.getColor(context, R.color.txt_black_50))
        tvTitle6.setTextColor(ContextCompat.getColor(context, R.color.txt_black_50))
        vUnderLine1.setBackgroundResource(R.drawable.bg_trans)
        vUnderLine2.setBackgroundResource(R.drawable.bg_trans)
        vUnderLine3.setBackgroundResource(R.drawable.bg_trans)
        vUnderLine4.setBackgroundResource(R.drawable.bg_trans)
        vUnderLine5.setBackgroundResource(R.drawable.bg_trans)
        vUnderLine6.setBackgroundResource(R.drawable.bg_trans)
        when (position) {
            0 -> {
                tvTitle1.setTextColor(ContextCompat.getColor(context, R.color.txt_black))
                vUnderLine1.setBackgroundResource(R.drawable.bg_blue_4)
            }
            1 -> {
                tvTitle2.setTextColor(ContextCompat.getColor(context, R.color.txt_black))
                vUnderLine2.setBackgroundResource(R.drawable.bg_blue_4)
            }
            2 -> {
                tvTitle3.setTextColor(ContextCompat.getColor(context, R.color.txt_black))
                vUnderLine3.setBackgroundResource(R.drawable.bg_blue_4)
            }
            3 -> {
                tvTitle4.setTextColor(ContextCompat.getColor(context, R.color.txt_black))
                vUnderLine4.setBackgroundResource(R.drawable.bg_blue_4)
            }
            4 -> {
                tvTitle5.setTextColor(ContextCompat.getColor(context, R.color.txt_black))
                vUnderLine5.setBackgroundResource(R.drawable.bg_blue_4)
            }
            5 -> {
                tvTitle6.setTextColor(ContextCompat.getColor(context, R.color.txt_black))
                vUnderLine6.setBackgroundResource(R.drawable.bg_blue_4)
            }
        }

    }

    /**
     * 传入6个title
     * 没传的隐藏
     */
    fun setTitle(t1: String, t2: String, t3: String, t4: String, t5: String, t6: String) {
        // Each slot's visibility follows whether its title is non-empty, e.g. setTitle("A", "B",
        // "", "", "", "") passes true for the first two slots and false for the other four.
        llItem1.autoInvisible(t1.length > 0)
        llItem2.autoInvisible(t2.length > 0)
        llItem3.autoInvisible(t3.length > 0)
        llItem4.autoInvisible(t4.length > 0)
        llItem5.autoInvisible(t5.length > 0)
        llItem6.autoInvisible(t6.length > 0)
        // Text is assigned even to slots hidden above, so an empty title also clears the old text.
        tvTitle1.text = t1
        tvTitle2.text = t2
        tvTitle3.text = t3
        tvTitle4.text = t4
        tvTitle5.text = t5
        tvTitle6.text = t6
    }

    /**
     * @param t1-6 传Int
     * >=99 显示99+
     */
    fun setCount(t1: Int, t2: Int, t3: Int, t4: Int, t5: Int, t6: Int) {
        // Each count goes through maxCount, which sets the color as well as the text, so a slot
        // shown red earlier turns black again once its count drops below 99.
        maxCount(tvCount1, t1)
        maxCount(tvCount2, t2)
        maxCount(tvCount3, t3)
        maxCount(tvCount4, t4)
        maxCount(tvCount5, t5)
        maxCount(tvCount6, t6)
    }

    /**
     * Unlike the Int overload, this writes the strings verbatim with no 99 cap and always in
     * black, so "150" is shown as "150".
     */
    fun setCount(t1: String, t2: String, t3: String, t4: String, t5: String, t6: String) {
        tvCount1.setTextColor(ContextCompat.getColor(context, R.color.txt_black))
        tvCount2.setTextColor(ContextCompat.getColor(context, R.color.txt_black))
        tvCount3.setTextColor(ContextCompat.getColor(context, R.color.txt_black))
        tvCount4.setTextColor(ContextCompat.getColor(context, R.color.txt_black))
        tvCount5.setTextColor(ContextCompat.getColor(context, R.color.txt_black))
        tvCount6.setTextColor(ContextCompat.getColor(context, R.color.txt_black))
        tvCount1.text = t1
        tvCount2.text = t2
        tvCount3.text = t3
        tvCount4.text = t4
        tvCount5.text = t5
        tvCount6.text = t6
    }

    private fun maxCount(view: TextView, count: Int) {
        // The threshold is inclusive: 99 gives red "99+", 98 gives black "98"; negative values
        // take the else branch, so -1 shows as "-1".
        if (count >= 99) {
            view.setTextColor(ContextCompat.getColor(context, R.color.txt_red))
            view.text = "99+"
        } else {
            view.setTextColor(ContextCompat.getColor(context, R.color.txt_black))
            view.text = count.toString()
        }
    }

    /**
     * Only restyles the slots; it does not invoke tabClick.
     */
    fun setSelect(position: Int) {
        switchImage(position)
    }

    /**
     * Index从0开始
     */
    fun setTabClick(tabClick: (Int) -> Unit) {
        // Replaces any earlier callback, since only one is kept.
        this.tabClick = tabClick
    }

}
