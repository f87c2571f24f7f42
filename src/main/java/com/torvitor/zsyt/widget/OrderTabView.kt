/*
 * A five-tab order header: each tab row reports its index, 0 to 4, through the callback given to
 * setTabClick, setSelect colors the matching indicator view, and setCount fills the five count
 * labels. All child views are looked up lazily, so they resolve only once initViews has inflated
 * tab_order_main into this view. Every constructor runs initViews, which also selects tab 0. A tap
 * does not move the indicator by itself; the caller has to follow up with setSelect.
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

class OrderTabView:ConstraintLayout {
    /**
     * Called with false at the end of every switchImage call; starts as a no-op.
     */
    private var chatSelect: (Boolean)->Unit = {}
    /**
     * Receives the tapped tab index; a no-op until setTabClick replaces it, so taps before that
     * are dropped.
     */
    private var tabClick: (Int)->Unit = {}

    /**
     * Like every lazy view below, this must not be read before initViews inflates the layout,
     * because findViewById only searches this view's own children.
     */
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
     * Indicator color for the selected tab; the unselected color below is fully transparent, so
     * other indicators vanish without changing layout.
     */
    private val selectColor:Int by lazy {
        Color.parseColor("#4765FE")
    }
    private val selectNoColor:Int by lazy {
        Color.parseColor("#00000000")
    }

    constructor(context: Context): super(context){
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs){
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        initViews()
    }

    private fun initViews(){
        // Inflating with this as root attaches the layout's children here; it must come before the
        // listeners, whose lazy lookups need those children.
        inflate(context, R.layout.tab_order_main, this)

        tabOne.setOnClickListener {
            tabClick(0)
        }
        tabTwo.setOnClickListener {
            tabClick(1)
        }
        tabThree.setOnClickListener {
            tabClick(2)
        }
        tabFour.setOnClickListener {
            tabClick(3)
        }
        tabFive.setOnClickListener {
            tabClick(4)
        }

        // Start with the first tab highlighted so exactly one indicator shows before any caller
        // acts.
        switchImage(0)
    }

    /**
     * Only positions 0 to 4 match; any other value leaves all indicators as they were. For
     * example, 2 colors vThree and clears the other four.
     */
    private fun switchImage(position:Int){
        when(position){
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
        chatSelect(false)
    }

    /**
     * Arguments map in order to the five labels: setCount(5, 120, 0, 99, 100) shows "5", red
     * "99+", "0", "99", red "99+".
     */
    fun setCount(t1:Int,t2:Int,t3:Int,t4:Int,t5:Int){
        tvOne.text = maxCount(tvOne,t1)
        tvTwo.text = maxCount(tvTwo,t2)
        tvThree.text = maxCount(tvThree,t3)
        tvFour.text = maxCount(tvFour,t4)
        tvFive.text = maxCount(tvFive,t5)
    }

    // Text colors each count label had before it was first turned red.
    private val normalColors = HashMap<TextView, ColorStateList>()

    // Counts above 99 are shown as "99+" in red
    private fun maxCount(view:TextView,count:Int):String{
        // Captured on the first call for each label and reused whenever its count falls back to 99
        // or below; negative counts pass through unchanged, such as "-3".
        val normal = normalColors.getOrPut(view) { view.textColors }
        return if (count>99){
            view.setTextColor(resources.getColor(R.color.tc_red))
            "99+"
        }else{
            view.setTextColor(normal)
            count.toString()
        }
    }

    /**
     * Changes only the indicator and never calls tabClick, so selecting in code does not echo back
     * as a tap.
     */
    fun setSelect(position:Int){
        switchImage(position)

    }

    fun setTabClick(tabClick: (Int) -> Unit) {
        // Replaces any earlier callback; only one listener is held at a time.
        this.tabClick = tabClick
    }


}
