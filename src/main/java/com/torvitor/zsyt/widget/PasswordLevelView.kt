/*
 * Shows password strength as three bars whose background colors are set together by setLevel. The
 * constructor inflates the layout and then calls setLevel(0), so every instance starts with all
 * bars in the neutral color. Callers then pass 0 to 3 to fill the bars from the first one onward.
 */
package com.torvitor.zsyt.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.torvitor.zsyt.R

class PasswordLevelView : LinearLayout {

    private val vRuo: View by lazy { findViewById(R.id.v_ruo) }
    private val vZhong: View by lazy { findViewById(R.id.v_zhong) }
    private val vQiang: View by lazy { findViewById(R.id.v_qiang) }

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
        inflate(context, R.layout.view_password_level, this)
        setLevel(0)
    }

    /**
     * Each branch paints all three bars, so changing levels never leaves an old color behind.
     * Levels 1 and 2 reuse the level-0 color for the bars they do not fill: for example, 2 colors
     * vRuo and vZhong and leaves vQiang neutral. Values outside 0 to 3 match no branch and keep
     * the previous colors.
     */
    fun setLevel(level: Int) {
        when (level) {
            0 -> {
                vRuo.setBackgroundColor(Color.parseColor("#FFD8D8D8"))
                vZhong.setBackgroundColor(Color.parseColor("#FFD8D8D8"))
                vQiang.setBackgroundColor(Color.parseColor("#FFD8D8D8"))
            }
            1 -> {
                vRuo.setBackgroundColor(Color.parseColor("#FFFF533D"))
                vZhong.setBackgroundColor(Color.parseColor("#FFD8D8D8"))
                vQiang.setBackgroundColor(Color.parseColor("#FFD8D8D8"))
            }
            2 -> {
                vRuo.setBackgroundColor(Color.parseColor("#FFF9E931"))
                vZhong.setBackgroundColor(Color.parseColor("#FFF9E931"))
                vQiang.setBackgroundColor(Color.parseColor("#FFD8D8D8"))
            }
            3 -> {
                vRuo.setBackgroundColor(Color.parseColor("#FF00D89B"))
                vZhong.setBackgroundColor(Color.parseColor("#FF00D89B"))
                vQiang.setBackgroundColor(Color.parseColor("#FF00D89B"))
            }
        }
    }

}
