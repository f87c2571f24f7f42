/*
 * Builds a settings-style row from R.layout.view_item with an optional left icon, a title, a
 * content text, a badge and an optional right icon. When an AttributeSet is given, the constructor
 * inflates the layout and then reads BaseCellView attributes. It passes each value through the
 * same public setters that callers use later, so XML and code give the same result.
 */
package com.torvitor.zsyt.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.melvodor.framwork.ext.autoInvisible
import com.melvodor.framwork.ext.load
import com.torvitor.zsyt.R

class MenuItemView : ConstraintLayout {

    /**
     * Looked up on first access. Every constructor inflates the layout before any setter runs, so
     * the lookup finds the inflated child.
     */
    private val leftIcon: ImageView by lazy { findViewById(R.id.left_icon) }
    private val rightIcon: ImageView by lazy { findViewById(R.id.right_icon) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val tvContent: TextView by lazy { findViewById(R.id.tv_content) }
    private val tvBadge: TextView by lazy { findViewById(R.id.tv_badge) }

    private var leftIconId: Int = 0
    private var rightIconId: Int = 0
    /**
     * This initial value stays only when no AttributeSet is given, because initAttr replaces it
     * with the attribute value or R.color.txt_black_50.
     */
    private var contentColorId: Int = R.color.txt_black
    private var titleText: String = ""
    private var contentText: String = ""
    private var tabClick: ((Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
        // Must come after initViews, because initAttr calls setters that use the lazily found
        // child views.
        initAttr(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
        initAttr(attrs)
    }

    private fun initViews() {
        inflate(context, R.layout.view_item, this)
    }

    private fun initAttr(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BaseCellView)
        // Indices into the BaseCellView styleable
        leftIconId = array.getResourceId(R.styleable.BaseCellView_left_icon, 0)
        rightIconId = array.getResourceId(R.styleable.BaseCellView_right_icon, 0)
        contentColorId = array.getResourceId(R.styleable.BaseCellView_content_color, R.color.txt_black_50)
        titleText = array.getString(R.styleable.BaseCellView_item_title) ?: ""
        contentText = array.getString(R.styleable.BaseCellView_item_content) ?: ""

        // A missing icon attribute gives 0, which the setters turn into a GONE view instead of an
        // empty image.
        setLeftIcon(leftIconId)
        setRightIcon(rightIconId)
        setTitle(titleText)
        setContent(contentText)
        tvContent.setTextColor(resources.getColor(contentColorId, context.theme))

        array.recycle()
    }

    /**
     * Zero means no icon and removes the view from the layout; any other value is shown as a
     * drawable resource.
     */
    fun setLeftIcon(resource: Int) {
        if (resource == 0) {
            leftIcon.visibility = View.GONE
        } else {
            leftIcon.visibility = View.VISIBLE
            leftIcon.setImageResource(resource)
        }
    }

    /**
     * An empty string hides the icon; any other string is passed to the framework load extension.
     */
    fun setLeftIcon(resource: String) {
        if (resource.isEmpty()) {
            leftIcon.visibility = View.GONE
        } else {
            leftIcon.visibility = View.VISIBLE
            leftIcon.load(resource)
        }
    }

    fun setRightIcon(resource: Int) {
        if (resource == 0) {
            rightIcon.visibility = View.GONE
        } else {
            rightIcon.visibility = View.VISIBLE
            rightIcon.setImageResource(resource)
        }
    }

    fun setTitle(titleText: String) {
        tvTitle.text = titleText
    }

    /**
     * Visibility and count are set separately: the badge is shown only when isVisible is 1, and
     * counts above 99 are capped, so 150 shows "99+" while 7 shows "7".
     */
    fun setBadge(isVisible: Int, badgeCount: Int) {
        tvBadge.autoInvisible(isVisible == 1)
        tvBadge.text = if (badgeCount > 99) "99+" else badgeCount.toString()
    }

    fun setContent(contentText: String) {
        tvContent.text = contentText
    }

    /**
     * Returns whatever the content view holds now, whether it came from XML or from setContent.
     */
    fun getContent(): String {
        return tvContent.text.toString()
    }

    fun setOnClick(tabClick: (Int) -> Unit) {
        this.tabClick = tabClick
    }

}
