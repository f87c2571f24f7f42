/*
 * A four-tab bottom bar inflated from a layout, where tapping a tab's container sends its index, 0
 * to 3, to a single stored callback. A tap does not move the highlight by itself; the owner must
 * call setSelect, which resets every icon and label to the unselected look and then marks one tab.
 * setMenus shows or hides each tab from integer flags in the menu bean.
 */
package com.torvitor.zsyt.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melvodor.framwork.ext.autoInvisible
import com.torvitor.zsyt.R
import com.torvitor.zsyt.ui.main.bean.MenusBean

class BottomTabView : LinearLayout {

    /**
     * These lookups run on first use, so they only find their children after initViews has
     * inflated the layout.
     */
    private val llItem1: LinearLayout by lazy { findViewById(R.id.ll_menu_1) }
    private val ivItem1: ImageView by lazy { findViewById(R.id.iv_item_1) }
    private val tvItem1: TextView by lazy { findViewById(R.id.tv_item_1) }

    private val llItem2: LinearLayout by lazy { findViewById(R.id.ll_menu_2) }
    private val ivItem2: ImageView by lazy { findViewById(R.id.iv_item_2) }
    private val tvItem2: TextView by lazy { findViewById(R.id.tv_item_2) }

    private val llItem3: LinearLayout by lazy { findViewById(R.id.ll_menu_3) }
    private val ivItem3: ImageView by lazy { findViewById(R.id.iv_item_3) }
    private val tvItem3: TextView by lazy { findViewById(R.id.tv_item_3) }

    private val llItem4: LinearLayout by lazy { findViewById(R.id.ll_menu_4) }
    private val tvItem4: TextView by lazy { findViewById(R.id.tv_item_4) }
    private val ivItem4: ImageView by lazy { findViewById(R.id.iv_item_4) }

    /**
     * Text color for the selected tab; selectNoColor is used for all the others.
     */
    private val selectColor by lazy { Color.parseColor("#4765FE") }
    private val selectNoColor by lazy { Color.parseColor("#525252") }

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initViews()
    }


    private fun initViews() {
        // Inflation must come before the containers below are read, because their lazy lookups
        // search this view's children.
        inflate(context, R.layout.widget_tab_main, this)
        // These indexes match the positions handled in switchImage; if no callback is set, a tap
        // does nothing.
        llItem1.setOnClickListener { tabClick?.invoke(0) }
        llItem2.setOnClickListener { tabClick?.invoke(1) }
        llItem3.setOnClickListener { tabClick?.invoke(2) }
        llItem4.setOnClickListener { tabClick?.invoke(3) }

    }

    /**
     * A position outside 0 to 3 leaves all four tabs unselected, because the reset runs first and
     * no branch matches.
     */
    private fun switchImage(position: Int) {
        ivItem1.setImageResource(R.drawable.ic_data_unselect)
        ivItem2.setImageResource(R.drawable.ic_user_unselect)
        ivItem3.setImageResource(R.drawable.ic_work_unselect)
        ivItem4.setImageResource(R.drawable.ic_mine_unselect)

        tvItem1.setTextColor(selectNoColor)
        tvItem2.setTextColor(selectNoColor)
        tvItem3.setTextColor(selectNoColor)
        tvItem4.setTextColor(selectNoColor)

        when (position) {
            //数据
            0 -> {
                tvItem1.setTextColor(selectColor)
                ivItem1.setImageResource(R.drawable.ic_data_select)
            }

            //客户
            1 -> {
                tvItem2.setTextColor(selectColor)
                ivItem2.setImageResource(R.drawable.ic_user_select)
            }

            //考勤
            2 -> {
                tvItem3.setTextColor(selectColor)
                ivItem3.setImageResource(R.drawable.ic_work_select)
            }

            //我的
            3 -> {
                tvItem4.setTextColor(selectColor)
                ivItem4.setImageResource(R.drawable.ic_mine_select)
            }

        }
    }

    /**
     * Only a flag equal to 1 counts as true, so 0 or any other value passes false to autoInvisible
     * for that tab.
     */
    fun setMenus(menuInfo: MenusBean) {

        llItem1.autoInvisible(menuInfo.bottomMenu.isData == 1)
        llItem2.autoInvisible(menuInfo.bottomMenu.isCustomer == 1)
        llItem3.autoInvisible(menuInfo.bottomMenu.isWork == 1)
        llItem4.autoInvisible(menuInfo.bottomMenu.isUser == 1)

    }

    /**
     * For example, setSelect(2) greys tabs 0, 1 and 3 and gives tab 2 its selected icon and color.
     */
    fun setSelect(position: Int) {
        switchImage(position)
    }


    /**
     * Holds one listener; each call to setTabClick replaces the previous one.
     */
    private var tabClick: ((Int) -> Unit)? = null
    fun setTabClick(tabClick: (position: Int) -> Unit) {
        this.tabClick = tabClick
    }
}
