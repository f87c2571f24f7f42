package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentXiaoshouDetailInfoEditBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.FZQXiaoshouDetailEditActivity

/**
 * Editable order-info page. Only the custom number field can become editable, and only when the
 * audit permission allows it.
 */
class FZQXiaoshouDetailInfoEditFragment : BindingBaseFragment<FragmentXiaoshouDetailInfoEditBinding>(R.layout.fragment_xiaoshou_detail_info_edit) {
    override fun init(saveInstanceState: Bundle?) {
        getBinding().tvProcess.visibility = View.GONE
        getBinding().llProcess.visibility = View.GONE

        withLoading {
            // The host must be FZQXiaoshouDetailEditActivity, or this cast throws. The id is sent
            // to the API as a string.
            val orderId = (activity as FZQXiaoshouDetailEditActivity).orderId
            api.fzqGetXiaoshouDetailInfo(orderId.toString()).success {
                getBinding().tvOrderNumber.text = it.baseInfo.baseInfo.orderNo
                getBinding().btnCopy.setOnClickListener { _ ->
                    ClipboardUtils.copyText(getBinding().tvOrderNumber.text)
                    toast("复制成功")
                }
                getBinding().itemOrderState.setContent(it.baseInfo.baseInfo.state)
                getBinding().itemBuyUnit.setContent(it.baseInfo.baseInfo.cgs)
                getBinding().itemCreator.setContent(it.baseInfo.baseInfo.createBy)
                getBinding().itemCreateTime.setContent(it.baseInfo.baseInfo.createDate)
                getBinding().itemProvider.setContent(it.baseInfo.baseInfo.gys)
                getBinding().itemOrderAmount.setContent(toDecimal(it.baseInfo.baseInfo.currentAmount.toString()).toString())

                getBinding().etZibianhao.setText(it.baseInfo.baseInfo.customNo)
                // The field is filled either way. The permission only decides whether it can take
                // focus and be typed into.
                if (it.auditPermission.writeCustomNo) {
                    getBinding().etZibianhao.setFocusable(View.FOCUSABLE)
                } else {
                    getBinding().etZibianhao.setFocusable(View.NOT_FOCUSABLE)
                }
                getBinding().tvRemark.setText(it.baseInfo.baseInfo.remark)
            }
        }
    }
}
