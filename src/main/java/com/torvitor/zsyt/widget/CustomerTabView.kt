/*
 * Shows a four-tab header whose highlight is controlled by the caller. initViews inflates
 * tab_customer into this layout and makes each tab row report its index, 0 to 3, through tabClick.
 * Clicks do not move the highlight themselves; the owner must call setSelect. setSelect paints the
 * matching indicator view with selectColor and the other three with selectNoColor, then reports
 * false through chatSelect. Either callback may be set at any time, since both are invoked
 * null-safely.
 */
package com.torvitor.zsyt.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.torvitor.zsyt.R

class CustomerTabView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    /**
     * Each lookup runs on first access, which happens in initViews after inflate has added the
     * children, so the ids resolve against the inflated layout.
     */
    private val llBase: LinearLayout by lazy {
        findViewById(R.id.ll_base)
    }
    private val vBase: View by lazy {
        findViewById(R.id.v_base)
    }

    private val llNatural: LinearLayout by lazy {
        findViewById(R.id.ll_natural)
    }
    private val vNatural: View by lazy {
        findViewById(R.id.v_natural)
    }

    private val llAddress: LinearLayout by lazy {
        findViewById(R.id.ll_address)
    }
    private val vAddress: View by lazy {
        findViewById(R.id.v_address)
    }

    private val llChart: LinearLayout by lazy {
        findViewById(R.id.ll_chart)
    }
    private val vChart: View by lazy {
        findViewById(R.id.v_chart)
    }

    private val selectColor: Int by lazy {
        Color.parseColor("#4765FE")
    }
    private val selectNoColor: Int by lazy {
        // The alpha is zero, so unselected indicators are fully transparent rather than a solid
        // color.
        Color.parseColor("#00000000")
    }

    /**
     * This stays null until setTabClick is called; clicks before that are ignored.
     */
    private var tabClick: ((Int) -> Unit)? = null
    private fun initViews() {
        // Passing this as the root attaches the layout's children directly to this view.
        inflate(context, R.layout.tab_customer, this)
        llBase.setOnClickListener {
            // The indices follow a fixed order: base 0, natural 1, address 2, chart 3. They match
            // the branches of switchImage.
            tabClick?.invoke(0)
        }
        llNatural.setOnClickListener {
            tabClick?.invoke(1)
        }
        llAddress.setOnClickListener {
            tabClick?.invoke(2)
        }
        llChart.setOnClickListener {
            tabClick?.invoke(3)
        }
    }

    private fun switchImage(position: Int) {
        // A position outside 0..3 matches no branch and leaves all colors unchanged, but
        // chatSelect below is still called.
        when (position) {
            0 -> {
                vBase.setBackgroundColor(selectColor)
                vNatural.setBackgroundColor(selectNoColor)
                vAddress.setBackgroundColor(selectNoColor)
                vChart.setBackgroundColor(selectNoColor)
            }
            1 -> {
                vBase.setBackgroundColor(selectNoColor)
                vNatural.setBackgroundColor(selectColor)
                vAddress.setBackgroundColor(selectNoColor)
                vChart.setBackgroundColor(selectNoColor)
            }
            2 -> {
                vBase.setBackgroundColor(selectNoColor)
                vNatural.setBackgroundColor(selectNoColor)
                vAddress.setBackgroundColor(selectColor)
                vChart.setBackgroundColor(selectNoColor)
            }
            3 -> {
                vBase.setBackgroundColor(selectNoColor)
                vNatural.setBackgroundColor(selectNoColor)
                vAddress.setBackgroundColor(selectNoColor)
                vChart.setBackgroundColor(selectColor)
            }
        }
        // Every selection reports false, including a repeat of the current tab or an unmatched
        // position.
        chatSelect?.invoke(false)
    }

    /**
     * For example, setSelect(2) paints vAddress with selectColor, clears vBase, vNatural and
     * vChart, and then fires chatSelect(false).
     */
    fun setSelect(position: Int) {
        switchImage(position)
    }

    /**
     * This stays null until setChatSelect is called, so switchImage notifies nobody before then.
     */
    private var chatSelect: ((Boolean) -> Unit)? = null
    fun setChatSelect(chatSelect: (Boolean) -> Unit) {
        this.chatSelect = chatSelect
    }

    fun setTabClick(tabClick: (Int) -> Unit) {
        this.tabClick = tabClick
    }

}
