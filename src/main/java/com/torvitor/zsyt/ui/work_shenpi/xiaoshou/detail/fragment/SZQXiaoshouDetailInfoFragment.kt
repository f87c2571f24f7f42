/*
 * Shows the detail of one sales order inside SZQXiaoshouDetailActivity, reading the order id and
 * order state from that host activity. init first wires the approval-process list and its
 * expand/collapse header. It then sets which sections are visible from the order state and
 * requests the detail through api inside withLoading. On success it fills the process list and
 * every field row from one response. The casts to the host activity assume the fragment is
 * attached to SZQXiaoshouDetailActivity and would throw a ClassCastException anywhere else.
 */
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
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.SZQXiaoshouDetailActivity
import com.torvitor.zsyt.ui.work_shenpi.xiaoshou.detail.adapter.SZQXiaoshouProcessAdapter

class SZQXiaoshouDetailInfoFragment :
    BindingBaseFragment<FragmentXiaoshouDetailInfoBinding>(R.layout.fragment_xiaoshou_detail_info) {

    /**
     * Created lazily on first access in init and kept for the fragment's life, so the list and the
     * response share one adapter instance.
     */
    private val shenpiListAdapter: SZQXiaoshouProcessAdapter by lazy { SZQXiaoshouProcessAdapter() }

    override fun init(savedInstanceState: Bundle?) {
        // The adapter is attached before the request runs, so the list starts empty and fills in
        // when the success block adds the process entries.
        binding.rvList.adapter = shenpiListAdapter

        // Each tap flips the process panel from its current visibility, so the first tap opens it
        // if the layout starts it as GONE. The arrow icon and the divider change with it, and the
        // divider shows only while the panel is collapsed.
        binding.tvProcess.setOnClickListener {
            if (binding.llProcess.visibility == View.GONE) {
                binding.llProcess.visibility = View.VISIBLE
                binding.icProcessState.setImageResource(R.drawable.ic_up_gray)
                binding.vProcessDivide.visibility = View.GONE
            } else {
                binding.llProcess.visibility = View.GONE
                binding.icProcessState.setImageResource(R.drawable.ic_down_gray)
                binding.vProcessDivide.visibility = View.VISIBLE
            }
        }

        // Payment, receipt and invoice sections are only shown for states 2 and 3
        when ((activity as SZQXiaoshouDetailActivity).orderState) {
            // States 1 and 4 hide all three groups. Any state outside 1 to 4 matches no branch, so
            // the groups keep the visibility set in the layout.
            1 -> {
                binding.llPayGroup.visibility = View.GONE
                binding.llShouhuoGroup.visibility = View.GONE
                binding.llFapiaoGroup.visibility = View.GONE
            }
            2 -> {
                binding.llPayGroup.visibility = View.VISIBLE
                binding.llShouhuoGroup.visibility = View.VISIBLE
                binding.llFapiaoGroup.visibility = View.VISIBLE
            }

            3 -> {
                binding.llPayGroup.visibility = View.VISIBLE
                binding.llShouhuoGroup.visibility = View.VISIBLE
                binding.llFapiaoGroup.visibility = View.VISIBLE
            }

            4 -> {
                binding.llPayGroup.visibility = View.GONE
                binding.llShouhuoGroup.visibility = View.GONE
                binding.llFapiaoGroup.visibility = View.GONE
            }
        }


        // Only the success callback is handled here, so if the request fails the views keep their
        // layout defaults.
        withLoading {
            api.zqGetXiaoshouDetailInfo((activity as SZQXiaoshouDetailActivity).orderId)
                .success {
                    it.process.run {
                        // addData appends the process entries, and notifyDataSetChanged then
                        // redraws the whole list.
                        shenpiListAdapter.addData(this)
                        shenpiListAdapter.notifyDataSetChanged()
                    }
                    binding.tvOrderNumber.text = it.baseInfo.baseInfo.orderNo
                    // The order number is read from the TextView when the button is clicked, so
                    // whatever text is shown at that moment is what gets copied.
                    binding.btnCopy.setOnClickListener {
                        binding.tvOrderNumber.text.run {
                            ClipboardUtils.copyText(this)
                            toast("复制成功")
                        }
                    }

                    binding.itemOrderState.setContent(it.baseInfo.baseInfo.state)
                    binding.itemBuyUnit.setContent(it.baseInfo.baseInfo.cgs)
                    binding.itemCreator.setContent(it.baseInfo.baseInfo.createBy)
                    binding.itemCreateTime.setContent(it.baseInfo.baseInfo.createDate)
                    binding.itemProvider.setContent(it.baseInfo.baseInfo.gys)
                    // The amount is converted to a string and passed through toDecimal before it
                    // is displayed.
                    binding.itemOrderAmount.setContent(toDecimal(it.baseInfo.baseInfo.currentAmount.toString()).toString())
                    binding.itemSelfNumber.setContent(it.baseInfo.baseInfo.customNo)
                    binding.tvRemark.text = it.baseInfo.baseInfo.remark


                    // The review group is hidden whatever the order state is, so the checker rows
                    // filled below are not shown.
                    binding.llShenheGroup.visibility = View.GONE
                    binding.itemChecker.setContent(it.baseInfo.baseInfo.orderNo)
                    binding.itemCheckDate.setContent(it.baseInfo.baseInfo.orderNo)


                    binding.tvPayType.text = it.baseInfo.payInfo.payTypeTxt
                    binding.itemPayTime.setContent(it.baseInfo.payInfo.payDate)
                    // The click parameter is named _ so that it still refers to the response. A
                    // payType of 0 opens GalleryActivity with the payment images, and any other
                    // type shows a toast.
                    binding.llPayType.setOnClickListener { _ ->
                        if (it.baseInfo.payInfo.payType == 0) {
                            GalleryActivity.start(requireContext(), it.baseInfo.payInfo.imgs as ArrayList<String>)
                        } else {
                            toast("暂无凭证")
                        }
                    }

                    // The receipt and invoice rows are filled for every order, but the user only
                    // sees them when the order state made their groups visible.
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
