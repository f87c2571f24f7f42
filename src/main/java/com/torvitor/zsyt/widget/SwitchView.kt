/*
 * Two-option toggle: the selected option gets the bg_blue_circle background and white text, and
 * the other gets bg_blank and tc_blue text. The first option starts selected.
 */
package com.torvitor.zsyt.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.torvitor.zsyt.R

class SwitchView : ConstraintLayout {

    private val tvItem1: TextView by lazy { findViewById(R.id.tv_item1) }
    private val tvItem2: TextView by lazy { findViewById(R.id.tv_item2) }

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    private fun initViews() {
        inflate(context, R.layout.view_change, this)
        setItemCheck(0)
    }

    /**
     * Both items are restyled in every branch, so exactly one looks selected. Indexes other than 0
     * and 1 leave the current styling unchanged. The view only changes its appearance and does not
     * store which index is selected.
     */
    fun setItemCheck(index: Int) {
        when (index) {
            0 -> {
                tvItem1.setBackgroundResource(R.drawable.bg_blue_circle)
                tvItem1.setTextColor(resources.getColor(R.color.white))
                tvItem2.setBackgroundResource(R.drawable.bg_blank)
                tvItem2.setTextColor(resources.getColor(R.color.tc_blue))
            }
            1 -> {
                tvItem1.setBackgroundResource(R.drawable.bg_blank)
                tvItem1.setTextColor(resources.getColor(R.color.tc_blue))
                tvItem2.setBackgroundResource(R.drawable.bg_blue_circle)
                tvItem2.setTextColor(resources.getColor(R.color.white))
            }
        }
    }

}
