package com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.databinding.FragmentXiaoshouDetailInfoBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.common.gallery.GalleryActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.FZQXiaoshouDetailActivity

/**
 * Read-only order-info page. Which sections show depends on the host activity's orderState.
 */
class FZQXiaoshouDetailInfoFragment : BindingBaseFragment<FragmentXiaoshouDetailInfoBinding>(R.layout.fragment_xiaoshou_detail_info) {
    override fun init(saveInstanceState: Bundle?) {
        getBinding().tvProcess.visibility = View.GONE
        getBinding().llProcess.visibility = View.GONE

        // States 1 and 4 hide the payment, receipt and invoice groups, and 4 also hides the audit
        // group. States 2 and 3 show the first three. Any other value keeps the layout's default
        // visibility.
        when ((activity as FZQXiaoshouDetailActivity).orderState) {
            1 -> {
                getBinding().llPayGroup.visibility = View.GONE
                getBinding().llShouhuoGroup.visibility = View.GONE
                getBinding().llFapiaoGroup.visibility = View.GONE

            }
            2, 3 -> {
                getBinding().llPayGroup.visibility = View.VISIBLE
                getBinding().llShouhuoGroup.visibility = View.VISIBLE
                getBinding().llFapiaoGroup.visibility = View.VISIBLE

            }
            4 -> {
                getBinding().llPayGroup.visibility = View.GONE
                getBinding().llShouhuoGroup.visibility = View.GONE
                getBinding().llFapiaoGroup.visibility = View.GONE
                getBinding().llShenheGroup.visibility = View.GONE
            }
        }
        // Sections hidden above are still filled, so changing their visibility needs no reload.
        withLoading {
            val orderId = (activity as FZQXiaoshouDetailActivity).orderId
            api.fzqGetXiaoshouDetailInfo(orderId).success {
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

                getBinding().itemSelfNumber.setContent(it.baseInfo.baseInfo.customNo)
                getBinding().tvRemark.setText(it.baseInfo.baseInfo.remark)

                getBinding().itemChecker.setContent(it.baseInfo.auditInfo.name)
                getBinding().itemCheckDate.setContent(it.baseInfo.auditInfo.date)

                getBinding().tvPayType.setText(it.baseInfo.payInfo.payTypeTxt)
                getBinding().itemPayTime.setContent(it.baseInfo.payInfo.payDate)
                // The listener captures this response, so a click uses the pay data from this
                // load.
                getBinding().llPayType.setOnClickListener { _ ->
                    if (it.baseInfo.payInfo.payType != 0) {
                        toast("暂无凭证")
                        return@setOnClickListener
                    }
                    // GalleryActivity.start takes an ArrayList, so imgs must be one at runtime or
                    // this cast throws.
                    GalleryActivity.start(requireContext(), it.baseInfo.payInfo.imgs as ArrayList<String>)
                }

                getBinding().itemReceptor.setContent(it.baseInfo.receiveInfo.name)
                getBinding().itemReceptPhone.setContent(it.baseInfo.receiveInfo.phone)
                getBinding().itemReceptAddress.setContent(it.baseInfo.receiveInfo.address)

                getBinding().itemFapiaoType.setContent(it.baseInfo.invoiceInfo.invoiceType)
                getBinding().itemFapiaoShoujianren.setContent(it.baseInfo.invoiceInfo.name)
                getBinding().itemFapiaoShoujianPhone.setContent(it.baseInfo.invoiceInfo.phone)
                getBinding().itemFapiaoShoujianAddress.setContent(it.baseInfo.invoiceInfo.address)
            }
        }
    }
}
