/*
 * Opens the order detail screen for one list entry.
 */
package com.torvitor.zsyt.ui.work_data.compose

import com.melvodor.framwork.base.BaseComposeActivity
import com.torvitor.zsyt.ui.work_data.XiaoshouDingdanDetailActivity
import com.torvitor.zsyt.ui.work_data.bean.XiaoshouBean

class PageQudaoXiaoshouOpenDetail(
    private val context: BaseComposeActivity,
    private val bean: Any?
) : () -> Unit {
    override fun invoke() {
        // The bean is cast to XiaoshouBean, and only its id is passed on to the detail screen.
        XiaoshouDingdanDetailActivity.start(context, (bean as XiaoshouBean).id)
    }
}
