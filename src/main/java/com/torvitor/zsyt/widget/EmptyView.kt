/*
 * A placeholder view that inflates its own layout, shows a message set through setText, and runs
 * an optional callback when any part of it is tapped. Its visibility is changed through the show,
 * hide and autoShow helpers.
 */
package com.torvitor.zsyt.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.melvodor.framwork.ext.GONE
import com.melvodor.framwork.ext.VISIBLE
import com.melvodor.framwork.ext.autoInvisible
import com.torvitor.zsyt.R

class EmptyView : LinearLayout {
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    private val tvEmpty: TextView by lazy { findViewById(R.id.tv_empty) }


    private fun initViews() {
        inflate(context, R.layout.ui_view_empty, this)
        // The listener reads onClickAction at tap time, so a callback set later through click
        // still applies; before one is set, a tap does nothing.
        setOnClickListener { onClickAction?.invoke() }
    }

    fun show() {
        VISIBLE()
    }

    fun hide() {
        GONE()
    }

    fun autoShow(isShow: Boolean) {
        autoInvisible(isShow)
    }

    fun setText(text: CharSequence) {
        tvEmpty.text = text
    }

    /**
     * Only the most recent callback passed to click is kept.
     */
    private var onClickAction: (() -> Unit)? = null

    fun click(onClickAction: () -> Unit) {
        this.onClickAction = onClickAction
    }
}
