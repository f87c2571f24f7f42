/*
 * Click handler that passes a detail bean's payment images to a callback supplied by the caller.
 */
package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.compose

import com.torvitor.zsyt.global.BaseBean
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.bean.SZQXiaoshouDetailInfoBean

private class TabXiaoshouSzqOpenPingzheng(
    private val bean: BaseBean,
    private val onClickPingzheng: (ArrayList<String>) -> Unit
) : () -> Unit {

    /**
     * Only payType 0 calls onClickPingzheng, and any other value makes the click do nothing. The
     * cast requires an SZQXiaoshouDetailInfoBean.
     */
    override fun invoke() {
        if((bean as SZQXiaoshouDetailInfoBean).baseInfo.payInfo.payType == 0){
            onClickPingzheng(bean.baseInfo.payInfo.imgs as ArrayList<String>)
        }
    }

}
