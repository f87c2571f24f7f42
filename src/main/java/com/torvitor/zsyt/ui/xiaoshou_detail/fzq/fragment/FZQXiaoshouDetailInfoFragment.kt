/*
 * Shows the full details of one order as read-only screens. Which sections are visible depends on
 * the orderState of the hosting FZQXiaoshouDetailActivity, and the fields are filled from a detail
 * request keyed by that activity's orderId. Section visibility is set at once, before the request
 * starts, so the layout is settled while loading runs. The data is written only inside the success
 * block. Tapping the payment row opens the payment images in GalleryActivity, or shows a toast
 * when there are none.
 */
package com.torvitor.zsyt.ui.xiaoshou_detail.fzq.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.toDecimal
import com.melvodor.framwork.ext.toast
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.gallery.GalleryActivity
import com.torvitor.zsyt.databinding.FragmentXiaoshouDetailInfoBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.xiaoshou_detail.fzq.FZQXiaoshouDetailActivity
import java.util.ArrayList

class FZQXiaoshouDetailInfoFragment :
    BindingBaseFragment<FragmentXiaoshouDetailInfoBinding>(R.layout.fragment_xiaoshou_detail_info) {
    override fun init(savedInstanceState: Bundle?) {
        binding.tvProcess.visibility = View.GONE
        binding.llProcess.visibility = View.GONE
        // The cast means this fragment must be attached to FZQXiaoshouDetailActivity, and any
        // other host throws ClassCastException here.
        val actiity=    activity as FZQXiaoshouDetailActivity
        // States 1 and 4 hide the payment, receipt and invoice groups, and state 4 also hides the
        // shenhe group. States 2 and 3 show those three groups. Any other state, and the shenhe
        // group in states 1 to 3, keep whatever the layout declares.
        when(actiity.orderState){
            1->{
                binding.llPayGroup.visibility=View.GONE
                binding.llShouhuoGroup.visibility=View.GONE
                binding.llFapiaoGroup.visibility=View.GONE
            }
            2,3->{
                binding.llPayGroup.visibility=View.VISIBLE
                binding.llShouhuoGroup.visibility=View.VISIBLE
                binding.llFapiaoGroup.visibility=View.VISIBLE
            }
            4->{
                binding.llPayGroup.visibility=View.GONE
                binding.llShouhuoGroup.visibility=View.GONE
                binding.llFapiaoGroup.visibility=View.GONE
                binding.llShenheGroup.visibility=View.GONE
            }
        }
        withLoading {
            val response =
                api.fzqGetXiaoshouDetailInfo((activity as FZQXiaoshouDetailActivity).orderId)
            // Fills the same base fields as the edit fragment, then the audit, payment, receipt
            // and invoice blocks. Fields inside hidden groups are still set.
            response.success {
                binding.tvOrderNumber.text =it.baseInfo.baseInfo.orderNo
                binding.btnCopy.setOnClickListener {
                    ClipboardUtils.copyText(binding.tvOrderNumber.text)
                    toast("复制成功")
                }
                binding.itemOrderState.setContent(it.baseInfo.baseInfo.state)
                binding.itemBuyUnit.setContent(it.baseInfo.baseInfo.cgs)
                binding.itemCreator.setContent(it.baseInfo.baseInfo.createBy)
                binding.itemCreateTime.setContent(it.baseInfo.baseInfo.createDate)
                binding.itemProvider.setContent(it.baseInfo.baseInfo.gys)
                binding.itemOrderAmount.setContent(toDecimal( it.baseInfo.baseInfo.currentAmount.toString()).toString())
                binding.itemSelfNumber.setContent(it.baseInfo.baseInfo.customNo)
                binding.itemRemark.setContent(it.baseInfo.baseInfo.remark)
                binding.itemChecker.setContent(it.baseInfo.auditInfo.name)
                binding.itemCheckDate.setContent(it.baseInfo.auditInfo.date)
                binding.tvPayType.text=it.baseInfo.payInfo.payTypeTxt
                binding.itemPayTime.setContent(it.baseInfo.payInfo.payDate)
                // 支付凭证
                binding.llPayType.setOnClickListener { _ ->
                    if (it.baseInfo.payInfo.imgs.isEmpty()) {
                        toast("暂无凭证")
                        return@setOnClickListener
                    }
                    // Only a non-empty image list reaches the gallery.
                    GalleryActivity.start(
                        requireContext(),
                       it.baseInfo.payInfo.imgs as ArrayList<String>)
                }
                binding.itemReceptor.setContent(it.baseInfo.receiveInfo.name)
                binding.itemReceptPhone.setContent(it.baseInfo.receiveInfo.phone)
                binding.itemReceptAddress.setContent(it.baseInfo.receiveInfo.address)
                binding.itemFapiaoType.setContent(it.baseInfo.invoiceInfo.invoiceType)
                binding.itemFapiaoShoujianren.setContent(it.baseInfo.invoiceInfo.name)
                binding.itemFapiaoShoujianPhone.setContent(it.baseInfo.invoiceInfo.phone)
                binding.itemFapiaoShoujianAddress.setContent(it.baseInfo.invoiceInfo.address)

            }
        }
    }


}
