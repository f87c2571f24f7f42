/*
 * Title bar that inflates view_title. It sets a spacer to the status bar height and fills the
 * title, right text, right image and back button from XML attributes. It exposes click hooks for
 * the title and the right side. Its cl_title_root id makes BaseActivity skip its own status bar
 * padding.
 */
package com.melvodor.framwork.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.melvodor.framework.R
import com.melvodor.framwork.FrameWorkApp

/**
 * 页面标题栏：返回键、标题（可带下拉图标）、右侧文字或图片。
 * 顶部留出状态栏高度，所以含它的页面内容不再额外留出。
 * 属性：title 标题，rightText 右侧文字，rightImg 右侧图片，titleMode 为 1 时不显示返回键
 */
class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * All five are set in init right after inflation; they are views from view_title.
     */
    private val ivLeft: ImageView
    private val tvCenter: TextView
    private val icDown: ImageView
    private val tvRight: TextView
    private val ivRight: ImageView

    /**
     * 标题文字
     */
    var title: CharSequence
        get() = tvCenter.text
        set(value) {
            tvCenter.text = value
        }

    init {
        inflate(context, R.layout.view_title, this)
        ivLeft = findViewById(R.id.iv_left)
        tvCenter = findViewById(R.id.tv_center)
        icDown = findViewById(R.id.ic_down)
        tvRight = findViewById(R.id.tv_right)
        ivRight = findViewById(R.id.iv_right)
        // The spacer is 0 high when the status bar height could not be read.
        findViewById<View>(R.id.padding_view).layoutParams.height = FrameWorkApp.statusHeight

        // The TypedArray must be recycled, which happens after the last read below.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
        tvCenter.text = a.getString(R.styleable.TitleView_title) ?: ""
        // The right text stays hidden unless the attribute is set.
        a.getString(R.styleable.TitleView_rightText)?.let {
            tvRight.text = it
            tvRight.visibility = View.VISIBLE
        }
        // 0 means no image was given.
        val rightImg = a.getResourceId(R.styleable.TitleView_rightImg, 0)
        if (rightImg != 0) {
            ivRight.setImageResource(rightImg)
            ivRight.visibility = View.VISIBLE
        }
        // Any titleMode other than 1, or none, keeps the back button.
        if (a.getInt(R.styleable.TitleView_titleMode, 0) == 1) {
            ivLeft.visibility = View.GONE
        }
        a.recycle()

        // Looked up on click, so the button closes whatever page hosts the view, or does nothing
        // if none is found.
        ivLeft.setOnClickListener { findActivity(context)?.finish() }
    }

    fun setTitle(title: String) {
        this.title = title
    }

    /**
     * 是否在标题右边显示下拉图标（标题可点击选择时使用）
     */
    fun setDownIcon(show: Boolean) {
        icDown.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 点击标题或下拉图标
     */
    fun titleClick(block: () -> Unit) {
        // Replaces earlier listeners; the title and the icon run the same block.
        tvCenter.setOnClickListener { block() }
        icDown.setOnClickListener { block() }
    }

    /**
     * 点击右侧文字或图片
     */
    fun rightClick(block: () -> Unit) {
        // Replaces earlier listeners; the text and the image share one block.
        tvRight.setOnClickListener { block() }
        ivRight.setOnClickListener { block() }
    }

    /**
     * Walks the ContextWrapper chain, since the view's context may wrap the activity, as a theme
     * wrapper does.
     */
    private fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
