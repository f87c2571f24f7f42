/*
 * FrameLayout that carries the view_empty layout for use in XML or code.
 */
package com.melvodor.framwork.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.melvodor.framework.R

/**
 * 空数据提示视图（布局 view_empty，文字 tv_empty）
 */
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflates view_empty as a child of this view.
        inflate(context, R.layout.view_empty, this)
    }
}
