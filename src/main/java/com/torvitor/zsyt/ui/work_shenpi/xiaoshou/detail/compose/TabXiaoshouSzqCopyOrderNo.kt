/*
 * Click handler that copies a detail bean's order number to the clipboard and then shows a toast.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.compose

import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.SZQXiaoshouDetailInfoBean

/**
 * 复制订单编号
 */
private class TabXiaoshouSzqCopyOrderNo(
    private val bean: BaseBean
) : () -> Unit {

    /**
     * bean must be an SZQXiaoshouDetailInfoBean, or the cast throws before anything is copied.
     */
    override fun invoke() {
        ClipboardUtils.copyText((bean as SZQXiaoshouDetailInfoBean).baseInfo.baseInfo.orderNo)
        toast("复制成功")
    }

}
