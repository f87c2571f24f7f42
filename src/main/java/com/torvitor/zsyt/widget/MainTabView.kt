/*
 * Builds a four-tab bottom navigation bar from the tab_main layout and keeps its look in step with
 * the caller's choices. Each constructor inflates the layout and hooks the four tab containers to
 * click handlers. Clicks only report a tab index through tabClick and do not change the highlight
 * themselves. The caller decides which tab is active and calls setSelect, which recolours labels
 * and swaps icons. setMenus shows or hides tabs from server-provided menu flags.
 */
package com.torvitor.zsyt.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.main.bean.MenusBean

/**
 * 主页底部导航
 *
 */
class MainTabView : ConstraintLayout {

    /**
     * Every constructor calls initViews, so the bar is inflated and wired whichever constructor
     * the framework uses when building the view.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    /**
     * Each lookup runs on first access, which happens inside initViews right after inflate. The
     * ids must therefore exist in tab_main.
     */
    private val llData by lazy { findViewById<LinearLayout>(R.id.ll_data) }
    private val ivData by lazy { findViewById<ImageView>(R.id.iv_data) }
    private val tvData by lazy { findViewById<TextView>(R.id.tv_data) }

    private val llMain by lazy { findViewById<LinearLayout>(R.id.ll_main) }
    private val ivMain by lazy { findViewById<ImageView>(R.id.iv_main) }
    private val tvMain by lazy { findViewById<TextView>(R.id.tv_main) }

    private val llWork by lazy { findViewById<LinearLayout>(R.id.ll_work) }
    private val ivWork by lazy { findViewById<ImageView>(R.id.iv_work) }
    private val tvWork by lazy { findViewById<TextView>(R.id.tv_work) }

    private val llMe by lazy { findViewById<LinearLayout>(R.id.ll_me) }
    private val tvMe by lazy { findViewById<TextView>(R.id.tv_me) }
    private val ivMe by lazy { findViewById<ImageView>(R.id.iv_me) }

    /**
     * Parsed once on first use and then reused by every later call to switchImage.
     */
    private val selectColor by lazy { Color.parseColor("#4765FE") }
    private val selectNoColor by lazy { Color.parseColor("#525252") }

    /**
     * Called only from switchImage, always with false, after each selection change.
     */
    private var chatSelect: ((Boolean) -> Unit)? = null
    /**
     * Stays null until setTabClick is called, so taps before then are silently dropped.
     */
    private var tabClick: ((Int) -> Unit)? = null

    private fun initViews() {
        inflate(context, R.layout.tab_main, this)

        // Indices 0 to 3 map to the data, main, work and me containers, matching the positions
        // switchImage expects.
        llData.setOnClickListener { tabClick?.invoke(0) }
        llMain.setOnClickListener { tabClick?.invoke(1) }
        llWork.setOnClickListener { tabClick?.invoke(2) }
        llMe.setOnClickListener { tabClick?.invoke(3) }

    }

    /**
     * Each branch highlights exactly one label and icon and resets the other three, so
     * setSelect(2) leaves only the work tab coloured. A position outside 0 to 3 changes no views
     * but still reaches chatSelect.
     */
    private fun switchImage(position: Int) {
        when (position) {
            0 -> {
                // 数据
                tvData.setTextColor(selectColor)
                tvMain.setTextColor(selectNoColor)
                tvWork.setTextColor(selectNoColor)
                tvMe.setTextColor(selectNoColor)

                ivData.setImageResource(R.drawable.ic_data_select)
                ivMain.setImageResource(R.drawable.ic_mine_unselect)
                ivWork.setImageResource(R.drawable.ic_work_unselect)
                ivMe.setImageResource(R.drawable.ic_mine_unselect)
            }
            1 -> {
                // 客户
                tvData.setTextColor(selectNoColor)
                tvMain.setTextColor(selectColor)
                tvWork.setTextColor(selectNoColor)
                tvMe.setTextColor(selectNoColor)

                ivData.setImageResource(R.drawable.ic_data_unselect)
                ivMain.setImageResource(R.drawable.ic_mine_select)
                ivWork.setImageResource(R.drawable.ic_work_unselect)
                ivMe.setImageResource(R.drawable.ic_mine_unselect)
            }
            2 -> {
                // 工作
                tvData.setTextColor(selectNoColor)
                tvMain.setTextColor(selectNoColor)
                tvWork.setTextColor(selectColor)
                tvMe.setTextColor(selectNoColor)

                ivData.setImageResource(R.drawable.ic_data_unselect)
                ivMain.setImageResource(R.drawable.ic_mine_unselect)
                ivWork.setImageResource(R.drawable.ic_work_select)
                ivMe.setImageResource(R.drawable.ic_mine_unselect)

            }
            3 -> {
                // 个人
                tvData.setTextColor(selectNoColor)
                tvMain.setTextColor(selectNoColor)
                tvWork.setTextColor(selectNoColor)
                tvMe.setTextColor(selectColor)

                ivData.setImageResource(R.drawable.ic_data_unselect)
                ivMain.setImageResource(R.drawable.ic_mine_unselect)
                ivWork.setImageResource(R.drawable.ic_work_unselect)
                ivMe.setImageResource(R.drawable.ic_mine_select)
            }
        }
        // The optional ?. call skips this when no chat callback has been set.
        chatSelect?.invoke(false)
    }

    /**
     * 设置当前的状态  是哪种选中状态--
     */
    fun setSelect(position: Int) {
        // Public entry point for changing the highlight. A tabClick handler must call this for a
        // tap to show visually.
        switchImage(position)
    }

    /**
     * Replaces any earlier listener, so only the most recent one receives clicks.
     */
    fun setTabClick(tabClick: (Int) -> Unit) {
        this.tabClick = tabClick
    }

    /**
     * A flag equal to 1 shows its tab, and any other value hides it with GONE. This does not touch
     * the selection, so a hidden tab can remain the highlighted one.
     */
    fun setMenus(menuInfo: MenusBean) {
        if (menuInfo.bottomMenu.isData == 1) {
            llData.visibility = VISIBLE
        } else {
            llData.visibility = GONE
        }

        if (menuInfo.bottomMenu.isCustomer == 1) {
            llMain.visibility = VISIBLE
        } else {
            llMain.visibility = GONE
        }

        if (menuInfo.bottomMenu.isWork == 1) {
            llWork.visibility = VISIBLE
        } else {
            llWork.visibility = GONE
        }

        if (menuInfo.bottomMenu.isUser == 1) {
            llMe.visibility = VISIBLE
        } else {
            llMe.visibility = GONE
        }
    }
}
