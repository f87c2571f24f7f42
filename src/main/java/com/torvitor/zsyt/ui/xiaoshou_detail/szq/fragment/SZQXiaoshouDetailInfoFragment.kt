/*
 * Shows the info tab of a sales order detail screen, reading orderState and orderId from its host
 * SZQXiaoshouDetailActivity, so it only works when attached to that activity, because the casts
 * fail otherwise. init first sets which groups are visible from the state, then requests the order
 * detail inside withLoading and, on success, fills the process list and every labelled row from
 * the nested baseInfo sections. The copy button and the payment-voucher row get their click
 * handlers only after the response arrives, so taps before then do nothing.
 */
package com.torvitor.zsyt.ui.xiaoshou_detail.szq.fragment

import android.os.Bundle
import android.view.View
import com.melvodor.framwork.base.BindingBaseFragment
import com.melvodor.framwork.ext.toast
import com.melvodor.framwork.ext.toDecimal
import com.blankj.utilcode.util.ClipboardUtils
import com.torvitor.zsyt.R
import com.torvitor.zsyt.common.gallery.GalleryActivity
import com.torvitor.zsyt.databinding.FragmentXiaoshouDetailInfoBinding
import com.torvitor.zsyt.http.api
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.SZQXiaoshouDetailActivity
import com.torvitor.zsyt.ui.xiaoshou_detail.szq.adapter.SZQXiaoshouProcessAdapter

/**
 * Each row is filled through setContent, and the result sections are baseInfo, payInfo,
 * receiveInfo and invoiceInfo under the response's baseInfo.
 */
class SZQXiaoshouDetailInfoFragment :
    BindingBaseFragment<FragmentXiaoshouDetailInfoBinding>(R.layout.fragment_xiaoshou_detail_info) {
    /**
     * Built on first use in init and kept for the fragment's life; it holds the approval-process
     * entries from the response.
     */
    private val shenpiListAdapter by lazy { SZQXiaoshouProcessAdapter() }

    override fun init(savedInstanceState: Bundle?) {
        binding.rvList.adapter = shenpiListAdapter

        // Tapping the process header flips llProcess between shown and hidden. Any state other
        // than GONE, INVISIBLE included, counts as shown, so the tap sets it to GONE.
        binding.tvProcess.setOnClickListener {
            if (binding.llProcess.visibility == View.GONE) {
                binding.llProcess.visibility = View.VISIBLE
            } else {
                binding.llProcess.visibility = View.GONE
            }
        }

        // Payment, receiving and invoice groups are only shown for states 2 and 3
        when((activity as SZQXiaoshouDetailActivity).orderState){
            // States 1 and 4 hide all three groups. A state outside 1 to 4 matches no branch, so
            // the groups keep the visibility the layout gives them.
            1->{
                binding.llPayGroup.visibility = View.GONE
                binding.llShouhuoGroup.visibility = View.GONE
                binding.llFapiaoGroup.visibility = View.GONE
            }
            2,3->{
                binding.llPayGroup.visibility = View.VISIBLE
                binding.llShouhuoGroup.visibility = View.VISIBLE
                binding.llFapiaoGroup.visibility = View.VISIBLE
            }
            4->{
                binding.llPayGroup.visibility = View.GONE
                binding.llShouhuoGroup.visibility = View.GONE
                binding.llFapiaoGroup.visibility = View.GONE
            }
        }

        withLoading {
            // orderId is read only when the withLoading block runs, from the same host activity
            // used for orderState above.
            val orderId = (activity as SZQXiaoshouDetailActivity).orderId
            // Everything below runs in the success callback, where it is the response. A failed
            // request leaves every row and click handler unset.
            api.zqGetXiaoshouDetailInfo(orderId).success {
                // notifyDataSetChanged comes right after the add so the whole list is redrawn with
                // the new process entries.
                shenpiListAdapter.addData(it.process)
                shenpiListAdapter.notifyDataSetChanged()

                //订单编号
                binding.tvOrderNumber.text = it.baseInfo.baseInfo.orderNo
                // The copied text is read from tvOrderNumber at click time, so it is whatever that
                // view shows then, normally the order number set just above.
                binding.btnCopy.setOnClickListener { v ->
                    ClipboardUtils.copyText(binding.tvOrderNumber.text)
                    "复制成功".toast()
                }

                //-----------------订单信息分组------------------------------------------------------------
                //订单状态
                binding.itemOrderState.setContent(it.baseInfo.baseInfo.state)

                //采购单位
                binding.itemBuyUnit.setContent(it.baseInfo.baseInfo.cgs)

                //创建人
                binding.itemCreator.setContent(it.baseInfo.baseInfo.createBy)

                //创建时间
                binding.itemCreateTime.setContent(it.baseInfo.baseInfo.createDate)

                //供应商
                binding.itemProvider.setContent(it.baseInfo.baseInfo.gys)

                //订单金额
                binding.itemOrderAmount.setContent(toDecimal(it.baseInfo.baseInfo.currentAmount.toString()).toString())

                //自编号
                binding.itemSelfNumber.setContent(it.baseInfo.baseInfo.customNo)

                //备注信息
                binding.itemRemark.setContent(it.baseInfo.baseInfo.remark)

                //-----------------审核信息分组------------------------------------------------------------
                binding.llShenheGroup.visibility = View.GONE
                //审核人
                binding.itemChecker.setContent(it.baseInfo.baseInfo.orderNo)

                //审核时间
                binding.itemCheckDate.setContent(it.baseInfo.baseInfo.orderNo)

                //-----------------收款信息分组------------------------------------------------------------
                //收款方式
                binding.tvPayType.text = it.baseInfo.payInfo.payTypeTxt

                //打款时间
                binding.itemPayTime.setContent(it.baseInfo.payInfo.payDate)

                //收款凭证
                binding.llPayType.setOnClickListener { _ ->
                    if (it.baseInfo.payInfo.imgs.isEmpty()) {
                        "暂无凭证".toast()
                    } else {
                        // The lambda names its view parameter _, so it still refers to the
                        // response and the images come from that response's payInfo. An empty
                        // image list shows a toast instead of opening the gallery.
                        GalleryActivity.start(
                            requireContext(),
                            it.baseInfo.payInfo.imgs as ArrayList<String>
                        )
                    }
                }

                //-----------------收货信息分组------------------------------------------------------------
                //收货人
                binding.itemReceptor.setContent(it.baseInfo.receiveInfo.name)

                //联系电话
                binding.itemReceptPhone.setContent(it.baseInfo.receiveInfo.phone)

                //收货地址
                binding.itemReceptAddress.setContent(it.baseInfo.receiveInfo.address)

                //-----------------发票信息分组------------------------------------------------------------
                //发票类型
                binding.itemFapiaoType.setContent(it.baseInfo.invoiceInfo.invoiceType)

                //收件人
                binding.itemFapiaoShoujianren.setContent(it.baseInfo.invoiceInfo.name)

                //手机号
                binding.itemFapiaoShoujianPhone.setContent(it.baseInfo.invoiceInfo.phone)

                //收票地址
                binding.itemFapiaoShoujianAddress.setContent(it.baseInfo.invoiceInfo.address)
                //-----------------------------------------------------------------------------------
            }
        }
    }
}
